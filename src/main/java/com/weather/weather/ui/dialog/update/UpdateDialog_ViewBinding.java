/*
 * Binds the update dialog's views and click handling to its layout and releases them in unbind.
 * The constructor stores the title, the four radio buttons, the layout and the group on the
 * dialog. It gives the radios and the cancel button listeners that all call onViewClicked, which
 * then tells them apart by view ID. Every view with a listener is also kept in a field of this
 * class so unbind can detach it.
 */
package com.weather.weather.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View viewRd30;

  private View viewRd1h;

  private View viewRd2h;

  private View viewRd3h;

  private View viewCmdCancel;

  /**
   * Each lookup fails, naming the field, if the ID is missing from source or the view has the
   * wrong type.
   */
  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.dilogTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'dilogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rd_30, "field 'rd30' and method 'onViewClicked'");
    target.rd30 = Utils.castView(view, R.id.rd_30, "field 'rd30'", RadioButton.class);
    viewRd30 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap sends one frequency.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_1h, "field 'rd1h' and method 'onViewClicked'");
    target.rd1h = Utils.castView(view, R.id.rd_1h, "field 'rd1h'", RadioButton.class);
    viewRd1h = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_2h, "field 'rd2h' and method 'onViewClicked'");
    target.rd2h = Utils.castView(view, R.id.rd_2h, "field 'rd2h'", RadioButton.class);
    viewRd2h = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_3h, "field 'rd3h' and method 'onViewClicked'");
    target.rd3h = Utils.castView(view, R.id.rd_3h, "field 'rd3h'", RadioButton.class);
    viewRd3h = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Cancel has no field on the dialog; only its view is kept, for removing the listener later.
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "method 'onViewClicked'");
    viewCmdCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // Only one unbind is allowed; target is nulled first so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dilogTitle = null;
    target.rd30 = null;
    target.rd1h = null;
    target.rd2h = null;
    target.rd3h = null;
    // The layout and group have no listeners, so clearing the dialog's fields is all they need.
    target.scrollview = null;
    target.radioGroup = null;

    viewRd30.setOnClickListener(null);
    viewRd30 = null;
    viewRd1h.setOnClickListener(null);
    viewRd1h = null;
    viewRd2h.setOnClickListener(null);
    viewRd2h = null;
    viewRd3h.setOnClickListener(null);
    viewRd3h = null;
    viewCmdCancel.setOnClickListener(null);
    viewCmdCancel = null;
  }
}
