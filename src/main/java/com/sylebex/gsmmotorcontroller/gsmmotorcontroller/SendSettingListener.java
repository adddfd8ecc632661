/*
 * Handles the Send button of the command dialog. It builds the final command from the spinner
 * choice and, when needed, the digit field. It then passes the command to
 * SettingsActivity.access$300, which asks which motor to send it to.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.DialogInterface;
import android.widget.Toast;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.data.PrefManager;

public class SendSettingListener
        implements DialogInterface.OnClickListener
{
    public final SettingsActivity activity;

    public SendSettingListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The spinner lists descriptions, but its position indexes userCommands, which follows the
        // same order.
        int nowselectedidx = this.activity.spUserCommands.getSelectedItemPosition();
        PrefManager.getInstance(this.activity).getPassword();
        // Commands ending in '#' are complete; others need the digit value appended
        if (this.activity.userCommands[nowselectedidx].endsWith("#"))
        {
            SettingsActivity.access$300(this.activity, this.activity.userCommands[nowselectedidx]);
        }
        else
        {
            String digitvalue = this.activity.edtSettingParameter.getText().toString();
            // Only an exactly empty string counts as missing, so spaces pass and are sent as
            // typed.
            if (!digitvalue.equals(""))
            {
                // For a command "X" and digits "15", the result is "X15#".
                String finalCommand = this.activity.userCommands[nowselectedidx] + digitvalue + "#";
                SettingsActivity.access$300(this.activity, finalCommand);
            }
            else
            {
                // An empty field sends nothing and leaves the motor dialog closed.
                Toast.makeText(this.activity.getApplicationContext(), R.string.digit_field_empty, Toast.LENGTH_LONG).show();
            }
        }
    }
}
