/*
 * Dialog for choosing how often data is updated, with four radio options and a cancel button.
 * After initViews injects, binds and attaches the presenter, init sets the title and asks the
 * presenter to load the stored frequency. The getters hand out the buttons and the group so the
 * current choice can be marked. A tap on an option hands its code to the presenter, and
 * closeScreen finishes the dialog.
 */
package com.weather.weather.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather365.R;

import javax.inject.Inject;

import update.UpdateDialogPresenter;
import update.UpdateDialogView;

public class UpdateDialog extends BaseActivity implements UpdateDialogView {

    @Inject
	UpdateDialogPresenter<UpdateDialogView> presenter;

    @BindView(R.id.dilog_title)
    TextView dilogTitle;

    @BindView(R.id.rd_30)
    RadioButton rd30;

    @BindView(R.id.rd_1h)
    RadioButton rd1h;

    @BindView(R.id.rd_2h)
    RadioButton rd2h;

    @BindView(R.id.rd_3h)
    RadioButton rd3h;

    @BindView(R.id.scrollview)
    LinearLayout scrollview;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * These getters give direct access to the bound buttons; they are null before binding and
     * after unbind.
     */
    @Override
    public RadioButton getOneHourRadio() {
        return rd1h;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_frequency;
    }

    @Override
    public void initViews() {
        // Order matters: presenter must be injected before onAttach is called on it, and binding
        // must happen before any bound view is used.
        getActivityComponent().injectUpdate(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public RadioButton getThreeHourRadio() {
        return rd3h;
    }

    @Override
    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    @Override
    protected void init() {
        dilogTitle.setText(R.string.update_frequency_title);
        presenter.loadFrequency(this);
    }

    @Override
    public RadioButton getThirtyMinRadio() {
        return rd30;
    }

    @Override
    public RadioButton getTwoHourRadio() {
        return rd2h;
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    // Each option passes its frequency code to the presenter
    @OnClick({R.id.rd_30, R.id.rd_1h, R.id.rd_2h, R.id.rd_3h, R.id.cmd_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rd_30:
                presenter.setUpdateFrequency(10080);
                break;

            case R.id.rd_1h:
                presenter.setUpdateFrequency(10081);
                break;

            case R.id.rd_2h:
                presenter.setUpdateFrequency(10082);
                break;

            case R.id.rd_3h:
                presenter.setUpdateFrequency(10083);
                break;

            case R.id.cmd_cancel:
                // Cancel finishes without sending a frequency to the presenter.
                finish();
                break;
        }
    }
}
