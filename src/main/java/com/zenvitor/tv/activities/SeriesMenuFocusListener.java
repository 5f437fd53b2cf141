/*
 * Reports its view's focus changes to MenuFragment through postFocusMessage. Neither the view nor
 * this listener is passed along.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class SeriesMenuFocusListener implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    SeriesMenuFocusListener(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Passes every focus change, in either direction, to the fragment.
        fragment.postFocusMessage(hasFocus);
    }
}
