/*
 * Takes the hour and minute chosen in the picker that PickTimeListener opens, stores them as the
 * alarm's time and rewrites the time text in 12-hour form.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final SchedulerParametersActivity activity;

    public TimeSetListener(SchedulerParametersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Starts from now, so the date is today's; seconds are zeroed and milliseconds keep their
        // current value.
        Calendar alarmCal = Calendar.getInstance();
        alarmCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        alarmCal.set(Calendar.MINUTE, minute);
        alarmCal.set(Calendar.SECOND, 0);
        SchedulerParametersActivity.access$000(this.activity).alarmTime = alarmCal;
        SchedulerParametersActivity.access$100(this.activity).setText(SchedulerParametersActivity.access$000(this.activity).getTimein12HrFormat());
    }
}
