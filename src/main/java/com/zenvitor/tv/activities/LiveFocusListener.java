/*
 * Opens the soft keyboard for the view holding focus inside the view that just gained it; losing
 * focus does nothing.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class LiveFocusListener implements View.OnFocusChangeListener {
    final LiveActivity activity;

    LiveFocusListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            final View current = v.findFocus();
            activity.showKeyboard(current);
        }
    }
}
