/*
 * Connects the language dialog's fields and click handling to its inflated layout and later undoes
 * it. The constructor looks each view up by ID, stores the title, group and cancel button on the
 * dialog, and routes cancel and OK clicks to onViewClicked; unbind clears all of that, and it can
 * do so only once.
 */
package com.weather.weather.ui.dialog.language;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  private View viewCmdCancel;

  private View viewCmdOk;

  /**
   * A missing view or one of the wrong type makes the lookup fail with the quoted field name, so
   * the layout IDs must match these.
   */
  @UiThread
  public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'screenTitle'", TextView.class);
    target.groupLanguage = Utils.findRequiredViewAsType(source, R.id.group_language, "field 'groupLanguage'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.cmd_cancel, "field 'buttonCancel'", Button.class);
    viewCmdCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
    // OK has no field on the dialog, so its view is kept here only to remove its listener in
    // unbind.
    viewCmdOk = view;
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
    LanguageDialog target = this.target;
    // unbind may run once; target is nulled first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.groupLanguage = null;
    target.buttonCancel = null;

    viewCmdCancel.setOnClickListener(null);
    viewCmdCancel = null;
    viewCmdOk.setOnClickListener(null);
    viewCmdOk = null;
  }
}
