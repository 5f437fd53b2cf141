/*
 * ButterKnife click listener that forwards a debounced click to the fragment's checkUpdate.
 */
package com.zenvitor.tv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckUpdateClickListener  extends DebouncingOnClickListener {
    
    final UserSettingsFragment_ViewBinding binding;
    final UserSettingsFragment fragment;
    
    CheckUpdateClickListener(UserSettingsFragment_ViewBinding binding, UserSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops further clicks until the main thread has handled this
        // one.
        fragment.checkUpdate();
    }
}
