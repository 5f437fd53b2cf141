/*
 * One of the menu's focus relays: it reports only hasFocus to MenuFragment.postFocusMessage and
 * leaves the view argument unused.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class OnDemandMenuFocusListener implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    OnDemandMenuFocusListener(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining and losing focus both reach postFocusMessage.
        fragment.postFocusMessage(hasFocus);
    }
}
