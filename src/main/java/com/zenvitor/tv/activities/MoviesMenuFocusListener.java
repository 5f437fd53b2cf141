/*
 * Sends this view's focus state to MenuFragment.postFocusMessage, the same call every menu focus
 * listener makes. Only the boolean tells the events apart.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class MoviesMenuFocusListener implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    MoviesMenuFocusListener(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both focus gain and loss are passed on unchanged.
        fragment.postFocusMessage(hasFocus);
    }
}
