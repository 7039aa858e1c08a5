/*
 * ButterKnife binding for SectionWindView: the constructor looks up the three text views and the
 * section layout by id in the inflated layout and writes them into the target's fields. unbind
 * nulls the same four fields.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class SectionWindView_ViewBinding implements Unbinder {
    private SectionWindView target;

    /**
     * Each lookup throws with its quoted field description if the id is absent or the view is not
     * of the stated type.
     */
    @UiThread
    public SectionWindView_ViewBinding(SectionWindView target, View source) {
        this.target = target;

        target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
        target.windUnit = Utils.findRequiredViewAsType(source, R.id.wind_unit, "field 'windUnit'", TextView.class);
        target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
        target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws.
        SectionWindView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.windValue = null;
        target.windUnit = null;
        target.windDirection = null;
        target.sectionWind = null;
    }
}
