/*
 * Shows background image URLs in a RecyclerView, each with a check box that marks the chosen one.
 * The chosen index is kept in the "back_pos" preference, and every bind reads it to decide whether
 * its box is checked. A click on a check box updates that index, stores the chosen URL under
 * "back", and redraws all rows.
 */
package com.weather.weather.ui.background;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather365.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.weather.util.PrefsStore;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundHolder> {
    Context context;
    /**
     * The same list object the caller passed in; the adapter keeps no copy of it.
     */
    ArrayList<String> backgrounds ;
    private int selectedPosition = 0;
    PrefsStore preferences;

    public BackgroundAdapter(Context context, ArrayList<String> backgrounds) {
    this.context=context;
    this.backgrounds=backgrounds;
        preferences=new PrefsStore(context);
}

    @NonNull
    @Override
    public BackgroundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_background, parent, false);
        return new BackgroundHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundHolder holder, int position) {

        Glide.with(context)
                .load(backgrounds.get(position))
                .into(holder.backImage);

        // Reloaded at each bind. The click handler stores the new index right after calling
        // notifyDataSetChanged, so the rows redrawn afterwards see it.
        selectedPosition=preferences.getInt("back_pos");

        holder.backCheckBox.setChecked(position==selectedPosition);

        // The lambda captures this bind's position and holder, and each rebind replaces it with a
        // new one.
        holder.backCheckBox.setOnClickListener(view -> {
            onBackgroundClick(position, holder, view);
        });

    }

    /**
     * Tapping the selected item unchecks it and resets the selection to index 0. Tapping another
     * item selects it. Either way every row is redrawn and the index and its URL are stored;
     * unchecking row 3 stores "back_pos" 0 and backgrounds[0].
     */
    private void onBackgroundClick(int position, BackgroundHolder holder, View view) {

        if (position==selectedPosition){

            // Every row is redrawn, so row 0 shows as checked again.
            holder.backCheckBox.setChecked(false);
            selectedPosition = 0;
            notifyDataSetChanged();

        }else{
            selectedPosition = position;
            notifyDataSetChanged();
        }

        preferences.putInt("back_pos",selectedPosition);
        // For example, tapping row 2 while it is unselected stores 2 under "back_pos" and
        // backgrounds[2] under "back".
        preferences.putString("back",backgrounds.get(selectedPosition));

    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    public static class BackgroundHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imageView)
        ImageView backImage;
        @BindView(R.id.backCheckBox)
        CheckBox backCheckBox;
        public BackgroundHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
