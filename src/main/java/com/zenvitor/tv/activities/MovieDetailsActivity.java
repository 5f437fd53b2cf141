/*
 * Shows one movie's details and starts playback. On creation, the "id" extra drives a VOD info
 * request handled by MovieDetailsCallback. bindDetails fills the views from a VodResponse and
 * records the name, poster and stream link that playStream then passes to VodActivity.
 */
package com.zenvitor.tv.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.zenvitor.tv.R;
import com.zenvitor.tv.api.ApiService;
import com.zenvitor.tv.api.RetrofitClient;
import com.zenvitor.tv.response.VodResponse;
import com.zenvitor.tv.utils.ApiUrls;

import dagger.android.AndroidInjection;

public class MovieDetailsActivity extends BaseStreamActivity {
    TextView mMovieName;
    ImageView mMovieImage;
    RatingBar mMovieRating;
    ImageView mMovieBackground;
    TextView mMovieAge;
    TextView mMovieYear;
    TextView mMovieGenre;
    TextView mMovieDirector;
    TextView mMovieCast;
    TextView mMoviePlot;
    ConstraintLayout loadingBar;
    private ApiService apiService;
    /**
     * Set by bindDetails and null until it has run; playStream forwards them as extras.
     */
    String streamName, streamImage, streamLink;

    /**
     * Hides the loading overlay first, then fills the text fields, poster, optional backdrop and
     * rating.
     */
    void bindDetails(VodResponse vod) {
        loadingBar.setVisibility(View.GONE);
        streamName = vod.getMovieData().getName();
        mMovieName.setText(streamName);
        mMovieAge.setText(vod.getInfo().getAge());
        mMovieCast.setText(vod.getInfo().getCast());
        mMovieDirector.setText(vod.getInfo().getDirector());
        mMovieGenre.setText(vod.getInfo().getGenre());
        mMoviePlot.setText(vod.getInfo().getPlot());
        String movieYear = vod.getInfo().getReleaseDate();
        if (movieYear != null && !movieYear.isEmpty()) {
            // Keeps only the first four characters, so "2019-05-10" shows as "2019"; a null or
            // empty date leaves the year view unchanged.
            mMovieYear.setText(movieYear.substring(0, 4));
        }
        streamImage = vod.getInfo().getMovieImage();
        // Stream id plus container extension, for example 1234 and "mp4" give "1234.mp4".
        streamLink = vod.getMovieData().getStreamId() + "." + vod.getMovieData().getContainerExtension();
        RequestOptions options = new RequestOptions().centerCrop();
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(streamImage);
        requestBuilder.apply(options);
        requestBuilder.into(mMovieImage);
        if (vod.getInfo().getBackdropPath() != null && vod.getInfo().getBackdropPath().size() > 0) {
            String movieBackdrop = vod.getInfo().getBackdropPath().get(0);
            RequestBuilder<Drawable> requestBuilder2 = Glide.with(this).load(movieBackdrop);
            requestBuilder2.apply(options);
            requestBuilder2.into(mMovieBackground);
        }
        try {
            // The rating is halved to fit the bar, so "7.4" shows 3.7 stars; a null or unparseable
            // rating falls into the catch block and shows 0.
            float rate = Float.parseFloat(vod.getInfo().getRating());
            mMovieRating.setRating(rate / 2);
        } catch (Exception ignored) {
            mMovieRating.setRating(0);
        }
    }

    private void loadDetails(String streamId) {
        apiService.getVodInfo(ApiUrls.vodInfoParams(streamId))
                .enqueue(new MovieDetailsCallback(this));
    }

    /**
     * Without an "id" extra no request is made, and the loading overlay stays visible.
     */
    private void loadFromIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("id")) {
            loadDetails(extras.getString("id"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        loadFromIntent();
    }

    /**
     * Sends the type marker "movie" along with the name, image and link recorded by bindDetails.
     */
    public void playStream() {
        Intent mainIntent = new Intent(this, VodActivity.class);
        mainIntent.putExtra("movie", "movie");
        mainIntent.putExtra("name", streamName);
        mainIntent.putExtra("image", streamImage);
        mainIntent.putExtra("link", streamLink);
        startActivity(mainIntent);
    }
}
