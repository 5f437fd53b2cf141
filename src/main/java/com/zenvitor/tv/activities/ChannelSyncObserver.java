/*
 * Merges stored favorite and lock flags into a freshly fetched live channel list, saves the list
 * and leaves the splash screen for MainActivity.
 */
package com.zenvitor.tv.activities;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.ChannelState;
import com.zenvitor.tv.model.LiveStream;

import java.util.List;

class ChannelSyncObserver implements Observer<List<ChannelState>> {
    final SplashScreen screen;
    final List<LiveStream> channels;

    ChannelSyncObserver(SplashScreen screen, List<LiveStream> channels) {
        this.screen = screen;
        this.channels = channels;
    }

    @Override
    public void onChanged(List<ChannelState> channelStates) {
        if (channelStates != null) {
            // re-apply stored channel state to the freshly-fetched list
            for (ChannelState cs : channelStates) {
                for (LiveStream live : channels) {
                    // Stream ids are compared as text against entity ids, and only states with
                    // origin 1 refer to channels.
                    if (cs.getEntityId().equals(live.getStreamId().toString()) && cs.getOrigin() == 1) {
                        live.setFavorite(cs.isFavorite());
                        live.setLocked(cs.isLocked());
                    }
                }
            }
        }
        // The list is saved before MainActivity starts, and finish takes the splash screen off the
        // back stack.
        screen.liveChannelViewModel.replaceAll(channels);
        Intent home = new Intent(screen, MainActivity.class);
        screen.startActivity(home);
        screen.finish();
    }
}
