/*
 * Sends long presses on rows of the category list to LiveActivity.onLongCategoryItemClick with the
 * list view and the pressed position. The activity's boolean answer is returned unchanged, so the
 * activity decides whether the press counts as handled.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    CategoryItemLongClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return activity.onLongCategoryItemClick(parent, position);
    }
}
