/*
 * Keeps Sunday, the first day of the week order, in the edited Alarm's days in step with its
 * checkbox; SchedulerParametersActivity attaches it, and access$000 supplies the alarm.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.widget.CompoundButton;

import com.sylebex.gsmmotorcontroller.classes.Alarm;

public class SundayListener implements CompoundButton.OnCheckedChangeListener {

    public final SchedulerParametersActivity activity;

    public SundayListener(SchedulerParametersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking adds the day, unchecking drops it.
        if (isChecked)
            SchedulerParametersActivity.access$000(activity).addDayToArray(Alarm.Day.SUNDAY);
        else
            SchedulerParametersActivity.access$000(activity).removeDayFromArray(Alarm.Day.SUNDAY);
    }
}
