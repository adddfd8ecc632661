package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.DialogInterface;

/**
 * Listener for the dialog button that applies the chosen app locale
 */
public class LanguageOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LanguageOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.access$300(activity);
        // Refresh Locale
    }
}
