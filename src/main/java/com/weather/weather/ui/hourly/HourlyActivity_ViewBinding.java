/*
 * Wires HourlyActivity's title and list fields to views under a source view, and sends clicks on
 * action_back to onViewClicked; unbind clears both fields and removes the listener.
 */
package com.weather.weather.ui.hourly;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.weather.weather365.R;

public class HourlyActivity_ViewBinding implements Unbinder {
  private HourlyActivity target;
  private View actionBackView;

  @UiThread
  public HourlyActivity_ViewBinding(final HourlyActivity target, View source) {
    this.target = target;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title,  "field 'screenTitle'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly,  "field 'recycleviewHourly'", RecyclerView.class);
    View view;
    // The back view is kept in actionBackView only so that unbind can take its listener off again.
    view = Utils.findRequiredView(source, R.id.action_back,  "method 'onViewClicked'");
    actionBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap reaches onViewClicked once.
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HourlyActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.screenTitle = null;
    target.recycleviewHourly = null;
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
