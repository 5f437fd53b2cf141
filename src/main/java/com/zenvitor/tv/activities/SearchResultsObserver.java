/*
 * Pushes each search result list into LiveActivity's search adapter, reaching the activity through
 * the query listener that registered this observer.
 */
package com.zenvitor.tv.activities;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.LiveStream;

import java.util.List;

class SearchResultsObserver implements Observer<List<LiveStream>> {
    final LiveSearchQueryListener searchListener;

    SearchResultsObserver(LiveSearchQueryListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void onChanged(List<LiveStream> channels) {
        // results bound to adapter
        searchListener.activity.searchAdapter.setChannels(channels);
    }
}
