/*
 * Mirrors a movie cell's focus onto its title: the title is selected while the cell is focused and
 * deselected when focus leaves.
 */
package com.zenvitor.tv.adapter;

import android.view.View;

class MovieFocusListener implements View.OnFocusChangeListener {
    final MovieAdapter.MovieViewHolder holder;
    final MovieAdapter adapter;

    MovieFocusListener(MovieAdapter.MovieViewHolder holder, MovieAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        holder.movieTitle.setSelected(hasFocus);
    }
}
