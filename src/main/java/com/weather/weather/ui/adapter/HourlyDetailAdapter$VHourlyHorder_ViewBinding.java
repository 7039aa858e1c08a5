/*
 * Finds the ten views of a detailed hourly row, from the section header to the wind direction, by
 * resource id in the row's root view and stores them in the VHourlyHorder fields that bindData
 * fills. ButterKnife.bind in the holder's constructor creates it, and unbind clears the same
 * fields so the holder no longer references the views. Any lookup throws if its id is missing from
 * the layout or the view is not of the requested class.
 */
package com.weather.weather.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.weather.weather365.R;

import pl.droidsonroids.gif.GifImageView;

/** ButterKnife view binding. */
public class HourlyDetailAdapter$VHourlyHorder_ViewBinding implements Unbinder {
  private HourlyDetailAdapter.VHourlyHorder target;

  @UiThread
  public HourlyDetailAdapter$VHourlyHorder_ViewBinding(HourlyDetailAdapter.VHourlyHorder target,
      View source) {
    this.target = target;

    // sectionTitle is in every row; bindData shows or hides it per position rather than using a
    // separate header row.
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.hourValue = Utils.findRequiredViewAsType(source, R.id.hour_value, "field 'hourValue'", TextView.class);
    target.preciptationPecent = Utils.findRequiredViewAsType(source, R.id.preciptation_pecent, "field 'preciptationPecent'", TextView.class);
    target.currentValue = Utils.findRequiredViewAsType(source, R.id.current_value, "field 'currentValue'", TextView.class);
    target.realValue = Utils.findRequiredViewAsType(source, R.id.real_value, "field 'realValue'", TextView.class);
    target.weatherSummary = Utils.findRequiredViewAsType(source, R.id.weather_summary, "field 'weatherSummary'", TextView.class);
    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.windUnit = Utils.findRequiredViewAsType(source, R.id.wind_unit, "field 'windUnit'", TextView.class);
    target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourlyDetailAdapter.VHourlyHorder target = this.target;
    // target doubles as the bound flag: once cleared, any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.iconWeather = null;
    target.hourValue = null;
    target.preciptationPecent = null;
    target.currentValue = null;
    target.realValue = null;
    target.weatherSummary = null;
    target.windValue = null;
    target.windUnit = null;
    target.windDirection = null;
  }
}
