/*
 * Runs after boot and launches SplashScreen in a new task, but only for a BOOT_COMPLETED intent
 * and only when the "runOnStartUp" flag in the "user_info" preferences is true; a missing flag
 * counts as true.
 */
package com.zenvitor.tv.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zenvitor.tv.activities.SplashScreen;

class BootStartRunnable implements Runnable {

    final BootUpReceiver receiver;
    final Context context;
    final Intent intent;

    BootStartRunnable(BootUpReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        SharedPreferences userInfo = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        if (userInfo.getBoolean("runOnStartUp", true) &&
            "android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            Intent intentStartUp = new Intent(context, SplashScreen.class);
            // A new-task flag is needed because a receiver's context is not an activity.
            intentStartUp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentStartUp);
        }
    }
}
