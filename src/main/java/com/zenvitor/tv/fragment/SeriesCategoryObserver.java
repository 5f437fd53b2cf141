/*
 * Forwards each category list emitted by the LiveData it observes to
 * SeriesFragment.loadCategories().
 */
package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.SeriesCategory;

import java.util.List;

class SeriesCategoryObserver implements Observer<List<SeriesCategory>> {

    final SeriesFragment fragment;

    SeriesCategoryObserver(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<SeriesCategory> seriesCategoryList) {
        // A null emission is dropped, so loadCategories only ever receives a list. An empty list
        // still gets through.
        if (seriesCategoryList != null) {
            fragment.loadCategories(seriesCategoryList);
        }
    }
}
