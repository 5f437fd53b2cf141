/*
 * Runs a series name search as the query text changes and restores the full list when it is
 * cleared; submitting does nothing extra.
 */
package com.zenvitor.tv.fragment;

import androidx.appcompat.widget.SearchView;

class SeriesSearchListener implements SearchView.OnQueryTextListener {
    final SeriesFragment fragment;

    SeriesSearchListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (!query.isEmpty()) {
            // Every change that leaves text starts a new search; results arrive through the single
            // results observer.
            this.fragment.contentViewModel.searchByName(query);
            // one results observer, living as long as the fragment's view
            if (!this.fragment.contentViewModel.getSearchResults().hasObservers()) {
                this.fragment.contentViewModel.getSearchResults().observe(this.fragment.getViewLifecycleOwner(), new SeriesSearchResultsObserver(this));
            }
        } else {
            // An empty query shows the full list again
            this.fragment.loadSeries();
        }
        // Returning false leaves the search view's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
