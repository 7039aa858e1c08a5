/*
 * A ButterKnife binding for RadarLocalActivity. The constructor fills the title and WebView fields
 * from the source view and sends clicks on the back view to onViewClicked. unbind reverses this
 * once. The back view is kept in a field only so that unbind can remove its listener.
 */
package com.weather.weather.ui.radarlocal;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class RadarLocalActivity_ViewBinding implements Unbinder {
  private RadarLocalActivity target;

  private View viewActionBack;

  @UiThread
  public RadarLocalActivity_ViewBinding(final RadarLocalActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is of another type. The quoted
    // text names the field in that error.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.windy_radarview, "field 'mWindRadar'", WebView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    viewActionBack = view;
    // The debouncing listener drops any click that arrives before an earlier one has been handled.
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
    RadarLocalActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.screenTitle = null;
    target.mWindRadar = null;

    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
  }
}
