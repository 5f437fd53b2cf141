/*
 * Downloads a file through the system DownloadManager and can open a finished download in another
 * app. downloadFile enqueues the request into the public Downloads folder and registers
 * downloadReceiver for the completion broadcast. openCompletedDownload looks up a download by id
 * and, if it succeeded, launchViewIntent hands the file to a viewer and finishes the activity.
 */
package com.zenvitor.tv.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zenvitor.tv.R;

import java.io.File;

public class DownloadHelper {

    /**
     * Used to register the receiver, build FileProvider URIs, show toasts and be finished after a
     * file is opened.
     */
    private Activity activity;
    private BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);

    public DownloadHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing if the id matches no row, the status is not successful, or no local URI was
     * recorded; the cursor is closed on every normal path.
     */
    final void openCompletedDownload(Context context, long downloadId)
    {
        DownloadManager.Query query;
        DownloadManager downloadManager;
        Cursor cursor;
        String mediaType;
        String localUri;
        int status;
        downloadManager = (DownloadManager)context.getSystemService("download");
        query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        cursor = downloadManager.query(query);
        if (cursor.moveToFirst())
        {
            status = cursor.getInt(cursor.getColumnIndex("status"));
            localUri = cursor.getString(cursor.getColumnIndex("local_uri"));
            mediaType = cursor.getString(cursor.getColumnIndex("media_type"));
            if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                launchViewIntent(context, Uri.parse(localUri), mediaType);
            }
        }
        cursor.close();
    }

    private void launchViewIntent(Context context, Uri fileUri, String mimeType)
    {
        if (fileUri != null)
        {
            Uri uri = fileUri;
            if ("file".equals(fileUri.getScheme()))
            {
                File f = new File(fileUri.getPath());
                uri = FileProvider.getUriForFile(this.activity,context.getApplicationContext().getPackageName() + ".provider", f);
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri,mimeType);
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try
            {
                context.startActivity(intent);
                // The activity is finished only when a viewer started; on
                // ActivityNotFoundException a toast is shown and the activity stays open.
                this.activity.finish();
                return;
            }
            catch (ActivityNotFoundException e)
            {
                Toast.makeText(context, context.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Maps the URL's file extension to a MIME type, returning null when there is no extension or
     * no match.
     */
    private String guessMimeType(String url)
    {
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        if (ext != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return null;
    }

    public void downloadFile(String url)
    {
        Uri uri;
        try
        {
            // A null or empty URL returns before the receiver is registered or anything is
            // enqueued.
            if (url == null || url.isEmpty()) {
                return;
            }
            uri = Uri.parse(url);
            activity.registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
            DownloadManager.Request request  = new DownloadManager.Request(uri);
            request.setMimeType(guessMimeType(uri.toString()));
            request.setTitle("yz.apk");
            request.setDescription("Downloading attachment..");
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Every download gets the same title and file name, whatever the URL; if external
            // storage is unavailable this call throws IllegalStateException, which the catch turns
            // into a toast.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"yz.apk");
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService("download");
            downloadManager.enqueue(request);
        }
        catch (IllegalStateException e)
        {
            Toast.makeText(this.activity, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show();
        }
    }
}
