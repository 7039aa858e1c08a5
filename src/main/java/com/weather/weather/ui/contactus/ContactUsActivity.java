/*
 * Collects a name and a message and passes both to DialogHelper.sendFeedback once neither is
 * empty. The message can arrive prefilled through the "feedback" intent extra, which DialogRateMe
 * fills with the reasons picked for a low rating.
 */
package com.weather.weather.ui.contactus;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.weather365.R;

import app.weather.util.DialogHelper;

public class ContactUsActivity extends AppCompatActivity {
    TextView screenTitle;
    EditText nameInput;
    EditText messageInput;
    Button submitButton;

    /**
     * Checks the name before the message, so when both are empty only the enter-name toast
     * appears. Nothing is sent until both fields hold text, and whitespace-only text counts as
     * filled.
     */
    private void submitFeedback(View view) {
        if (this.nameInput.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
        } else if (this.messageInput.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_message), Toast.LENGTH_SHORT).show();
        } else {
            DialogHelper.sendFeedback(this, this.nameInput.getText().toString(), this.messageInput.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact_us);
        this.screenTitle = findViewById(R.id.screen_title);
        this.nameInput = findViewById(R.id.et_name);
        this.submitButton = findViewById(R.id.submit);
        this.messageInput = findViewById(R.id.et_message);
        // When the extra is absent, getStringExtra returns null and the field starts empty.
        if (getIntent() != null) {
            this.messageInput.setText(getIntent().getStringExtra("feedback"));
        }
        this.screenTitle.setText(getString(R.string.contact_us));
        this.submitButton.setOnClickListener(view -> submitFeedback(view));
    }
}
