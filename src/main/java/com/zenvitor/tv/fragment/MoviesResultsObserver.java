/*
 * Shows movie search results by passing each update to the adapter of the fragment reached through
 * the owning search listener.
 */
package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.StreamItem;

import java.util.List;

class MoviesResultsObserver implements Observer<List<StreamItem>> {
    final MoviesSearchListener owner;

    MoviesResultsObserver(MoviesSearchListener listener) {
        this.owner = listener;
    }

    @Override
    public void onChanged(List<StreamItem> items) {
        this.owner.fragment.movieAdapter.setMovies(items);
    }
}
