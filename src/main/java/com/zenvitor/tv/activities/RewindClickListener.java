/*
 * Routes clicks on the bound view to VodActivity.onRewClicked; ButterKnife's debouncing base class
 * ignores a second click that arrives before the first is handled.
 */
package com.zenvitor.tv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewindClickListener extends DebouncingOnClickListener {

    final VodActivity activity;
    final VodActivity_ViewBinding binding;

    RewindClickListener(VodActivity_ViewBinding binding, VodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onRewClicked();
    }
}
