/*
 * Sends long presses on channel rows to LiveActivity.onLongChannelItemClick with the list view and
 * position, and returns the activity's answer so the activity decides whether the press is
 * consumed.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    ChannelItemLongClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return activity.onLongChannelItemClick(parent, position);
    }
}
