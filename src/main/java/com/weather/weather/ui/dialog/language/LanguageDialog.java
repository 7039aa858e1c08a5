/*
 * Shows a list of languages as radio buttons and lets the user confirm one or cancel. initViews
 * injects the presenter, binds the views and attaches the presenter. init then asks the presenter
 * to load languages; the languages come back through showLanguages, and the group holding the
 * choice is exposed through getLanguageGroup. When the screen is started with the first-run
 * command, cancel and back are disabled and closing continues to the units screen.
 */
package com.weather.weather.ui.dialog.language;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather.data.network.model.lang.Language;
import com.weather.weather.ui.units.UnitsActivity;
import com.weather.weather365.R;

import java.util.ArrayList;

import javax.inject.Inject;

import language.LanguageDialogPresenter;
import language.LanguageDialogView;

public class LanguageDialog extends BaseActivity implements LanguageDialogView {

    @Inject
    LanguageDialogPresenter<LanguageDialogView> presenter;

    @BindView(R.id.dilog_title)
    TextView screenTitle;

    @BindView(R.id.group_language)
    RadioGroup groupLanguage;

    @BindView(R.id.cmd_cancel)
    Button buttonCancel;
    /**
     * Set only in init, when the first-run command is present; it blocks back presses and makes
     * closeScreen open the units screen.
     */
    private boolean firstRun;

    @Override
    public void showLanguages(ArrayList<Language> languages, String currentISO) {
        // Each button's ID is its index in the list, so the group's checked ID maps straight back
        // to languages.get(id); each call appends buttons without clearing the group first.
        for (int i = 0; i < languages.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(languages.get(i).getLocalizedName());
            radioButton.setId(i);
            radioButton.setPadding(10, 20, 10, 20);
            // currentISO must not be null because equals is called on it; the language whose ISO
            // matches is pre-checked.
            if (currentISO.equals(languages.get(i).getISO()))
                radioButton.setChecked(true);
            groupLanguage.addView(radioButton);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initViews() {
        // Injection must come first so presenter is set before onAttach is called on it; binding
        // fills the view fields the screen works with.
        getActivityComponent().injectLanguage(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public void closeScreen() {
        if (firstRun) {
            Intent intent = new Intent(this, UnitsActivity.class);
            intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
            startActivity(intent);
        }
        finish();
    }


    @Override
    protected void init() {
        presenter.loadLanguages(this);

        screenTitle.setText(R.string.select_language_title);

        String command = getIntent().getStringExtra("EXTRA_COMMAND");
        if (!TextUtils.isEmpty(command)) {
            if (command.equalsIgnoreCase("EXTRA_FIST_RUN")) {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so OK stays
                // in place while cancel can't be tapped.
                buttonCancel.setVisibility(View.INVISIBLE);
                firstRun = true;
            }
        }
    }

    @Override
    public RadioGroup getLanguageGroup() {
        return groupLanguage;
    }

    @Override
    public void onBackPressed() {
        // During first run back is swallowed, so the user has to confirm with OK.
        if (!firstRun)
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @OnClick({R.id.cmd_cancel, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_cancel:
                // Cancel closes without saving anything.
                finish();
                break;

            case R.id.cmd_ok:
                presenter.saveSelectedLanguage();
                break;
        }
    }
}
