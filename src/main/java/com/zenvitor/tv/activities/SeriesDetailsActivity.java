/*
 * onCreate sends one Volley GET for the id passed in the intent extras, and showDetails parses the
 * answer on the main thread, where Volley delivers it. Parsing fills the header views and rebuilds
 * the seasons field, which the season and episode clicks read later. Season clicks index into
 * seasons by list position, so the seasons adapter must keep that list's order. Without an id no
 * request is sent and the screen stays empty. A failed request goes to SeriesDetailsErrorListener,
 * which does nothing.
 */
package com.zenvitor.tv.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.tv.R;
import com.zenvitor.tv.adapter.EpisodeAdapter;
import com.zenvitor.tv.adapter.SeasonAdapter;
import com.zenvitor.tv.model.EpgItem;
import com.zenvitor.tv.model.EpgResponse;
import com.zenvitor.tv.utils.ApiUrls;
import com.zenvitor.tv.utils.VolleySingleton;

import dagger.android.AndroidInjection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Series details from get_series_info: the header like the movie details screen, the seasons and,
 * for the chosen season, its episodes. The EPG models carry them: a season is an EpgResponse (number,
 * title, episodes), an episode an EpgItem (number, title, and the stream link as its title).
 */
public class SeriesDetailsActivity extends BaseStreamActivity {
    TextView mSeriesName;
    ImageView mSeriesImage;
    ImageView mSeriesBackground;
    RatingBar mSeriesRating;
    TextView mSeriesYear;
    TextView mSeriesGenre;
    TextView mSeriesDirector;
    TextView mSeriesCast;
    TextView mSeriesPlot;
    ListView seasonsList;
    ListView episodesList;

    /**
     * Filled by showDetails and read again when an episode is opened. Both stay null until a
     * response arrives.
     */
    String seriesName, seriesImage;
    private final List<EpgResponse> seasons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_details);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("id")) {
            VolleySingleton.getInstance(this).addToRequestQueue(new StringRequest(Request.Method.GET,
                    ApiUrls.buildSeriesInfoUrl(extras.getString("id")), this::showDetails, new SeriesDetailsErrorListener(this)));
        }
    }

    private void showDetails(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing info object throws JSONException, which skips all of the screen setup
            // below, including the seasons.
            JSONObject info = json.getJSONObject("info");
            seriesName = info.optString("name");
            seriesImage = info.optString("cover");
            mSeriesName.setText(seriesName);
            mSeriesGenre.setText(info.optString("genre"));
            mSeriesDirector.setText(info.optString("director"));
            mSeriesCast.setText(info.optString("cast"));
            mSeriesPlot.setText(info.optString("plot"));
            String year = info.optString("releaseDate");
            // A value such as "YYYY-MM-DD" shows its first four characters. Shorter values,
            // including an empty one, are shown whole.
            mSeriesYear.setText(year.length() >= 4 ? year.substring(0, 4) : year);
            try {
                // The value is halved for the bar, so "7.4" gives 3.7 stars. A missing rating is
                // an empty string, which fails to parse and sets 0.
                mSeriesRating.setRating(Float.parseFloat(info.optString("rating")) / 2);
            } catch (NumberFormatException e) {
                mSeriesRating.setRating(0);
            }
            RequestOptions options = new RequestOptions().centerCrop();
            RequestBuilder<Drawable> poster = Glide.with(this).load(seriesImage);
            poster.apply(options);
            poster.into(mSeriesImage);
            JSONArray backdrops = info.optJSONArray("backdrop_path");
            if (backdrops != null && backdrops.length() > 0) {
                // Only the first backdrop URL is loaded. An absent or empty array leaves the
                // background as the layout set it.
                RequestBuilder<Drawable> backdrop = Glide.with(this).load(backdrops.getString(0));
                backdrop.apply(options);
                backdrop.into(mSeriesBackground);
            }
            JSONObject episodes = json.optJSONObject("episodes");
            seasons.clear();
            // Without an episodes object an empty iterator is used, so the loop body never runs
            // and the null object is never touched.
            for (Iterator<String> it = episodes == null ? new ArrayList<String>().iterator() : episodes.keys(); it.hasNext(); ) {
                String number = it.next();
                EpgResponse season = new EpgResponse();
                season.setChannelId(number);
                season.setTitle(getString(R.string.season, number));
                List<EpgItem> items = new ArrayList<>();
                // getJSONArray throws if a season key holds anything but an array. Parsing then
                // stops with seasons partly filled and no seasons adapter set.
                JSONArray list = episodes.getJSONArray(number);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject episode = list.getJSONObject(i);
                    EpgItem item = new EpgItem();
                    item.setStartTime(episode.optString("episode_num"));
                    item.setEndTime(episode.optString("title"));
                    // For example, id 812 with extension mkv gives "812.mkv". A missing extension
                    // still leaves the trailing dot, as in "812.".
                    item.setTitle(episode.optString("id") + "." + episode.optString("container_extension"));
                    items.add(item);
                }
                season.setItems(items);
                seasons.add(season);
            }
            seasonsList.setAdapter(new SeasonAdapter(this, seasons));
            // The first season's episodes are shown at once. With no seasons, the episodes list
            // keeps whatever adapter it already had.
            if (!seasons.isEmpty()) {
                episodesList.setAdapter(new EpisodeAdapter(this, seasons.get(0).getItems()));
            }
        } catch (JSONException e) {
            // Parse errors are only logged, and any views filled before the failure keep their
            // values.
            android.util.Log.e("SeriesDetailsActivity", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Rebuilds the episode adapter for the season at position. That position must line up with the
     * order of seasons when its adapter was built.
     */
    void onSeasonItemClick(AdapterView<?> parent, int position) {
        episodesList.setAdapter(new EpisodeAdapter(this, seasons.get(position).getItems()));
    }

    void onEpisodeItemClick(AdapterView<?> parent, int position) {
        // The item is read back from the list's adapter, so the adapter must hold EpgItem objects
        // or this cast fails.
        EpgItem episode = (EpgItem) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, VodActivity.class);
        // VodActivity receives the series name plus the episode title, such as "Show Pilot", and
        // in link only the file name built above, not a full URL.
        intent.putExtra("movie", "series");
        intent.putExtra("name", seriesName + " " + episode.getEndTime());
        intent.putExtra("image", seriesImage);
        intent.putExtra("link", episode.getTitle());
        startActivity(intent);
    }
}
