/*
 * Routes its view's focus changes into MenuFragment.postFocusMessage. Every menu focus listener
 * makes the same call, so only the boolean reaches the fragment.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class LiveMenuFocusListener implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    LiveMenuFocusListener(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Forwards both gaining and losing focus to the fragment.
        fragment.postFocusMessage(hasFocus);
    }
}
