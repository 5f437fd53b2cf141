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

    private Activity activity;
    private BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);

    public DownloadHelper(Activity activity) {
        this.activity = activity;
    }

    final void openCompletedDownload(Context paramContext, long paramLong)
    {
        DownloadManager.Query localQuery;
        DownloadManager downloadManager;
        Cursor localCursor;
        String mediaType;
        String localUri;
        int status;
        downloadManager = (DownloadManager)paramContext.getSystemService("download");
        localQuery = new DownloadManager.Query();
        localQuery.setFilterById(paramLong);
        localCursor = downloadManager.query(localQuery);
        if (localCursor.moveToFirst())
        {
            int ss = localCursor.getColumnIndex("status");
            status = localCursor.getInt(ss);
            localUri = localCursor.getString(localCursor.getColumnIndex("local_uri"));
            mediaType = localCursor.getString(localCursor.getColumnIndex("media_type"));
            if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                launchViewIntent(paramContext, Uri.parse(localUri), mediaType);
            }
        }
        localCursor.close();
    }

    private void launchViewIntent(Context paramContext, Uri paramUri, String paramString)
    {
        if (paramUri != null)
        {
            Uri uri = paramUri;
            if ("file".equals(paramUri.getScheme()))
            {
                File f = new File(paramUri.getPath());
                uri = FileProvider.getUriForFile(this.activity,paramContext.getApplicationContext().getPackageName() + ".provider", f);
            }
            Intent localIntent = new Intent("android.intent.action.VIEW");
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setDataAndType(uri,paramString);
            localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try
            {
                paramContext.startActivity(localIntent);
                this.activity.finish();
                return;
            }
            catch (ActivityNotFoundException localException)
            {
                Toast.makeText(paramContext, paramContext.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show();
            }
        }
    }

    private String guessMimeType(String paramString)
    {
        String ext = MimeTypeMap.getFileExtensionFromUrl(paramString);
        if (ext != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return null;
    }

    public void downloadFile(String paramString)
    {
        Uri localUri;
        try
        {
            if (paramString == null || paramString.isEmpty()) {
                return;
            }
            localUri = Uri.parse(paramString);
            activity.registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
            DownloadManager.Request request  = new DownloadManager.Request(localUri);
            request.setMimeType(guessMimeType(localUri.toString()));
            request.setTitle("yz.apk");
            request.setDescription("Downloading attachment..");
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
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
