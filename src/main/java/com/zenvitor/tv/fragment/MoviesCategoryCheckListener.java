/*
 * Reacts to a category radio-button check by storing the chosen category id on the movies fragment
 * and then showing that category.
 */
package com.zenvitor.tv.fragment;

import android.widget.RadioGroup;

import com.zenvitor.tv.model.VodCategory;

import java.util.List;

class MoviesCategoryCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MoviesFragment fragment;
    final List<VodCategory> categories;

    MoviesCategoryCheckListener(MoviesFragment fragment, List<VodCategory> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is taken as a list index, so button ids must match list positions.
        VodCategory category = this.categories.get(checkedId);
        this.fragment.currentCategoryId = category.getCategoryId();
        this.fragment.showCategory(this.fragment.currentCategoryId);
    }
}
