/*
 * Runs when the settings LiveData emits: it applies the saved per-channel flags to the fetched
 * streams, then hands the whole list to the view model with replaceAll. Every state is checked
 * against every stream. When one stream has duplicate states, the last one wins.
 */
package com.zenvitor.tv.activities;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.ChannelState;
import com.zenvitor.tv.model.LiveStream;

import java.util.List;

/**
 * Copies favorite and locked flags from saved type-1 states onto live streams with a matching id,
 * then hands the list to liveChannelViewModel.
 */
class ChannelSettingsObserver implements Observer<List<ChannelState>> {
    final MainActivity activity;
    final List<LiveStream> items;
    ChannelSettingsObserver(MainActivity activity, List<LiveStream> items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public void onChanged(List<ChannelState> savedData) {
        String streamId;
        // A null saved list skips merging but still publishes the items.
        if(savedData != null) {
            for ( ChannelState state : savedData)
            {
                for (LiveStream l : items)
                {
                    streamId = state.getEntityId();
                    // Ids are compared as strings, so getStreamId must not be null. For example, a
                    // stream id 15 matches a saved entity id "15" but not "015".
                    if(streamId.equals(l.getStreamId().toString()) && state.getOrigin() == 1)
                    {
                        l.setFavorite(state.isFavorite());
                        l.setLocked(state.isLocked());
                    }
                }
            }
        }
        activity.liveChannelViewModel.replaceAll(items);
    }

}
