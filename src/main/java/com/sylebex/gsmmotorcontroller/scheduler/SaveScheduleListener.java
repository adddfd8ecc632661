package com.sylebex.gsmmotorcontroller.scheduler;

import android.view.View;

/**
 * Listener for the save button of the schedule form
 */
public class SaveScheduleListener implements View.OnClickListener {

    public final SchedulerParametersActivity activity;

    public SaveScheduleListener(SchedulerParametersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SchedulerParametersActivity.access$400(this.activity);
    }
}
