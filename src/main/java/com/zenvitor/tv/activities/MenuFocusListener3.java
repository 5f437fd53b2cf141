package com.zenvitor.tv.activities;

import android.view.View;

class MenuFocusListener3 implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    MenuFocusListener3(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Passes every focus change, in either direction, to the fragment.
        fragment.postFocusMessage(hasFocus);
    }
}
