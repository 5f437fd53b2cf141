/*
 * Writes each batch of series search results into the adapter of the fragment reached through the
 * owning search listener.
 */
package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.SeriesInfo;

import java.util.List;

class SeriesSearchResultsObserver implements Observer<List<SeriesInfo>> {
    final SeriesSearchListener outer;

    SeriesSearchResultsObserver(SeriesSearchListener listener) {
        this.outer = listener;
    }

    @Override
    public void onChanged(List<SeriesInfo> series) {
        this.outer.fragment.seriesAdapter.setSeries(series);
    }
}
