/*
 * Connects SectionPercipitationView's chart, six time labels and section container to the views
 * inside an inflated layout, and disconnects them in unbind. Lookups happen once in the
 * constructor; unbind clears the held target first and then each field, and may run only once.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.weather.weather365.R;

public class SectionPercipitationView_ViewBinding implements Unbinder {
  private SectionPercipitationView target;

  @UiThread
  public SectionPercipitationView_ViewBinding(SectionPercipitationView target, View source) {
    this.target = target;

    // The host view's setupChart runs right after this binding and uses mChart, so a missing chart
    // id fails here with the quoted field name rather than later.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.preciptation_chart_view, "field 'mChart'", LineChart.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time_2, "field 'time2'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time3'", TextView.class);
    target.time4 = Utils.findRequiredViewAsType(source, R.id.time_4, "field 'time4'", TextView.class);
    target.time5 = Utils.findRequiredViewAsType(source, R.id.time_5, "field 'time5'", TextView.class);
    target.time6 = Utils.findRequiredViewAsType(source, R.id.time_6, "field 'time6'", TextView.class);
    target.sectionPre = Utils.findRequiredViewAsType(source, R.id.section_pre, "field 'sectionPre'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionPercipitationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target already null, a repeated unbind throws at the check above.
    this.target = null;

    target.mChart = null;
    target.time1 = null;
    target.time2 = null;
    target.time3 = null;
    target.time4 = null;
    target.time5 = null;
    target.time6 = null;
    target.sectionPre = null;
  }
}
