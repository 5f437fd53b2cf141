/*
 * Wires the five views of LiveCatAdapter.ViewHolder from a channel_list_item row: number, name,
 * lock, image and favourite icon. unbind nulls them again. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name with _ViewBinding appended.
 */
package com.zenvitor.tv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;

public class LiveCatAdapter$ViewHolder_ViewBinding implements Unbinder {

    private LiveCatAdapter.ViewHolder holder;

    public LiveCatAdapter$ViewHolder_ViewBinding(LiveCatAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;

        // Each lookup throws IllegalStateException, quoting the field description, if the id is
        // absent or the view has another type.
        viewHolder.channelNumber = Utils.findRequiredViewAsType(view, R.id.tv_channel_number, "field 'channelNumber'", TextView.class);
        viewHolder.channelName = Utils.findRequiredViewAsType(view, R.id.tv_channel_name, "field 'channelName'", TextView.class);
        viewHolder.channelLock = Utils.findRequiredViewAsType(view, R.id.iv_channel_lock, "field 'channelLock'", ImageView.class);
        viewHolder.channelImage = Utils.findRequiredViewAsType(view, R.id.iv_channel_image, "field 'channelImage'", ImageView.class);
        viewHolder.channelFav = Utils.findRequiredViewAsType(view, R.id.iv_channel_fav, "field 'channelFav'", ImageView.class);
    }

    @Override
    public void unbind() {
        LiveCatAdapter.ViewHolder viewHolder = holder;
        // holder is cleared on the first unbind, so a second call fails here.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        viewHolder.channelNumber = null;
        viewHolder.channelName = null;
        viewHolder.channelLock = null;
        viewHolder.channelImage = null;
        viewHolder.channelFav = null;
    }
}
