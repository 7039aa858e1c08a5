/*
 * Connects a NavigationAdapter.VHLocationView holder to the views of its row layout and sends
 * clicks on the delete area to the holder's onViewClicked. The constructor looks up each required
 * view by id and casts it to its field's type, failing when an id is missing or the view has
 * another type. unbind undoes this by clearing every field and the listener, and it may run only
 * once per binding.
 */
package com.weather.weather.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

import pl.droidsonroids.gif.GifImageView;

public class NavigationAdapter$VHLocationView_ViewBinding implements Unbinder {
    private NavigationAdapter.VHLocationView target;

    /**
     * Held so unbind can remove the click listener from the same view after the holder's field has
     * been cleared.
     */
    private View deleteView;

    @UiThread
    public NavigationAdapter$VHLocationView_ViewBinding(final NavigationAdapter.VHLocationView target, View source) {
        this.target = target;

        View view;
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
        target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
        target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
        target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        // The delete area is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layout_delete' and method 'onViewClicked'");
        target.layout_delete = Utils.castView(view, R.id.layout_delete, "field 'layout_delete'", FrameLayout.class);
        deleteView = view;
        // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.locationCheckBox = Utils.findRequiredViewAsType(source, R.id.locationCheckBox, "field 'locationCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavigationAdapter.VHLocationView target = this.target;
        // A null target means a previous unbind already cleared everything, so a second call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgImage = null;
        target.todayDegreeValue = null;
        target.unitReal = null;
        target.iconWeather = null;
        target.location = null;
        target.layout_delete = null;
        target.locationCheckBox = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
