/*
 * Lists LiveStream channels in an AdapterView. Each channel_list_item row shows a three-digit
 * running number, the name, a Glide-loaded icon, and favourite and lock markers. setChannels
 * replaces the list and notifies observers. getView then reads each row's channel through
 * getChannelAt and reuses rows through a ViewHolder stored in the view tag.
 */
package com.zenvitor.tv.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.tv.R;
import com.zenvitor.tv.model.LiveStream;

import java.util.List;
import java.util.Locale;

public class LiveAdapter extends BaseAdapter {
    private Context context;
    private List<LiveStream> channels;

    public LiveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null when no list is set or the list is empty; otherwise the position must lie
     * inside the list, or get throws.
     */
    public LiveStream getChannelAt(int position) {
        if (channels == null || channels.isEmpty())
            return null;
        return channels.get(position);
    }

    public void setChannels(List<LiveStream> list) {
        // A null list is ignored and no refresh is sent, so the old rows stay.
        if (list == null)
            return;
        this.channels = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (channels == null) {
            return 0;
        }
        return channels.size();
    }

    @Override
    public Object getItem(int i) {
        return channels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // getView is only asked for positions below getCount, so with a non-empty list this
        // channel is non-null.
        LiveStream channel = getChannelAt(i);

        ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.channel_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // Rows for this adapter are inflated only in the branch above, where the ViewHolder is
            // stored as the tag, so the cast reads it back.
            holder = (ViewHolder) view.getTag();
        }

        // Each icon is set in both branches so that a recycled row drops the state of the channel
        // it showed before.
        if (channel.isFavorite()) {
            holder.channelFav.setVisibility(View.VISIBLE);
        } else {
            holder.channelFav.setVisibility(View.GONE);
        }

        if (channel.isLocked()) {
            holder.channelLock.setVisibility(View.VISIBLE);
        } else {
            holder.channelLock.setVisibility(View.GONE);
        }

        // Numbers are 1-based and padded to at least three digits using ASCII digits: position 0
        // shows "001", 41 shows "042", and 999 shows "1000", because the padding only sets a
        // minimum width.
        String channelNumber = String.format(Locale.ENGLISH, "%03d", (i + 1));
        holder.channelNumber.setText(channelNumber);
        holder.channelName.setText(channel.getName());

        // Exceptions while starting the Glide load are swallowed; the number and name above are
        // already set.
        try {
            // app_logo covers both loading and failure; there is no size override, so the image is
            // sized to the view.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(channel.getStreamIcon());

            requestBuilder.apply(options);
            requestBuilder.into(holder.channelImage);
        } catch (Exception e) {
            // ignore
        }

        return view;
    }

    public class ViewHolder {
        TextView channelNumber;
        TextView channelName;
        ImageView channelImage;
        ImageView channelFav;
        ImageView channelLock;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
