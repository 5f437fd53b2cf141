package com.zenvitor.tv.utils;

import android.app.Notification;

import c.c.a.a.i.j;
import c.c.a.a.i.q;
import c.c.a.a.i.w;
import c.c.a.a.n.O;
import c.c.a.a.n.x;

import com.zenvitor.tv.QuickPlayerApp;
import com.zenvitor.tv.R;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import java.util.List;

public class AppDownloadService extends w {

    public AppDownloadService() {
        super(1, 1000,"download_channel",
                R.string.exo_download_notification_channel_name);
        nextNotificationId = 2;
    }

    private static int nextNotificationId = 2;
    private com.google.android.exoplayer2.ui.f_2 notificationHelper;

    @Override
    protected q a() {
        return ((QuickPlayerApp) getApplication()).getDownloadManager();
    }

    @Override
    protected Notification a(List<j> downloads) {
        return notificationHelper.a(R.drawable.ic_download_done, null, null, downloads);
    }

    @Override
    protected void a(j download) {
        Notification notification;
        if (download.b == 3) {
            notification =
                    notificationHelper.a(R.drawable.ic_download_done, null, O.a(download.a.f));
        } else if (download.b == 4) {
            notification = notificationHelper.b(R.drawable.ic_download_done, null, O.a(download.a.f));
        } else {
            return;
        }
        x.a(this, nextNotificationId++, notification);
    }

    @Override
    protected PlatformScheduler b() {
        return O.a >= 21 ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new com.google.android.exoplayer2.ui.f_2(this, "download_channel");
    }
}
