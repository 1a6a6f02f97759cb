/*
 * A broadcast receiver that passes DownloadManager completion broadcasts, with the download's id,
 * to a DownloadCompleteListener. DownloadController creates it, registers it at runtime through
 * register and removes it through unregister.
 */
package com.talderio.helpers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class DownloadReceiver extends BroadcastReceiver {

    private final DownloadCompleteListener callback;

    /**
     * The public no-arg constructor lets the system create the receiver; the listener is then
     * whatever DownloadController.install last stored, or null if install has not run.
     */
    public DownloadReceiver() {
        this.callback = DownloadController.getInstance();
    }

    DownloadReceiver(DownloadCompleteListener callback) {
        this.callback = callback;
    }

    public void register(Context context) {
        try {
            IntentFilter completedFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            context.registerReceiver(this, completedFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregister(Context context) {
        // This is not guarded: unregistering a receiver that is not registered throws
        // IllegalArgumentException to the caller.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A broadcast without the id extra yields -1.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Any exception from the listener, including one from a null listener, is swallowed so
            // the broadcast still completes.
            callback.onDownloadComplete(id);
        } catch (Exception e) {
        }
    }


    interface DownloadCompleteListener {
        void onDownloadComplete(long id);
    }

}
