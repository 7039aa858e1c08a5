/*
 * Wires the two clickable views of DialogRateMe: the action button calls onViewClicked(View), and
 * the close icon calls the no-argument onViewClicked. The constructor keeps both views so that
 * unbind can detach their listeners and drop every reference.
 */
package com.weather.weather.ui.custom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class DialogRateMe_ViewBinding implements Unbinder {
  private DialogRateMe target;

  private View rateMeView;

  private View closeView;

  @UiThread
  public DialogRateMe_ViewBinding(DialogRateMe target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain both
    // views.
    view = Utils.findRequiredView(source, R.id.cmd_rate_me, "method 'onViewClicked'");
    rateMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_closrate, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rateMeView.setOnClickListener(null);
    rateMeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
