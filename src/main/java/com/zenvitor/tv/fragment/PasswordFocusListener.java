/*
 * Asks UserSettingsFragment to open the keyboard when its view gains focus. Losing focus is
 * ignored.
 */
package com.zenvitor.tv.fragment;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {

    final UserSettingsFragment fragment;

    PasswordFocusListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Passes the view that really holds focus, which is this view or a focused child, as
            // found by findFocus().
            fragment.showKeyboard(view.findFocus());
        }
    }
}
