package com.zenvitor.tv.activities;

import android.view.View;

class MenuFocusListener2 implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    MenuFocusListener2(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both focus gain and loss are passed on unchanged.
        fragment.postFocusMessage(hasFocus);
    }
}
