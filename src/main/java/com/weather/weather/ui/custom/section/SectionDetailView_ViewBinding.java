/*
 * Fills every annotated view field of SectionDetailView from its inflated layout and clears those
 * fields again on unbind. ButterKnife.bind in SectionDetailView creates this object, and the
 * constructor performs all lookups at once. A missing id or a wrong view type therefore fails at
 * binding rather than when data arrives. There are no click handlers here, so unbind only nulls
 * fields.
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

public class SectionDetailView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which clears it and then uses the null value to reject a second
     * call.
     */
    private SectionDetailView target;

    @UiThread
    public SectionDetailView_ViewBinding(SectionDetailView target, View source) {
        this.target = target;
        // Each call throws if source has no view with the id or the view found is not the
        // requested class, and the message names the field.
        target.realfeelTitle = Utils.findRequiredViewAsType(source, R.id.realfeel_title, "field 'realfeelTitle'", TextView.class);
        target.realValue = Utils.findRequiredViewAsType(source, R.id.real_value, "field 'realValue'", TextView.class);
        target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
        target.layoutRealDetail = Utils.findRequiredViewAsType(source, R.id.layout_real_detail, "field 'layoutRealDetail'", LinearLayout.class);
        target.humidityTitle = Utils.findRequiredViewAsType(source, R.id.humidity_title, "field 'humidityTitle'", TextView.class);
        target.humidityValue = Utils.findRequiredViewAsType(source, R.id.humidity_value, "field 'humidityValue'", TextView.class);
        target.layoutHumidityDetail = Utils.findRequiredViewAsType(source, R.id.layout_humidity_detail, "field 'layoutHumidityDetail'", LinearLayout.class);
        target.visibilityTitle = Utils.findRequiredViewAsType(source, R.id.visibility_title, "field 'visibilityTitle'", TextView.class);
        target.visibilityValue = Utils.findRequiredViewAsType(source, R.id.visibility_value, "field 'visibilityValue'", TextView.class);
        target.visibilityUnit = Utils.findRequiredViewAsType(source, R.id.visibility_unit, "field 'visibilityUnit'", TextView.class);
        target.layoutVisibilityDetail = Utils.findRequiredViewAsType(source, R.id.layout_visibility_detail, "field 'layoutVisibilityDetail'", LinearLayout.class);
        target.dewpointTitle = Utils.findRequiredViewAsType(source, R.id.dewpoint_title, "field 'dewpointTitle'", TextView.class);
        target.dewpointValue = Utils.findRequiredViewAsType(source, R.id.dewpoint_value, "field 'dewpointValue'", TextView.class);
        target.unitDewpoint = Utils.findRequiredViewAsType(source, R.id.unit_dewpoint, "field 'unitDewpoint'", TextView.class);
        // The field and id names differ here: the dew point container is bound from the
        // layout_real_dewpoint id.
        target.layoutRealDewpoint = Utils.findRequiredViewAsType(source, R.id.layout_real_dewpoint, "field 'layoutRealDewpoint'", LinearLayout.class);
        target.pressureTitle = Utils.findRequiredViewAsType(source, R.id.pressure_title, "field 'pressureTitle'", TextView.class);
        target.pressureValue = Utils.findRequiredViewAsType(source, R.id.pressure_value, "field 'pressureValue'", TextView.class);
        target.pressureUnit = Utils.findRequiredViewAsType(source, R.id.pressure_unit, "field 'pressureUnit'", TextView.class);
        target.layoutPressureDetail = Utils.findRequiredViewAsType(source, R.id.layout_pressure_detail, "field 'layoutPressureDetail'", LinearLayout.class);
        target.uvTitle = Utils.findRequiredViewAsType(source, R.id.uv_title, "field 'uvTitle'", TextView.class);
        target.uvValue = Utils.findRequiredViewAsType(source, R.id.uv_value, "field 'uvValue'", TextView.class);
        target.layoutUvDetail = Utils.findRequiredViewAsType(source, R.id.layout_uv_detail, "field 'layoutUvDetail'", LinearLayout.class);
        target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionDetailView target = this.target;
        // A second call throws IllegalStateException rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, the view's update methods can no longer write to them, so
        // unbind belongs after the last update.
        target.realfeelTitle = null;
        target.realValue = null;
        target.unitReal = null;
        target.layoutRealDetail = null;
        target.humidityTitle = null;
        target.humidityValue = null;
        target.layoutHumidityDetail = null;
        target.visibilityTitle = null;
        target.visibilityValue = null;
        target.visibilityUnit = null;
        target.layoutVisibilityDetail = null;
        target.dewpointTitle = null;
        target.dewpointValue = null;
        target.unitDewpoint = null;
        target.layoutRealDewpoint = null;
        target.pressureTitle = null;
        target.pressureValue = null;
        target.pressureUnit = null;
        target.layoutPressureDetail = null;
        target.uvTitle = null;
        target.uvValue = null;
        target.layoutUvDetail = null;
        target.sectionDetails = null;
    }
}
