/*
 * When the search field gains focus, asks the movies fragment to show the soft keyboard for
 * whichever view now holds focus.
 */
package com.zenvitor.tv.fragment;

import android.view.View;

class MoviesFocusListener implements View.OnFocusChangeListener {
    final MoviesFragment fragment;

    MoviesFocusListener(MoviesFragment fragment) {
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
