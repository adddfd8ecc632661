package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the settings button
 */
public class OpenSettingsListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Open Settings Activity
        Intent intent = new Intent(activity, SettingsActivity.class);
        // Create Intent
        activity.startActivity(intent);
        // Go to Settings Activity
    }
}
