/*
 * Relays a click from a menu view to MainActivity's shared handler. Like the other menu click
 * listeners, it differs only in its message code, and its fragment goes unused.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class SeriesMenuClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    SeriesMenuClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Ignored without a handler; otherwise posts the empty message with code 2.
        if (MainActivity.navigationHandler != null) MainActivity.navigationHandler.sendEmptyMessage(2);
    }
}
