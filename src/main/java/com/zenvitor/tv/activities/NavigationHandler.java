/*
 * Turns integer message codes from the menu into navigation on the home screen. It is posted to
 * through MainActivity.navigationHandler and always acts on the activity it was built with.
 */
package com.zenvitor.tv.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class NavigationHandler extends Handler {
    final MainActivity activity;

    NavigationHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Intent intent;
        // Codes: 0 opens live TV, 1 to 3 open StreamsActivity for "movie", "series" and
        // "onDemand", 4 opens settings and 5 shows the exit dialog; any other code is ignored.
        switch (msg.what) {
            case 0:
                intent = new Intent(activity, LiveActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(activity, StreamsActivity.class);
                intent.putExtra("id", "movie");
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, StreamsActivity.class);
                intent.putExtra("id", "series");
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity, StreamsActivity.class);
                intent.putExtra("id", "onDemand");
                activity.startActivity(intent);
                break;
            case 4:
                intent = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent);
                break;
            case 5:
                activity.showExitDialog();
                break;
            default:
                break;
        }
    }
}
