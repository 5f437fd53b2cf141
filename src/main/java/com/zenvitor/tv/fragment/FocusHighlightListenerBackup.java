package com.zenvitor.tv.fragment;

import android.view.View;

class FocusHighlightListenerBackup implements View.OnFocusChangeListener {

    final UserSettingsFragment fragment;

    FocusHighlightListenerBackup(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.showKeyboard(view.findFocus());
        }
    }
}
