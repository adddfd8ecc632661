/*
 * Shows the motors returned by CommonFunctions.getMotors in the lstMotors list through a
 * MotorAdapter. The list is built in onCreate and rebuilt when an edit started with
 * MotorAdapter.EDIT_MOTOR_REQUEST comes back with RESULT_OK.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;

/**
 * Lists every saved motor, newest first, with its edit and delete controls
 */
public class MotorList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motor_list);
        showMotors();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit refreshes the list; a cancelled edit or any other request code
        // leaves the current adapter in place.
        if (requestCode == MotorAdapter.EDIT_MOTOR_REQUEST && resultCode == RESULT_OK) {
            showMotors();
        }
    }

    /**
     * Each call reads the stored motors again and swaps in a new adapter.
     */
    private void showMotors() {
        ((ListView) findViewById(R.id.lstMotors)).setAdapter(new MotorAdapter(this, CommonFunctions.getMotors(this)));
    }
}
