package com.zenvitor.tv.activities;

import android.view.View;

class MenuFocusListener5 implements View.OnFocusChangeListener {
    final MenuFragment fragment;

    MenuFocusListener5(MenuFragment fragment) { this.fragment=fragment; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Forwards each focus change, true or false, to the fragment.
        fragment.postFocusMessage(hasFocus);
    }
}
