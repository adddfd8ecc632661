package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.DialogInterface;

public class SettingsActivityClosure5
        implements DialogInterface.OnClickListener
{
    public final SettingsActivity activity;

    public SettingsActivityClosure5(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
