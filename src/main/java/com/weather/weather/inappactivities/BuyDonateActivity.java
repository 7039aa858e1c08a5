/*
 * Reads the subscription status from UserPreferences once, in onCreate, and counts only the value
 * 1 as subscribed. It then shows the matching text.
 */
package com.weather.weather.inappactivities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.weather.ui.main.MainActivity;
import com.weather.weather365.R;

import prefs.UserPreferences;

/**
 * The premium offer shown on some launches to users without a subscription. It shows the stored
 * subscription state; Continue goes on to the main screen.
 */
public class BuyDonateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_donate);
        TextView status = findViewById(R.id.subscription_status);
        status.setText(new UserPreferences(this).getSubscriptionStatus() == 1
                ? R.string.premium_subscribed : R.string.premium_not_subscribed);
        findViewById(R.id.premium_continue).setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the offer from the back stack, so pressing back on the main screen
            // does not return here.
            finish();
        });
    }
}
