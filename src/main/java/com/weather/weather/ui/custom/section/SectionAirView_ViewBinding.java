/*
 * Connects SectionAirView's annotated fields to views in its inflated layout and routes taps on
 * the powered-by text to clickPowered. ButterKnife.bind in SectionAirView creates this object, and
 * its constructor does every lookup. unbind reverses the lookups and may be called only once.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.weather.weather365.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SectionAirView_ViewBinding implements Unbinder {
    private SectionAirView target;

    private View poweredByView;

    @UiThread
    public SectionAirView_ViewBinding(SectionAirView target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is of another type, and the message
        // names the field, so a layout mismatch fails at bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.airChartLayout = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.air_chart_layout, "field 'airChartLayout'", LinearLayout.class);
        target.currentIndex = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.current_index, "field 'currentIndex'", TextView.class);
        target.aqiStatus = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.aqi_status, "field 'aqiStatus'", TextView.class);
        target.aqiDescription = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.aqi_description, "field 'aqiDescription'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.detail, "field 'detail'", LinearLayout.class);
        target.sectionAir = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.section_air, "field 'sectionAir'", LinearLayout.class);
        View view;
        // The powered-by view is found once and cast separately for the field. It is also kept in
        // poweredByView so unbind can detach its listener.
        view = Utils.findRequiredView(source, com.weather.weather365.R.id.powerd_by, "field 'poweredBy' and method 'clickPowered'");
        target.poweredBy = Utils.castView(view, com.weather.weather365.R.id.powerd_by, "field 'poweredBy'", TextView.class);
        poweredByView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // starts the intent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPowered();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionAirView target = this.target;
        // target is cleared before the fields, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.airChartLayout = null;
        target.currentIndex = null;
        target.aqiStatus = null;
        target.aqiDescription = null;
        target.detail = null;
        target.sectionAir = null;
        target.poweredBy = null;

        // Removing the click listener drops the anonymous listener, which holds a reference to
        // target.
        poweredByView.setOnClickListener(null);
        poweredByView = null;
    }
}
