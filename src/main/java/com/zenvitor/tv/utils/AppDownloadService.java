/*
 * ExoPlayer download service that runs the app's shared DownloadManager in the foreground and
 * posts a separate notification each time a download completes or fails. onCreate must build the
 * notification helper before any notification can be made. The foreground notification uses id 1
 * on "download_channel", the same channel the helper posts to.
 */
package com.zenvitor.tv.utils;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.NotificationUtil;

import com.zenvitor.tv.QuickPlayerApp;
import com.zenvitor.tv.R;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import java.util.List;

public class AppDownloadService extends DownloadService {

    public AppDownloadService() {
        super(1, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,"download_channel",
                R.string.exo_download_notification_channel_name);
        // Resets the shared static counter whenever an instance is created, so result notification
        // ids restart at 2 and stay clear of the foreground id 1.
        nextNotificationId = 2;
    }

    private static int nextNotificationId = 2;
    private DownloadNotificationHelper notificationHelper;

    @Override
    protected DownloadManager getDownloadManager() {
        return ((QuickPlayerApp) getApplication()).getDownloadManager();
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        return notificationHelper.buildProgressNotification(this, R.drawable.ic_download_done, null, null, downloads);
    }

    @Override
    protected void onDownloadChanged(Download download) {
        Notification notification;
        if (download.state == Download.STATE_COMPLETED) {
            // The request's custom data is decoded as UTF-8 and shown as the notification text.
            notification =
                    notificationHelper.buildDownloadCompletedNotification(this, R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
        } else if (download.state == Download.STATE_FAILED) {
            notification = notificationHelper.buildDownloadFailedNotification(this, R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
        } else {
            // Any state other than completed or failed posts nothing.
            return;
        }
        NotificationUtil.setNotification(this, nextNotificationId++, notification);
    }

    @Override
    protected PlatformScheduler getScheduler() {
        // On API 21 and above, a JobScheduler-backed PlatformScheduler with job id 1 is returned;
        // below that, null means no scheduler is used.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new DownloadNotificationHelper(this, "download_channel");
    }
}
