/*
 * Opens the editor for a tapped row, passing that row's Alarm as the "alarm" extra so
 * SchedulerParametersActivity updates it instead of creating a new one.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sylebex.gsmmotorcontroller.classes.Alarm;

/**
 * On click listener for each item in the list
 */
public class ScheduleClickListener implements AdapterView.OnItemClickListener {
    /**
     * Holds reference to outer activity instance
     */
    public final SchedulerActivity activity;

    public ScheduleClickListener(SchedulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intUpdate = new Intent(activity, SchedulerParametersActivity.class);
        // The key must match the one the editor reads with getSerializableExtra and checks with
        // hasExtra.
        intUpdate.putExtra("alarm", (Alarm) SchedulerActivity.access$000(activity).getItem(position));
        activity.startActivity(intUpdate);
    }
}
