/*
 * Fills a RecyclerView grid of StreamItem entries with movie_item cells showing each item's name
 * and poster. setMovies swaps the list and refreshes the grid. onBindViewHolder loads each poster
 * through Glide. The holder forwards clicks to MovieClickListener with its adapter position, and
 * getMovieAt maps a position back to the item. Focus changes go to MovieFocusListener.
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
import com.zenvitor.tv.model.StreamItem;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
    private Context context;
    private List<StreamItem> movies;
    private MovieClickListener listener;

    public MovieAdapter(Context context, MovieClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (movies == null) {
            return 0;
        }
        return movies.size();
    }

    @Override
    public void onBindViewHolder(MovieViewHolder movieViewHolder, int i) {
        StreamItem channel = movies.get(i);

        // The title is set before the image request, so it shows while the poster loads.
        movieViewHolder.movieTitle.setText(channel.getName());

        String posterUrl = channel.getStreamIcon();
        // Posters are center-cropped and downsampled to 300 by 250, and no_image covers both
        // loading and failure. No try block surrounds this request, so an exception from Glide
        // reaches RecyclerView.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(300, 250)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(posterUrl);

        requestBuilder.apply(options);
        requestBuilder.into(movieViewHolder.movieImageView);
    }

    /**
     * A null list keeps the current list but still triggers a refresh.
     */
    public void setMovies(List<StreamItem> list) {
        if (list != null) {
            movies = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, while the Glide requests use the context passed to
        // the constructor.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_item, viewGroup, false);
        return new MovieViewHolder(view);
    }

    /**
     * Throws if no list was ever set or the position is out of range, including NO_POSITION (-1).
     */
    public StreamItem getMovieAt(int position) {
        return movies.get(position);
    }

    public interface MovieClickListener {
        void onMovieClick(View view, int position);
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView movieTitle;

        ImageView movieImageView;

        public MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnFocusChangeListener(new MovieFocusListener(this, MovieAdapter.this));
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION (-1) for a click during a layout change;
                // the value is passed on as is.
                listener.onMovieClick(v, getAdapterPosition());
            }
        }
    }
}
