/*
 * ButterKnife click listener that forwards a debounced click to the fragment's onResetAppClicked.
 */
package com.zenvitor.tv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetAppClickListener extends DebouncingOnClickListener {

    final UserSettingsFragment_ViewBinding binding;
    final UserSettingsFragment fragment;

    ResetAppClickListener(UserSettingsFragment_ViewBinding binding, UserSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only for the first click until the main thread has handled it; repeats in between
        // are dropped.
        fragment.onResetAppClicked();
    }
}
