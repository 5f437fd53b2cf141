/*
 * Marks a series item's title as selected only while the item view has focus, so the title's
 * selected state follows focus.
 */
package com.zenvitor.tv.adapter;

import android.view.View;

class SeriesViewHolderFocusListener implements View.OnFocusChangeListener{

    final SeriesAdapter.SeriesViewHolder holder;
    final SeriesAdapter adapter;

    SeriesViewHolderFocusListener(SeriesAdapter.SeriesViewHolder holder, SeriesAdapter adapter){
        this.holder = holder;
        this.adapter =adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Passes the focus flag straight through, so losing focus also clears the selection.
        holder.movieTitle.setSelected((hasFocus));
    }

}
