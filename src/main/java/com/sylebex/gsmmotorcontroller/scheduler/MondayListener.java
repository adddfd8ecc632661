/*
 * Mirrors the Monday checkbox of SchedulerParametersActivity into the edited Alarm, which it
 * reaches through access$000, so the change is already in place when saveAlarm stores that alarm.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.widget.CompoundButton;

import com.sylebex.gsmmotorcontroller.classes.Alarm;

public class MondayListener implements CompoundButton.OnCheckedChangeListener {

    public final SchedulerParametersActivity activity;

    public MondayListener(SchedulerParametersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked adds Monday, unchecked removes it.
        if (isChecked)
            SchedulerParametersActivity.access$000(activity).addDayToArray(Alarm.Day.MONDAY);
        else
            SchedulerParametersActivity.access$000(activity).removeDayFromArray(Alarm.Day.MONDAY);
    }
}
