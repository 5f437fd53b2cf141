/*
 * Switches the splash form between two modes. Checked hides the username and password boxes and
 * shows the activation message; unchecked shows both boxes again.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.CompoundButton;

import com.zenvitor.tv.utils.AppPrefs;

class UsernameToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SplashScreen screen;

    UsernameToggleListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            // Focus goes to the button in the checked mode and to the username box otherwise, so
            // it always lands on a visible control.
            screen.usernameEditBox.setVisibility(View.GONE);
            screen.passwordEditBox.setVisibility(View.GONE);
            screen.messageTxtView.setText(AppPrefs.activationMessage);
            screen.activateButton.requestFocus();

        }else{
            screen.usernameEditBox.setVisibility(View.VISIBLE);
            screen.passwordEditBox.setVisibility(View.VISIBLE);
            screen.usernameEditBox.requestFocus();

        }
    }
}
