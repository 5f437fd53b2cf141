/*
 * Feeds a RecyclerView grid of LiveStream items, each cell showing a Glide-loaded thumbnail taken
 * from the stream icon, with the stream name below it. setChannels swaps in the backing list and
 * refreshes the grid. RecyclerView then calls getItemCount, onCreateViewHolder to inflate
 * movie_item cells, and onBindViewHolder to fill them. A click on a cell reaches the
 * ChannelClickListener with the holder's adapter position, which getChannelAt turns back into a
 * stream.
 */
package com.zenvitor.tv.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.tv.R;
import com.zenvitor.tv.model.LiveStream;

import java.util.List;

public class ChannelGridAdapter extends RecyclerView.Adapter<ChannelGridAdapter.ChannelViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Stays null until setChannels receives a non-null list; while it is null, getItemCount
     * reports 0.
     */
    private List<LiveStream> channels = null;
    private ChannelClickListener listener;

    public ChannelGridAdapter(Context context, ChannelClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (channels == null) {
            return 0;
        }
        return channels.size();
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder channelViewHolder, int i) {
        LiveStream channel = channels.get(i);

        // Resets the recycled ImageView to the placeholder first, so a cell reused from another
        // position does not keep showing the old thumbnail.
        channelViewHolder.thumbnail.setImageResource(R.drawable.no_image);

        // Any exception while building or starting the Glide request is swallowed, leaving the
        // placeholder set above; the name below is still bound.
        try {
            // Decodes at 300 by 250 pixels with a center crop, and caches both the source and the
            // transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(300, 250)
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(channel.getStreamIcon());

            requestBuilder.apply(options);
            requestBuilder.into(channelViewHolder.thumbnail);
        } catch (Exception e) {
            // ignore
        }

        channelViewHolder.nameText.setText(channel.getName());
    }

    /**
     * A null list keeps the previous list but still triggers a full refresh.
     */
    public void setChannels(List<LiveStream> list) {
        if (list != null) {
            channels = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.movie_item, viewGroup, false);
        return new ChannelViewHolder(view);
    }

    /**
     * Throws NullPointerException before any list is set, and IndexOutOfBoundsException for a
     * position outside the list, such as NO_POSITION (-1).
     */
    public LiveStream getChannelAt(int position) {
        return channels.get(position);
    }

    public interface ChannelClickListener {
        void onItemClick(View view, int position);
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;
        TextView nameText;

        public ChannelViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.iv_poster);
            nameText = itemView.findViewById(R.id.movie_name);

            itemView.setOnClickListener(this);
            // Focus changes on the cell go to ChannelHolderFocusListener, which is given this
            // holder and the outer adapter.
            itemView.setOnFocusChangeListener(new ChannelHolderFocusListener(this, ChannelGridAdapter.this));
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) if the click lands during a layout
            // change; the value is passed to the listener as is.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
