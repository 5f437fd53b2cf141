/*
 * Turns a view click into a bare message on MainActivity's shared static navigationHandler, with
 * no data beyond the code. The stored fragment is never read.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class ExitMenuClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    ExitMenuClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Ignored without a handler; otherwise posts the empty message with code 5.
        if (MainActivity.navigationHandler != null) MainActivity.navigationHandler.sendEmptyMessage(5);
    }
}
