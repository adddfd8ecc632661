/*
 * The fourth of the seven day listeners built in SchedulerParametersActivity's onCreate, matched
 * to its checkbox by position in the week order, Sunday first.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.widget.CompoundButton;

import com.sylebex.gsmmotorcontroller.classes.Alarm;

// Adds or removes Wednesday from the edited alarm's days when the switch changes.
public class WednesdayListener implements CompoundButton.OnCheckedChangeListener {
    public final SchedulerParametersActivity activity;

    public WednesdayListener(SchedulerParametersActivity schedulerParametersActivity) {
        this.activity = schedulerParametersActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The array stays in week order whichever day is added first: adding Friday then Monday
        // still yields Monday before Friday.
        if (isChecked) {
            SchedulerParametersActivity.access$000(this.activity).addDayToArray(Alarm.Day.WEDNESDAY);
        } else {
            SchedulerParametersActivity.access$000(this.activity).removeDayFromArray(Alarm.Day.WEDNESDAY);
        }
    }
}
