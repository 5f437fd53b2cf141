package com.zenvitor.tv.utils;

import android.content.Context;
import android.net.Uri;

import c.c.a.a.i.j;
import c.c.a.a.i.l;
import c.c.a.a.i.o;
import c.c.a.a.i.q;
import c.c.a.a.i.r;
import c.c.a.a.i.u;
import c.c.a.a.m.n;
import c.c.a.a.n.s;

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
    private final n.a_2 dataSourceFactory;
    private final CopyOnWriteArraySet<DownloadsChangedListener> listeners;
    private final HashMap<Uri, j> downloads;
    private final o downloadIndex;

    public DownloadTracker(
            Context context, n.a_2 dataSourceFactory, q downloadManager) {
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.b();
        downloadManager.a(new DownloadManagerListener());
        loadDownloads();
    }

    private void loadDownloads() {
        try (l loadedDownloads = downloadIndex.a()) {
            while (loadedDownloads.moveToNext()) {
                j download = loadedDownloads.s();
                downloads.put(download.a.c_4, download);
            }
        } catch (IOException e) {
            s.b(TAG, "Failed to query downloads", e);
        }
    }

    public u getDownload(Uri uri) {
        j download = downloads.get(uri);
        u a = null;
        if (download != null) {
            if (download.b == 4) {
                return  null;
            }
            a = download.a;
        }
        return a;
    }

    private class DownloadManagerListener implements q.c_2 {

        @Override
        public void a(q downloadManager) {
            r.a( this,downloadManager);
        }

        @Override
        public void a(q downloadManager, j download) {
            downloads.put(download.a.c_4, download);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void b(q downloadManager) {
            r.b(this,downloadManager);
        }

        @Override
        public void b(q downloadManager, j download) {
            downloads.remove(download.a.c_4);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void a(q downloadManager, com.google.android.exoplayer2.scheduler.c_2 requirements, int i) {
            r.a( this,downloadManager, requirements, i);
        }
    }
}
