/*
 * Feeds search text typed in LiveActivity into channelViewModel and attaches one observer that
 * shows the results.
 */
package com.zenvitor.tv.activities;

import androidx.appcompat.widget.SearchView;

class LiveSearchQueryListener implements SearchView.OnQueryTextListener {
    final LiveActivity activity;

    LiveSearchQueryListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Clearing the box keeps the last results, because only non-empty text updates the query.
        if (newText.isEmpty()) return false;
        activity.channelViewModel.setSearchQuery(newText);
        // The hasObservers check stops a new SearchResultsObserver being added for each typed
        // character.
        if (!activity.channelViewModel.getSearchResults().hasObservers()) {
            activity.channelViewModel.getSearchResults().observe(activity, new SearchResultsObserver(this));
        }
        return false;
    }
}
