/*
 * Fills a RecyclerView grid of SeriesInfo entries with movie_item cells showing each series' name
 * and cover. setSeries replaces the list and refreshes the grid. onBindViewHolder sets the title
 * and starts a Glide load of the cover. The holder forwards clicks to SeriesClickListener with its
 * adapter position, and getSeriesAt maps a position back to the series.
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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.zenvitor.tv.R;
import com.zenvitor.tv.model.SeriesInfo;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    private Context context;
    private List<SeriesInfo> series;

    private SeriesClickListener listener;

    public SeriesAdapter(Context context, SeriesClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (series == null) {
            return 0;
        }
        return series.size();
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder seriesViewHolder, int i) {
        SeriesInfo seriesInfo = series.get(i);
        seriesViewHolder.movieTitle.setText(seriesInfo.getName());
        // The title is made visible on every bind, so each cell shows it whatever visibility the
        // layout or an earlier bind left.
        seriesViewHolder.movieTitle.setVisibility(View.VISIBLE);

        String coverUrl = seriesInfo.getCover();
        // Covers are center-cropped and downsampled to 300 by 250, and no_image covers both
        // loading and failure. Exceptions from Glide are not caught here.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(300, 250)
                .placeholder(R.drawable.no_image).error(R.drawable.no_image);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(coverUrl);

        requestBuilder.apply(options);
        requestBuilder.into(seriesViewHolder.movieImageView);
    }

    /**
     * A null list is stored, which empties the grid because getItemCount then returns 0.
     */
    public void setSeries(List<SeriesInfo> series) {
        this.series = series;
        notifyDataSetChanged();
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_item, viewGroup, false);
        return new SeriesViewHolder(view);
    }

    /**
     * Throws if the list is null or the position is out of range, including NO_POSITION (-1).
     */
    public SeriesInfo getSeriesAt(int position) {
        return series.get(position);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView movieTitle;

        ImageView movieImageView;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // Focus changes on the cell go to SeriesViewHolderFocusListener, which is given this
            // holder and the outer adapter.
            itemView.setOnFocusChangeListener(new SeriesViewHolderFocusListener(this, SeriesAdapter.this));
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION (-1) for a click during a layout change;
                // the value reaches the listener as is.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface SeriesClickListener {
        void onItemClick(View v, int position);
    }
}
