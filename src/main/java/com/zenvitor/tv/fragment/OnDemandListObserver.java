/*
 * Pushes each live stream list update into the on-demand fragment's adapter as its channel list,
 * replacing what it showed before.
 */
package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.LiveStream;

import java.util.List;

class OnDemandListObserver implements Observer<List<LiveStream>> {
    final OnDemandFragment fragment;

    OnDemandListObserver(OnDemandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<LiveStream> streams) {
        this.fragment.adapter.setChannels(streams);
    }
}
