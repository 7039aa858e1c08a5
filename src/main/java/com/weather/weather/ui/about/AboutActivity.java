/*
 * A static about screen that shows a title and a version line built from a string resource and a
 * fixed number. The back button finishes the activity.
 */
package com.weather.weather.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ui.base.BaseActivity;
import com.weather.weather365.R;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.version_name)
    TextView versionName;

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.actiivty_about;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, and the text is set after binding, so the title
        // and version fields are filled before use.
        ButterKnife.bind(this);

        screenTitle.setText(getString(R.string.about_set_label));

        // Formats as "label: 9.94", with the label taken from the version string resource.
        versionName.setText(String.format(
                "%s: %s", getString(R.string.version), "9.94"));
    }
}
