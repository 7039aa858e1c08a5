/*
 * Connects SectionHourlyView's title, status text, hourly list and section container to views in
 * the inflated layout, and routes cmd_detail's clicks to onViewClicked. unbind clears those fields
 * and the click listener, and a second unbind throws IllegalStateException.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.weather.weather365.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SectionHourlyView_ViewBinding implements Unbinder {
    private SectionHourlyView target;

    private View cmdDetailView;

    @UiThread
    public SectionHourlyView_ViewBinding(final SectionHourlyView target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.currentStatus = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.current_status, "field 'currentStatus'", TextView.class);
        // The list must be a RecyclerView, because loadData sets its layout manager and adapter.
        target.recycleviewHourly = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
        target.sectionHourly = Utils.findRequiredViewAsType(source, com.weather.weather365.R.id.section_hourly, "field 'sectionHourly'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.weather.weather365.R.id.cmd_detail, "method 'onViewClicked'");
        cmdDetailView = view;
        // Clicks go through a debouncing listener before they reach onViewClicked.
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
        SectionHourlyView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.title = null;
        target.currentStatus = null;
        target.recycleviewHourly = null;
        target.sectionHourly = null;

        cmdDetailView.setOnClickListener(null);
        cmdDetailView = null;
    }
}
