/*
 * Runs when the saved-states LiveData emits and applies those states to the live categories before
 * they are stored. Every state is compared against every category, so the cost grows with both
 * list sizes. When several states match one category, the last one wins.
 */
package com.zenvitor.tv.activities;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.ChannelState;
import com.zenvitor.tv.model.LiveCategory;

import java.util.List;

/**
 * Copies saved type-2 states onto categories whose categoryId matches: selected from isLocked,
 * position from getItemOrder. Then publishes to liveViewModel.
 */
class CategorySettingsObserver implements Observer<List<ChannelState>> {
    final MainActivity activity;
    final List<LiveCategory> items;
    CategorySettingsObserver(MainActivity activity, List<LiveCategory> items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public void onChanged(List<ChannelState> savedData) {
        String id;
        // A null saved list skips merging but the items are still published.
        if(savedData != null) {
            for ( ChannelState state : savedData)
            {
                for (LiveCategory l : items)
                {
                    // The entity id is read and compared before the origin is checked. A saved
                    // state with a null id therefore throws here even when its origin is not 2.
                    id = state.getEntityId();
                    if(id.equals(l.getCategoryId()) && state.getOrigin() == 2)
                    {
                        l.setSelected(state.isLocked());
                        l.setPosition(state.getItemOrder());
                    }
                }
            }
        }

        activity.liveViewModel.insertAll(items);
    }

}
