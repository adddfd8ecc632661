package com.sylebex.gsmmotorcontroller.scheduler;

import android.content.DialogInterface;

public class SchedulerActivityClosure4 implements DialogInterface.OnClickListener {
    public final SchedulerActivity activity;

    public SchedulerActivityClosure4(SchedulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog just closes
    }
}
