/*
 * Keeps a channel cell's title selected exactly while the view carrying this listener has focus,
 * so any selected styling on nameText follows focus.
 */
package com.zenvitor.tv.adapter;

import android.view.View;

/**
 * Ties the title's selected state to focus changes on whichever view this listener is attached to.
 */
class ChannelHolderFocusListener implements View.OnFocusChangeListener{
    final ChannelGridAdapter.ChannelViewHolder holder;
    final ChannelGridAdapter adapter;

    /**
     * Both references are held for the listener's lifetime, and only holder is read.
     */
    ChannelHolderFocusListener(ChannelGridAdapter.ChannelViewHolder holder, ChannelGridAdapter adapter){
        this.holder = holder;
        this.adapter =adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Selected exactly while focused; the view argument is ignored.
        holder.nameText.setSelected((hasFocus));
    }
}
