/*
 * Routes clicks on the bound view to SplashScreen.startActivate; ButterKnife's debouncing base
 * class drops a second click that arrives before the first is handled.
 */
package com.zenvitor.tv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartActivateClickListener extends DebouncingOnClickListener {

    final SplashScreen_ViewBinding binding;
    final SplashScreen screen;

    StartActivateClickListener(SplashScreen_ViewBinding binding, SplashScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }

    @Override
    public void doClick(View v) {
        screen.startActivate();
    }
}
