/*
 * Connects SectionForeCastView's annotated fields and its click handler to views in the inflated
 * layout, and undoes that connection. ButterKnife.bind in the view's initView constructs this
 * class with the inflated view as the source. The constructor looks up each id and assigns the
 * result straight into the target's package-visible fields, which is why both classes share a
 * package. It also installs a click listener on cmd_detail that forwards to onViewClicked. unbind
 * clears every field and that listener, and it may run only once.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather.ui.custom.LineChartViewDouble;
import com.weather.weather365.R;

import pl.droidsonroids.gif.GifImageView;

public class SectionForeCastView_ViewBinding implements Unbinder {
    /**
     * Holds the target from construction until unbind; unbind treats a null value as a sign of a
     * second call.
     */
    private SectionForeCastView target;

    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View cmdDetailView;

    @UiThread
    public SectionForeCastView_ViewBinding(final SectionForeCastView target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the id to exist and hold a view of the given class; the quoted text
        // names the field in the library's error message when it does not.
        target.day1Name = Utils.findRequiredViewAsType(source, R.id.day_1_name, "field 'day1Name'", TextView.class);
        target.day2Name = Utils.findRequiredViewAsType(source, R.id.day_2_name, "field 'day2Name'", TextView.class);
        target.day3Name = Utils.findRequiredViewAsType(source, R.id.day_3_name, "field 'day3Name'", TextView.class);
        target.day4Name = Utils.findRequiredViewAsType(source, R.id.day_4_name, "field 'day4Name'", TextView.class);
        target.day5Name = Utils.findRequiredViewAsType(source, R.id.day_5_name, "field 'day5Name'", TextView.class);
        target.day6Name = Utils.findRequiredViewAsType(source, R.id.day_6_name, "field 'day6Name'", TextView.class);
        target.date1Name = Utils.findRequiredViewAsType(source, R.id.date_1_name, "field 'date1Name'", TextView.class);
        target.date2Name = Utils.findRequiredViewAsType(source, R.id.date_2_name, "field 'date2Name'", TextView.class);
        target.date3Name = Utils.findRequiredViewAsType(source, R.id.date_3_name, "field 'date3Name'", TextView.class);
        target.date4Name = Utils.findRequiredViewAsType(source, R.id.date_4_name, "field 'date4Name'", TextView.class);
        target.date5Name = Utils.findRequiredViewAsType(source, R.id.date_5_name, "field 'date5Name'", TextView.class);
        target.date6Name = Utils.findRequiredViewAsType(source, R.id.date_6_name, "field 'date6Name'", TextView.class);
        target.day1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_1_max_ic_wea, "field 'day1MaxIcWea'", GifImageView.class);
        target.day2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_2_max_ic_wea, "field 'day2MaxIcWea'", GifImageView.class);
        target.day3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_3_max_ic_wea, "field 'day3MaxIcWea'", GifImageView.class);
        target.day4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_4_max_ic_wea, "field 'day4MaxIcWea'", GifImageView.class);
        target.day5MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_5_max_ic_wea, "field 'day5MaxIcWea'", GifImageView.class);
        target.day6MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_6_max_ic_wea, "field 'day6MaxIcWea'", GifImageView.class);
        // The chart must be a LineChartViewDouble, because render calls its setTempDay,
        // setTempNight and invalidate.
        target.doublineChar = Utils.findRequiredViewAsType(source, R.id.doubline_char, "field 'doublineChar'", LineChartViewDouble.class);
        target.night1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_1_max_ic_wea, "field 'night1MaxIcWea'", GifImageView.class);
        target.night2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_2_max_ic_wea, "field 'night2MaxIcWea'", GifImageView.class);
        target.night3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_3_max_ic_wea, "field 'night3MaxIcWea'", GifImageView.class);
        target.night4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_4_max_ic_wea, "field 'night4MaxIcWea'", GifImageView.class);
        target.night5MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_5_max_ic_wea, "field 'night5MaxIcWea'", GifImageView.class);
        target.night6MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_6_max_ic_wea, "field 'night6MaxIcWea'", GifImageView.class);
        target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", LinearLayout.class);
        // cmd_detail has no field of its own. It is looked up only to carry the click listener,
        // and the quoted text names the method in the error message if the view is absent.
        view = Utils.findRequiredView(source, R.id.cmd_detail, "method 'onViewClicked'");
        cmdDetailView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView) {
                        target.onViewClicked();
                    }
                });
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionForeCastView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.day1Name = null;
        target.day2Name = null;
        target.day3Name = null;
        target.day4Name = null;
        target.day5Name = null;
        target.day6Name = null;
        target.date1Name = null;
        target.date2Name = null;
        target.date3Name = null;
        target.date4Name = null;
        target.date5Name = null;
        target.date6Name = null;
        target.day1MaxIcWea = null;
        target.day2MaxIcWea = null;
        target.day3MaxIcWea = null;
        target.day4MaxIcWea = null;
        target.day5MaxIcWea = null;
        target.day6MaxIcWea = null;
        target.doublineChar = null;
        target.night1MaxIcWea = null;
        target.night2MaxIcWea = null;
        target.night3MaxIcWea = null;
        target.night4MaxIcWea = null;
        target.night5MaxIcWea = null;
        target.night6MaxIcWea = null;
        target.section7Days = null;

        // Removing the listener means the cmd_detail view no longer holds a path back to the
        // target.
        cmdDetailView.setOnClickListener(null);
        cmdDetailView = null;
    }
}
