/*
 * Reacts to each new channel list by loading it into the channel adapter, selecting the list's
 * first row and moving focus to the channel list, whose left key leads to the package list.
 */
package com.zenvitor.tv.activities;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.LiveStream;

import java.util.List;

class ChannelListObserver implements Observer<List<LiveStream>> {

    final LiveActivity activity;

    ChannelListObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<LiveStream> channels) {
        activity.channelAdapter.setChannels(channels);
        activity.channelsRV.setSelectionAfterHeaderView();
        activity.channelsRV.setNextFocusLeftId(activity.packagesRV.getId());
        activity.channelsRV.requestFocus();

        // Cleared after use, so only the first delivered list selects the stored channel index.
        if (activity.firstLoad) {
            activity.selectChannel(activity.channelIndex);
            activity.firstLoad = false;
        }
    }
}
