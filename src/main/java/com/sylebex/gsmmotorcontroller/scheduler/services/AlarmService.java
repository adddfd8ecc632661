/*
 * Each start asks CommonFunctions for the next alarm, then either sets one wake-up AlarmManager
 * alarm that will broadcast it to AlarmAlertBroadcastReceiver, or cancels that alarm when there is
 * none, and then stops itself.
 */
package com.sylebex.gsmmotorcontroller.scheduler.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sylebex.gsmmotorcontroller.classes.Alarm;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.scheduler.receiver.AlarmAlertBroadcastReceiver;

/**
 * Sets the one AlarmManager alarm of the app at the next active schedule entry, or clears it
 */
public class AlarmService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Alarm alarm = CommonFunctions.getNextAlarm(this);
        Intent alertIntent = new Intent(this, AlarmAlertBroadcastReceiver.class);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (alarm != null) {
            alertIntent.putExtra("alarm", alarm);
            // The same receiver intent and request code 0 are used each time, so every call hits
            // one PendingIntent; FLAG_UPDATE_CURRENT swaps in the new extra and set replaces the
            // earlier alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarm.getAlarmTime().getTimeInMillis(), pendingIntent);
        } else {
            // Intent matching ignores extras, so this extra-less intent still finds the alarm set
            // above.
            alarmManager.cancel(PendingIntent.getBroadcast(this, 0, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        stopSelf();
        return START_NOT_STICKY;
    }
}
