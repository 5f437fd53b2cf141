/*
 * When run, hands the live-stream list from the captured ContentBundle to the activity's
 * saveLiveStreams, on whatever thread runs it.
 */
package com.zenvitor.tv.activities;

import com.zenvitor.tv.api.ContentBundle;

class MainUpdateRunnable implements Runnable {
    final MainActivity activity;
    final ContentBundle data;

    MainUpdateRunnable(MainActivity activity, ContentBundle data) { this.activity=activity; this.data=data; }
    @Override
    public void run() {
        activity.saveLiveStreams(data.getLiveStreams());
    }
}
