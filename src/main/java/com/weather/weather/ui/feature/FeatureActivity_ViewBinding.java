/*
 * Binds the feature screen's title and switches to its layout, hooks the back action to
 * onViewClicked, and clears everything in unbind. The switches get no listeners because their
 * state is read only when the activity saves, so the back action's view is the only one this class
 * keeps.
 */
package com.weather.weather.ui.feature;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  private View viewActionBack;

  /**
   * Each required lookup fails with the quoted field name if its ID is missing or the view is not
   * the expected type.
   */
  @UiThread
  public FeatureActivity_ViewBinding(final FeatureActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.swPhoto = Utils.findRequiredViewAsType(source, R.id.sw_photo, "field 'swPhoto'", Switch.class);
    target.swDetail = Utils.findRequiredViewAsType(source, R.id.sw_detail, "field 'swDetail'", Switch.class);
    target.swNext24 = Utils.findRequiredViewAsType(source, R.id.sw_next24, "field 'swNext24'", Switch.class);
    target.swDaily = Utils.findRequiredViewAsType(source, R.id.sw_daily, "field 'swDaily'", Switch.class);
    target.swPrecip = Utils.findRequiredViewAsType(source, R.id.sw_precip, "field 'swPrecip'", Switch.class);
    target.swAir = Utils.findRequiredViewAsType(source, R.id.sw_air, "field 'swAir'", Switch.class);
    target.swPole = Utils.findRequiredViewAsType(source, R.id.sw_pole, "field 'swPole'", Switch.class);
    target.swSun = Utils.findRequiredViewAsType(source, R.id.sw_sun, "field 'swSun'", Switch.class);
    target.swMoon = Utils.findRequiredViewAsType(source, R.id.sw_moon, "field 'swMoon'", Switch.class);
    target.swRadar = Utils.findRequiredViewAsType(source, R.id.sw_radar, "field 'swRadar'", Switch.class);
    target.swRadarButton = Utils.findRequiredViewAsType(source, R.id.sw_radarbutton, "field 'swRadarButton'", Switch.class);
    target.swWind = Utils.findRequiredViewAsType(source, R.id.sw_wind, "field 'swWind'", Switch.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    viewActionBack = view;
    // No view is passed on because onViewClicked takes no argument; the debouncing listener drops
    // a click that follows another right away, limiting double saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureActivity target = this.target;
    // Bindings can be cleared once; target is nulled before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.swPhoto = null;
    target.swDetail = null;
    target.swNext24 = null;
    target.swDaily = null;
    target.swPrecip = null;
    target.swAir = null;
    target.swPole = null;
    target.swSun = null;
    target.swMoon = null;
    target.swRadar = null;
    target.swRadarButton = null;
    target.swWind = null;

    // Removing the listener stops the back action from calling into an activity whose views are
    // already nulled.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
  }
}
