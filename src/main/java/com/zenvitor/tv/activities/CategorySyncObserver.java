/*
 * Merges stored per-category state into a freshly fetched live category list, then hands the list
 * to liveCategoryViewModel.insertAll.
 */
package com.zenvitor.tv.activities;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.ChannelState;
import com.zenvitor.tv.model.LiveCategory;

import java.util.List;

class CategorySyncObserver implements Observer<List<ChannelState>> {
    final SplashScreen screen;
    final List<LiveCategory> categories;

    CategorySyncObserver(SplashScreen screen, List<LiveCategory> categories) {
        this.screen = screen;
        this.categories = categories;
    }

    @Override
    public void onChanged(List<ChannelState> channelStates) {
        // apply stored category state to the fetched list
        if (channelStates != null) {
            for (ChannelState cs : channelStates) {
                for (LiveCategory cat : categories) {
                    // Only states with origin 2 apply to categories; a match copies the stored
                    // order into position and the locked flag into selected.
                    if (cs.getEntityId().equals(cat.getCategoryId()) && cs.getOrigin() == 2) {
                        cat.setPosition(cs.getItemOrder());
                        cat.setSelected(cs.isLocked());
                    }
                }
            }
        }
        // Runs even when channelStates is null, so the categories are stored with their fetched
        // values.
        screen.liveCategoryViewModel.insertAll(categories);
    }
}
