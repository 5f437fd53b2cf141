/*
 * Shows the soft keyboard through the series fragment for the view holding focus whenever the
 * search field gains focus; losing focus does nothing.
 */
package com.zenvitor.tv.fragment;

import android.view.View;

class SeriesFocusListener implements View.OnFocusChangeListener {
    final SeriesFragment fragment;

    SeriesFocusListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            View focused = view.findFocus();
            this.fragment.showKeyboard(focused);
        }
    }
}
