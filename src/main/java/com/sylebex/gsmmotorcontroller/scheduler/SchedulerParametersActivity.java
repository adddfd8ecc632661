/*
 * Edits one schedule: the Alarm passed as the "alarm" extra, or a fresh one when none came.
 * onCreate fills the time text, day checkboxes and motor spinner from it; the time and day
 * listeners then write changes straight into that same Alarm through the static access$ methods.
 * saveAlarm checks the duration, copies the chosen motor's fields in, updates or creates the row
 * depending on the extra, reschedules and closes the screen.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.Alarm;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.classes.Motor;
import com.sylebex.gsmmotorcontroller.data.DataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edits the schedule that came as the "alarm" extra, or a new one
 */
public class SchedulerParametersActivity extends Activity {
    /**
     * Sunday-to-Saturday order: index i must match both Alarm.Day.values()[i] and the i-th
     * listener built in onCreate.
     */
    private static final int[] DAY_BOXES = {R.id.chkSunday, R.id.chkMonday, R.id.chkTuesday,
            R.id.chkWednesday, R.id.chkThursday, R.id.chkFriday, R.id.chkSaturday};

    /**
     * The listeners change this object itself, so saveAlarm stores their edits without reading
     * them back from the views.
     */
    private Alarm alarm;
    private TextView txtTime;
    private TimePickerDialog timePickerDialog;
    private TimePickerDialog.OnTimeSetListener onTimeSetListener;
    private EditText edtDuration;
    private Spinner spMotor;
    /**
     * Same order as the spinner entries, so a spinner position indexes this list.
     */
    private List<Motor> motors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduler_parameters);
        alarm = (Alarm) getIntent().getSerializableExtra("alarm");
        if (alarm == null) {
            alarm = new Alarm();
        }
        onTimeSetListener = new TimeSetListener(this);
        txtTime = findViewById(R.id.txtTime);
        txtTime.setText(alarm.getTimein12HrFormat());
        txtTime.setOnClickListener(new PickTimeListener(this));

        CompoundButton.OnCheckedChangeListener[] dayListeners = {
                new SundayListener(this), new MondayListener(this),
                new TuesdayListener(this), new WednesdayListener(this),
                new ThursdayListener(this), new FridayListener(this),
                new SaturdayListener(this)};
        List<Alarm.Day> days = Arrays.asList(alarm.days);
        for (int i = 0; i < DAY_BOXES.length; i++) {
            CheckBox dayBox = findViewById(DAY_BOXES[i]);
            // The box is set before its listener is attached, so filling the form does not call
            // addDayToArray or removeDayFromArray.
            dayBox.setChecked(days.contains(Alarm.Day.values()[i]));
            dayBox.setOnCheckedChangeListener(dayListeners[i]);
        }

        edtDuration = findViewById(R.id.edtDuration);
        // Duration is hours:minutes text; in AlarmTest, 1:30 after a 23:45 start gives a 01:15
        // stop.
        edtDuration.setText(alarm.duration);

        motors = CommonFunctions.getMotors(this);
        List<String> motorNames = new ArrayList<>();
        for (Motor motor : motors) {
            motorNames.add(motor.motorName);
        }
        spMotor = findViewById(R.id.spMotor);
        spMotor.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, motorNames));
        for (int i = 0; i < motors.size(); i++) {
            // Motor ids are strings and MotorId is an int, so the int is turned into text to
            // compare; with no match the spinner keeps its first entry.
            if (motors.get(i).motorID.equals(String.valueOf(alarm.MotorId))) {
                spMotor.setSelection(i);
            }
        }
        findViewById(R.id.btnSaveSchedule).setOnClickListener(new SaveScheduleListener(this));
    }

    // Stores the schedule, sets the next alarm and goes back to the list
    private void saveAlarm() {
        String duration = edtDuration.getText().toString();
        try {
            // Only the shape is checked: "1:30" passes, "90" fails on time[1] with an index
            // exception and "a:b" fails on parsing, both RuntimeExceptions caught below. Parts
            // after the second are not looked at.
            String[] time = duration.split(":");
            Integer.parseInt(time[0]);
            Integer.parseInt(time[1]);
        } catch (RuntimeException e) {
            Toast.makeText(this, R.string.duration_invalid, Toast.LENGTH_LONG).show();
            return;
        }
        int position = spMotor.getSelectedItemPosition();
        // The spinner reports no position when it has no entries, as when no motor is stored.
        if (position == AdapterView.INVALID_POSITION) {
            Toast.makeText(this, R.string.motor_not_selected, Toast.LENGTH_LONG).show();
            return;
        }
        Motor motor = motors.get(position);
        alarm.duration = duration;
        // The reverse of the match in onCreate: the text id is parsed back to the int kept in the
        // alarm.
        alarm.MotorId = Integer.parseInt(motor.motorID);
        alarm.mobileNo = motor.mobileNo;
        alarm.password = motor.devicePassword;

        DataManager.initDB(this);
        // The extra decides update or create: ScheduleClickListener sends it with a stored row,
        // the add menu sends none.
        if (getIntent().hasExtra("alarm")) {
            DataManager.updateAlarm(alarm);
        } else {
            DataManager.createAlarm(alarm);
        }
        DataManager.closeDB();
        // Rescheduling comes after the row is stored and the database closed; the toast then shows
        // text such as "Motor will be started in 9 minutes".
        CommonFunctions.callScheduleAlarm(this);
        Toast.makeText(this, CommonFunctions.getTimeforNextAlarm(this), Toast.LENGTH_LONG).show();
        finish();
    }

    static Alarm access$000(SchedulerParametersActivity activity) {
        return activity.alarm;
    }

    static TextView access$100(SchedulerParametersActivity activity) {
        return activity.txtTime;
    }

    static TimePickerDialog access$200(SchedulerParametersActivity activity) {
        return activity.timePickerDialog;
    }

    static TimePickerDialog access$202(SchedulerParametersActivity activity, TimePickerDialog timePickerDialog) {
        activity.timePickerDialog = timePickerDialog;
        return timePickerDialog;
    }

    static TimePickerDialog.OnTimeSetListener access$300(SchedulerParametersActivity activity) {
        return activity.onTimeSetListener;
    }

    static void access$400(SchedulerParametersActivity activity) {
        activity.saveAlarm();
    }
}
