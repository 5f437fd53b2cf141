/*
 * Drives the movie, series and on-demand screens and the player under Robolectric, against the
 * panel that ActivatedAppTest provides. It reads each screen through its fragment, its adapters
 * and the intents it starts. StreamsActivity picks its fragment from the "id" extra: "movie",
 * "series", or none for on demand. Lists, details and requests arrive asynchronously, so each
 * check after a click or query polls with TestSupport.waitFor instead of asserting at once. The
 * player test records panel.requests.size() before acting, so only the paths requested afterwards
 * are searched.
 */
package com.zenvitor.tv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.tv.R;
import com.zenvitor.tv.TestSupport;
import com.zenvitor.tv.adapter.MovieAdapter;
import com.zenvitor.tv.adapter.SeriesAdapter;
import com.zenvitor.tv.fragment.MoviesFragment;
import com.zenvitor.tv.fragment.OnDemandFragment;
import com.zenvitor.tv.fragment.SeriesFragment;
import com.zenvitor.tv.model.EpgItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15 to 20: movies, series, on demand, the details screens and the player. */
@RunWith(RobolectricTestRunner.class)
public class StreamsActivityTest extends ActivatedAppTest {

    /**
     * Builds StreamsActivity with the given "id" extra and runs it through create, start and
     * resume with setup(), so its fragment is attached and has a view when the test reads it.
     */
    private static StreamsActivity streams(String id) {
        return Robolectric.buildActivity(StreamsActivity.class, new Intent(RuntimeEnvironment.getApplication(), StreamsActivity.class).putExtra("id", id))
                .setup().get();
    }

    /**
     * The screen's fragment is the one in the R.id.content container; the tests cast it to the
     * type the id should select, so a wrong choice fails with ClassCastException.
     */
    private static Fragment content(StreamsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Measuring and laying out at an exact 1280 by 720 makes the RecyclerView bind its rows now,
     * so the holder for the position exists; a position that doesn't fit in that size has no
     * holder, and reading itemView then throws NullPointerException.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 720);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Names in adapter order, so a waitFor condition can compare the whole list, order included,
     * with List.of(...).
     */
    private static List<String> movies(MovieAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getMovieAt(i).getName());
        }
        return names;
    }

    private static List<String> series(SeriesAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getSeriesAt(i).getName());
        }
        return names;
    }

    @Test
    public void moviesByCategoryAndByName() {
        StreamsActivity activity = streams("movie");
        MoviesFragment fragment = (MoviesFragment) content(activity);
        View root = fragment.getView();
        android.widget.RadioGroup group = root.findViewById(R.id.pac_content);
        // Categories load asynchronously; two buttons mean they have arrived, and "Drama" is
        // first.
        TestSupport.waitFor(() -> group.getChildCount() == 2);
        assertEquals("Drama", ((RadioButton) group.getChildAt(0)).getText().toString());
        MovieAdapter adapter = (MovieAdapter) ((RecyclerView) root.findViewById(R.id.rv_movies)).getAdapter();
        TestSupport.waitFor(() -> movies(adapter).equals(List.of("Quiet Harbour", "The Long Road")));
        // each item shows the movie's poster
        item(root.findViewById(R.id.rv_movies), 1);
        // Binding position 1 makes that row load its poster, which shows up as a path in
        // panel.requests.
        TestSupport.waitFor(() -> panel.requests.contains("/images/road-poster.png"));
        // a click, as a user picks a category (check() also reports the button it unchecks)
        group.getChildAt(1).performClick();
        TestSupport.waitFor(() -> movies(adapter).equals(List.of("Laugh Track")));
        ((androidx.appcompat.widget.SearchView) root.findViewById(R.id.search_view)).setQuery("Road", false);
        // The name search is not limited to the checked category: after the click the list held
        // only "Laugh Track", yet "Road" finds "The Long Road" from the first category.
        TestSupport.waitFor(() -> movies(adapter).equals(List.of("The Long Road")));
        item(root.findViewById(R.id.rv_movies), 0).performClick();
        // Clicking a row starts MovieDetailsActivity with the movie's id as "id", "501" for "The
        // Long Road".
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("501", details.getStringExtra("id"));
    }

    @Test
    public void movieDetailsShowTheInfoAndPlayOpensThePlayer() {
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("id", "501")).setup().get();
        // The loading bar going to GONE marks that the movie info has been read and bound to the
        // views.
        TestSupport.waitFor(() -> activity.loadingBar.getVisibility() == View.GONE);
        assertEquals("The Long Road", activity.mMovieName.getText().toString());
        assertEquals("12", activity.mMovieAge.getText().toString());
        assertEquals("2019", activity.mMovieYear.getText().toString());
        assertEquals("Drama", activity.mMovieGenre.getText().toString());
        assertEquals("Ada Berg", activity.mMovieDirector.getText().toString());
        assertEquals("Lia Moss, Tom Hale", activity.mMovieCast.getText().toString());
        assertEquals("Two brothers cross the country.", activity.mMoviePlot.getText().toString());
        // The rating is a float, so it is compared with a 0.01 tolerance.
        assertEquals(3.7f, activity.mMovieRating.getRating(), 0.01f);
        activity.findViewById(R.id.md_play_btn).performClick();
        // Play hands VodActivity the stream type in "movie" and the file in "link", made of the id
        // and its container extension: 501 and mp4.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("movie", play.getStringExtra("movie"));
        assertEquals("501.mp4", play.getStringExtra("link"));

        // A details screen for an id other than 501 ends in the failed_movie_info toast; the wait
        // is for any toast, then its text is checked.
        Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("id", "999")).setup();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.failed_movie_info), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seriesAllByCategoryAndByName() {
        StreamsActivity activity = streams("series");
        SeriesFragment fragment = (SeriesFragment) content(activity);
        View root = fragment.getView();
        SeriesAdapter adapter = (SeriesAdapter) ((RecyclerView) root.findViewById(R.id.rv_movies)).getAdapter();
        android.widget.RadioGroup group = root.findViewById(R.id.pac_content);
        TestSupport.waitFor(() -> group.getChildCount() == 2);
        // Series categories load asynchronously as well, with "Crime" first.
        assertEquals("Crime", ((RadioButton) group.getChildAt(0)).getText().toString());
        // a click, as a user picks a category (check() also reports the button it unchecks)
        group.getChildAt(1).performClick();
        // Clicking the second category narrows the list to its single series.
        TestSupport.waitFor(() -> series(adapter).equals(List.of("Home Sweet Home")));
        ((androidx.appcompat.widget.SearchView) root.findViewById(R.id.search_view)).setQuery("Dark", false);
        // As with movies, the search reaches past the checked category: "Dark Alley" is not the
        // one series of the second category.
        TestSupport.waitFor(() -> series(adapter).equals(List.of("Dark Alley")));
        ((androidx.appcompat.widget.SearchView) root.findViewById(R.id.search_view)).setQuery("", false);
        // Clearing the query gives a two-item list, not the one series of the checked category;
        // row 0 of it opens SeriesDetailsActivity.
        TestSupport.waitFor(() -> series(adapter).size() == 2);
        item(root.findViewById(R.id.rv_movies), 0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void seriesDetailsSeasonsAndEpisodesAndAnEpisodePlays() {
        SeriesDetailsActivity activity = Robolectric.buildActivity(SeriesDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity.class).putExtra("id", "601")).setup().get();
        // The seasons adapter is set only once the series info has arrived, so its presence shows
        // the screen is filled.
        TestSupport.waitFor(() -> activity.seasonsList.getAdapter() != null);
        assertEquals("Dark Alley", activity.mSeriesName.getText().toString());
        assertEquals("Crime", activity.mSeriesGenre.getText().toString());
        // Two seasons, and the episodes list starts on the first one with its two episodes.
        assertEquals(2, activity.seasonsList.getAdapter().getCount());
        assertEquals(2, activity.episodesList.getAdapter().getCount());
        // performItemClick with a null view fires the list's item-click listener for position 1;
        // the episodes list is refilled at once, with no wait, with that season's single episode.
        activity.seasonsList.performItemClick(null, 1, 1);
        assertEquals(1, activity.episodesList.getAdapter().getCount());
        assertEquals("Return", ((EpgItem) activity.episodesList.getAdapter().getItem(0)).getEndTime());
        // Clicking an episode plays it with type "series" and a link made of the episode id and
        // its extension.
        activity.episodesList.performItemClick(null, 0, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("series", play.getStringExtra("movie"));
        assertEquals("7003.mkv", play.getStringExtra("link"));
    }

    @Test
    public void onDemandListsTheChannelsAndPlaysTheCatchUpLink() {
        // with no "id" the screen is on demand too
        StreamsActivity activity = Robolectric.buildActivity(StreamsActivity.class).setup().get();
        // With no "id" extra the content is OnDemandFragment, whose grid holds five channels once
        // loaded.
        OnDemandFragment fragment = (OnDemandFragment) content(activity);
        RecyclerView grid = fragment.getView().findViewById(R.id.movies_list_recycler);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 5);
        // Clicking a channel builds a catch-up link from the stored username and password, a
        // duration of 1200, a start as date:hour-minute and the channel id 101 with .m3u8.
        item(grid, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("onDemand", play.getStringExtra("movie"));
        String link = play.getStringExtra("link");
        // The regex accepts any current time; the link is the assertion message, so a failure
        // prints it.
        assertTrue(link, link.matches("http://media-host\\.example:38000/timeshift/anna/secret1/1200/\\d{4}-\\d{2}-\\d{2}:\\d{2}-\\d{2}/101\\.m3u8"));

        // the start time is GMT+1's, whatever the device's zone
        TimeZone zone = TimeZone.getDefault();
        try {
            // Default zones 13 hours apart: a start computed in the device's zone would differ in
            // date or hour between the two clicks.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-08:00"));
            item(grid, 0).performClick();
            String west = shadowOf(activity).getNextStartedActivity().getStringExtra("link");
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
            item(grid, 0).performClick();
            // The final '-' in the link is the one between hour and minute, since the host's and
            // the date's dashes come earlier, so each prefix keeps the date and hour and drops
            // only the minutes.
            String east = shadowOf(activity).getNextStartedActivity().getStringExtra("link");
            // the date and hour (the minutes may turn between the clicks)
            assertEquals(west.substring(0, west.lastIndexOf('-')), east.substring(0, east.lastIndexOf('-')));
        } finally {
            // Restoring the default zone keeps the change from reaching later tests in the same
            // JVM.
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Opens the player on a stream type, a fixed title and a link, as the details and on-demand
     * screens do; the controller is returned so a test can drive the lifecycle.
     */
    private ActivityController<VodActivity> player(String type, String link) {
        return Robolectric.buildActivity(VodActivity.class, new Intent(RuntimeEnvironment.getApplication(), VodActivity.class)
                .putExtra("movie", type).putExtra("name", "Title").putExtra("link", link)).setup();
    }

    private static long seek(VodActivity activity, int button) {
        // the buttons take one click a frame
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(button).performClick();
        // The position is read right after the click and is in milliseconds, so each check sees
        // the effect of that one seek.
        return activity.playerView.getPlayer().getCurrentPosition();
    }

    @Test
    public void thePlayerRequestsTheStreamSeeksAndShowsItsControllerOnAnyKey() {
        // Marks where this test's requests begin, so earlier requests for the same path can't
        // satisfy the waits.
        int mark = panel.requests.size();
        ActivityController<VodActivity> controller = player("movie", "501.mp4");
        VodActivity movie = controller.get();
        // The movie link is requested under /movie/ with the stored username, password and file
        // name.
        TestSupport.waitFor(() -> panel.requests.subList(mark, panel.requests.size()).contains("/movie/anna/secret1/501.mp4"));
        // Movie seeks step by 10000 ms: 0 to 10000, to 20000, then back to 10000.
        assertEquals(10000, seek(movie, R.id.exo_ffwd));
        assertEquals(20000, seek(movie, R.id.exo_ffwd));
        assertEquals(10000, seek(movie, R.id.exo_rew));
        movie.playerView.hideController();
        // Any key, here DPAD left, brings the hidden controller back.
        movie.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(movie.playerView.isControllerVisible());

        // back from the background, the stream is loaded again and the buttons seek in it
        int back = panel.requests.size();
        // A full trip through the background makes the player request the stream again, and the
        // next forward seek lands at 10000, not 20000.
        controller.pause().stop().restart().resume();
        TestSupport.waitFor(() -> panel.requests.subList(back, panel.requests.size()).contains("/movie/anna/secret1/501.mp4"));
        assertEquals(10000, seek(movie, R.id.exo_ffwd));

        // A series link is requested under /series/ instead.
        player("series", "7003.mkv");
        TestSupport.waitFor(() -> panel.requests.subList(mark, panel.requests.size()).contains("/series/anna/secret1/7003.mkv"));

        String catchUp = "http://media-host.example:38000/timeshift/anna/secret1/1200/2026-01-01:10-00/101.m3u8";
        // A catch-up link is used as given; its path, without the host, is what the panel sees.
        VodActivity onDemand = player("onDemand", catchUp).get();
        TestSupport.waitFor(() -> panel.requests.subList(mark, panel.requests.size()).contains("/timeshift/anna/secret1/1200/2026-01-01:10-00/101.m3u8"));
        // On a catch-up stream a forward step is 120000 ms, twelve times the movie step.
        assertEquals(120000, seek(onDemand, R.id.exo_ffwd));
        assertEquals(120000, seek(onDemand, R.id.exo_rew));
        assertEquals(240000, seek(onDemand, R.id.exo_ffwd));
        assertEquals(120000, seek(onDemand, R.id.exo_rew));
    }
}
