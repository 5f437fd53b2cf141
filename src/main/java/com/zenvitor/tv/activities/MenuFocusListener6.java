package com.zenvitor.tv.activities;

import android.view.View;

class MenuFocusListener6 implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    MenuFocusListener6(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gain and loss are both forwarded to the fragment.
        fragment.postFocusMessage(hasFocus);
    }
}
