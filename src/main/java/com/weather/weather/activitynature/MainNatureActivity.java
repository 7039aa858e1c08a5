/*
 * Activity that lists mixes, then single sounds, in one list. init builds the labels alongside two
 * parallel lists that hold, for each row, which extra to send and which id, and the click listener
 * reads them by position. Three buttons each open a fixed screen through a shared helper.
 */
package com.weather.weather.activitynature;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.weather.weather365.R;

import java.util.ArrayList;
import java.util.List;

import data.SoundCatalog;
import model.Mix;
import model.Sound;
import ui.base.BaseActivity;

/**
 * Entry of the nature-sound module: the mixes, then the single sounds; a tap opens
 * PlayerNatureActivity with the mix ("MIX_ID") or sound ("SOUND_ID"). Buttons open the custom-mix
 * picker, the bedtime reminder and the privacy policy.
 */
public class MainNatureActivity extends BaseActivity {

    private ListView listView;
    /** Per list row: the extra to open the player with, and the id. */
    private final List<String> rowKeys = new ArrayList<>();
    /**
     * Kept the same length and order as the adapter's labels, so a row position indexes both
     * lists.
     */
    private final List<Integer> rowIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_nature_main;
    }

    @Override
    public void initViews() {
        getActivityComponent().injectMainNature(this);
        listView = findViewById(R.id.nature_list);
    }

    @Override
    protected void init() {
        List<String> labels = new ArrayList<>();
        for (Mix mix : SoundCatalog.getMixes()) {
            // Mix rows wrap the mix name in the nature_mix_label format string, which sets them
            // apart from single sounds.
            labels.add(getString(R.string.nature_mix_label, getString(mix.getNameRes())));
            rowKeys.add(PlayerNatureActivity.EXTRA_MIX_ID);
            rowIds.add(mix.getId());
        }
        for (Sound sound : SoundCatalog.getSounds()) {
            labels.add(getString(sound.getNameRes()));
            rowKeys.add(PlayerNatureActivity.EXTRA_SOUND_ID);
            rowIds.add(sound.getId());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    protected void setupListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MainNatureActivity.this, PlayerNatureActivity.class)
                        .putExtra(rowKeys.get(position), rowIds.get(position).intValue()));
            }
        });
        open(R.id.nature_custom_button, CostomSellctActivityNature.class);
        open(R.id.nature_bedtime_button, BedAlarmActivityNature.class);
        open(R.id.nature_policy_button, AdPolicyActivityNature.class);
    }

    /**
     * Attaches a click listener to the given view that starts the given activity with no extras.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainNatureActivity.this, screen));
            }
        });
    }
}
