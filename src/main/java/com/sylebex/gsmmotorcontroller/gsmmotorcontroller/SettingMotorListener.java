/*
 * Sends a setting command to the motor picked in the motor dialog. It reads the chosen motor from
 * the list SettingsActivity stored, puts "*" and the device password in front of the command, and
 * asks for confirmation before sending to that motor's mobile number.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.DialogInterface;

import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.classes.Motor;

/**
 * Listener for the dialog that picks the motor a setting command goes to
 */
public class SettingMotorListener implements DialogInterface.OnClickListener {
    public final String command;
    public final SettingsActivity activity;

    public SettingMotorListener(SettingsActivity activity, String command) {
        this.activity = activity;
        this.command = command;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the list that access$300 stored just before it showed this dialog.
        Motor motor = SettingsActivity.access$400(activity).get(which);
        // For password "1234" and command "X15#", the text is "*1234X15#".
        CommonFunctions.showConfirmationDialog(activity, "*" + motor.devicePassword + command, motor.mobileNo);
        dialog.dismiss();
    }
}
