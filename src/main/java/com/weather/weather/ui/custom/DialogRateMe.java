/*
 * A rating dialog that sends high ratings to the Play Store listing and low ones to the feedback
 * screen. The rating bar listener switches the layout between a store prompt and a panel of five
 * reason checkboxes, and each checkbox handler keeps listReasons in step with what is ticked. When
 * the action button is pressed, rateApp reads the stars again. It either records that rating is
 * done and opens the store, or joins the reasons with the typed text and starts ContactUsActivity
 * with them.
 */
package com.weather.weather.ui.custom;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather.ui.contactus.ContactUsActivity;
import com.weather.weather365.R;

import app.weather.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class DialogRateMe extends Dialog {
    private Context context;
    private CheckBox five;
    private TextView desc;
    private EditText edtFeedback;
    private CheckBox four;
    private TextView cmd_rate_me;
    private LinearLayout ll_checkbox;
    private RatingBar rating;
    /**
     * Holds the same Context as context; both come from the constructor argument.
     */
    private Context thisActivityContext;
    private CheckBox three;
    private CheckBox two;
    private CheckBox one;

    private String defaultText = "";
    /**
     * Holds the labels of the ticked checkboxes in the order they were ticked. Unticking removes
     * the first matching entry, and rateApp appends the typed feedback here.
     */
    private List<String> listReasons = new ArrayList<>();

    public DialogRateMe(@NonNull Context context) {
        super(context);
        setContext(context);
        thisActivityContext = context;
    }


    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * All five handlers follow this pattern. The checkbox's label text is the stored value, so the
     * joined feedback shows the labels as the user saw them.
     */
    private void  onOneCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            listReasons.add(one.getText().toString());
        } else {
            listReasons.remove(one.getText().toString());
        }
    }

    private void  onTwoCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            listReasons.add(two.getText().toString());
        } else {
            listReasons.remove(two.getText().toString());
        }
    }

    private void  onThreeCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            listReasons.add(three.getText().toString());
        } else {
            listReasons.remove(three.getText().toString());
        }
    }

    private void  onFourCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            listReasons.add(four.getText().toString());
        } else {
            listReasons.remove(four.getText().toString());
        }
    }

    private void  onFiveCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            listReasons.add(five.getText().toString());
        } else {
            listReasons.remove(five.getText().toString());
        }
    }

    private void  rateApp() {
        // The threshold is strictly above 4.0: 4.5 stars goes to the store, and exactly 4.0 goes
        // to the feedback path. It matches the threshold in the rating listener, so the button
        // label and the action agree.
        if (rating.getRating() > 4.0f) {

            String packageName = context.getPackageName();
            // Both flags, FIRST_SESSION through AppPrefs and dontshowagain in the "apprater"
            // preferences, are written before any store launch is tried.
            AppPrefs.putString(thisActivityContext, "FIRST_SESSION", "complete");
            SharedPreferences sharedPreferences = thisActivityContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                edit.putBoolean("dontshowagain", true);
                edit.apply();
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                // Pinning the package targets the Play Store app. If that app is not installed,
                // the ActivityNotFoundException path opens the same URL with any handler, such as
                // a browser.
                intent.setPackage("com.android.vending");
                context.startActivity(intent);
                dismiss();
                // Returns after dismissing so the dismiss below is not reached; the catch path
                // falls through to it.
                return;
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else {
            Intent intent = new Intent(thisActivityContext, ContactUsActivity.class);
            if (!edtFeedback.getText().toString().isEmpty()) {
                listReasons.add(edtFeedback.getText().toString());
            }
            // Example: ticking labels A then C and typing "slow" gives the extra "A, C, slow".
            // With nothing ticked or typed, the extra is an empty string.
            intent.putExtra("feedback", TextUtils.join(", ", listReasons));
            thisActivityContext.startActivity(intent);

        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_me);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Attaches the click handlers from DialogRateMe_ViewBinding. It must follow setContentView
        // because it looks up the action button and close icon in that layout.
        ButterKnife.bind(this);
        rating = findViewById(R.id.rate);
        edtFeedback = findViewById(R.id.edtFeedback);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        cmd_rate_me = findViewById(R.id.cmd_rate_me);
        desc = findViewById(R.id.desc);
        ll_checkbox = findViewById(R.id.ll_checkbox);
        rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
                // Any rating change reveals the action row. Above 4.0 it shows the store
                // description and the rate label; otherwise it shows the reason checkboxes and the
                // feedback label.
                DialogRateMe.this.findViewById(R.id.ll_rate_button).setVisibility(View.VISIBLE);
                if (newRating > 4.0f) {
                    ll_checkbox.setVisibility(View.GONE);
                    desc.setVisibility(View.VISIBLE);
                    cmd_rate_me.setText(thisActivityContext.getString(R.string.rate_me));
                    return;
                }
                ll_checkbox.setVisibility(View.VISIBLE);
                desc.setVisibility(View.GONE);
                cmd_rate_me.setText(thisActivityContext.getString(R.string.feedback));
            }
        });
        one.setOnCheckedChangeListener((compoundButton, isChecked) -> onOneCheckedChanged(compoundButton, isChecked));
        two.setOnCheckedChangeListener((compoundButton, isChecked) -> onTwoCheckedChanged(compoundButton, isChecked));
        three.setOnCheckedChangeListener((compoundButton, isChecked) -> onThreeCheckedChanged(compoundButton, isChecked));
        four.setOnCheckedChangeListener((compoundButton, isChecked) -> onFourCheckedChanged(compoundButton, isChecked));
        five.setOnCheckedChangeListener((compoundButton, isChecked) -> onFiveCheckedChanged(compoundButton, isChecked));

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * DialogRateMe_ViewBinding wires this to the close icon.
     */
    @OnClick
    public void onViewClicked() {
        dismiss();// Close dialog
    }

    /**
     * DialogRateMe_ViewBinding wires this to the action button; the id check means only that view
     * starts rateApp.
     */
    @OnClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cmd_rate_me) {
            rateApp();
        }
    }
}
