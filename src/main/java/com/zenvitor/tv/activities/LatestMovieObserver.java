/*
 * Bridges a LiveData of StreamItem to MainActivity.fetchMovieDetails. Every emission starts
 * another fetch, even when the same item is emitted again.
 */
package com.zenvitor.tv.activities;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.StreamItem;

/**
 * Each emitted StreamItem triggers a movie-details fetch keyed by its stream id as a string. A
 * null item or id throws.
 */
class LatestMovieObserver implements Observer< StreamItem > {
    final MainActivity activity;

    LatestMovieObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(StreamItem streamItem) {
        activity.fetchMovieDetails(streamItem.getStreamId().toString());
    }
}
