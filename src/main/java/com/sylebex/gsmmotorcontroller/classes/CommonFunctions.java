/*
 * Static helpers shared by the app's screens. They send SMS commands to a device's phone number,
 * optionally after a confirmation dialog, and check that a phone number and password are saved.
 * They also read alarms and motors from the database, describe the time until the next "start"
 * alarm, and let the user pick a motor from a list. Each database helper opens DataManager, reads
 * everything it needs, and closes it before returning, so callers never hold the database open.
 * The SmsManager is one static instance, shared by all sends and created on the first one.
 */
package com.sylebex.gsmmotorcontroller.classes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.data.DataManager;
import com.sylebex.gsmmotorcontroller.data.PrefManager;
import com.sylebex.gsmmotorcontroller.scheduler.receiver.AlarmServiceBroadcastReceiver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CommonFunctions {
    /**
     * Filled lazily by sendMessage, so it stays null until the first message is sent.
     */
    public static SmsManager smsManager;

    public static void sendMessage(Context context, String Message, String MobileNo) {
        if (smsManager == null) smsManager = SmsManager.getDefault();
        // Sent as a single text with no sent or delivery intents, so the caller gets no callback
        // about the outcome.
        smsManager.sendTextMessage(MobileNo, null, Message, null, null);
    }

    public static void showConfirmationDialog(final Context context, final String message, final String MobileNo) {
        AlertDialog.Builder altDialog = new AlertDialog.Builder(context);
        altDialog.setTitle(R.string.conform_decision);
        // The dialog shows a fixed prompt, not the command text that will be sent.
        altDialog.setMessage(R.string.you_sure_to_send_message);
        AlertDialog alertDialog = altDialog.create();
        // The SMS goes out only from this positive button; the negative button below just lets the
        // dialog close.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                CommonFunctions.sendMessage(context, message, MobileNo);
                System.out.println("message " + message);
            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    public static boolean checkPhoneAndPassword(Context context) {
        // The mobile number is checked first, so when both values are empty only the mobile toast
        // is shown.
        if (PrefManager.getInstance(context).getMobile().equals("")) {
            Toast.makeText(context, R.string.mobile_not_set, Toast.LENGTH_LONG).show();
            return false;
        }
        if (PrefManager.getInstance(context).getPassword().equals("")) {
            Toast.makeText(context, R.string.password_not_set, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public static Alarm getNextAlarm(Context context) {
        // Active alarms ordered by alarm time, earliest first
        Set<Alarm> alarmQueue = new TreeSet<>(new Comparator<Alarm>() {
            @Override
            public int compare(Alarm lhs, Alarm rhs) {
                long diff = lhs.getAlarmTime().getTimeInMillis() - rhs.getAlarmTime().getTimeInMillis();
                // Returns the sign of the difference rather than casting the long to int, which
                // could overflow. Equal times give 0, so the TreeSet keeps only the first alarm
                // added at any given instant.
                return diff > 0 ? 1 : diff < 0 ? -1 : 0;
            }
        });

        DataManager.initDB(context);
        List<Alarm>alarms = DataManager.getAllAlarms();
        DataManager.closeDB();
        for (Alarm alarm : alarms) {

            if (alarm.isActive) {
                alarmQueue.add(alarm);
            }
        }
        // The TreeSet's first element is the earliest active alarm, or null when none are active.
        return (alarmQueue.iterator().hasNext()) ? (alarmQueue.iterator().next()) : null;
    }

    public static void callScheduleAlarm(Context context) {
        Intent alarmServiceIntent = new Intent(context, AlarmServiceBroadcastReceiver.class);
        context.sendBroadcast(alarmServiceIntent, null);
    }

    public static Alarm getNextStartAlarm(Context context) {
        // Same ordering as getNextAlarm, so alarms with equal times are also collapsed here.
        Set<Alarm> alarmQueue = new TreeSet<>(new AlarmTimeComparator());

        DataManager.initDB(context);
        List<Alarm>alarms = DataManager.getAllAlarms();
        DataManager.closeDB();
        System.out.println("no of alarms " + alarms.size());
        for (Alarm alarm : alarms) {

            // Only active alarms whose action is exactly "start" count; getTimeforNextAlarm
            // depends on this to describe a motor start.
            if (alarm.isActive && alarm.action.equals("start")) {
                alarmQueue.add(alarm);

            }
        }
        return (alarmQueue.iterator().hasNext()) ? (alarmQueue.iterator().next()) : null;
    }

    public static String getTimeforNextAlarm(Context context) {
        String time = "";
        Alarm candidatealarm = getNextStartAlarm(context);
        if(candidatealarm == null){
            return time;
        }
        // Calls getNextStartAlarm again, which reads the database a second time.
        long difference = getNextStartAlarm(context).getAlarmTime().getTimeInMillis() - System.currentTimeMillis();

        // Each unit subtracts the larger units already taken. For a difference of 90,061,000 ms:
        // days = 1, hours = 25 - 24 = 1, mins = 1501 - 1440 - 60 = 1, secs = 90061 - 86400 - 3600
        // - 60 = 1.
        long days = difference / (24 * 60 * 60 * 1000);
        long hours = (difference / (60 * 60 * 1000) - days * 24);
        long mins = (difference / (60 * 1000)) - (days * 60 * 24) - (hours * 60);
        long secs = (difference / 1000) - (days * 60 * 60 * 24) - (hours * 60 * 60) - (mins * 60);
        time = "Motor will be started in ";
        // The largest nonzero unit chooses the format. If the alarm time has already passed, every
        // value is zero or negative and the seconds-only branch is used.
        if (days > 0) {
            time += String.format("%d days, %d hours, %d minutes and %d seconds", days, hours, mins, secs);
        } else if (hours > 0) {
            time += String.format("%d hours, %d minutes and %d seconds", hours, mins, secs);
        } else if (mins > 0) {
            time += String.format("%d minutes, %d seconds", mins, secs);
        } else {
            time += String.format("%d seconds", secs);
        }

        return time;
    }

    // The saved motors, newest first
    public static List<Motor> getMotors(Context context) {
        List<Motor> motors = new ArrayList<>();
        DataManager.initDB(context);
        Cursor cursor = DataManager.INSTANCE.getAllMotor();
        while (cursor.moveToNext()) {
            Motor motor = new Motor();
            motor.motorID = cursor.getString(cursor.getColumnIndex(DataManager.MOTOR_ID));
            motor.motorName = cursor.getString(cursor.getColumnIndex(DataManager.COL_MOTOR_NAME));
            motor.motorLocation = cursor.getString(cursor.getColumnIndex(DataManager.COL_MOTOR_LOCATION));
            motor.mobileNo = cursor.getString(cursor.getColumnIndex(DataManager.COL_MOTOR_NUMBER));
            motor.devicePassword = cursor.getString(cursor.getColumnIndex(DataManager.COL_MOTOR_PAASWORD));
            motors.add(motor);
        }
        // The cursor is closed before the database it came from.
        cursor.close();
        DataManager.closeDB();
        return motors;
    }

    // Lists the motors by name; the listener gets the position of the chosen one
    public static void showMotorDialog(Context context, List<Motor> motors, DialogInterface.OnClickListener listener) {
        String[] names = new String[motors.size()];
        for (int i = 0; i < names.length; i++) {
            // Names stay at the same index as the motors, so the position passed to the listener
            // can be used directly with motors.get.
            names[i] = motors.get(i).motorName;
        }
        AlertDialog.Builder motorDialog = new AlertDialog.Builder(context);
        motorDialog.setTitle(R.string.select_motor);
        motorDialog.setItems(names, listener);
        motorDialog.show();
    }
}
