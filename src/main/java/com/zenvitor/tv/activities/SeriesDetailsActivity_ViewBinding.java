/*
 * A ButterKnife-style binder for the series screen. The constructor looks up each view by id,
 * writes it into the activity's package-private fields and attaches the two list click listeners.
 * unbind detaches the listeners and clears every field. Each lookup throws if its view is missing
 * or has another type, and the message names the field.
 */
package com.zenvitor.tv.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;

public class SeriesDetailsActivity_ViewBinding implements Unbinder {
    private SeriesDetailsActivity target;

    public SeriesDetailsActivity_ViewBinding(SeriesDetailsActivity target, View source) {
        // The target is kept so unbind can reach it later. The click listeners also receive this
        // binder.
        this.target = target;
        target.mSeriesName = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'mSeriesName'", TextView.class);
        target.mSeriesImage = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mSeriesImage'", ImageView.class);
        target.mSeriesBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mSeriesBackground'", ImageView.class);
        target.mSeriesRating = Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'mSeriesRating'", RatingBar.class);
        target.mSeriesYear = Utils.findRequiredViewAsType(source, R.id.md_movie_year, "field 'mSeriesYear'", TextView.class);
        target.mSeriesGenre = Utils.findRequiredViewAsType(source, R.id.md_movie_genre, "field 'mSeriesGenre'", TextView.class);
        target.mSeriesDirector = Utils.findRequiredViewAsType(source, R.id.md_movie_director, "field 'mSeriesDirector'", TextView.class);
        target.mSeriesCast = Utils.findRequiredViewAsType(source, R.id.md_movie_cast, "field 'mSeriesCast'", TextView.class);
        target.mSeriesPlot = Utils.findRequiredViewAsType(source, R.id.md_movie_plot, "field 'mSeriesPlot'", TextView.class);
        target.seasonsList = Utils.findRequiredViewAsType(source, R.id.lv_seasons, "field 'seasonsList'", ListView.class);
        target.episodesList = Utils.findRequiredViewAsType(source, R.id.lv_episodes, "field 'episodesList'", ListView.class);
        // Listeners are attached only after every lookup has succeeded. A missing view stops the
        // constructor before any listener is set.
        target.seasonsList.setOnItemClickListener(new SeriesSeasonClickListener(this, target));
        target.episodesList.setOnItemClickListener(new SeriesEpisodeClickListener(this, target));
    }

    @Override
    public void unbind() {
        SeriesDetailsActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;
        // Listeners are removed before the list fields are nulled, while the lists can still be
        // reached.
        target.seasonsList.setOnItemClickListener(null);
        target.episodesList.setOnItemClickListener(null);
        target.mSeriesName = null;
        target.mSeriesImage = null;
        target.mSeriesBackground = null;
        target.mSeriesRating = null;
        target.mSeriesYear = null;
        target.mSeriesGenre = null;
        target.mSeriesDirector = null;
        target.mSeriesCast = null;
        target.mSeriesPlot = null;
        target.seasonsList = null;
        target.episodesList = null;
    }
}
