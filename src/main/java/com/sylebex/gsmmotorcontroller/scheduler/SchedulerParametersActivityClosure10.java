package com.sylebex.gsmmotorcontroller.scheduler;

import android.view.View;

/**
 * Listener for the save button of the schedule form
 */
public class SchedulerParametersActivityClosure10 implements View.OnClickListener {

    public final SchedulerParametersActivity activity;

    public SchedulerParametersActivityClosure10(SchedulerParametersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SchedulerParametersActivity.access$400(this.activity);
    }
}
