/*
 * onCreate wires the view models and form listeners, then calls checkAccount or shows the
 * activation form, depending on whether a username is stored. startActivate either sends the MAC
 * address to the first CipherClient URL, answered in MagLookupResponseListener, or stores the
 * typed credentials and calls checkAccount. ActivationResponseCallback handles the account answer.
 * Later, loadAllStreams feeds ActivationObserver, handleContentBundle keeps the channels and posts
 * SplashNavigateRunnable, and populateCategories chains the category and channel settings loads.
 */
package com.zenvitor.tv.activities;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenvitor.tv.R;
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
import com.zenvitor.tv.utils.ApiUrls;
import com.zenvitor.tv.utils.AppPrefs;
import com.zenvitor.tv.utils.DownloadHelper;
import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjection;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import net.idik.lib.cipher.so.CipherClient;

/**
 * The launcher: with a stored account it checks the account and goes on, otherwise it shows the
 * activation form (username and password, or the device's MAC address). An active account downloads
 * the catalogue into the database and opens the home screen.
 */
public class SplashScreen extends BaseStreamActivity {
    /**
     * Set by injection in onCreate. The ViewModelProvider is built with it, so injection must run
     * before the provider is created.
     */
    ViewModelFactory viewModelFactory;

    CheckBox macActivationCheckbox;
    Button activateButton;
    Button updateButton;
    EditText usernameEditBox;
    EditText passwordEditBox;
    TextView messageTxtView;
    TextView macAddressTxtView;
    LinearLayout act_layout;
    ProgressBar mLoading;

    MovieViewModel vodViewModel;
    SeriesViewModel seriesViewModel;
    CategoryViewModel movieCategoryViewModel;
    SeriesCatViewModel seriesCategoryViewModel;
    LiveCatViewModel liveCategoryViewModel;
    LiveChannelViewModel liveChannelViewModel;
    ItemSettingsViewModel itemSettingsViewModel;
    /**
     * A second ItemSettingsViewModel stored under the key "channels". It gives channel settings
     * their own instance and LiveData, apart from the category settings in itemSettingsViewModel.
     */
    ItemSettingsViewModel channelSettingsViewModel;

    /**
     * Set by handleContentBundle and read by the channel step of populateCategories. It stays null
     * until a catalogue arrives.
     */
    private List<LiveStream> channels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        vodViewModel = provider.get(MovieViewModel.class);
        seriesViewModel = provider.get(SeriesViewModel.class);
        movieCategoryViewModel = provider.get(CategoryViewModel.class);
        seriesCategoryViewModel = provider.get(SeriesCatViewModel.class);
        liveCategoryViewModel = provider.get(LiveCatViewModel.class);
        liveChannelViewModel = provider.get(LiveChannelViewModel.class);
        itemSettingsViewModel = provider.get(ItemSettingsViewModel.class);
        channelSettingsViewModel = provider.get("channels", ItemSettingsViewModel.class);

        AppPrefs.macAddress = readMacAddress();
        AppPrefs.activationMessage = getString(R.string.activation_message, AppPrefs.macAddress);
        macAddressTxtView.setText(AppPrefs.macAddress);
        macActivationCheckbox.setOnCheckedChangeListener(new UsernameToggleListener(this));
        usernameEditBox.setOnFocusChangeListener(new SplashFieldFocusListener(this));
        passwordEditBox.setOnFocusChangeListener(new SplashFocusListener(this));

        // Reads the preferences directly rather than AppPrefs.username. An empty or missing
        // username means no stored account.
        if (AppPrefs.prefs.getString("username", "").isEmpty()) {
            showActivationForm();
        } else {
            checkAccount();
        }
    }

    private String readMacAddress() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing Wi-Fi service or address gives an empty string. Upper-casing with Locale.ROOT
        // keeps the result independent of the device language.
        String mac = wifi == null ? null : wifi.getConnectionInfo().getMacAddress();
        return mac == null ? "" : mac.toUpperCase(Locale.ROOT);
    }

    /** The account check with the stored credentials; ActivationResponseCallback goes on from its answer. */
    void checkAccount() {
        act_layout.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
        // AppPrefs is refreshed from storage because startActivate writes the typed credentials
        // only to the preferences.
        AppPrefs.username = AppPrefs.prefs.getString("username", "");
        AppPrefs.password = AppPrefs.prefs.getString("password", "");
        RetrofitClient.getRetrofit().create(ApiService.class).getAccountInfo(ApiUrls.authParams())
                .enqueue(new ActivationResponseCallback(this));
    }

    void showActivationForm() {
        mLoading.setVisibility(View.GONE);
        act_layout.setVisibility(View.VISIBLE);
        activateButton.requestFocus();
    }

    public void startActivate() {
        // When checked, the form is hidden and the spinner shown while the MAC lookup runs. When
        // unchecked, the typed values are trimmed and saved with commit, which writes
        // synchronously, so checkAccount reads the new values back at once.
        if (macActivationCheckbox.isChecked()) {
            act_layout.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);
            Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET,
                    CipherClient.url1() + "?mac=" + AppPrefs.macAddress,
                    new MagLookupResponseListener(this), new SplashErrorListener(this)));
        } else {
            AppPrefs.editor.putString("username", usernameEditBox.getText().toString().trim());
            AppPrefs.editor.putString("password", passwordEditBox.getText().toString().trim());
            AppPrefs.editor.commit();
            checkAccount();
        }
    }

    public void checkUpdate() {
        Volley.newRequestQueue(this).add(new SplashVersionRequest(this, Request.Method.POST, CipherClient.url2(),
                new UpdateResponseListener(this), new UpdateErrorListener(this)));
    }

    /** Downloads the APK that the update answer names, and opens it when the download completes. */
    void downloadUpdate(String url) {
        new DownloadHelper(this).downloadFile(url);
    }

    /** The six catalogue lists, fetched as the home screen's refresh fetches them, into ActivationObserver. */
    void loadAllStreams() {
        CombinedResultsFunction.fetchCatalogue(RetrofitClient.getRetrofit().create(ApiService.class))
                .subscribe(new ActivationObserver(this));
    }

    static void handleContentBundle(SplashScreen screen, ContentBundle result) {
        // The channels are stored first so the channel settings step in populateCategories has
        // them. The whole bundle goes to SplashNavigateRunnable.
        screen.channels = result.getLiveStreams();
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one. The runnable runs only after the current callback returns.
        new Handler().post(new SplashNavigateRunnable(screen, result));
    }

    /**
     * Merges the stored category settings into the categories and saves them, then the stored channel
     * settings into the channels (ChannelSyncObserver saves them and opens the home screen).
     */
    static void populateCategories(SplashScreen screen, List<LiveCategory> categories) {
        // The favourites come first, as the home screen's refresh stores them.
        categories.add(0, new LiveCategory("-1", "Favorite", 0, false, 0));
        // Two observers watch the same LiveData. This one merges and saves the categories, and the
        // lambda below starts the channel step.
        screen.itemSettingsViewModel.getItemSettingsLiveData().observe(screen, new CategorySyncObserver(screen, categories));
        screen.itemSettingsViewModel.getItemSettingsLiveData().observe(screen, states -> {
            // hasObservers is false only until ChannelSyncObserver is registered, so later
            // emissions neither register it again nor reload the channel settings.
            if (!screen.channelSettingsViewModel.getItemSettingsLiveData().hasObservers()) {
                screen.channelSettingsViewModel.getItemSettingsLiveData().observe(screen, new ChannelSyncObserver(screen, screen.channels));
                // Origin 1 is loaded here for channels and 2 below for categories, matching the
                // checks in ChannelSettingsObserver and CategorySettingsObserver.
                screen.channelSettingsViewModel.loadItemSettings(1);
            }
        });
        screen.itemSettingsViewModel.loadItemSettings(2);
    }

    static void showToast(SplashScreen screen, String message) {
        // The form is shown again before the toast, so every error path that ends here returns the
        // user to activation.
        screen.showActivationForm();
        Toast.makeText(screen, message, Toast.LENGTH_LONG).show();
    }

    static void showKeyboard(SplashScreen screen, View view) {
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input service the keyboard simply stays hidden.
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /** Formats a time given in unix seconds. */
    static String formatTimestamp(String unixSeconds, String pattern) {
        // Seconds are multiplied by 1000 because Date takes milliseconds, so "5" with pattern "ss"
        // gives "05". Locale.ENGLISH fixes the month and day names. A non-numeric string throws
        // NumberFormatException.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(Long.parseLong(unixSeconds) * 1000L));
    }
}
