/*
 * Deletes an alarm once the user confirms in a dialog. It removes the alarm's row by alarmId,
 * refreshes the scheduler screen through SchedulerActivity.access$300, and runs the alarm
 * scheduling again.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.content.DialogInterface;

import com.sylebex.gsmmotorcontroller.classes.Alarm;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.data.DataManager;

public class DeleteScheduleListener implements DialogInterface.OnClickListener {
    public final SchedulerActivity activity;
    public final Alarm alarm;

    public DeleteScheduleListener(SchedulerActivity activity, Alarm alarm) {
        this.activity = activity;
        this.alarm = alarm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The static database is opened just for the delete and closed right after it.
        DataManager.initDB(this.activity);
        DataManager.deleteAlarm(this.alarm.alarmId);
        DataManager.closeDB();
        SchedulerActivity.access$300(this.activity);
        // Scheduling runs only after the delete and the close have returned.
        CommonFunctions.callScheduleAlarm(this.activity);
    }
}
