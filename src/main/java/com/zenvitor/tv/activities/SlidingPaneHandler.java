/*
 * Maps code 0 to opening and code 1 to closing MainActivity's sliding menu pane;
 * MenuFragment.postFocusMessage sends these codes, and any other code is ignored.
 */
package com.zenvitor.tv.activities;

import android.os.Handler;
import android.os.Message;

class SlidingPaneHandler extends Handler {
    final MainActivity activity;

    SlidingPaneHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.slidingPane.openPane();
                break;
            case 1:
                activity.slidingPane.closePane();
                break;
            default:
                break;
        }
    }
}
