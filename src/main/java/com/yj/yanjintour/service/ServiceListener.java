/*
 * Receives system broadcasts and sends time ticks, screen-off and boot-completed to handleTick;
 * screen-on and shutdown lead to no action.
 */
package com.yj.yanjintour.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ServiceListener extends BroadcastReceiver {

    String screenOnAction = Intent.ACTION_SCREEN_ON;
    String screenOffAction = Intent.ACTION_SCREEN_OFF;
    String bootCompletedAction = Intent.ACTION_BOOT_COMPLETED;
    String shutdownAction = Intent.ACTION_SHUTDOWN;
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept so handleTick can use the latest receiving context.
        this.context = context;
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
            handleTick();
        }
        if (screenOnAction.equals(intent.getAction())) {
        } else if (screenOffAction.equals(intent.getAction())) {
            handleTick();
        }
        if (intent.getAction().equals(bootCompletedAction)) {
            handleTick();
        } else if (intent.getAction().equals(shutdownAction)) {
        }
    }

    private void handleTick() {}


}
