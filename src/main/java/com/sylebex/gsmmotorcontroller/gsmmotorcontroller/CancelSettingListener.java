/*
 * Dialog button handler for SettingsActivity whose click runs no code, so pressing the button only
 * dismisses the dialog.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.DialogInterface;

public class CancelSettingListener
        implements DialogInterface.OnClickListener
{
    public final SettingsActivity activity;

    public CancelSettingListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
