/*
 * Forwards every series list delivered to this observer straight to the fragment's seriesAdapter
 * through setSeries, without filtering or copying it.
 */
package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.SeriesInfo;

import java.util.List;

class SeriesItemsObserver implements Observer<List<SeriesInfo>> {

    final SeriesFragment fragment;

    SeriesItemsObserver(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<SeriesInfo> seriesInfoList) {
        fragment.seriesAdapter.setSeries(seriesInfoList);
    }
}
