/*
 * Loads the series for a category when its radio button is checked; unlike the movies listener,
 * the chosen id is not stored on the fragment.
 */
package com.zenvitor.tv.fragment;

import android.widget.RadioGroup;

import com.zenvitor.tv.model.SeriesCategory;

import java.util.List;

class SeriesCategoryCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SeriesFragment fragment;
    final List<SeriesCategory> categories;

    SeriesCategoryCheckListener(SeriesFragment fragment, List<SeriesCategory> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Button ids are list indices, as set in loadCategories.
        SeriesCategory category = this.categories.get(checkedId);
        this.fragment.showCategory(category.getCategoryId());
    }
}
