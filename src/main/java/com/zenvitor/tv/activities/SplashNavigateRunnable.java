/*
 * Carries a downloaded bundle so that, when run, its live categories go to
 * SplashScreen.populateCategories on whatever thread runs it.
 */
package com.zenvitor.tv.activities;

import com.zenvitor.tv.api.ContentBundle;

class SplashNavigateRunnable implements Runnable {
    final SplashScreen screen;
    final ContentBundle result;

    SplashNavigateRunnable(SplashScreen screen, ContentBundle result) {
        this.screen = screen;
        this.result = result;
    }

    @Override
    public void run() {
        SplashScreen.populateCategories(screen, result.getLiveCategories());
    }
}
