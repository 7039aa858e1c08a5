/*
 * Shows DemoFragment inside this screen's container frame. init adds a new
 * DemoFragment.newInstance() into R.id.container, tagged with the fragment's class name, while the
 * view and listener hooks do nothing; onCreate binds the container field after the base onCreate
 * has run.
 */
package com.weather.weather.ui.fragement_demo;

import android.os.Bundle;
import android.widget.FrameLayout;

import ui.base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather365.R;

import demo.DemoFragment;

public class DemoActivity extends BaseActivity {


  @BindView(R.id.container)
  FrameLayout container;

  @Override
  public int getLayoutId() {
    return R.layout.activity_demo;
  }

  @Override
  public void initViews() {

  }

  @Override
  protected void setupListeners() {

  }

  @Override
  protected void init() {
    addFragment(DemoFragment.newInstance(), DemoFragment.class.getName(), R.id.container);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
}
