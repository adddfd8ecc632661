/*
 * Edits one motor record through a form of four text fields. onCreate finds the fields and creates
 * a DataManager. When the Intent carries EditRecord, it fills the fields from the Motor in
 * motorObj. The static access$ methods let SaveMotorListener read the fields, show a toast, store
 * the four strings through the 02 setters and reach the DataManager and Motor. SaveMotorListener
 * uses these to validate, save and finish.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.Motor;
import com.sylebex.gsmmotorcontroller.data.DataManager;

/**
 * The form for a motor: a new one, or with "EditRecord" the one that came as "motorObj"
 */
public class SecuritySettings extends Activity {
    private EditText edtMotorName;
    private EditText edtLocation;
    private EditText edtMobile;
    private EditText edtPassword;
    /**
     * The four strings stay unset until a save with every field filled copies the field text into
     * them.
     */
    private String motorName;
    private String motorLocation;
    private String mobileNo;
    private String devicePassword;
    private DataManager dataManager;
    /**
     * Set only in edit mode; otherwise it stays null and access$1000 returns null.
     */
    private Motor motor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_settings);
        edtMotorName = findViewById(R.id.edtMotorName);
        edtLocation = findViewById(R.id.edtLocation);
        edtMobile = findViewById(R.id.edtMobile);
        edtPassword = findViewById(R.id.edtPassword);
        // Each activity creates its own DataManager with itself as Context; the save listener
        // opens and closes the database on it.
        dataManager = new DataManager(this);
        // getBooleanExtra falls back to false, so an Intent without EditRecord opens an empty form
        // for a new motor.
        if (getIntent().getBooleanExtra("EditRecord", false)) {
            // If motorObj is absent, getSerializableExtra gives null and the next line throws a
            // NullPointerException, so edit mode needs both extras.
            motor = (Motor) getIntent().getSerializableExtra("motorObj");
            edtMotorName.setText(motor.motorName);
            edtLocation.setText(motor.motorLocation);
            edtMobile.setText(motor.mobileNo);
            edtPassword.setText(motor.devicePassword);
        }
        // The listener is attached last, after the fields and dataManager are set, so a click
        // always finds them.
        findViewById(R.id.btnSave).setOnClickListener(new SaveMotorListener(this));
    }

    static EditText access$000(SecuritySettings activity) {
        return activity.edtMotorName;
    }

    /**
     * Every validation and success message goes through this short toast.
     */
    static void access$100(SecuritySettings activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    static EditText access$200(SecuritySettings activity) {
        return activity.edtLocation;
    }

    static EditText access$300(SecuritySettings activity) {
        return activity.edtMobile;
    }

    static EditText access$400(SecuritySettings activity) {
        return activity.edtPassword;
    }

    static String access$500(SecuritySettings activity) {
        return activity.motorName;
    }

    /**
     * Like a plain assignment, each 02 setter returns the value it stored, so the call can serve
     * as an expression.
     */
    static String access$502(SecuritySettings activity, String motorName) {
        activity.motorName = motorName;
        return motorName;
    }

    static String access$600(SecuritySettings activity) {
        return activity.motorLocation;
    }

    static String access$602(SecuritySettings activity, String motorLocation) {
        activity.motorLocation = motorLocation;
        return motorLocation;
    }

    static String access$700(SecuritySettings activity) {
        return activity.mobileNo;
    }

    static String access$702(SecuritySettings activity, String mobileNo) {
        activity.mobileNo = mobileNo;
        return mobileNo;
    }

    static String access$800(SecuritySettings activity) {
        return activity.devicePassword;
    }

    static String access$802(SecuritySettings activity, String devicePassword) {
        activity.devicePassword = devicePassword;
        return devicePassword;
    }

    static DataManager access$900(SecuritySettings activity) {
        return activity.dataManager;
    }

    static Motor access$1000(SecuritySettings activity) {
        return activity.motor;
    }
}
