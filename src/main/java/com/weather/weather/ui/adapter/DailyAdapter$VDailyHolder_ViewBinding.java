/*
 * Finds each of the seven views of a daily forecast row by resource id inside the row's root view
 * and stores it in the matching field of the holder, so bindData can write to them directly.
 * ButterKnife.bind in the holder's constructor creates this object, and unbind reverses the work
 * by clearing the same fields. Each lookup throws if the id is absent from the layout or the view
 * is not of the requested class, so the layout and the holder's fields must stay in step.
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
public class DailyAdapter$VDailyHolder_ViewBinding implements Unbinder {
  private DailyAdapter.VDailyHolder target;

  @UiThread
  public DailyAdapter$VDailyHolder_ViewBinding(DailyAdapter.VDailyHolder target, View source) {
    this.target = target;

    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.maxTempValue = Utils.findRequiredViewAsType(source, R.id.max_temp_value, "field 'maxTempValue'", TextView.class);
    target.minTempValue = Utils.findRequiredViewAsType(source, R.id.min_temp_value, "field 'minTempValue'", TextView.class);
    target.weatherDayPharse = Utils.findRequiredViewAsType(source, R.id.weather_day_pharse, "field 'weatherDayPharse'", TextView.class);
    target.weatherNightPharse = Utils.findRequiredViewAsType(source, R.id.weather_night_pharse, "field 'weatherNightPharse'", TextView.class);
    target.preciptation_pecent = Utils.findRequiredViewAsType(source, R.id.preciptation_pecent, "field 'preciptation_pecent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAdapter.VDailyHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconWeather = null;
    target.dateTime = null;
    target.maxTempValue = null;
    target.minTempValue = null;
    target.weatherDayPharse = null;
    target.weatherNightPharse = null;
    target.preciptation_pecent = null;
  }
}
