/*
 * On a tap of the time text, opens a picker preset to the alarm's hour and minute; the picked time
 * comes back through the activity's TimeSetListener.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

public class PickTimeListener implements View.OnClickListener {

    public final SchedulerParametersActivity activity;

    public PickTimeListener(SchedulerParametersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is made on each tap and kept in the activity through access$202; false asks
        // for a 12-hour clock.
        SchedulerParametersActivity.access$202(this.activity, new TimePickerDialog(this.activity, SchedulerParametersActivity.access$300(this.activity),SchedulerParametersActivity.access$000(this.activity).alarmTime.get(Calendar.HOUR_OF_DAY), SchedulerParametersActivity.access$000(this.activity).alarmTime.get(Calendar.MINUTE), false));
        SchedulerParametersActivity.access$200(this.activity).show();
    }
}
