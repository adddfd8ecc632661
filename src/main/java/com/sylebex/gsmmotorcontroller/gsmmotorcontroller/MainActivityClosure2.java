package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.view.View;

/**
 * Listener for the add button
 */
public class MainActivityClosure2 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClosure2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.access$000(activity);
    }
}
