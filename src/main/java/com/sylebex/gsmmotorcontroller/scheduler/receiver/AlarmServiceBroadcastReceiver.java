/*
 * Starts AlarmService on every broadcast it receives, whatever the intent carries.
 */
package com.sylebex.gsmmotorcontroller.scheduler.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylebex.gsmmotorcontroller.scheduler.services.AlarmService;

public class AlarmServiceBroadcastReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent serviceIntent =  new Intent(context, AlarmService.class);
        // Includes the broadcast sent by AlarmAlertBroadcastReceiver each time an alarm fires.
        context.startService(serviceIntent);
    }

}
