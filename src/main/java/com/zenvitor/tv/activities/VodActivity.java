/*
 * Full-screen ExoPlayer playback of one video stream. onCreate reads the stream's name, image,
 * link and type from the intent and builds the player. The lifecycle methods release the player on
 * pause (API 23 and below) or on stop (above 23), and onResume rebuilds it, with trackParameters
 * carrying the track selection settings across. The media source comes from a download when the
 * tracker has one recorded for the URI; otherwise it follows the content type inferred from the
 * URI. Rewind and fast-forward step by two minutes for "onDemand" content and by ten seconds for
 * anything else.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.zenvitor.tv.QuickPlayerApp;
import com.zenvitor.tv.R;
import com.zenvitor.tv.utils.ApiUrls;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import dagger.android.AndroidInjection;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class VodActivity extends BaseStreamActivity {

    /**
     * movieType decides how link becomes a playback URL and how large a seek step is. With
     * "onDemand", link is used exactly as given.
     */
    private String name, imageUrl, link,movieType;

    /**
     * initializePlayer sets this to a DefaultDataSourceFactory before it builds the media source,
     * and createMediaSource reads it.
     */
    DataSource.Factory dataSourceFactory;

    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Holds the track selection settings while no player exists, so the choices survive a release
     * and rebuild. saveTrackParameters refreshes it on each release.
     */
    private DefaultTrackSelector.Parameters trackParameters;

    /**
     * One cookie manager shared by the whole process and installed as the default CookieHandler in
     * onCreate. ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that set
     * them.
     */
    private static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private MediaSource mediaSource;

    PlayerView playerView;

    Button btnPause;

    ImageView imageBackground;

    TextView movieNameTxtView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);

        trackParameters = new DefaultTrackSelector.ParametersBuilder(this).build();

        dataSourceFactory = createDataSourceFactory();

        // The process-wide handler is replaced only when it is not already this manager.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        // readExtras ends by building the player, so ButterKnife must bind the views before this
        // call.
        readExtras();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23, the player view is resumed in onStart and paused in onStop, matching where
        // releasePlayer runs for those versions.
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Up to API 23 the player is released here, and onResume builds it again.
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * onStop (or onPause up to API 23) released the player; it is built again for the same stream.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The null check skips a second build on the first resume, because onCreate has already
        // built the player.
        if (player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onRewClicked() {
        // Example: "onDemand" content at 300000 ms seeks to 180000 ms. Other content at 8000 ms
        // stays where it is, since 8000 is not above 10000.
        if (movieType.equals("onDemand")){
            // The step back is applied only when player.getCurrentPosition() exceeds it; otherwise the press does
            // nothing.
            if (player.getCurrentPosition() > 120000L) {
                player.seekTo(player.getCurrentPosition() - 120000L);
            }
        } else {
            if (player.getCurrentPosition() > 10000L) {
                player.seekTo(player.getCurrentPosition() - 10000L);
            }
        }
    }

    public void onffwdClicked() {
        // Example: "onDemand" content at 60000 ms seeks to 180000 ms, and other content at 60000
        // ms seeks to 70000 ms.
        if (movieType.equals("onDemand")){
            player.seekTo(player.getCurrentPosition() + 120000L);
        } else {
            player.seekTo(player.getCurrentPosition() + 10000L);
        }

    }

    private MediaSource createMediaSource(Uri uri) {
        // A download request that the app's download tracker has recorded for this URI takes
        // precedence over inferring the type from the URI.
        DownloadRequest downloadRequest = ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownload(uri);
        MediaSource mediaSource;
        if (downloadRequest != null) {
            mediaSource = com.google.android.exoplayer2.offline.DownloadHelper.createMediaSource(downloadRequest, dataSourceFactory);
        } else {
            // TYPE_DASH builds a DASH source, TYPE_SS SmoothStreaming, TYPE_HLS HLS and TYPE_OTHER the progressive factory.
            // Any other value throws IllegalStateException.
            int type = Util.inferContentType(uri);
            switch (type) {
                case C.TYPE_DASH:
                    mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                    break;
                case C.TYPE_SS:
                    mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                    break;
                case C.TYPE_HLS:
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                    break;
                case C.TYPE_OTHER:
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                    break;
                default: {
                    throw new IllegalStateException("Unsupported type: " + type);
                }
            }
        }
        return mediaSource;
    }

    /**
     * Shows the on-screen controller when playback ends or fails.
     */
    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onRepeatModeChanged(int repeatMode) {

            player.getPlayerError();
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // Only errors that are not behind-live-window errors bring up the controller.
            if (!isBehindLiveWindow(e)) {
                playerView.showController();
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_ENDED) {
                playerView.showController();
            }
        }
    }

    /**
     * True only when e.type is TYPE_SOURCE and some cause in the chain is a BehindLiveWindowException. The walk stops at the first
     * null cause.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Turns playback errors into the message that the PlayerView shows. Anything other than a
     * decoder initialization failure in a renderer gets the generic message.
     */
    private class ErrorMessageProvider implements com.google.android.exoplayer2.util.ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    // When codecInfo is set, the message names it. Otherwise the message separates a
                    // failed decoder query from a missing secure decoder and a missing decoder.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder,
                                    decoderInitializationException.mimeType);
                        } else {
                            errorString = getString(R.string.error_no_decoder,
                                    decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder,
                                decoderInitializationException.codecInfo.name);
                    }
                }
            }
            // The integer half is 0 for every message, and only the string varies.
            return Pair.create(0, errorString);
        }
    }

    private DataSource.Factory createDataSourceFactory() {
        return QuickPlayerApp.getInstance().buildDataSourceFactory();
    }


    /**
     * Each key is read only when present, so a missing key leaves the field at its previous value,
     * which is null on first creation.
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
        // Releasing first guarantees that player is null, so the block below always runs and the
        // previous player's track settings are saved before a new player is made.
        releasePlayer();

        if (player == null) {
            String playUrl; Uri uri;
            // Example: with movieType "onDemand", link is played directly. Any other type passes
            // movieType and link to ApiUrls.buildStreamUrl to form the URL.
            if (movieType.equals("onDemand")){playUrl = link;}
            else {playUrl = ApiUrls.buildStreamUrl(movieType, link);}
            uri = Uri.parse(playUrl);

            // A new factory is built for each player, with a user agent from Util.getUserAgent. It
            // overwrites the factory set in onCreate, and createMediaSource reads this field.
            dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "snaptv"));
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            RenderersFactory renderersFactory = ((QuickPlayerApp) getApplication()).getRenderersFactory(true);
            trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
            // Restores the parameters saved from the previous player, or the defaults built in
            // onCreate.
            trackSelector.setParameters(trackParameters);
            player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build();
            player.addListener(new VodActivity.PlayerEventListener());
            player.setPlayWhenReady(true);
            playerView.setPlayer(player);
            playerView.setErrorMessageProvider(new VodActivity.ErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            // This can throw IllegalStateException for a URI whose content type createMediaSource
            // does not handle.
            mediaSource = createMediaSource(uri);
            player.prepare(mediaSource);
            playerView.showController();
            // Puts focus on the pause control inside the controller that was just shown.
            btnPause.requestFocus();
            movieNameTxtView.setText(name);
            // Exceptions thrown while the background image request is set up are caught and
            // dropped, by which point the player is already prepared and attached.
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image);
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl);
                requestBuilder.apply(requestOptions);
                requestBuilder.into(imageBackground);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Track parameters are saved before release so the next player starts with them. Clearing
     * player tells onResume and initializePlayer that a rebuild is due.
     */
    private void releasePlayer() {
        if (player != null) {
            saveTrackParameters();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event reaches playerView.showController() first. playerView.dispatchMediaKeyEvent(event) sees the event only if
        // the activity did not consume it.
        playerView.showController();
        return super.dispatchKeyEvent(event) || playerView.dispatchMediaKeyEvent(event);
    }

    /**
     * Parameters are copied only while a selector exists. After release, trackSelector is null and
     * the saved value stays unchanged.
     */
    private void saveTrackParameters() {
        if (trackSelector != null) {
            trackParameters = trackSelector.getParameters();
        }
    }

}
