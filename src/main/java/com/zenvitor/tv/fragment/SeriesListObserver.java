/*
 * Replaces the series adapter's contents with each full series list delivered by the observed
 * LiveData, reading the adapter from the fragment at delivery time.
 */
package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.SeriesInfo;

import java.util.List;

class SeriesListObserver implements Observer<List<SeriesInfo>> {
    final SeriesFragment fragment;

    SeriesListObserver(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<SeriesInfo> series) {
        this.fragment.seriesAdapter.setSeries(series);
    }
}
