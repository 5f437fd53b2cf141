/*
 * Binds each new live channel list to LiveActivity's channel list and moves focus there, with left
 * navigation leading to the packages list.
 */
package com.zenvitor.tv.activities;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.LiveStream;

import java.util.List;

class LiveChannelObserver implements Observer<List<LiveStream>> {
    final LiveActivity activity;

    LiveChannelObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<LiveStream> channels) {
        activity.channelAdapter.setChannels(channels);
        // Every update resets the selection to the top before focus is taken.
        activity.channelsRV.setSelectionAfterHeaderView();
        activity.channelsRV.setNextFocusLeftId(activity.packagesRV.getId());
        activity.channelsRV.requestFocus();
        // firstLoad is one-shot: the saved channelIndex is selected once after a list arrives,
        // then cleared.
        if (activity.firstLoad) {
            activity.selectChannel(activity.channelIndex);
            activity.firstLoad = false;
        }
    }
}
