package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;

import com.zenvitor.tv.QuickPlayerApp;
import com.zenvitor.tv.R;
import com.zenvitor.tv.adapter.LiveAdapter;
import com.zenvitor.tv.adapter.LiveCatAdapter;
import com.zenvitor.tv.api.ApiService;
import com.zenvitor.tv.api.RetrofitClient;
import com.zenvitor.tv.database.channels.LiveChannelViewModel;
import com.zenvitor.tv.database.favorites.ItemSettingsViewModel;
import com.zenvitor.tv.database.livecat.LiveCatViewModel;
import com.zenvitor.tv.model.ChannelState;
import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.model.LiveStream;
import com.zenvitor.tv.utils.ApiUrls;
import com.zenvitor.tv.utils.AppPrefs;
import com.zenvitor.tv.viewmodel.ViewModelFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import dagger.android.AndroidInjection;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LiveActivity extends BaseStreamActivity {
    /**
     * One cookie store is shared by every instance of this activity. ACCEPT_ORIGINAL_SERVER keeps
     * a cookie only when its domain matches the host that sent it.
     */
    private static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Index of the active channel
     */
    int channelIndex = 0;
    /**
     * Index of the active package
     */
    int packageIndex = 0;
    /**
     * Variable for channel search by number keys
     */
    String channelNumberInput = "";
    boolean firstLoad = true;
    /***************************************************************************************************
     * view model to deal with channels, packages, and favorites data
     ***************************************************************************************************
     */
    @Inject
    ViewModelFactory viewModelFactory;
    LiveChannelViewModel channelViewModel;
    private LiveCatViewModel packageViewModel;
    private ItemSettingsViewModel favoriteViewModel;
    private ApiService api;
    /***************************************************************************************************
     * player fields: player view, player object, player media source and format for streams
     ***************************************************************************************************
     */
    @BindView(R.id.video_view)
    PlayerView playerView;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    DataSource.Factory dataSourceFactory;
    /***************************************************************************************************
     * host frame elements: menu layouts holding the packages and channels lists
     ***************************************************************************************************
     */
    @BindView(R.id.menu_layout_host)
    ConstraintLayout menuLayout;
    @BindView(R.id.channels_host)
    ConstraintLayout menuLayout2;
    /***************************************************************************************************
     * menu frame elements: live main menu with package and channel list
     ***************************************************************************************************
     */
    @BindView(R.id.rv_channels)
    ListView channelsRV;
    @BindView(R.id.rv_packages)
    ListView packagesRV;
    /***************************************************************************************************
     * Adapter to get list of items for each of the menu lists
     ***************************************************************************************************
     */
    LiveAdapter channelAdapter;
    LiveAdapter searchAdapter;
    LiveCatAdapter packageAdapter;
    /***************************************************************************************************
     * popup for channel settings that allows user to add or remove the chanel to
     * favorite list or lock it to ask for password again
     ***************************************************************************************************
     */
    PopupWindow channelSettingsPopup;
    PopupWindow searchPopup;
    Button favoriteButton;
    Button lockButton;
    SearchView channelSearchView;
    private ListView searchListView;
    /***************************************************************************************************
     * popup for category settings that allows user to lock a category or move it up or down
     ***************************************************************************************************
     */
    PopupWindow categorySettingsPopup;
    Button categoryLockButton;
    Button moveUpButton;
    Button moveDownButton;
    /***************************************************************************************************
     * views that show the currently playing stream info
     ***************************************************************************************************
     */
    @BindView(R.id.cl3)
    ConstraintLayout channelDetailsLayout;
    @BindView(R.id.channel_icon)
    ImageView mChannelImage;
    @BindView(R.id.channel_number)
    TextView mChannelNumber;
    @BindView(R.id.channel_name)
    TextView mChannelName;
    @BindView(R.id.channel_group)
    TextView mChannelGroup;
    @BindView(R.id.epgTitle)
    TextView epgTitle;
    @BindView(R.id.epgDescription)
    TextView epgDescription;
    @BindView(R.id.epgStart)
    TextView epgStart;
    @BindView(R.id.epgEnd)
    TextView epgEnd;
    @BindView(R.id.search_key)
    TextView search_key;
    private Handler handler = new Handler();
    private int idleSeconds;
    /**
     * The channel-details auto-hide. The digit-entry timer has its own field, commitRunnable, so
     * cancelling one never cancels the other.
     */
    private Runnable hideRunnable;
    private Runnable commitRunnable;
    private GestureDetector gestureDetector;

    /**
     * Starts or restarts the delay that commits a typed channel number. Every digit key calls
     * this, so each new digit cancels the pending tick and resets the idle count to zero.
     */
    private void commitChannelNumber() {
        handler.removeCallbacks(commitRunnable);
        idleSeconds = 0;
        // Each run that is not yet idle long enough adds one to idleSeconds and reposts itself one
        // second later. With a single pending tick, the number commits on the fifth run, about
        // four seconds after the last reset.
        commitRunnable = () -> {
            if (idleSeconds > 3) {
                // Typed numbers are 1-based and list positions are 0-based. Typing "12" selects
                // position 11. No number left (an out-of-range one was dropped) counts as -1.
                int targetIndex = channelNumberInput.isEmpty() ? -1 : Integer.parseInt(channelNumberInput) - 1;
                // An out-of-range number, 0 among them, is thrown away and its message hidden.
                if (targetIndex >= 0 && targetIndex < channelAdapter.getCount()) {
                    search_key.setVisibility(View.GONE);
                    channelIndex = targetIndex;
                    saveSelection();
                    selectChannel(channelIndex);
                } else {
                    channelNumberInput = "";
                    search_key.setVisibility(View.GONE);
                }
            } else {
                scheduleIdleTick();
            }
        };
        // The first run happens right away, on the calling thread. That run only schedules the
        // next tick, because idleSeconds is 0.
        commitRunnable.run();
    }

    /**
     * Saves the current track selection before teardown, so the next playChannel starts with the
     * same parameters.
     */
    private void releasePlayer() {
        if (player != null) {
            saveTrackParameters();
            player.release();
            // Clearing these fields is what lets the null check in playChannel pass. After this
            // method runs, player is always null.
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    private void scheduleIdleTick() {
        idleSeconds += 1;
        // postAtTime uses the uptime clock, so this is one second from now on the same handler.
        long showTime = SystemClock.uptimeMillis() + 1000L;
        handler.postAtTime(commitRunnable, showTime);
    }

    /**
     * Writes both indices with commit(), which writes synchronously. onCreate reads them back
     * under the same keys.
     */
    final void saveSelection() {
        AppPrefs.editor.putInt("selectedChannelPosition", channelIndex);
        AppPrefs.editor.putInt("selectedPackagePosition", packageIndex);
        AppPrefs.editor.commit();
    }

    private void observeCategories() {
        packageViewModel.loadCats();
        packageViewModel.getCats().observe(this, new LiveCategoryObserver(this));
    }

    private void showMenu() {
        menuLayout.setVisibility(View.VISIBLE);
        menuLayout2.setVisibility(View.VISIBLE);
        channelsRV.requestFocus();
        channelsRV.setSelection(channelIndex);
        channelsRV.smoothScrollToPosition(channelIndex);
    }

    /**
     * Rebuilds each category's stored setting from its current place in the adapter list, then
     * writes the categories themselves back.
     */
    final void syncCategorySettings() {
        List<ChannelState> savedFlags = new ArrayList<>();
        List<LiveCategory> packages = packageAdapter.getCategories();
        for (int i = 0; i < packages.size(); i++) {
            // The position is the list index, so three categories get positions 0, 1 and 2. The
            // final argument 2 marks category settings. updateChannel uses 1 for channels.
            savedFlags.add(new ChannelState(packages.get(i).getCategoryId(), i, true, packages.get(i).isSelected(), 2));
        }
        favoriteViewModel.saveItemSettings(savedFlags);
        // Copy the saved flags back onto the categories
        for (ChannelState setting : savedFlags) {
            for (LiveCategory category : packages) {
                if (setting.getEntityId().equals(category.getCategoryId())) {
                    category.setSelected(setting.isLocked());
                    category.setPosition(setting.getItemOrder());
                }
            }
        }
        // When this runs, every category's position equals its list index, because the loop above
        // copied back values built from the same list.
        packageViewModel.insertAll(packages);
    }

    private void saveTrackParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    /**
     * A download request stored for this URI takes precedence over streaming. Otherwise the type
     * code returned for the URI picks the source factory.
     */
    private MediaSource createMediaSource(Uri uri) {
        int type;
        /*------------------------------Check if download is available-----------------------------*/
        DownloadRequest downloadRequest =
                ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownload(uri);
        if (downloadRequest != null) {
            return com.google.android.exoplayer2.offline.DownloadHelper.createMediaSource(downloadRequest, dataSourceFactory);
        }
        /*---------------------------------Player media source---------------------------------------*/
        type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
            // Any other type code ends playback setup with an exception, not with a
            // fallback source.
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * The four password prompts share one layout and differ only in their click listener. That
     * listener gets the entered field, the target and the dialog, and decides what happens next.
     */
    private void promptPackagePassword(LiveCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = promptView.findViewById(R.id.password);
        Button enterButton = promptView.findViewById(R.id.enter_password);
        builder.setView(promptView);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The listener is attached after show(). The layout's own button is used instead of dialog
        // buttons, so the dialog stays open until the listener acts.
        enterButton.setOnClickListener(new CategoryUnlockListener(this, password, category, dialog));
    }

    private void promptPackagePasswordForPosition(LiveCategory category, int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = view.findViewById(R.id.password);
        Button enterPasswordButton = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        enterPasswordButton.setOnClickListener(
                new LivePasswordConfirmListener(this, password, index, category, alertDialog));
    }

    private void promptChannelPassword(LiveStream channel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = view.findViewById(R.id.password);
        Button enterPasswordButton = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        enterPasswordButton.setOnClickListener(new ChannelUnlockListener(this, password, channel, alertDialog));
    }

    void promptChannelPasswordForPosition(LiveStream channel, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = view.findViewById(R.id.password);
        Button enterPasswordButton = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        enterPasswordButton.setOnClickListener(new PasswordClickListener(this, password, channel, position, alertDialog));
    }

    /**
     * Stores the category row and its lock/position setting separately. Both must be written so
     * that the lock survives a reload.
     */
    void updatePackage(LiveCategory category) {
        packageViewModel.insert(category);
        ChannelState channelSetting =
                new ChannelState(
                        category.getCategoryId(),
                        category.getPosition(), true, category.isSelected(), 2);
        // Type code 2 keys this setting by category id, matching syncCategorySettings.
        favoriteViewModel.saveItemSetting(channelSetting);
        packageAdapter.notifyDataSetChanged();
    }

    /**
     * Always rebuilds the player from scratch. releasePlayer nulls it first, so the null check
     * below never skips setup.
     */
    void playChannel(LiveStream channel) {
        releasePlayer();
        if (player == null) {
            // The stream path is the stream id plus ".ts". Stream id 42 becomes "42.ts".
            Uri channelUri = Uri.parse(ApiUrls.buildStreamUrl("live", channel.getStreamId().toString() + ".ts"));
            dataSourceFactory =
                    new DefaultDataSourceFactory(this, Util.getUserAgent(this, "snaptv"));

            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            RenderersFactory renderersFactory = ((QuickPlayerApp) getApplication()).getRenderersFactory(true);
            trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
            // Restores the parameters saved by the last release, or the defaults set in onCreate
            // on first use.
            trackSelector.setParameters(trackSelectorParameters);
            player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build();
            player.addListener(new PlayerEventListener());
            player.setPlayWhenReady(true);
            playerView.setPlayer(player);
            playerView.setUseController(false);
            playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            // resize mode: fill
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mediaSource = createMediaSource(channelUri);
            player.prepare(mediaSource);
        }
    }

    /**
     * Clears the previous programme's fields first, so stale guide data is not shown while the
     * request is pending.
     */
    private void loadEpg(String id) {
        epgStart.setText("");
        epgEnd.setText("");
        epgTitle.setText("");
        epgDescription.setText("");
        api.getShortEpg(ApiUrls.shortEpgParams(id))
                .enqueue(new EpgResponseCallback(this));
    }

    /**
     * A null channel at this index does nothing. A locked channel is not played and the menu stays
     * as it is until the password prompt resolves.
     */
    void selectChannel(int index) {
        LiveStream channel = channelAdapter.getChannelAt(index);
        if (channel != null) {
            if (!channel.isLocked()) {
                // Play the channel if it is not locked
                playChannel(channel);
                // Update the channel info when the user changes the channel
                showChannelInfo(index);
                hideMenu();
                // The typed digits are cleared only after a successful switch.
                channelNumberInput = "";
            } else {
                // Show the password dialog if the channel is locked
                // Pass the channel and its index to promptChannelPasswordForPosition
                promptChannelPasswordForPosition(channel, index);
            }
        }
    }

    /**
     * The menu counts as open based on menuLayout alone. menuLayout2 is always shown and hidden
     * together with it.
     */
    private boolean isMenuVisible() {
        return menuLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Listeners are replaced on every call, so they always act on the channel that was
     * long-pressed last.
     */
    private void showChannelSettings(LiveStream channel) {
        // show popUpWindow
        channelSettingsPopup.showAtLocation(playerView, Gravity.CENTER, 0, 0);
        // If the channel is added to favorites, change the button text to remove
        favoriteButton.setText(channel.isFavorite() ? getResources().
                getString(R.string.remove_fav) :
                getResources().getString(R.string.add_fav));
        // If the channel is locked, change the button text to remove, otherwise change it to lock
        lockButton.setText(channel.isLocked() ? getResources().
                getString(R.string.remove_lock) :
                getResources().getString(R.string.add_lock));
        // Set a click listener on the favorite button
        favoriteButton.setOnClickListener(view -> {
            // Toggle the favorite state of the channel
            channel.setFavorite(!channel.isFavorite());
            // Update the channel in the database and UI
            updateChannel(channel);
            // Hide the popup
            channelSettingsPopup.dismiss();
        });

        // Set a click listener on the lock button
        lockButton.setOnClickListener(view -> {
            // If no password is set, prompt the user to create one
            if (noPasswordSet()) {
                promptCreatePassword();
            } else {
                // If the channel is already locked, prompt the user for the password
                if (channel.isLocked()) {
                    promptChannelPassword(channel);
                } else {
                    // If the channel is not locked, lock it
                    channel.setLocked(true);
                    // Update the channel in the database and UI
                    updateChannel(channel);
                    // Hide the popup
                    channelSettingsPopup.dismiss();
                }
            }
        });
    }

    /**
     * "-1" requests all channels. Any other id loads only that category. Exceptions from the
     * all-channels path are swallowed, which leaves the list unchanged. Each list gets its
     * observer once.
     */
    void loadChannels(String id) {
        if (id.equals("-1")) {
            try {
                channelViewModel.fetchFavoriteChannels();
                if (!channelViewModel.getFavoriteChannelsLiveData().hasObservers()) {
                    channelViewModel.getFavoriteChannelsLiveData().observe(this, new LiveChannelObserver(this));
                }
            } catch (Exception ignored) {
            }
        } else {
            channelViewModel.fetchChannels(id);
            if (!channelViewModel.getChannelsLiveData().hasObservers()) {
                channelViewModel.getChannelsLiveData().observe(this, new ChannelListObserver(this));
            }
        }
    }

    /**
     * The index is wrapped in a one-element array so that both move listeners can read and update
     * the same value between clicks.
     */
    private void showCategorySettings(int index) {
        final int[] newIndex = {index};
        // show popUpWindow
        categorySettingsPopup.showAtLocation(playerView, Gravity.CENTER, 0, 0);

        moveUpButton.setOnClickListener(new PreviousPackageClickListener(this, newIndex));
        moveDownButton.setOnClickListener(new NextPackageClickListener(this, newIndex));

        // If the category is locked, change the text of the lock button to remove
        categoryLockButton.setText(packageAdapter.getCategoryAt(index).isSelected() ?
                getResources().getString(R.string.remove_lock) :
                getResources().getString(R.string.add_lock));

        // This listener reads the category at the index the popup was opened with, not the value
        // held in newIndex.
        categoryLockButton.setOnClickListener(view -> {
            // If no password is set, prompt the user to create one
            if (noPasswordSet()) {
                promptCreatePassword();
            } else {
                // If the category is already locked, prompt the user for the password
                if (packageAdapter.getCategoryAt(index).isSelected()) {
                    promptPackagePassword(packageAdapter.getCategoryAt(index));
                } else {
                    // If the category is not locked, lock it
                    packageAdapter.getCategoryAt(index).setSelected(true);
                    // Update the category in the database and UI
                    updatePackage(packageAdapter.getCategoryAt(index));
                    // Dismiss the popup
                    categorySettingsPopup.dismiss();
                }
            }
        });
    }

    /**
     * The setting is keyed by the stream id as a string, with channel.getId() as the position.
     * Type code 1 marks channel settings.
     */
    void updateChannel(LiveStream channel) {
        channelViewModel.updateStream(channel);
        // Save the favorite and lock state of the channel to the database
        ChannelState channelSetting =
                new ChannelState(
                        channel.getStreamId().toString(),
                        channel.getId(), channel.isFavorite(), channel.isLocked(), 1);
        favoriteViewModel.saveItemSetting(channelSetting);
        channelAdapter.notifyDataSetChanged();
    }

    final void showChannelInfo(int index) {
        // Hiding first and cancelling the pending hide keeps an earlier 8-second timer from
        // closing the new details early.
        channelDetailsLayout.setVisibility(View.GONE);
        handler.removeCallbacks(hideRunnable);
        // Shows the 1-based number padded to three digits: index 4 becomes "005". Numbers above
        // 999 are shown in full, not cut. Locale.ENGLISH keeps the digits ASCII.
        mChannelNumber.setText(String.format(Locale.ENGLISH, "%03d", index + 1));
        mChannelName.setText(channelAdapter.getChannelAt(index).getName());
        // The group name comes from packageIndex, so it must still point at the category whose
        // channels are in channelAdapter.
        mChannelGroup.setText(packageAdapter.getCategoryAt(packageIndex).getCategoryName());

        String channelImage = channelAdapter.getChannelAt(index).getStreamIcon();
        RequestOptions options =
                new RequestOptions().centerCrop().placeholder(R.drawable.app_logo)
                        .error(R.drawable.app_logo)
                        .centerCrop();
        RequestBuilder<Drawable> load =
                Glide.with(getApplicationContext())
                        .load(channelImage);
        load.apply(options);
        load.into(mChannelImage);

        // Show channel details
        channelDetailsLayout.setVisibility(View.VISIBLE);

        // Starts a fresh guide lookup for this channel every time its details are shown.
        loadEpg(channelAdapter.getChannelAt(index).getStreamId().toString());

        // Hide the details after 8 seconds
        hideRunnable = () -> channelDetailsLayout.setVisibility(View.GONE);
        handler.postDelayed(hideRunnable, 8000);
    }

    final void hideMenu() {
        menuLayout.setVisibility(View.GONE);
        menuLayout2.setVisibility(View.GONE);
    }

    // True when no password has been saved yet
    private boolean noPasswordSet() {
        // A missing key is read as "", so no saved password and an empty saved password are
        // treated the same.
        return AppPrefs.prefs.getString("user_password", "")
                .length() == 0;
    }

    private void setupCategorySettings() {
        View view = getLayoutInflater().inflate(R.layout.category_settings, null, false);
        // The fourth argument makes the popup focusable, so remote-control keys reach its buttons
        // instead of the activity. A background drawable is set so that touches outside the popup
        // can dismiss it.
        categorySettingsPopup = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        categorySettingsPopup.setOutsideTouchable(true);
        categorySettingsPopup.setTouchable(true);
        categorySettingsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Get the views in the popup
        categoryLockButton = view.findViewById(R.id.btn_lock);
        moveUpButton = view.findViewById(R.id.button_up);
        moveDownButton = view.findViewById(R.id.button_down);
    }

    private void setupChannelSettings() {
        View view = getLayoutInflater().inflate(R.layout.channel_settings, null, false);
        channelSettingsPopup = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        channelSettingsPopup.setOutsideTouchable(true);
        channelSettingsPopup.setTouchable(true);
        channelSettingsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Get the views in the popup
        favoriteButton = view.findViewById(R.id.btn_favorite);
        lockButton = view.findViewById(R.id.btn_lock);
    }

    private void setupSearch() {
        View view = getLayoutInflater().inflate(R.layout.search_channels_dialog, null, false);
        searchPopup = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        searchPopup.setAnimationStyle(R.style.TopAnimationFade);
        searchPopup.setOutsideTouchable(true);
        searchPopup.setTouchable(true);
        searchPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        searchAdapter = new LiveAdapter(this);
        channelSearchView = view.findViewById(R.id.channel_search_view);
        searchListView = view.findViewById(R.id.search_rv_channels);
        searchListView.setAdapter(searchAdapter);

        // These ids are the SearchView's internal child views. They are looked up only to recolour
        // the text and icons.
        EditText searchEditText = channelSearchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white_color));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        ImageView closeButton = channelSearchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView searchButton = channelSearchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_search_white_24dp);

        // Expands the field at once, and clearFocus keeps the keyboard from opening before the
        // popup is shown.
        channelSearchView.setIconified(false);
        channelSearchView.clearFocus();
        channelSearchView.setOnQueryTextListener(new LiveSearchQueryListener(this));
        channelSearchView.setOnQueryTextFocusChangeListener(new LiveFocusListener(this));
        searchListView.setOnItemClickListener(new LiveChannelClickListener(this));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled here. Key-up and repeat actions always go to the
        // superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // With the menu open, back only closes it. Otherwise the player is released before the
            // activity finishes.
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                if (isMenuVisible()) {
                    hideMenu();
                    return true;
                }
                if (playerView != null) {
                    releasePlayer();
                }
                finish();
            }
            // With the menu already open, centre and enter fall through to the superclass, so the
            // focused list can handle them.
            if (KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    showMenu();
                    return true;
                }
            }
            // Left and right only reveal the channel details when they are hidden. They are not
            // consumed, so the superclass still receives them.
            if (KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode() || KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (channelDetailsLayout.getVisibility() == View.GONE) {
                        channelDetailsLayout.setVisibility(View.VISIBLE);
                        handler.removeCallbacks(hideRunnable);
                        // Hide the details after 8 seconds
                        hideRunnable = () -> channelDetailsLayout.setVisibility(View.GONE);
                        handler.postDelayed(hideRunnable, 8000);
                    }
                }
            }
            // Down moves to the previous position and wraps from the first channel to the last
            // one.
            if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    channelIndex = channelIndex == 0 ? channelAdapter.getCount() - 1 : channelIndex - 1;
                    selectChannel(channelIndex);
                    saveSelection();
                    return true;
                }
            }
            // Up moves to the next position and wraps from the last channel back to the first.
            if (KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    channelIndex = channelIndex == channelAdapter.getCount() - 1 ? 0 : channelIndex + 1;
                    selectChannel(channelIndex);
                    saveSelection();
                    return true;
                }
            }

            // Each digit key appends to the typed number. If the number goes past the channel
            // count, the message is shown and the digits are dropped; the commit timer then hides
            // the message. With 50 channels, typing 5 then 7 gives 57, which shows the message.
            if (KeyEvent.KEYCODE_0 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "0";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_1 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "1";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_2 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "2";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_3 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "3";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_4 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "4";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_5 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "5";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_6 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "6";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_7 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "7";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_8 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "8";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
            if (KeyEvent.KEYCODE_9 == event.getKeyCode()) {
                if (!isMenuVisible()) {
                    if (search_key.getVisibility() == View.GONE) {
                        search_key.setVisibility(View.VISIBLE);
                    }
                    // Append the pressed digit to the channel number input
                    channelNumberInput += "9";
                    // Update the channel number TextView
                    search_key.setText(channelNumberInput);
                    // Check if the channel number input is too large
                    if (Integer.parseInt(channelNumberInput) - 1 > channelAdapter.getCount() - 1) {
                        // The channel number is too large, show a message instead
                        search_key.setText("No exist data");
                        channelNumberInput = "";
                        commitChannelNumber();
                    } else {
                        commitChannelNumber();
                    }
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Same handling as the back key in dispatchKeyEvent.
        if (isMenuVisible()) {
            hideMenu();
        } else {
            if (playerView != null) {
                releasePlayer();
            }
            finish();
        }
    }

    /**
     * Saves the selection before playing. A locked channel's position is therefore stored even if
     * its password is never entered.
     */
    public void onChannelItemClick(AdapterView<?> adapterView, int pos) {
        channelIndex = pos;
        saveSelection();
        selectChannel(channelIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        this.api = RetrofitClient.getRetrofit().create(ApiService.class);

        // The shared cookie store is installed as the process-wide default only when it is not
        // already set, so later activities leave it in place.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        /* Restore the saved channel index and package index */
        try {
            channelIndex = AppPrefs.prefs.getInt("selectedChannelPosition", 0);
            // The defaults differ: with nothing saved, channel 0 and package 1 are restored.
            packageIndex = AppPrefs.prefs.getInt("selectedPackagePosition", 1);
        } catch (Exception ignored) {
        }

        // These default parameters are used by the first playChannel, before any player has
        // existed to save its own.
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this).build();

        // viewModelFactory is injected, so it must be populated before these view models are
        // created.
        channelViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveChannelViewModel.class);
        packageViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveCatViewModel.class);
        favoriteViewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemSettingsViewModel.class);
        channelAdapter = new LiveAdapter(this);
        packageAdapter = new LiveCatAdapter(this);
        channelsRV.setAdapter(channelAdapter);
        packagesRV.setAdapter(packageAdapter);
        // onTouchEvent depends on this detector, so it must exist before the first touch reaches
        // the activity.
        gestureDetector = new GestureDetector(this, new LiveActivity.GestureListener());
        /* Observe categories livedata from packageViewModel, then build the settings and search popups */
        observeCategories();
        setupChannelSettings();
        setupCategorySettings();
        setupSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A typed number or a details timer still pending must not play or touch a closed screen.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean onLongCategoryItemClick(AdapterView<?> adapterView, int pos) {
        showCategorySettings(pos);
        return true;
    }

    public boolean onLongChannelItemClick(AdapterView<?> adapterView, int pos) {
        showChannelSettings(channelAdapter.getChannelAt(pos));
        return true;
    }

    public void onPackageItemClick(AdapterView<?> adapterView, int pos) {
        LiveCategory category = packageAdapter.getCategoryAt(pos);
        // isSelected() is used as the category's locked flag. Only an unlocked category is opened
        // directly.
        if (!category.isSelected()) {
            // Open the category if it is not locked
            packageIndex = pos;
            // Opening a category starts at its first channel, matching setSelection(0) below.
            channelIndex = 0;
            loadChannels(category.getCategoryId());
            saveSelection();
            channelsRV.requestFocus();
            channelsRV.setSelection(0);
        } else {
            // category is locked: ask for the password, or create one first if none is set
            if (!noPasswordSet()) {
                // noPasswordSet() is true when no password is saved, so this branch runs only when a
                // password exists to be checked.
                promptPackagePasswordForPosition(category, pos);
            } else {
                promptCreatePassword();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStop test the same value against 23 from opposite sides. Exactly one of
        // them tears the player down, and onStart pairs with the onStop side.
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    public void onSearchButtonClick() {
        try {
            hideMenu();
            channelSearchView.setVisibility(View.VISIBLE);
            searchPopup.showAtLocation(playerView, Gravity.CENTER_HORIZONTAL, 0, 0);
            channelSearchView.requestFocus();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    /**
     * onStop (or onPause up to API 23) released the player; the selected channel plays again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player == null && !firstLoad) {
            selectChannel(channelIndex);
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

    // Override the onTouchEvent method
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pass the MotionEvent to the GestureDetector
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // If the gesture detector did not handle the event,
        // pass the event to the superclass
        return super.onTouchEvent(event);
    }

    // Define a GestureListener class that extends SimpleOnGestureListener
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        // Override the onDown method to indicate that the event is consumed
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false here would stop the detector from seeing the rest of the gesture.
            // Fling and single-tap would then never fire.
            return true;
        }

        // Override the onFling method to handle fling events
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                // Calculate the differences in the X and Y coordinates
                float diffY = e2.getY() - e1.getY();
                // The larger axis decides the direction. A fling needs more than 100 pixels of
                // travel and more than 100 pixels per second on that axis.
                float diffX = e2.getX() - e1.getX();

                // Check whether the fling is a horizontal or vertical fling
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Check whether the fling is long enough and fast enough
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        // Check whether the fling is to the right or left
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                } else {
                    // Check whether the fling is long enough and fast enough
                    if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                        // Check whether the fling is down or up
                        if (diffY > 0) {
                            onSwipeDown();
                        } else {
                            onSwipeUp();
                        }
                        result = true;
                    }
                }
            } catch (Exception exception) {
                // Log an error message if an exception occurs
                Log.e("TAG", String.valueOf(exception.getMessage()));
                exception.printStackTrace();
            }
            // The fling counts as handled only when one of the four swipe handlers ran. A short,
            // slow or failed gesture returns false.
            return result;
        }

        // Override the onSingleTapUp method to handle single tap events
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap toggles the menu.
            if (!isMenuVisible()) {
                showMenu();
            } else {
                hideMenu();
            }
            return true;
        }
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeUp() {
    }

    /**
     * Opened from every lock action while no password is saved. The listener gets both fields and
     * the dialog.
     */
    public void promptCreatePassword() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_new_password, null);
        TextView create_title = view.findViewById(R.id.dialog_title);
        create_title.setText(getResources().getString(R.string.create_pass));
        EditText password = view.findViewById(R.id.password);
        EditText confirm = view.findViewById(R.id.confirm_password);
        Button savePassword = view.findViewById(R.id.save_password);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        password.requestFocus();
        savePassword.setOnClickListener(new PasswordSetListener(this, password, confirm, alertDialog));
    }

    private class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException exoPlaybackException) {
            // Any error that does not match the decoder cases below gets the generic message.
            String errorString = getString(R.string.error_generic);
            if (exoPlaybackException.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = exoPlaybackException.getRendererException();
                // Special case for decoder initialization failures.
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString =
                                    getString(
                                            R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString =
                                    getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString =
                                getString(
                                        R.string.error_instantiating_decoder,
                                        decoderInitializationException.codecInfo.name);
                    }
                }
            }
            // The first element of the pair is always 0. Only the message varies.
            return Pair.create(0, errorString);
        }
    }

    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }

        @Override
        public void onRepeatModeChanged(int value) {
            Player.EventListener.super.onRepeatModeChanged(value);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            Player.EventListener.super.onPlaybackParametersChanged(parameters);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            player.retry();
        }

        @Override
        public void onLoadingChanged(boolean playing) {
            Player.EventListener.super.onLoadingChanged(playing);
        }

        /**
         * State changes are ignored. Recovery happens only in the error and position-discontinuity
         * callbacks.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            // Retry while the player still holds an error
            if (player.getPlayerError() != null) {
                player.retry();
            }
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

    }
}
