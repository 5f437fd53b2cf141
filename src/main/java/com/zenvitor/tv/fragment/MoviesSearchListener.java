package com.zenvitor.tv.fragment;

import androidx.appcompat.widget.SearchView;

class MoviesSearchListener implements SearchView.OnQueryTextListener {
    final MoviesFragment fragment;

    MoviesSearchListener(MoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // A non-empty change runs a name search. The results observer is added once, with the
        // fragment's view as the lifecycle owner.
        if (!query.isEmpty()) {
            this.fragment.movieSearchViewModel.searchByName(query);
            if (!this.fragment.movieSearchViewModel.getSearchResults().hasObservers()) {
                this.fragment.movieSearchViewModel.getSearchResults().observe(this.fragment.getViewLifecycleOwner(), new MoviesResultsObserver(this));
            }
        } else {
            // An empty query shows the selected category again
            this.fragment.showCategory(this.fragment.currentCategoryId);
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
