/*
 * Shows one row per saved location in a RecyclerView, with its temperature, weather icon and
 * background image, a check box for the default location, and a delete area. The adapter keeps its
 * own copy of the location list and settings, and setLocations replaces both. Tapping a row's
 * check box runs selectLocation, which writes preferences and flags the matching Realm record in a
 * background transaction. When that transaction succeeds, the adapter redraws the list, calls the
 * refresh callback and shows a toast. Tapping the delete area resets "city" to 0 and hands the row
 * to the OnLocationClickListener.
 */
package com.weather.weather.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.service.WeatherService;
import com.weather.weather365.R;

import pager.WeatherRefreshCallback;

import com.bumptech.glide.Glide;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.settings.model.LocationWeatherRecord;

import pl.droidsonroids.gif.GifImageView;

import app.weather.util.EmptyHooks;
import app.weather.util.PrefsStore;
import app.weather.util.WeatherResources;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.VHLocationView> {

    private Context context;
    /**
     * The constructor and setLocations copy the caller's entries into this list, so adding to or
     * removing from the caller's list later does not change the rows.
     */
    private List<LocationWeatherMapping> locations = new ArrayList<>();
    private OnLocationClickListener listener;
    /**
     * Reloaded from the "city" preference at each bind.
     */
    private int selectedCity = 0;
    private SettingMapping settings;
    PrefsStore preferences;
    WeatherRefreshCallback refreshCallback;




    public NavigationAdapter(Context context, List<LocationWeatherMapping> locations, OnLocationClickListener listener, SettingMapping settings, WeatherRefreshCallback refreshCallback) {
        this.context = context;
        this.locations.addAll(locations);
        this.listener = listener;
        this.settings = settings;
        preferences=new PrefsStore(context);
        this.refreshCallback=refreshCallback;
    }

    @NonNull
    @Override
    public VHLocationView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nav_header, parent, false);
        return new VHLocationView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VHLocationView holder, int position) {

        selectedCity=preferences.getInt("city");


        holder.bindMapping(locations.get(position),position);
        // The lambda captures the position passed to this bind, so it selects the row index as of
        // the most recent redraw.
        holder.locationCheckBox.setOnClickListener(view -> {
            selectLocation(position, view);
        });


        // Row 0 never shows a delete area, so the first location cannot be removed here; for
        // example, position 2 shows the area and position 0 hides it.
        holder.layout_delete.setVisibility(position==0?View.GONE:View.VISIBLE);
    }

    /**
     * Makes the given row the default location. It sets "first_time", updates the stored records
     * in the background from a copy of the rows, stores the index under "city", then sends
     * WeatherService the ongoing-handling command.
     */
    private void selectLocation(int position, View view) {
        preferences.putBoolean("first_time",true);
        // The background transaction gets a copy, so a later setLocations that clears the
        // adapter's list cannot change what the transaction reads.
        setDefaultLocation(new ArrayList<>(locations),position,locations.get(position).getPlace());
        preferences.putInt("city",position);


        WeatherService.handleOngoing(context);
    }


    @Override
    public int getItemCount() {
        return locations.size();
    }





    /**
     * Replaces the rows and settings and redraws every row. Holders read the unit setting again
     * at each bind.
     */
    public void setLocations(List<LocationWeatherMapping> locations, SettingMapping settingMapping) {
        this.locations.clear();
        this.locations.addAll(locations);
        this.settings = settingMapping;
        notifyDataSetChanged();
    }


    /**
     * Non-static, so each row reads the adapter's settings, preferences, context, locations and
     * listener directly.
     */
    class VHLocationView extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_image)
        ImageView bgImage;
        @BindView(R.id.today_degree_value)
        TextView todayDegreeValue;
        @BindView(R.id.unit_real)
        TextView unitReal;
        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.layout_delete)
        FrameLayout layout_delete;
        @BindView(R.id.locationCheckBox)
        CheckBox locationCheckBox;
        /**
         * Unit choice from the last bind; it picks both the unit label and which temperature value
         * is rounded and shown.
         */
        boolean useCelsius;


        private VHLocationView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void bindMapping(LocationWeatherMapping data, final int position) {
            // Read from the adapter's settings at each bind, so a unit change reaches every row.
            useCelsius = settings.getUnitsSetting().isCDegreeUnit();
            // When the mapping is null or has no current temperature, the row's views are left
            // unchanged, so a recycled holder keeps whatever it last showed.
            if (data != null) {
                if (data.getCurrentTemp() != null) {
                    EmptyHooks.onDebugMessage("Bind Data = "+data.getPlace()+"Selected "+data.getCurrentSelected());

                    // When "first_time" is true, or absent because the default here is true, row 0
                    // is checked regardless of its own flag; other rows, and row 0 when the flag
                    // is false, use getCurrentSelected.
                    if (preferences.getBoolean("first_time",true)&& position==0) {
                       locationCheckBox.setChecked(true);
                    }else
                        locationCheckBox.setChecked(data.getCurrentSelected());

                    Glide.with(context)
                            .load(WeatherResources.weatherBgResId(context, data.getCurrentWeatherIcon()))
                            .into(bgImage);

                    unitReal.setText(useCelsius ? "C":"F");
                    // Math.round gives the nearest whole degree (21.5 becomes 22, and -3.5 becomes
                    // -3), and appending the empty string turns the number into text.
                    todayDegreeValue.setText((useCelsius ? Math.round(data.getCurrentTemp().getValueUnitC())
                            : Math.round(data.getCurrentTemp().getValueUnitF()))+"");

                    // An icon code of 0 or less leaves the previously shown icon in place.
                    if (data.getCurrentWeatherIcon()>0)
                        iconWeather.setImageResource(WeatherResources.weatherIconResId(context, data.getCurrentWeatherIcon(), true));

                    location.setText(data.getPlace());
                }
            }
        }



        /**
         * Bound to the delete area by the view binding. It stores 0 under "city" before passing
         * this row's mapping and current adapter position to the listener.
         */
        @OnClick
        public void onViewClicked() {

            preferences.putInt("city",0);
            if (listener != null)
                listener.onLocationClick(locations.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    // Flags the stored record whose key matches the page id of the chosen location.
    private static void updateCheckedState(int position, List data, Realm backgroundRealm) {

        // Every record is visited. A record is flagged only when its key equals the chosen page
        // id, so at most one record is flagged when keys are unique, and none when no key matches.
        for (LocationWeatherRecord record : backgroundRealm.where(LocationWeatherRecord.class).findAll()) {

            Log.e("Bind "+position," is "+record.getKey().equals(((LocationWeatherMapping)(data.get(position))).getPageId()));
            record.setIsDayTimeValue(record.getKey().equals(((LocationWeatherMapping)(data.get(position))).getPageId()));
        }
    }

    /**
     * Opens a Realm instance on the calling thread and runs the update asynchronously. The success
     * callback is delivered back on the calling thread, so it can close that instance, touch the
     * adapter and show a toast.
     */
    public void setDefaultLocation(List<LocationWeatherMapping> data, int position, String place){

        Realm realm = Realm.getDefaultInstance();

        realm.executeTransactionAsync(backgroundRealm -> {

            updateCheckedState(position, data, backgroundRealm);


        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.e("Bind", "yes");
                realm.close();
                // Re-runs every bind, which re-reads "city" and each row's selected flag.
                notifyDataSetChanged();
                refreshCallback.onWeatherRefreshed();

                // The chosen place name is appended directly after the text of the string
                // resource.
                Toast.makeText(context, context.getString(R.string.default_location_changed)+place,Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Receives the mapping of the row whose delete area was tapped, along with that row's adapter
     * position.
     */
    public interface OnLocationClickListener {
        void onLocationClick(LocationWeatherMapping weatherMapping, int position);

    }
}
