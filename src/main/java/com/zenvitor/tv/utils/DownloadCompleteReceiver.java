/*
 * Forwards DownloadManager's completion broadcast to DownloadHelper, which does the opening. The
 * receiver keeps no state beyond that helper.
 */
package com.zenvitor.tv.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Opens the downloaded file when DownloadManager reports its download complete. */
class DownloadCompleteReceiver extends BroadcastReceiver {
    private final DownloadHelper helper;

    DownloadCompleteReceiver(DownloadHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that carries no download id passes -1 to the helper.
        helper.openCompletedDownload(context, intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
    }
}
