/*
 * Handles a tap on a result in LiveActivity's search popup.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.AdapterView;

import com.zenvitor.tv.model.LiveStream;

class LiveChannelClickListener implements AdapterView.OnItemClickListener {
    final LiveActivity activity;

    LiveChannelClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LiveStream channel = activity.searchAdapter.getChannelAt(position);
        // An unlocked channel plays at once, the channels of its own category load and the popup
        // closes. A locked one first asks for the password, passing its result position.
        if (!channel.isLocked()) {
            activity.playChannel(channel);
            activity.loadChannels(channel.getCategoryId());
            activity.searchPopup.dismiss();
        } else {
            activity.promptChannelPasswordForPosition(channel, position);
        }
    }
}
