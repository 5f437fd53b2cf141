/*
 * Refreshes LiveActivity's category list whenever the stored categories change, and reloads the
 * channels of the current category.
 */
package com.zenvitor.tv.activities;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.LiveCategory;

import java.util.List;

class LiveCategoryObserver implements Observer<List<LiveCategory>> {
    final LiveActivity activity;

    LiveCategoryObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<LiveCategory> categories) {
        activity.packageAdapter.setCategories(categories);
        // The category at the saved packageIndex, not the first one, decides which channels load.
        activity.loadChannels(activity.packageAdapter.getCategoryAt(activity.packageIndex).getCategoryId());
    }
}
