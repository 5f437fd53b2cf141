/*
 * Keeps an in-memory map from media URI to the latest ExoPlayer Download. The constructor attaches
 * a manager listener and then fills the map from the persisted download index. After that, every
 * change or removal the DownloadManager reports updates the map and notifies all
 * DownloadsChangedListeners. getDownload reads the map.
 */
package com.zenvitor.tv.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tracks media that has been downloaded. */
public class DownloadTracker {
    /** Listens for changes in the tracked downloads. */
    public interface DownloadsChangedListener {
        /** Called when the tracked downloads changed. */
        void onDownloadsChanged();
    }

    private static final String TAG = "DownloadTracker";

    private final Context context;
    private final DataSource.Factory dataSourceFactory;
    /**
     * Copy-on-write, so listeners can be iterated during notification while others are added or
     * removed, with no ConcurrentModificationException.
     */
    private final CopyOnWriteArraySet<DownloadsChangedListener> listeners;
    /**
     * Keyed by request URI; a later download with the same URI replaces the earlier entry.
     */
    private final HashMap<Uri, Download> downloads;
    private final DownloadIndex downloadIndex;

    public DownloadTracker(
            Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        // The application context is kept so the tracker does not hold an activity alive.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new DownloadManagerListener());
        loadDownloads();
    }

    /**
     * Reads every stored download from the index, and try-with-resources closes the cursor either
     * way; on IOException the error is logged and the map keeps whatever was read before the
     * failure.
     */
    private void loadDownloads() {
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed to query downloads", e);
        }
    }

    /**
     * Returns null both for an unknown URI and for a failed download, so callers cannot tell the
     * two apart; any other state, including in progress, yields its stored request.
     */
    public DownloadRequest getDownload(Uri uri) {
        Download download = downloads.get(uri);
        DownloadRequest request = null;
        if (download != null) {
            if (download.state == Download.STATE_FAILED) {
                return  null;
            }
            request = download.request;
        }
        return request;
    }

    private class DownloadManagerListener implements DownloadManager.Listener {

        /**
         * The onInitialized, onIdle and onRequirementsStateChanged overrides only call the
         * interface defaults.
         */
        @Override
        public void onInitialized(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onInitialized(downloadManager);
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            // Every state change, not only completion, overwrites the entry and notifies all
            // listeners.
            downloads.put(download.request.uri, download);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onIdle(downloadManager);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Removal drops the entry, so getDownload returns null for that URI afterwards.
            downloads.remove(download.request.uri);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int i) {
            DownloadManager.Listener.super.onRequirementsStateChanged(downloadManager, requirements, i);
        }
    }
}
