/*
 * Opens the on-screen keyboard through UserSettingsFragment when a field gains focus. Losing focus
 * does nothing.
 */
package com.zenvitor.tv.fragment;

import android.view.View;

class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {

    final UserSettingsFragment fragment;

    ConfirmPasswordFocusListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // findFocus() yields the view itself or its focused descendant, so the keyboard
            // targets whatever actually holds focus.
            fragment.showKeyboard(view.findFocus());
        }
    }
}
