/*
 * Connects a DemoActivity's container field to the FrameLayout with id container under a source
 * view, and clears that link again on unbind.
 */
package com.weather.weather.ui.fragement_demo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.weather.weather365.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws, naming "field 'container'", when the view is missing or is
    // not a FrameLayout, so a layout without that id cannot bind.
    target.container = Utils.findRequiredViewAsType(source, R.id.container,  "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoActivity target = this.target;
    // A binding unbinds once: target is nulled before the field is cleared, so a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.container = null;
  }
}
