/*
 * Runs when a scheduled alarm fires. It first re-broadcasts to the service receiver, then reads
 * the Alarm from the intent extras and texts a command to the alarm's mobile number. The command
 * is ON for action "start" and OFF for action "stop"; any other action sends nothing.
 */
package com.sylebex.gsmmotorcontroller.scheduler.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sylebex.gsmmotorcontroller.classes.Alarm;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.data.DataManager;

public class AlarmAlertBroadcastReceiver extends BroadcastReceiver{

    private DataManager dbManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent intentServiceBR = new Intent(context, AlarmServiceBroadcastReceiver.class);
        // Sent before the alarm is handled, so AlarmService is started even if the SMS branch
        // below fails.
        context.sendBroadcast(intentServiceBR, null);

        dbManager = new DataManager(context);

        Bundle bundle = intent.getExtras();
        // Expects a serialized Alarm under the key "alarm"; without it, the reads below fail.
        Alarm alarm = (Alarm) bundle.getSerializable("alarm");

        Log.e("Mobile Number", "" + alarm.mobileNo);

        if(alarm.action.equals("start")){

            System.out.println("motor started");
            // Password "1234" gives the command "*1234ON#"; the stop branch gives "*1234OFF#".
            String finalCommand = "*" + alarm.password + "ON#";

            CommonFunctions.sendMessage(context, finalCommand, alarm.mobileNo);
        }
        else if(alarm.action.equals("stop")){

            System.out.println("motor stopped");
            String finalCommand = "*" + alarm.password + "OFF#";

            CommonFunctions.sendMessage(context, finalCommand, alarm.mobileNo);
        }
    }
}
