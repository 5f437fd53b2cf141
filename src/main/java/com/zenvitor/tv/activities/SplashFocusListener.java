/*
 * On gaining focus, asks SplashScreen.showKeyboard to open the soft keyboard for the focused view
 * inside this one; losing focus is ignored.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class SplashFocusListener implements View.OnFocusChangeListener {
    final SplashScreen screen;

    SplashFocusListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            final View current = v.findFocus();
            SplashScreen.showKeyboard(screen, current);
        }
    }
}
