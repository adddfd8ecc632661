/*
 * Adapter that binds the Motor list to rows and attaches a delete listener and an edit listener to
 * each row. Those listeners reach the activity, the DataManager and the list only through the
 * static access$ methods. They read the list by the position fixed when the row was bound.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.Motor;
import com.sylebex.gsmmotorcontroller.data.DataManager;

import java.util.List;

/**
 * The rows of MotorList: a motor's name, place and number, with its delete and edit controls
 */
public class MotorAdapter extends BaseAdapter {
    static final int EDIT_MOTOR_REQUEST = 1;

    private final Activity activity;
    private final DataManager dataManager;
    private final List<Motor> motors;
    private String selectedMotorId;

    public MotorAdapter(Activity activity, List<Motor> motors) {
        this.activity = activity;
        // One DataManager per adapter, shared by every row's delete listener.
        this.dataManager = new DataManager(activity);
        this.motors = motors;
    }

    @Override
    public int getCount() {
        return motors.size();
    }

    @Override
    public Object getItem(int position) {
        return motors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, not the motor's own ID.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row is reused and only refilled; a new row is inflated only when none is
        // given.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.motor_list_row, parent, false);
        }
        Motor motor = motors.get(position);
        ((TextView) row.findViewById(R.id.txtMotorName)).setText(motor.motorName);
        ((TextView) row.findViewById(R.id.txtMotorLocation)).setText(motor.motorLocation);
        ((TextView) row.findViewById(R.id.txtMotorNumber)).setText(motor.mobileNo);
        // New listeners are made on every bind, so a recycled row never keeps the position of its
        // earlier motor.
        row.findViewById(R.id.btnDeleteMotor).setOnClickListener(new DeleteMotorListener(this, position));
        row.findViewById(R.id.btnEditMotor).setOnClickListener(new EditMotorListener(this, position));
        return row;
    }

    static Activity access$000(MotorAdapter adapter) {
        return adapter.activity;
    }

    static DataManager access$100(MotorAdapter adapter) {
        return adapter.dataManager;
    }

    static List<Motor> access$200(MotorAdapter adapter) {
        return adapter.motors;
    }

    static String access$302(MotorAdapter adapter, String motorId) {
        adapter.selectedMotorId = motorId;
        return motorId;
    }

    /**
     * Always the EDIT_MOTOR_REQUEST constant, whatever adapter is passed.
     */
    static int access$400(MotorAdapter adapter) {
        return EDIT_MOTOR_REQUEST;
    }
}
