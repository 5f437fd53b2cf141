/*
 * Feeds each non-null category list from LiveData into the movies fragment, which builds its
 * category buttons from it; null updates are ignored.
 */
package com.zenvitor.tv.fragment;

import androidx.lifecycle.Observer;

import com.zenvitor.tv.model.VodCategory;

import java.util.List;

class MoviesCategoryObserver implements Observer<List<VodCategory>> {
    final MoviesFragment fragment;

    MoviesCategoryObserver(MoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<VodCategory> categories) {
        if (categories != null) {
            this.fragment.populateCategories(categories);
        }
    }
}
