/*
 * Wires a DailyActivity to its layout. It finds the title and list views inside a source view and
 * stores them in the activity's fields. A tap on the back action is routed to onViewClicked.
 * unbind undoes all of this, and it may run only once.
 */
package com.weather.weather.ui.daily;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  private View actionBackView;

  @UiThread
  public DailyActivity_ViewBinding(final DailyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so the binding fails if the id is absent or has another view type.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewDaily = Utils.findRequiredViewAsType(source, R.id.recycleview_daily, "field 'recycleviewDaily'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    actionBackView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers back at most
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyActivity target = this.target;
    // A second unbind reaches this check, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewDaily = null;

    // Clearing the listener drops its captured reference to the activity.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
