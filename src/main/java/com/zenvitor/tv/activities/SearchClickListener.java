/*
 * Routes clicks on the search button to LiveActivity.onSearchButtonClick; ButterKnife's debouncing
 * base class ignores a second click that arrives before the first is handled.
 */
package com.zenvitor.tv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {

    final LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    SearchClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onSearchButtonClick();
    }
}
