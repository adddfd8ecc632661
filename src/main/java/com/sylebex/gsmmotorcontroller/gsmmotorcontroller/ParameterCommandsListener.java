/*
 * Loads the parameter command set into SettingsActivity and opens the command dialog. It sets
 * whichSetting to 1, picks the descriptions for langPos and loads the command strings.
 * SettingsActivity.access$000 then builds the dialog from both arrays, so both must be set before
 * that call.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.view.View;

import com.sylebex.gsmmotorcontroller.R;

public class ParameterCommandsListener
        implements View.OnClickListener
{
    public final SettingsActivity activity;

    public ParameterCommandsListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.whichSetting = 1;
        // A langPos outside 0 to 2 matches no case and leaves userCommandsDesc as it was, which is
        // null if no list was loaded before.
        switch (this.activity.langPos) {
            case 0:
                this.activity.userCommandsDesc = this.activity.getResources().getStringArray(R.array.eng_parametercommandsdesc);break;
            case 1:
                this.activity.userCommandsDesc = this.activity.getResources().getStringArray(R.array.hin_parametercommandsdesc);break;
            case 2:
                this.activity.userCommandsDesc = this.activity.getResources().getStringArray(R.array.mar_parametercommandsdesc);
        }
        // The commands and their descriptions are matched by index: the spinner shows
        // descriptions, and its position selects the command.
        this.activity.userCommands = this.activity.getResources().getStringArray(R.array.parametercommands);
        SettingsActivity.access$000(this.activity);
    }
}
