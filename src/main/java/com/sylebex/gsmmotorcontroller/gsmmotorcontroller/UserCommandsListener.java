/*
 * Loads the user command set into SettingsActivity and opens the command dialog. It sets
 * whichSetting to 0, picks the descriptions for langPos, loads the matching command strings and
 * calls access$000, which builds the spinner from these arrays.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.view.View;

import com.sylebex.gsmmotorcontroller.R;

public class UserCommandsListener
        implements View.OnClickListener
{
    public final SettingsActivity activity;

    public UserCommandsListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.whichSetting = 0;
        // Any langPos other than 0, 1 or 2 leaves the earlier descriptions in place, or null if
        // none were loaded before.
        switch (this.activity.langPos) {
            case 0:
                this.activity.userCommandsDesc = this.activity.getResources().getStringArray(R.array.eng_usercommandsdesc);break;
            case 1:
                this.activity.userCommandsDesc = this.activity.getResources().getStringArray(R.array.hin_usercommandsdesc);break;
            case 2:
                this.activity.userCommandsDesc = this.activity.getResources().getStringArray(R.array.mar_usercommandsdesc);
        }
        // The description array and this array must have the same order, because the spinner
        // position indexes both.
        this.activity.userCommands = this.activity.getResources().getStringArray(R.array.usercommands);
        SettingsActivity.access$000(this.activity);
    }
}
