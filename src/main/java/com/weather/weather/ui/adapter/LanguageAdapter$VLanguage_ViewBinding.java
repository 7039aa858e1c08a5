/*
 * Binding for LanguageAdapter$VLanguage that looks up the rd_button view and casts it to
 * RadioButton, so it needs that id in the source view; the lookup or cast throws if the view is
 * missing or of another class.
 */
package com.weather.weather.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.weather.weather365.R;

/** ButterKnife view binding. */
public class LanguageAdapter$VLanguage_ViewBinding implements Unbinder {
  @UiThread
  public LanguageAdapter$VLanguage_ViewBinding(LanguageAdapter$VLanguage target, View source) {
    RadioButton button = Utils.castView(Utils.findRequiredView(source, R.id.rd_button, "field 'rdButton' and method 'onViewClicked'"), R.id.rd_button, "field 'rdButton'", RadioButton.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
