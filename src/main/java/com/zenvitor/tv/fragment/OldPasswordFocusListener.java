/*
 * Shows the keyboard via UserSettingsFragment whenever its view gains focus. A focus loss is
 * ignored.
 */
package com.zenvitor.tv.fragment;

import android.view.View;

class OldPasswordFocusListener implements View.OnFocusChangeListener {

    final UserSettingsFragment fragment;

    OldPasswordFocusListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // findFocus() returns this view or the descendant holding focus, and that view is what
            // receives the keyboard.
            fragment.showKeyboard(view.findFocus());
        }
    }
}
