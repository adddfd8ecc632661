package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.DialogInterface;

import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;

/**
 * Listener for the dialog that picks the motor to turn on/off
 */
public class CommandMotorListener implements DialogInterface.OnClickListener {
    public final String message;
    public final MainActivity activity;

    public CommandMotorListener(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String cmd = "*" + MainActivity.access$400(activity).get(which).devicePassword + message;
        // Generate Command to Send
        CommonFunctions.showConfirmationDialog(activity, cmd, MainActivity.access$400(activity).get(which).mobileNo);
        // Show Confirmation Dialog
        dialog.dismiss();
        // Dismiss Dialog
    }
}
