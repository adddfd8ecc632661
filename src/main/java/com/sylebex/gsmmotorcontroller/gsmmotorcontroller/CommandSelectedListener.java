/*
 * Spinner selection handler for SettingsActivity. It forwards the chosen position to access$100
 * when whichSetting is 0 and to access$200 when it is 1.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.view.View;
import android.widget.AdapterView;

public class CommandSelectedListener
        implements AdapterView.OnItemSelectedListener
{
    public final SettingsActivity activity;

    public CommandSelectedListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Any other whichSetting value, like onNothingSelected, leaves the selection unhandled.
        if (this.activity.whichSetting == 0) {
            SettingsActivity.access$100(this.activity, position);
        }
        else if (this.activity.whichSetting == 1)
        {
            SettingsActivity.access$200(this.activity, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
