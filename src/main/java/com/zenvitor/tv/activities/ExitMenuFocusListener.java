/*
 * Relays one menu view's focus changes to its MenuFragment through postFocusMessage. Only the flag
 * is passed, so the call does not say which view changed.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class ExitMenuFocusListener implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    ExitMenuFocusListener(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain and loss are both forwarded to the fragment.
        fragment.postFocusMessage(hasFocus);
    }
}
