/*
 * Relays the focus flag of its view to MenuFragment.postFocusMessage. As with the other menu focus
 * listeners, which view changed is not reported.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class SettingsMenuFocusListener implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    SettingsMenuFocusListener(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Forwards each focus change, true or false, to the fragment.
        fragment.postFocusMessage(hasFocus);
    }
}
