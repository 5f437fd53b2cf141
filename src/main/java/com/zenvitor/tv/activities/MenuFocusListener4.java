package com.zenvitor.tv.activities;

import android.view.View;

class MenuFocusListener4 implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    MenuFocusListener4(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining and losing focus both reach postFocusMessage.
        fragment.postFocusMessage(hasFocus);
    }
}
