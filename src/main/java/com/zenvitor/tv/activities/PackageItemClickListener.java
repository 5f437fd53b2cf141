/*
 * Sends taps on rows of the package list to LiveActivity.onPackageItemClick, passing only the list
 * view and the tapped position.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.AdapterView;

class PackageItemClickListener implements AdapterView.OnItemClickListener {

    final LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    PackageItemClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onPackageItemClick(parent, position);
    }
}
