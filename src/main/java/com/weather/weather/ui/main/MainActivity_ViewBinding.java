/*
 * Binds MainActivity's navigation view, drawer, page indicator and pager fields to views under a
 * source view, and routes clicks on four views to onViewClicked(View). Each listener passes the
 * clicked view, so the activity's single handler tells them apart by id. unbind nulls the
 * activity's fields, removes every listener and then drops the binding's own references to the
 * four views.
 */
package com.weather.weather.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.rd.PageIndicatorView;
import com.weather.weather365.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  private View openNavView;
  private View openSettingView;
  private View removeAdsView;
  private View openBgView;

  /**
   * Every lookup here throws when its id is missing or has the wrong type, so the layout must
   * contain all eight ids for binding to succeed.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    target.mNaviView = Utils.findRequiredViewAsType(source, R.id.nav_view,  "field 'mNaviView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout,  "field 'mDrawerLayout'", DrawerLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView,  "field 'pageIndicatorView'", PageIndicatorView.class);
    target.viewpaper = Utils.findRequiredViewAsType(source, R.id.viewpaper,  "field 'viewpaper'", ViewPager.class);
    View view;
    // The local view is reused for each click target, while each view is also kept in its own
    // field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.open_nav,  "method 'onViewClicked'");
    openNavView = view;
    // Each listener is a DebouncingOnClickListener, so a click is ignored while the main thread
    // has not yet moved past the previous one, and a fast double tap starts only one screen.
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_setting,  "method 'onViewClicked'");
    openSettingView = view;
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This removeAdsView belongs to the binding and is separate from MainActivity's removeAdsView,
    // which the activity looks up itself in onCreate.
    view = Utils.findRequiredView(source, R.id.remove_ads,  "method 'onViewClicked'");
    removeAdsView = view;
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_bg,  "method 'onViewClicked'");
    openBgView = view;
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is nulled first, so a second unbind throws. The listeners are removed because each
   * anonymous listener holds the activity, which the clicked views would otherwise keep reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mNaviView = null;
    target.mDrawerLayout = null;
    target.pageIndicatorView = null;
    target.viewpaper = null;
    openNavView.setOnClickListener(null);
    openNavView = null;
    openSettingView.setOnClickListener(null);
    openSettingView = null;
    removeAdsView.setOnClickListener(null);
    removeAdsView = null;
    openBgView.setOnClickListener(null);
    openBgView = null;
  }
}
