/*
 * Forwards a tap on an episode row to SeriesDetailsActivity.onEpisodeItemClick with the list and
 * the tapped position. The tapped view and row id are not passed on.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.AdapterView;

class SeriesEpisodeClickListener implements AdapterView.OnItemClickListener {
    final SeriesDetailsActivity_ViewBinding binding;
    final SeriesDetailsActivity activity;

    SeriesEpisodeClickListener(SeriesDetailsActivity_ViewBinding binding, SeriesDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onEpisodeItemClick(parent, position);
    }
}
