/*
 * Has no layout: onCreate hands an intent carrying the command to BackgroundService.start and
 * finishes at once, so the screen never stays open.
 */
package com.weather.weather.ui.mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.weather.weather.service.BackgroundService;

/**
 * A screen without a view that the reload alarm opens below API 26: it asks the background service
 * to reload every location and closes.
 */
public class ModActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
        BackgroundService.start(this, intent);
        finish();
    }
}
