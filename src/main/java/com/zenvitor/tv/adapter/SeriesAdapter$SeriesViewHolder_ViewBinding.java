/*
 * Binds the title TextView and cover ImageView of SeriesAdapter.SeriesViewHolder to the movie_name
 * and iv_poster views of a movie_item cell, and clears them on unbind. ButterKnife.bind finds this
 * class by name.
 */
package com.zenvitor.tv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;

public class SeriesAdapter$SeriesViewHolder_ViewBinding implements Unbinder {

    private SeriesAdapter.SeriesViewHolder holder;

    public SeriesAdapter$SeriesViewHolder_ViewBinding(SeriesAdapter.SeriesViewHolder viewHolder, View view) {
        this.holder = viewHolder;

        // Throws IllegalStateException, quoting the field text, if the id is missing or the view
        // has another type.
        viewHolder.movieTitle = Utils.findRequiredViewAsType(view, R.id.movie_name, "field 'movieTitle'", TextView.class);
        viewHolder.movieImageView = Utils.findRequiredViewAsType(view, R.id.iv_poster, "field 'movieImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SeriesAdapter.SeriesViewHolder viewHolder = holder;
        if (viewHolder == null) {
            // holder is cleared on the first unbind, so a second call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        viewHolder.movieTitle = null;
        viewHolder.movieImageView = null;
    }
}
