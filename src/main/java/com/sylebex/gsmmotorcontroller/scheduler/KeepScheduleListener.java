/*
 * Serves as the "no" button of SchedulerActivity's delete dialog; clicking it leaves the schedule
 * as it is, and the dialog closes by itself.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.content.DialogInterface;

public class KeepScheduleListener implements DialogInterface.OnClickListener {
    public final SchedulerActivity activity;

    public KeepScheduleListener(SchedulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog just closes
    }
}
