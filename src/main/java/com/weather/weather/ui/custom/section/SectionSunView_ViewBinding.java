/*
 * ButterKnife binding for SectionSunView: the constructor assigns the SunView and the section
 * layout found by id in the inflated layout, throwing if either is missing or mistyped. unbind
 * nulls both fields once and throws on a second call.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weather.ui.custom.sunview.SunView;
import com.weather.weather365.R;

public class SectionSunView_ViewBinding implements Unbinder {
    private SectionSunView target;

    @UiThread
    public SectionSunView_ViewBinding(SectionSunView target, View source) {
        this.target = target;

        target.sunView = Utils.findRequiredViewAsType(source, R.id.sunView, "field 'sunView'", SunView.class);
        target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is cleared first so repeated unbinds fail fast.
        SectionSunView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sunView = null;
        target.sectionSun = null;
    }
}
