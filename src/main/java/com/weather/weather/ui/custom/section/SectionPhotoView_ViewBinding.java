/*
 * Connects SectionPhotoView's view fields to the views of an inflated layout and wires two click
 * handlers, then undoes both in unbind. The alert view is stored as a field and also given a click
 * listener, while the reload view only gets a listener; both listeners forward the clicked view to
 * the target's onViewClicked. unbind clears the target and every field, then removes the two
 * listeners, and may run only once.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class SectionPhotoView_ViewBinding implements Unbinder {
  private SectionPhotoView target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View cmdAlertView;

  /**
   * The reload view has no field on the target; this reference exists just for clearing its
   * listener.
   */
  private View reloadView;

  @UiThread
  public SectionPhotoView_ViewBinding(final SectionPhotoView target, View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.icImage = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'icImage'", ImageView.class);
    target.todayCurrentTime = Utils.findRequiredViewAsType(source, R.id.today_current_time, "field 'todayCurrentTime'", TextView.class);
    // Found as a plain view first and cast separately because the same view is needed both for the
    // field and as the click target; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.cmd_alert, "field 'cmdAlert' and method 'onViewClicked'");
    target.cmdAlert = Utils.castView(view, R.id.cmd_alert, "field 'cmdAlert'", ImageView.class);
    cmdAlertView = view;
    // ButterKnife's debouncing listener drops clicks arriving before the main thread re-enables it
    // after the current one, so a rapid double tap usually calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    target.dateTimeLabel = Utils.findRequiredViewAsType(source, R.id.date_time_label, "field 'dateTimeLabel'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max_value, "field 'maxValue'", TextView.class);
    target.layoutMaxToday = Utils.findRequiredViewAsType(source, R.id.layout_max_today, "field 'layoutMaxToday'", LinearLayout.class);
    target.sourceCrack = Utils.findRequiredViewAsType(source, R.id.source_crack, "field 'sourceCrack'", TextView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'minValue'", TextView.class);
    target.layoutMinToday = Utils.findRequiredViewAsType(source, R.id.layout_min_today, "field 'layoutMinToday'", LinearLayout.class);
    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", LinearLayout.class);
    target.placeLabel = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'placeLabel'", TextView.class);
    target.weatherStatus = Utils.findRequiredViewAsType(source, R.id.weather_status, "field 'weatherStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cmd_reload, "method 'onViewClicked'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.icImage = null;
    target.todayCurrentTime = null;
    target.cmdAlert = null;
    target.todayDegreeValue = null;
    target.unitReal = null;
    target.dateTimeLabel = null;
    target.maxValue = null;
    target.layoutMaxToday = null;
    target.sourceCrack = null;
    target.minValue = null;
    target.layoutMinToday = null;
    target.sectionPhoto = null;
    target.placeLabel = null;
    target.weatherStatus = null;

    // Removing the listeners drops their reference to the target captured by the anonymous
    // classes, so the clickable views no longer keep the section alive.
    cmdAlertView.setOnClickListener(null);
    cmdAlertView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
