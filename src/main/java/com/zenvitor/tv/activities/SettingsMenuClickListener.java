/*
 * Translates a click into a code on the static MainActivity.navigationHandler, so it has an effect
 * only while that handler is set. The fragment goes unused.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class SettingsMenuClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    SettingsMenuClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dropped while navigationHandler is null; otherwise sends an empty message with code 4.
        if (MainActivity.navigationHandler != null) MainActivity.navigationHandler.sendEmptyMessage(4);
    }
}
