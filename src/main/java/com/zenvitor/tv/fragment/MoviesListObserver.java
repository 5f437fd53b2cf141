/*
 * Replaces the movie adapter's contents with each list update from the observed LiveData; the
 * adapter is read from the fragment at delivery time.
 */
package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.StreamItem;

import java.util.List;

class MoviesListObserver implements Observer<List<StreamItem>> {
    final MoviesFragment fragment;

    MoviesListObserver(MoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<StreamItem> items) {
        this.fragment.movieAdapter.setMovies(items);
    }
}
