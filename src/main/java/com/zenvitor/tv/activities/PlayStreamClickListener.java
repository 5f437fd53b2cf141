/*
 * Click listener for the movie details screen that starts playback through the activity's
 * playStream. DebouncingOnClickListener drops clicks that arrive in quick succession.
 */
package com.zenvitor.tv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayStreamClickListener extends DebouncingOnClickListener {
    final MovieDetailsActivity_ViewBinding binding;
    final MovieDetailsActivity activity;

    PlayStreamClickListener(MovieDetailsActivity_ViewBinding binding, MovieDetailsActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

    @Override
    public void doClick(View view) {
        activity.playStream();
    }
}
