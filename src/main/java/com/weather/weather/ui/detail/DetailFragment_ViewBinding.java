package com.weather.weather.ui.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weather.ui.custom.section.SectionAirView;
import com.weather.weather.ui.custom.section.SectionDetailView;
import com.weather.weather.ui.custom.section.SectionForeCastView;
import com.weather.weather.ui.custom.section.SectionHourlyView;
import com.weather.weather.ui.custom.section.SectionMoonView;
import com.weather.weather.ui.custom.section.SectionPercipitationView;
import com.weather.weather.ui.custom.section.SectionPhotoView;
import com.weather.weather.ui.custom.section.SectionRadarButtonView;
import com.weather.weather.ui.custom.section.SectionRadarView;
import com.weather.weather.ui.custom.section.SectionSunView;
import com.weather.weather.ui.custom.section.SectionWindView;
import com.weather.weather365.R;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind, and that tells unbind whether it already ran.
   */
  private DetailFragment target;

  /**
   * Runs on the UI thread, since it reads the view hierarchy.
   */
  @UiThread
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // Each lookup is required, so binding fails when an id is missing from the layout or its view
    // has a different type. The quoted text names the field in that error.
    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", SectionPhotoView.class);
    target.accuweatherlink = Utils.findRequiredViewAsType(source, R.id.ic_accuweatherlink, "field 'accuweatherlink'", ImageView.class);
    target.appcalm = Utils.findRequiredViewAsType(source, R.id.ic_appcalm, "field 'appcalm'", ImageView.class);
    target.addwidget = Utils.findRequiredViewAsType(source, R.id.ic_more_app, "field 'addwidget'", TextView.class);
    // The ad and banner containers are bound like the other views.
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_main, "field 'nativeAdContainer'", FrameLayout.class);
    target.bannermain = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'bannermain'", FrameLayout.class);
    target.fragmentMain = Utils.findRequiredViewAsType(source, R.id.fragmentMain, "field 'fragmentMain'", ImageView.class);
    // The section views are cast to their custom classes, so the layout must declare exactly those
    // types.
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", SectionHourlyView.class);
    target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", SectionDetailView.class);
    target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", SectionForeCastView.class);
    target.sectionPreci = Utils.findRequiredViewAsType(source, R.id.section_preci, "field 'sectionPreci'", SectionPercipitationView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", SectionWindView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", SectionSunView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", SectionMoonView.class);
    target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", SectionAirView.class);
    target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", SectionRadarView.class);
    // Last of the seventeen assignments; a field added to the fragment also needs a line here and
    // in unbind.
    target.sectionRadarButton = Utils.findRequiredViewAsType(source, R.id.section_radarbutton, "field 'sectionRadarButton'", SectionRadarButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFragment target = this.target;
    // A repeated unbind fails here instead of silently touching a fragment whose fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the fragment afterwards.
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance itself lives on.
    target.sectionPhoto = null;
    target.accuweatherlink = null;
    target.appcalm = null;
    target.addwidget = null;
    target.nativeAdContainer = null;
    target.bannermain = null;
    target.fragmentMain = null;
    target.sectionHourly = null;
    target.sectionDetails = null;
    target.section7Days = null;
    target.sectionPreci = null;
    target.sectionWind = null;
    target.sectionSun = null;
    target.sectionMoon = null;
    target.sectionAir = null;
    target.sectionRadar = null;
    // Once unbind returns, any use of these fields in the fragment before the next bind hits null.
    target.sectionRadarButton = null;
  }
}
