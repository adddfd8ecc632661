/*
 * Ties the Tuesday checkbox to the edited Alarm's day array; the activity hands over that alarm
 * through access$000, and the box is filled before this listener is attached.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.widget.CompoundButton;

import com.sylebex.gsmmotorcontroller.classes.Alarm;

public class TuesdayListener implements CompoundButton.OnCheckedChangeListener {

    public final SchedulerParametersActivity activity;

    public TuesdayListener(SchedulerParametersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // True adds Tuesday, false removes it.
        if (isChecked)
            SchedulerParametersActivity.access$000(activity).addDayToArray(Alarm.Day.TUESDAY);
        else
            SchedulerParametersActivity.access$000(activity).removeDayFromArray(Alarm.Day.TUESDAY);
    }
}
