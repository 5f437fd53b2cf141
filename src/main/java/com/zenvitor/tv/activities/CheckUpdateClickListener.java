/*
 * Starts the splash screen's update check when the bound view is clicked; ButterKnife's debouncing
 * base class drops a second click that arrives before the first is handled.
 */
package com.zenvitor.tv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckUpdateClickListener extends DebouncingOnClickListener {

    final SplashScreen_ViewBinding binding;
    final SplashScreen screen;

    CheckUpdateClickListener(SplashScreen_ViewBinding binding, SplashScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }

    @Override
    public void doClick(View v) {
        screen.checkUpdate();
    }
}
