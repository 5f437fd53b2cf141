package com.zenvitor.tv.activities;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.b.a.f.e_2;
import c.b.a.k;
import c.c.a.a.j.m;
import c.c.a.a.l.c_2;
import c.c.a.a.l.f_2;

import com.zenvitor.tv.QuickPlayerApp;
import com.zenvitor.tv.R;
import com.zenvitor.tv.utils.ApiUrls;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Plays one stream described by the "name", "image", "link" and "movie" extras, and shows its
 * title and background image.
 */
public class VodActivity extends BaseStreamActivity {

    private String name, imageUrl, link,movieType;

    c.c.a.a.m.n.a_2 dataSourceFactory;

    private c.c.a.a.ba player;
    private f_2 trackSelector;
    private f_2.c_2 trackParameters;

    /**
     * A single cookie manager for the whole process. ACCEPT_ORIGINAL_SERVER keeps only cookies set
     * by the host that served them.
     */
    private static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private c.c.a.a.j.u mediaSource;

    PlayerView playerView;

    Button btnPause;

    ImageView imageBackground;

    TextView movieNameTxtView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        d.a.a_2.a(this);
        ButterKnife.bind(this);

        trackParameters = new f_2.d_2().a();

        dataSourceFactory = createDataSourceFactory();

        // The reference check avoids reinstalling the default handler on every creation once this
        // manager is already installed.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        readExtras();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onStop handle the "> 23" branch and onPause handles the "<= 23" branch, so
        // exactly one of onPause or onStop releases the player.
        if (c.c.a.a.n.O.a > 23) {
            if (playerView != null) {
                playerView.c();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (c.c.a.a.n.O.a <= 23) {
            if (playerView != null) {
                playerView.b();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (c.c.a.a.n.O.a > 23) {
            if (playerView != null) {
                playerView.b();
            }
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For "onDemand" the step is 120000 ms (two minutes), otherwise 10000 ms (ten seconds).
     * getCurrentPosition is in milliseconds.
     */
    public void onRewClicked() {
        if (movieType.equals("onDemand")){
            // The step back is applied only when player.j() exceeds it; otherwise the press does
            // nothing.
            if (player.j() > 120000L) {
                player.a(player.getCurrentPosition() - 120000L);
            }
        } else {
            if (player.j() > 10000L) {
                player.a(player.getCurrentPosition() - 10000L);
            }
        }
    }

    /**
     * Forward uses the same step sizes as rewind, with no upper check.
     */
    public void onffwdClicked() {
        if (movieType.equals("onDemand")){
            player.a(player.getCurrentPosition() + 120000L);
        } else {
            player.a(player.getCurrentPosition() + 10000L);
        }

    }

    /**
     * A downloaded copy of the URI takes precedence over streaming it.
     */
    private c.c.a.a.j.u createMediaSource3(Uri uri) {
        c.c.a.a.i.u downloadRequest = ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownloadRequest(uri);
        c.c.a.a.j.u mediaSource;
        if (downloadRequest != null) {
            mediaSource = c.c.a.a.i.n.a(downloadRequest, dataSourceFactory);
        } else {
            // Type 0 builds a DASH source, 1 SmoothStreaming, 2 HLS and 3 the remaining factory.
            // Any other value throws IllegalStateException.
            int type = c.c.a.a.n.O.a(uri);
            switch (type) {
                case 0:
                    mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                    break;
                case 1:
                    mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                    break;
                case 2:
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                    break;
                case 3:
                    mediaSource = new c.c.a.a.j.x.a_2(dataSourceFactory).a(uri);
                    break;
                default: {
                    throw new IllegalStateException("Unsupported type: " + type);
                }
            }
        }
        return mediaSource;
    }

    private class PlayerEventListener implements c.c.a.a.Q.b_2 {

        @Override
        public void b(int repeatMode) {

            player.e();
        }

        @Override
        public void a(c.c.a.a.w e) {
            if (!isBehindLiveWindow(e)) {
                playerView.d();
            }
        }

        @Override
        public void a(boolean playWhenReady, int playbackState) {
            if (playbackState == 4) {
                playerView.d();
            }
        }
    }

    /**
     * True only when e.a is 0 and some cause in the chain is an m. The walk stops at the first
     * null cause.
     */
    private static boolean isBehindLiveWindow(c.c.a.a.w e) {
        if (e.a != 0) {
            return false;
        }
        Throwable cause = e.b();
        while (cause != null) {
            if (cause instanceof m) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Maps a playback error to the text shown in the player view. error_generic is used when no
     * decoder-specific case applies.
     */
    private class ErrorMessageProvider implements c.c.a.a.n.m<c.c.a.a.w> {

        @Override
        public Pair<Integer, String> a(c.c.a.a.w e) {
            String errorString = getString(R.string.error_generic);
            if (e.a == 1) {
                Exception cause = e.a();
                if (cause instanceof c.c.a.a.g.b_2.a_2) {
                    c.c.a.a.g.b_2.a_2 decoderInitializationException =
                            (c.c.a.a.g.b_2.a_2) cause;
                    // When c_4 is set, the message names it. Otherwise the message separates a
                    // failed decoder query from a missing secure decoder and a missing decoder.
                    if (decoderInitializationException.c_4 == null) {
                        if (decoderInitializationException.getCause() instanceof c.c.a.a.g.f_2.b_2) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.b) {
                            errorString = getString(R.string.error_no_secure_decoder,
                                    decoderInitializationException.a);
                        } else {
                            errorString = getString(R.string.error_no_decoder,
                                    decoderInitializationException.a);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder,
                                decoderInitializationException.c_4);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }

    private c.c.a.a.m.n.a_2 createDataSourceFactory() {
        return QuickPlayerApp.getInstance().buildDataSourceFactory();
    }


    /**
     * Each extra is read only when present; absent ones keep the field's current value. The player
     * is built afterwards in every case.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();

        if(extras != null && extras.containsKey("name")) {
            name = extras.getString("name", name);
        }
        if(extras != null && extras.containsKey("image")) {
            imageUrl = extras.getString("image", imageUrl);
        }
        if(extras != null && extras.containsKey("link")) {
            link = extras.getString("link", link);
        }

        if(extras != null && extras.containsKey("movie")) {
            movieType = extras.getString("movie", movieType);
        }
        initializePlayer();
    }

    private void initializePlayer() {
        // Any existing player is released first, so the null check below always passes and a fresh
        // player is built.
        releasePlayer();

        if (player == null) {
            String playUrl; Uri uri;
            // "onDemand" links play as given. Other types go through ApiUrls.buildStreamUrl with
            // the type and the link.
            if (movieType.equals("onDemand")){playUrl = link;}
            else {playUrl = ApiUrls.buildStreamUrl(movieType, link);}
            uri = Uri.parse(playUrl);

            dataSourceFactory = new c.c.a.a.m.v(this, c.c.a.a.n.O.a(this, "snaptv"));
            c_2.c_3 trackSelectionFactory = new c_2.c_3();
            c.c.a.a.Y renderersFactory = ((QuickPlayerApp) getApplication()).buildRenderersFactory(true);
            trackSelector = new f_2(trackSelectionFactory);
            // Parameters saved from an earlier player are reapplied, so selections survive a
            // release and rebuild.
            trackSelector.a(trackParameters);
            player = c.c.a.a.y.a(this, renderersFactory, trackSelector);
            player.a(new VodActivity.PlayerEventListener());
            player.b(true);
            playerView.setPlayer(player);
            playerView.setErrorMessageProvider(new VodActivity.ErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            playerView.setResizeMode(3);
            player.c(1);
            mediaSource = createMediaSource3(uri);
            player.a(mediaSource);
            playerView.d();
            btnPause.requestFocus();
            movieNameTxtView.setText(name);
            // Image loading failures are swallowed so they cannot abort player setup.
            try {
                e_2 requestOptions = new e_2()
                        .b()
                        .b(R.drawable.no_image)
                        .a(R.drawable.no_image);
                k<Drawable> requestBuilder = c.b.a.c_2.a(this).a(imageUrl);
                requestBuilder.a(requestOptions);
                requestBuilder.a(imageBackground);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Track parameters are saved before release because trackSelector is nulled right after.
     */
    private void releasePlayer() {
        if (player != null) {
            saveTrackParameters();
            player.x();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event reaches playerView.d() first. playerView.a(event) sees the event only if
        // the activity did not consume it.
        playerView.d();
        return super.dispatchKeyEvent(event) || playerView.a(event);
    }

    /**
     * With no selector, the previously saved parameters are kept.
     */
    private void saveTrackParameters() {
        if (trackSelector != null) {
            trackParameters = trackSelector.c();
        }
    }

}
