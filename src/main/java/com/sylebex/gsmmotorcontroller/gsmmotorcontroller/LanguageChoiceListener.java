package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.DialogInterface;

import com.sylebex.gsmmotorcontroller.data.PrefManager;

/**
 * Listener for the dialog that allows user to change the app locale
 */
public class LanguageChoiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LanguageChoiceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.access$202(activity, which);
        // Assign Language ID for new locale
        PrefManager prefManager = PrefManager.getInstance(activity.getApplicationContext());
        // Get Preference Manager for Settings
        prefManager.setLanguage(MainActivity.access$200(activity));
        // Save Language ID for new locale
    }
}
