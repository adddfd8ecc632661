/*
 * Lists schedules from DataManager and reloads them whenever the screen resumes, so schedules
 * saved in the editor show on return. Row taps and long presses go to separate listener classes,
 * which reach the private adapter and the delete dialog through the static access$ methods. Each
 * database use here is a single DataManager call between initDB and closeDB.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.Alarm;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.data.DataManager;

/**
 * Lists the schedules; a row's checkbox switches its schedule on or off
 */
public class SchedulerActivity extends Activity implements View.OnClickListener {
    /**
     * Made in onCreate; the row listeners read it through access$000.
     */
    private SchedulerAdapter schedulerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduler);
        schedulerAdapter = new SchedulerAdapter(this);
        ListView lstSchedules = findViewById(R.id.lstSchedules);
        lstSchedules.setAdapter(schedulerAdapter);
        lstSchedules.setOnItemClickListener(new ScheduleClickListener(this));
        lstSchedules.setOnItemLongClickListener(new ScheduleLongClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than only in onCreate also picks up what the editor saved after it
        // finishes.
        updateAlarmList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scheduler, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_add_schedule) {
            return super.onOptionsItemSelected(item);
        }
        // Sent without an "alarm" extra, so the editor starts a fresh Alarm and creates it on
        // save.
        startActivity(new Intent(this, SchedulerParametersActivity.class));
        return true;
    }

    // A row's checkbox: switches its schedule on or off
    @Override
    public void onClick(View view) {
        // The checkbox tag must hold its row position as an Integer, or the cast fails.
        Alarm alarm = (Alarm) schedulerAdapter.getItem((Integer) view.getTag());
        alarm.isActive = ((CheckBox) view).isChecked();
        DataManager.initDB(this);
        DataManager.updateAlarm(alarm);
        DataManager.closeDB();
        // Runs only after the new flag is stored and the database is closed.
        CommonFunctions.callScheduleAlarm(this);
        updateAlarmList();
    }

    private void updateAlarmList() {
        DataManager.initDB(this);
        // getStartMotorAlarms supplies the rows; AlarmTest shows that one created schedule is
        // stored as a start row and a stop row.
        schedulerAdapter.setAlarms(DataManager.getStartMotorAlarms());
        DataManager.closeDB();
        schedulerAdapter.notifyDataSetChanged();
    }

    static SchedulerAdapter access$000(SchedulerActivity activity) {
        return activity.schedulerAdapter;
    }

    // Asks before the schedule is deleted
    static void access$100(SchedulerActivity activity, Alarm alarm) {
        AlertDialog.Builder deleteDialog = new AlertDialog.Builder(activity);
        deleteDialog.setMessage(R.string.delete_schedule);
        deleteDialog.setPositiveButton(R.string.yes, new DeleteScheduleListener(activity, alarm));
        deleteDialog.setNegativeButton(R.string.no, new KeepScheduleListener(activity));
        deleteDialog.show();
    }

    static void access$300(SchedulerActivity activity) {
        activity.updateAlarmList();
    }
}
