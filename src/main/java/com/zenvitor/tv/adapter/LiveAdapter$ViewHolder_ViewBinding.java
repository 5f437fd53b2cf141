/*
 * Wires the five views of LiveAdapter.ViewHolder from a channel_list_item row: channel number,
 * name, image, favourite icon and lock icon. unbind nulls them again. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name with _ViewBinding appended.
 */
package com.zenvitor.tv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {

    private LiveAdapter.ViewHolder holder;

    public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;

        // Each lookup throws IllegalStateException, quoting the field description, if the id is
        // absent or the view has a different type.
        viewHolder.channelNumber = Utils.findRequiredViewAsType(view, R.id.tv_channel_number, "field 'channelNumber'", TextView.class);
        viewHolder.channelName = Utils.findRequiredViewAsType(view, R.id.tv_channel_name, "field 'channelName'", TextView.class);
        viewHolder.channelImage = Utils.findRequiredViewAsType(view, R.id.iv_channel_image, "field 'channelImage'", ImageView.class);
        viewHolder.channelFav = Utils.findRequiredViewAsType(view, R.id.iv_channel_fav, "field 'channelFav'", ImageView.class);
        viewHolder.channelLock = Utils.findRequiredViewAsType(view, R.id.iv_channel_lock, "field 'channelLock'", ImageView.class);
    }

    @Override
    public void unbind() {
        LiveAdapter.ViewHolder viewHolder = holder;
        // holder is cleared on the first unbind, so any later call throws here instead of silently
        // doing nothing.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        viewHolder.channelNumber = null;
        viewHolder.channelName = null;
        viewHolder.channelImage = null;
        viewHolder.channelFav = null;
        viewHolder.channelLock = null;
    }
}
