/*
 * Starts downloads through the system DownloadManager and hands the finished file back to a
 * DownloadHost. install creates the process-wide instance that DownloadReceiver looks up. download
 * and downloadFromUrl check the storage permission, show a loading dialog, register a receiver and
 * keep the enqueued id in downloadId. When the completion broadcast arrives, onDownloadComplete
 * matches the id, resets it, unregisters the receiver and queries the row; handleCursor then
 * passes the file's URI and media type to the host on success.
 */
package com.talderio.helpers;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.talderio.R;
import com.talderio.utils.AppUtils;

public class DownloadController implements DownloadReceiver.DownloadCompleteListener {

    /**
     * Replaced by every install call; getInstance returns null until install has run.
     */
    private static DownloadController instance = null;
    private final DownloadHost host;
    private final DownloadManager downloadManager;
    private DownloadReceiver receiver = null;
    /**
     * -1 means no download is tracked, and isDownloading treats any id of 0 or more as in
     * progress.
     */
    private long downloadId = -1;

    private DownloadController(DownloadManager downloadManager, DownloadHost host) {
        this.downloadManager = downloadManager;
        this.host = host;
    }

    /**
     * Removes the enqueued download only while one is tracked, then clears the id and the receiver
     * so that a new download can start.
     */
    private void cancelDownload() {
        AppUtils.dismissProgressDialog();
        if (downloadManager != null) {
            try {
                if (isDownloading()) {
                    downloadManager.remove(downloadId);
                    downloadId = -1;
                    unregisterReceiver();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Runtime permission checks apply only from API 23; below that, permissions are granted at
     * install time, so this returns false.
     */
    private boolean needsStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && host.getContext().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
    }

    static DownloadController getInstance() {
        return instance;
    }

    private void handleCursor(Cursor cursor) {
        if (downloadManager != null) {
            // Only STATUS_SUCCESSFUL rows reach the host; other rows are dropped, and the dialog
            // is dismissed either way.
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                Long downloadedId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));

                Uri uri = downloadManager.getUriForDownloadedFile(downloadedId);
                // media_type is the DownloadManager column that holds the MIME type of the
                // download.
                String fileType = cursor.getString(cursor.getColumnIndex("media_type"));

                host.onDownloadReady(uri, fileType);
            }
        }
        AppUtils.dismissProgressDialog();
    }

    private boolean isDownloading() {
        return downloadId >= 0;
    }

    /**
     * Must run before any download and before the receiver's no-arg constructor is used, because
     * both depend on the stored instance.
     */
    public static DownloadController install(DownloadHost host) {
        DownloadManager downloadManager = (DownloadManager) host.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        instance = new DownloadController(downloadManager, host);
        return instance;
    }

    private void registerReceiver() {
        // Keeps a second receiver from being registered while one is already in place.
        if (receiver == null) {
            receiver = new DownloadReceiver(this);
            receiver.register(host.getContext());
        }
    }

    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Requires the host context to be an Activity, or these casts throw. When no rationale
            // is due, the system permission prompt is requested; otherwise a message dialog sends
            // the user to the app's settings page.
            if (!((Activity) host.getContext()).shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                ((Activity) host.getContext()).requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 33312);
            } else {
                AppUtils.showMessageDialog(host.getContext(), host.getContext().getString(R.string.permissions),
                        host.getContext().getString(R.string.required_permissions), false,
                        (dialog, which) -> {
                            Intent i = new Intent();
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", host.getContext().getPackageName(), null));
                            host.getContext().startActivity(i);
                        });
            }
        }
    }

    private void unregisterReceiver() {
        AppUtils.dismissProgressDialog();
        if (receiver != null) {
            receiver.unregister(host.getContext());
        }
        // Cleared even when no receiver was set, so the next registerReceiver call creates a fresh
        // one.
        receiver = null;
    }

    @Override
    public void onDownloadComplete(long id) {
        AppUtils.dismissProgressDialog();
        if (downloadManager == null) return;
        // Broadcasts for other downloads are ignored. The id is reset and the receiver removed
        // before handleCursor runs, so the host can start a new download from inside
        // onDownloadReady.
        if (downloadId == id) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            downloadId = -1;

            unregisterReceiver();

            Cursor cursor = downloadManager.query(query);

            while (cursor.moveToNext()) {
                handleCursor(cursor);
            }

            cursor.close();
        }
    }

    public void download(Uri uri, String mediaType) {
        // If permission is missing, the request is started and the call ends; the caller has to
        // call download again after the grant.
        if (needsStoragePermission()) {
            requestStoragePermission();
            return;
        }
        if (host != null)
            AppUtils.showLoadingDialog(host.getContext(), host.getContext().getString(R.string.downloading), "#CC1100");

        // A second call while a download is tracked only shows the dialog and does not enqueue
        // anything; the first download's completion then dismisses that dialog.
        if (!isDownloading()) {
            registerReceiver();

            try {
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setTitle(mediaType);
                request.setDescription("Downloading");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setVisibleInDownloadsUi(false);
                request.setDestinationUri(AppUtils.getDownloadFileUri(mediaType));
                downloadId = downloadManager.enqueue(request);
            } catch (Exception e) {
                // If building or enqueueing the request fails, downloadId is still -1, so
                // cancelDownload only dismisses the dialog.
                cancelDownload();
            }
        }
    }

    /**
     * The parameter named host hides the field, hence this.host below. Unlike download, this
     * method enqueues even while another download is tracked, overwriting downloadId, and it gets
     * its own DownloadManager instead of using the field.
     */
    public void downloadFromUrl(String host, String mediaType) {
        if (needsStoragePermission()) {
            requestStoragePermission();
            return;
        }
        if (this.host != null)
            AppUtils.showLoadingDialog(this.host.getContext(), this.host.getContext().getString(R.string.downloading), "#CC1100");
        DownloadManager downloadManager = (DownloadManager) this.host.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(host));
        request.setTitle(mediaType);
        request.setDescription("Downloading");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(false);
        request.setDestinationUri(AppUtils.getDownloadFileUri(mediaType));
        if (downloadManager != null) {
            registerReceiver();
            downloadId = downloadManager.enqueue(request);
        }
    }

    /**
     * getContext supplies the context used for system services, dialogs and receiver registration,
     * and onDownloadReady receives the finished file.
     */
    public interface DownloadHost {
        void onDownloadReady(Uri uri, String mediaType);

        Context getContext();
    }
}
