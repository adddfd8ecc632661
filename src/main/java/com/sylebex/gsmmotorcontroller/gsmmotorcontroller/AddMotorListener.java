/*
 * Click handler that opens the SecuritySettings form for a new motor by passing its stored
 * activity to MainActivity.access$000.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.view.View;

/**
 * Listener for the add button
 */
public class AddMotorListener implements View.OnClickListener {
    public final MainActivity activity;

    public AddMotorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.access$000(activity);
    }
}
