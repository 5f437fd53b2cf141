package com.zenvitor.tv.activities;

/**
 * Calls observeLatestMovie on whichever thread runs it.
 */
class MainRefreshRunnable implements Runnable {
    final MainActivity activity;

    MainRefreshRunnable(MainActivity activity) { this.activity=activity;  }
    @Override
    public void run() {
        activity.observeLatestMovie();
    }
}
