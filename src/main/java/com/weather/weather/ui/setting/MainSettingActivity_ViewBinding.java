/*
 * A ButterKnife binding for MainSettingActivity, built on the UI thread from a source view. The
 * constructor assigns the three TextView fields. Then, for each of the fifteen clickable ids, it
 * looks up the view, keeps it in its own field and installs a debouncing listener. That listener
 * passes the clicked view to onViewClicked, which switches on its id. unbind undoes all of this
 * exactly once: it clears target, nulls the activity's bound fields and removes every listener.
 */
package com.weather.weather.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class MainSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null to mark that the bindings
   * are already cleared.
   */
  private MainSettingActivity target;

  /**
   * Each clicked view has its own field only so that unbind can remove its listener. Adding a
   * click id means adding a field, a lookup block in the constructor and a pair of lines in
   * unbind, as well as a case in onViewClicked.
   */
  private View viewActionBack;

  private View viewAddLocation;

  private View viewFeature;

  private View viewNotification;

  private View viewUpdate;

  private View viewLang;

  private View viewUnit;

  private View viewAbout;

  private View viewPrivacy;

  private View viewRateMe;

  private View viewWidget;

  private View viewContact;

  private View viewShare;

  private View viewAlert;

  private View viewChangeBackground;

  @UiThread
  public MainSettingActivity_ViewBinding(final MainSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or the
    // view is not a TextView. A layout change therefore fails at bind time rather than as a later
    // null.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.currentTimeUpdate = Utils.findRequiredViewAsType(source, R.id.current_time_update, "field 'currentTimeUpdate'", TextView.class);
    target.currentLanguage = Utils.findRequiredViewAsType(source, R.id.current_language, "field 'currentLanguage'", TextView.class);
    // Clickable ids only have to exist and are not checked against a type. The description names
    // the target method for the error message.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    viewActionBack = view;
    // The clicked view itself is passed on because the shared handler tells the rows apart by
    // view.getId(). Clicks that arrive before an earlier one has been handled are dropped, even
    // across different rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each remaining id: look up the view, store it and route its
    // clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cmd_add_location, "method 'onViewClicked'");
    viewAddLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_feature, "method 'onViewClicked'");
    viewFeature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_notification, "method 'onViewClicked'");
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_update, "method 'onViewClicked'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_lang, "method 'onViewClicked'");
    viewLang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_unit, "method 'onViewClicked'");
    viewUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_rate_me, "method 'onViewClicked'");
    viewRateMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_widget, "method 'onViewClicked'");
    viewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_contact, "method 'onViewClicked'");
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_alert, "method 'onViewClicked'");
    viewAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Registration order has no effect on behaviour, because every listener calls the same handler
    // and the id alone selects the branch.
    view = Utils.findRequiredView(source, R.id.cmd_change_background, "method 'onViewClicked'");
    viewChangeBackground = view;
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
    MainSettingActivity target = this.target;
    // A repeated unbind throws here instead of reaching the field writes below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the binding reads as unbound even if a later step throws.
    this.target = null;

    // Only the fields are nulled. The views themselves stay in the activity's hierarchy.
    target.screenTitle = null;
    target.currentTimeUpdate = null;
    target.currentLanguage = null;

    // Each anonymous listener holds the final target parameter, so removing them stops a view that
    // outlives the activity from still calling back into it.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewAddLocation.setOnClickListener(null);
    viewAddLocation = null;
    viewFeature.setOnClickListener(null);
    viewFeature = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewLang.setOnClickListener(null);
    viewLang = null;
    viewUnit.setOnClickListener(null);
    viewUnit = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewRateMe.setOnClickListener(null);
    viewRateMe = null;
    viewWidget.setOnClickListener(null);
    viewWidget = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewAlert.setOnClickListener(null);
    viewAlert = null;
    viewChangeBackground.setOnClickListener(null);
    viewChangeBackground = null;
  }
}
