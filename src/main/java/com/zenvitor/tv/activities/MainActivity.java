/*
 * Runs the home screen: it shows rows of recent movies and series, a scrolling account message and
 * a sliding menu pane, and refreshes the catalogue on a timer. onCreate wires the view models,
 * exposes two static handlers for other classes and starts the timer. Each timer tick checks the
 * account and fetches the catalogue, and applyHomeData writes fresh content into the view models
 * before the rows are reloaded. The timer is stopped in onPause and restarted in onResume, so
 * refreshes only run while the screen is in front.
 */
package com.zenvitor.tv.activities;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.zenvitor.tv.R;
import com.zenvitor.tv.adapter.MovieAdapter;
import com.zenvitor.tv.adapter.SeriesAdapter;
import com.zenvitor.tv.api.ApiService;
import com.zenvitor.tv.api.ContentBundle;
import com.zenvitor.tv.api.RetrofitClient;
import com.zenvitor.tv.database.category.CategoryViewModel;
import com.zenvitor.tv.database.channels.LiveChannelViewModel;
import com.zenvitor.tv.database.favorites.ItemSettingsViewModel;
import com.zenvitor.tv.database.livecat.LiveCatViewModel;
import com.zenvitor.tv.database.series.SeriesViewModel;
import com.zenvitor.tv.database.seriescat.SeriesCatViewModel;
import com.zenvitor.tv.database.vod.MovieViewModel;
import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.model.LiveStream;
import com.zenvitor.tv.model.SeriesInfo;
import com.zenvitor.tv.model.StreamItem;
import com.zenvitor.tv.response.VodResponse;
import com.zenvitor.tv.utils.ApiUrls;
import com.zenvitor.tv.utils.AppPrefs;
import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity implements MovieAdapter.MovieClickListener, SeriesAdapter.SeriesClickListener {

    /**
     * Static so that other classes can post to the current home screen without holding a reference
     * to it; MenuFragment sends pane open and close codes to slidingPaneHandler. Both are set in
     * onCreate and cleared in onDestroy.
     */
    public static Handler navigationHandler;
    public static Handler slidingPaneHandler;
    /**
     * True from onPostResume until onPause.
     */
    private boolean resumed;
    private MovieAdapter movieAdapter;
    private SeriesAdapter seriesAdapter;
    private ApiService apiService;
    @Inject
    ViewModelFactory viewModelFactory;
    LiveChannelViewModel liveChannelViewModel;
    LiveCatViewModel liveViewModel;
    MovieViewModel movieViewModel;
    CategoryViewModel movieCategoryViewModel;
    SeriesCatViewModel seriesCategoryViewModel;
    SeriesViewModel seriesViewModel;
    RecyclerView mLatestMoviesRV;
    RecyclerView mLatestSeriesRV;
    TextView messagesTxtView;
    LinearLayout messageLinearLayout;
    ImageView mMovieBackground;
    Guideline guideline;
    ScrollView scrollView;
    ItemSettingsViewModel itemSettingsViewModel;
    /**
     * Periodic catalogue refresh, disposed in onPause; onResume replaces it once it has been
     * disposed.
     */
    Disposable timerSubscription;
    SlidingPaneLayout slidingPane;

    /**
     * Prepends the favorites category, replaces the stored movies, categories and series with the
     * new bundle, then reloads both rows from the view models.
     */
    void applyHomeData(ContentBundle content) {
        showFavoriteCategory(content.getLiveCategories());
        // Receives the same bundle and runs about one second later on this thread's looper.
        new Handler().postDelayed(new MainUpdateRunnable(this, content), 1000);
        movieViewModel.replaceAll(content.getVodStreams());
        movieCategoryViewModel.replaceAll(content.getVodCategories());
        seriesViewModel.replaceAll(content.getSeries());
        seriesCategoryViewModel.saveSeriesCat(content.getSeriesCategories());
        loadMovies();
        loadSeries();
    }

    /**
     * Loads only the first backdrop URL, centre-cropped; a null or empty backdrop list leaves the
     * current background image in place.
     */
    void showBackdrop(VodResponse vod) {
        RequestOptions options = new RequestOptions().centerCrop();
        if (vod.getInfo().getBackdropPath() != null && vod.getInfo().getBackdropPath().size() > 0) {
            String movieBackdrop = vod.getInfo().getBackdropPath().get(0);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(movieBackdrop);
            requestBuilder.apply(options);
            requestBuilder.into(mMovieBackground);
        }
    }

    /**
     * The request is asynchronous; MovieBackdropCallback receives the result on completion.
     */
    void fetchMovieDetails(String streamId) {
        apiService.getVodInfo(ApiUrls.vodInfoParams(streamId))
                .enqueue(new MovieBackdropCallback(this));
    }

    private void onTimerError(Throwable throwable) {
        Toast.makeText(this, "OnError in Observable Timer", Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a new horizontal adapter on every delivery, so each emission of the series LiveData
     * replaces the whole row.
     */
    private void showSeries(List<SeriesInfo> series) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mLatestSeriesRV.setLayoutManager(layoutManager);
        mLatestSeriesRV.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(this, this);
        mLatestSeriesRV.setAdapter(seriesAdapter);
        seriesAdapter.setSeries(series);
    }

    /**
     * Same pattern as showSeries, except that each delivery also schedules MainRefreshRunnable one
     * second later.
     */
    private void showMovies(List<StreamItem> movies) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mLatestMoviesRV.setLayoutManager(layoutManager);
        mLatestMoviesRV.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        mLatestMoviesRV.setAdapter(movieAdapter);
        movieAdapter.setMovies(movies);
        new Handler().postDelayed(new MainRefreshRunnable(this), 1000);
    }

    /**
     * The list must be mutable because an item is inserted at index 0. This passes 2 to
     * loadItemSettings, and saveLiveStreams passes 1.
     */
    private void showFavoriteCategory(List<LiveCategory> liveCategories) {
        // The favorites entry always comes first in the category list.
        liveCategories.add(0, new LiveCategory("-1", "Favorite", 0, false, 0));
        itemSettingsViewModel.loadItemSettings(2);
        itemSettingsViewModel.getItemSettingsLiveData()
                .observe(this, new CategorySettingsObserver(this, liveCategories));
    }

    /**
     * Uses settings type 1 and hands the streams to ChannelSettingsObserver once the settings
     * LiveData emits.
     */
    final void saveLiveStreams(List<LiveStream> streams) {
        itemSettingsViewModel.loadItemSettings(1);
        itemSettingsViewModel.getItemSettingsLiveData().observe(this, new ChannelSettingsObserver(this, streams));
    }

    /**
     * Reached from onBackPressed and from navigation code 5. The click listeners are attached
     * after show(), which works because the buttons belong to the inflated view.
     */
    final void showExitDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button mAddBtn = dialogView.findViewById(R.id.yes_button);
        Button mCancelBtn = dialogView.findViewById(R.id.cancel_button);
        TextView messageTitle = dialogView.findViewById(R.id.dialog_title);
        TextView messageTxt = dialogView.findViewById(R.id.dialog_text);
        mAddBtn.setText(getResources().getString(R.string.close));
        messageTxt.setText(getResources().getString(R.string.exit_message));
        messageTitle.setText(getResources().getString(R.string.close_app_title));
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        mAddBtn.setOnClickListener(new ExitClickListener(this, alertDialog));
        mCancelBtn.setOnClickListener(new MainDismissClickListener(this, alertDialog));
    }

    /**
     * The first tick comes after 1,800,000 ms (30 minutes), then one every 600,000 ms (10
     * minutes). Ticks are delivered on the main thread to refreshStreams, and a stream error only
     * shows a toast.
     */
    private void startTimer() {
        long timeout = 1800000;
        long delay = 600000;
        timerSubscription = Observable.interval(timeout, delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshStreams, this::onTimerError);
    }

    /**
     * StatusCallback either updates the message banner or sends the user back to the splash
     * screen, depending on account status.
     */
    private void checkAccount() {
        apiService.getAccountInfo(ApiUrls.authParams())
                .enqueue(new StatusCallback(this));
    }

    /**
     * Triggers the latest-movie query, then hands each emitted result to LatestMovieObserver.
     */
    final void observeLatestMovie() {
        movieViewModel.loadLatest();
        movieViewModel.getLatest().observe(this, new LatestMovieObserver(this));
    }

    /**
     * Each call asks the view model to load recent movies and registers an observer that rebuilds
     * the row through showMovies.
     */
    private void loadMovies() {
        movieViewModel.loadRecent();
        movieViewModel.getRecent().observe(this, this::showMovies);
    }

    private void loadSeries() {
        seriesViewModel.loadLatest();
        seriesViewModel.getLatestSeries().observe(this, this::showSeries);
    }

    /**
     * finish() removes the home screen, so pressing back on the splash screen does not return
     * here.
     */
    final void returnToSplash() {
        Intent mainIntent = new Intent(MainActivity.this, SplashScreen.class);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Shows the banner only when the stored "message" is non-empty; any exception leaves the
     * banner as it was.
     */
    final void showMessage() {
        try {
            if (AppPrefs.prefs.getString("message", "").length() != 0) {
                messageLinearLayout.setVisibility(View.VISIBLE);
                messagesTxtView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A repeat limit of -1 makes the marquee scroll indefinitely, and
                // setSelected(true) is what starts the scrolling.
                messagesTxtView.setMarqueeRepeatLimit(-1);
                messagesTxtView.setText(AppPrefs.prefs.getString("message", ""));
                messagesTxtView.setSelected(true);
                messagesTxtView.setSingleLine(true);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Opens series details for the clicked row, passing the series id as a string in the "id"
     * extra and animating the clicked poster as a shared element.
     */
    @Override
    public void onItemClick(View view, int position) {
        SeriesInfo info = seriesAdapter.getSeriesAt(position);
        Intent intent = new Intent(this, SeriesDetailsActivity.class);
        intent.putExtra("id", info.getSeriesId().toString());
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(MainActivity.this,
                        view.findViewById(R.id.iv_poster),
                        getString(R.string.transition_poster)).toBundle());
    }

    /**
     * The tick value is ignored; every tick checks the account and fetches the full catalogue
     * again.
     */
    public void refreshStreams(Long tick) {
        checkAccount();
        CombinedResultsFunction.fetchCatalogue(apiService).subscribe(new MainActivityObserver(this));
    }

    @Override
    public void onMovieClick(View view, int position) {
        StreamItem movie = movieAdapter.getMovieAt(position);
        Intent intent = new Intent(this, MovieDetailsActivity.class);
        intent.putExtra("id", movie.getStreamId().toString());
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(MainActivity.this,
                        view.findViewById(R.id.iv_poster),
                        getString(R.string.transition_poster)).toBundle());
    }

    /**
     * Replaces the default back behaviour, so the app closes only through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Order matters here: injection must come before the ViewModelProviders calls that read
     * viewModelFactory, and the static handlers must exist before the menu can post to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        liveChannelViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveChannelViewModel.class);
        liveViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveCatViewModel.class);
        movieViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        movieCategoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryViewModel.class);
        seriesCategoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesCatViewModel.class);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        itemSettingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemSettingsViewModel.class);
        slidingPane = findViewById(R.id.sliding_pane);
        slidingPane.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
        slidingPane.setPanelSlideListener(new MenuPanelListener(this));
        // Both handlers capture this instance; onDestroy clears them only if they still point
        // here.
        slidingPaneHandler = new SlidingPaneHandler(this);
        navigationHandler = new NavigationHandler(this);
        startTimer();
        loadMovies();
        loadSeries();
        showMessage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here lets onResume tell, through isDisposed, that the timer has to be
        // recreated.
        timerSubscription.dispose();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handlers hold this activity; they are dropped unless a newer home screen set its own.
        if (navigationHandler instanceof NavigationHandler && ((NavigationHandler) navigationHandler).activity == this) {
            navigationHandler = null;
            slidingPaneHandler = null;
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        resumed = true;
    }

    /**
     * On the first resume after onCreate the subscription is still live, so the 30-minute first
     * delay is kept. After a pause, the next refresh comes after 10,000 ms and then every 600,000
     * ms.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (timerSubscription.isDisposed()) {
            long timeout = 10000;
            long delay = 600000;
            timerSubscription = Observable.interval(timeout, delay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::refreshStreams, this::onTimerError);
        }
    }
}
