/*
 * Butter Knife binding for UnitsActivity: the constructor looks up each required view by id,
 * stores it in the activity's fields and routes clicks on the back arrow and the OK button to
 * onViewClicked. unbind reverses this by nulling the fields and removing both click listeners, and
 * it may run only once per binding. The constructor needs a view hierarchy that contains every
 * listed id, since each lookup is required.
 */
package com.weather.weather.ui.units;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class UnitsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private UnitsActivity target;

    /**
     * The two clicked views are kept so unbind can remove their listeners; cmd_ok has no field in
     * the activity.
     */
    private View actionBackView;
    private View cmdOkView;

    /**
     * Each findRequiredViewAsType call fails with the quoted field description when the id is
     * absent or the view has another type, so a layout mismatch surfaces here rather than as a
     * later null.
     */
    @UiThread
    public UnitsActivity_ViewBinding(final UnitsActivity target, View source) {
        this.target = target;

        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
        target.tempC = Utils.findRequiredViewAsType(source, R.id.temp_c, "field 'tempC'", RadioButton.class);
        target.tempF = Utils.findRequiredViewAsType(source, R.id.temp_f, "field 'tempF'", RadioButton.class);
        target.segmentedTemp = Utils.findRequiredViewAsType(source, R.id.segmented_temp, "field 'segmentedTemp'", SegmentedGroup.class);
        target.format12 = Utils.findRequiredViewAsType(source, R.id.format_12, "field 'format12'", RadioButton.class);
        target.format24 = Utils.findRequiredViewAsType(source, R.id.format_24, "field 'format24'", RadioButton.class);
        target.timeFormat = Utils.findRequiredViewAsType(source, R.id.time_format, "field 'timeFormat'", SegmentedGroup.class);
        target.formatKm = Utils.findRequiredViewAsType(source, R.id.format_km, "field 'formatKm'", RadioButton.class);
        target.formatMi = Utils.findRequiredViewAsType(source, R.id.format_mi, "field 'formatMi'", RadioButton.class);
        target.distanceFormat = Utils.findRequiredViewAsType(source, R.id.distance_format, "field 'distanceFormat'", SegmentedGroup.class);
        target.formatKmh = Utils.findRequiredViewAsType(source, R.id.format_kmh, "field 'formatKmh'", RadioButton.class);
        target.formatFts = Utils.findRequiredViewAsType(source, R.id.format_fts, "field 'formatFts'", RadioButton.class);
        target.speedformat1 = Utils.findRequiredViewAsType(source, R.id.speedformat_1, "field 'speedformat1'", SegmentedGroup.class);
        target.formatKph = Utils.findRequiredViewAsType(source, R.id.format_kph, "field 'formatKph'", RadioButton.class);
        target.formatMph = Utils.findRequiredViewAsType(source, R.id.format_mph, "field 'formatMph'", RadioButton.class);
        target.formatMs = Utils.findRequiredViewAsType(source, R.id.format_ms, "field 'formatMs'", RadioButton.class);
        target.formatKnots = Utils.findRequiredViewAsType(source, R.id.format_knots, "field 'formatKnots'", RadioButton.class);
        target.speedformat2 = Utils.findRequiredViewAsType(source, R.id.speedformat_2, "field 'speedformat2'", SegmentedGroup.class);
        target.formatMbar = Utils.findRequiredViewAsType(source, R.id.format_mbar, "field 'formatMbar'", RadioButton.class);
        target.formatInhg = Utils.findRequiredViewAsType(source, R.id.format_inhg, "field 'formatInhg'", RadioButton.class);
        target.formatPsi = Utils.findRequiredViewAsType(source, R.id.format_psi, "field 'formatPsi'", RadioButton.class);
        target.formatBar = Utils.findRequiredViewAsType(source, R.id.format_bar, "field 'formatBar'", RadioButton.class);
        target.formatMmhg = Utils.findRequiredViewAsType(source, R.id.format_mmhg, "field 'formatMmhg'", RadioButton.class);
        target.pressureFormat = Utils.findRequiredViewAsType(source, R.id.pressure_format, "field 'pressureFormat'", SegmentedGroup.class);
        target.tempMm = Utils.findRequiredViewAsType(source, R.id.temp_mm, "field 'tempMm'", RadioButton.class);
        target.tempIn = Utils.findRequiredViewAsType(source, R.id.temp_in, "field 'tempIn'", RadioButton.class);
        target.segmentedPrecip = Utils.findRequiredViewAsType(source, R.id.segmented_precip, "field 'segmentedPrecip'", SegmentedGroup.class);
        View view;
        // action_back is both a field and a click target, so it is fetched untyped once, cast for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
        target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
        actionBackView = view;
        // DebouncingOnClickListener drops clicks that follow another one too closely, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // cmd_ok is looked up only to attach the click listener, so its description mentions just
        // the method.
        view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
        cmdOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears target first and throws IllegalStateException if it is already null, so a second call
     * fails instead of touching released views.
     */
    @Override
    @CallSuper
    public void unbind() {
        UnitsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the activity no longer holds these
        // views after unbinding.
        target.screenTitle = null;
        target.tempC = null;
        target.tempF = null;
        target.segmentedTemp = null;
        target.format12 = null;
        target.format24 = null;
        target.timeFormat = null;
        target.formatKm = null;
        target.formatMi = null;
        target.distanceFormat = null;
        target.formatKmh = null;
        target.formatFts = null;
        target.speedformat1 = null;
        target.formatKph = null;
        target.formatMph = null;
        target.formatMs = null;
        target.formatKnots = null;
        target.speedformat2 = null;
        target.formatMbar = null;
        target.formatInhg = null;
        target.formatPsi = null;
        target.formatBar = null;
        target.formatMmhg = null;
        target.pressureFormat = null;
        target.tempMm = null;
        target.tempIn = null;
        target.segmentedPrecip = null;
        target.actionBack = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable.
        actionBackView.setOnClickListener(null);
        actionBackView = null;
        cmdOkView.setOnClickListener(null);
        cmdOkView = null;
    }
}
