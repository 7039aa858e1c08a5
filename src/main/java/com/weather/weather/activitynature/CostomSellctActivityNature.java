/*
 * Activity whose list offers every catalogue sound as a checkable row. init fills the list in
 * catalogue order, and the play listener maps checked positions back to sounds by that same order.
 */
package com.weather.weather.activitynature;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.weather.weather365.R;

import java.util.ArrayList;
import java.util.List;

import data.SoundCatalog;
import model.Mix;
import model.Sound;
import ui.base.BaseActivity;

/**
 * Builds a custom mix: the user ticks several sounds and taps play. The mix is registered in the
 * catalogue under a new id and PlayerNatureActivity is opened with it, which plays it with
 * CMD_PLAY_MIX (so it gets the mix path of the service: the old selection released, the sleep
 * timer restarted, the play state broadcast).
 */
public class CostomSellctActivityNature extends BaseActivity {

    private ListView listView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nature_custom_select;
    }

    @Override
    public void initViews() {
        getActivityComponent().injectCostomSellct(this);
        listView = findViewById(R.id.nature_custom_list);
    }

    @Override
    protected void init() {
        List<String> labels = new ArrayList<>();
        // Row i shows sound i of getSounds(), and the click handler relies on this; reordering
        // either loop breaks the mapping.
        for (Sound sound : SoundCatalog.getSounds()) labels.add(getString(sound.getNameRes()));
        // Multiple-choice mode makes the list track each row's checked state for
        // getCheckedItemPositions.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
    }

    @Override
    protected void setupListeners() {
        findViewById(R.id.nature_custom_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Sound> picked = new ArrayList<>();
                // May be null when the list is not in a choice mode; positions that are missing
                // read as false.
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                List<Sound> sounds = SoundCatalog.getSounds();
                for (int i = 0; i < sounds.size(); i++) {
                    if (checked != null && checked.get(i)) picked.add(sounds.get(i));
                }
                // If nothing is ticked, a toast is shown and no player opens.
                if (picked.isEmpty()) {
                    Toast.makeText(CostomSellctActivityNature.this, R.string.nature_custom_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each tap calls createCustomMix again, so pressing play twice with the same ticks
                // registers two mixes.
                Mix mix = SoundCatalog.createCustomMix(picked);
                // Only the mix id travels in the intent, under EXTRA_MIX_ID.
                startActivity(new Intent(CostomSellctActivityNature.this, PlayerNatureActivity.class)
                        .putExtra(PlayerNatureActivity.EXTRA_MIX_ID, mix.getId()));
            }
        });
    }
}
