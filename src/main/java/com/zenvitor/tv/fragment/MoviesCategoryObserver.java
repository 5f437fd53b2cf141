package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.SeriesCategory;

import java.util.List;

class MoviesCategoryObserver implements Observer<List<SeriesCategory>> {
    final MoviesFragment fragment;

    MoviesCategoryObserver(MoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<SeriesCategory> categories) {
        // Null emissions are skipped, so categories are only built from a real list.
        if (categories != null) {
            this.fragment.populateCategories(categories);
        }
    }
}
