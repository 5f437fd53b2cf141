/*
 * Builds process-wide state when the app starts and creates the offline-playback objects lazily.
 * onCreate fills the static AppPrefs fields from the user_info preferences, then runs Dagger
 * injection, which sets activityInjector. The database provider, download cache, DownloadManager
 * and DownloadTracker are created on first use under the instance lock. The cache is created
 * before the manager, because the manager is built on it and on the provider that the cache step
 * sets. buildDataSourceFactory reads through that same cache for playback.
 */
package com.zenvitor.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.zenvitor.tv.di.DaggerAppComponent;
import com.zenvitor.tv.di.module.DatabaseModule;
import com.zenvitor.tv.utils.AppPrefs;
import com.zenvitor.tv.utils.DownloadTracker;

import java.io.File;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The Application: the stored settings in AppPrefs, the injector of the activities, and the player's
 * downloads (the cache that ExoPlayer's download manager fills and its index).
 */
public class QuickPlayerApp extends Application implements HasActivityInjector {
    /**
     * Set in onCreate, so getInstance returns null to any caller that runs before the Application
     * is created.
     */
    private static QuickPlayerApp instance;

    DispatchingAndroidInjector<Activity> activityInjector;

    private ExoDatabaseProvider databaseProvider;
    private Cache downloadCache;
    private DownloadManager downloadManager;
    private DownloadTracker downloadTracker;

    public static QuickPlayerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // AppPrefs is filled before the Dagger graph is built. Missing keys read as empty strings,
        // and SplashScreen treats an empty stored username as no account.
        AppPrefs.prefs = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        AppPrefs.editor = AppPrefs.prefs.edit();
        AppPrefs.username = AppPrefs.prefs.getString("username", "");
        AppPrefs.password = AppPrefs.prefs.getString("password", "");
        // Injection sets activityInjector through QuickPlayerAppInjector. activityInjector()
        // returns null if it is called before this line has run.
        DaggerAppComponent.builder().application(this).dataModule(new DatabaseModule()).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /** Reads what the download manager has stored, and the network for the rest. */
    public DataSource.Factory buildDataSourceFactory() {
        // The null write sink means playback only reads downloaded data from the cache and never
        // adds to it. Calling this also creates the cache if it does not exist yet.
        return new CacheDataSource.Factory()
                .setCache(getDownloadCache())
                .setUpstreamDataSourceFactory(new DefaultDataSourceFactory(this, Util.getUserAgent(this, "snaptv")))
                .setCacheWriteDataSinkFactory(null);
    }

    /**
     * true puts extension renderers ahead of the built-in ones. false still enables them, but only
     * as a fallback after the built-in renderers.
     */
    public RenderersFactory getRenderersFactory(boolean preferExtensionRenderer) {
        return new DefaultRenderersFactory(this).setExtensionRendererMode(preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    public DownloadManager getDownloadManager() {
        initDownloads();
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloads();
        return downloadTracker;
    }

    /**
     * synchronized, so concurrent callers cannot create two SimpleCache instances over the same
     * folder, which SimpleCache does not allow.
     */
    private synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            databaseProvider = new ExoDatabaseProvider(this);
            // getExternalFilesDir returns null when external storage is unavailable, and the
            // internal files folder is used instead. NoOpCacheEvictor never removes downloaded
            // content.
            File directory = getExternalFilesDir(null);
            downloadCache = new SimpleCache(new File(directory != null ? directory : getFilesDir(), "downloads"),
                    new NoOpCacheEvictor(), databaseProvider);
        }
        return downloadCache;
    }

    private synchronized void initDownloads() {
        // databaseProvider is only set inside getDownloadCache, so the cache must be fetched
        // before the manager is built with the provider.
        if (downloadManager == null) {
            Cache cache = getDownloadCache();
            downloadManager = new DownloadManager(this, databaseProvider, cache,
                    new DefaultDataSourceFactory(this, Util.getUserAgent(this, "snaptv")));
            downloadTracker = new DownloadTracker(this, buildDataSourceFactory(), downloadManager);
        }
    }
}
