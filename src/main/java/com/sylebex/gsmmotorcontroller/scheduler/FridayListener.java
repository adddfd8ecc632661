/*
 * Keeps the alarm being edited in step with the Friday switch. The Alarm comes from
 * SchedulerParametersActivity.access$000, and its day array changes on each check event, whether
 * the user or code toggles the switch.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.widget.CompoundButton;

import com.sylebex.gsmmotorcontroller.classes.Alarm;

// Adds or removes Friday from the edited alarm's days when the switch changes.
public class FridayListener implements CompoundButton.OnCheckedChangeListener {
    public final SchedulerParametersActivity activity;

    public FridayListener(SchedulerParametersActivity schedulerParametersActivity) {
        this.activity = schedulerParametersActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            SchedulerParametersActivity.access$000(this.activity).addDayToArray(Alarm.Day.FRIDAY);
        } else {
            SchedulerParametersActivity.access$000(this.activity).removeDayFromArray(Alarm.Day.FRIDAY);
        }
    }
}
