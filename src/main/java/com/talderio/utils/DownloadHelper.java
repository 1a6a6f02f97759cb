/*
 * download does its work on the shared network pool. It copies the URL's stream into the file,
 * asks the media scanner about images, and posts either callback through the main-thread executor,
 * so the callbacks may touch views. Only the application context is captured, so the task does not
 * hold the passed activity.
 */
package com.talderio.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.talderio.service.AppExecutors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a media URL into a file and reports the result on the main thread, through one of two
 * callbacks. The key handed back is the id the caller passed.
 */
public class DownloadHelper {

    /**
     * The public Downloads folder, where AppUtils.getDownloadFileUri also looks.
     */
    public static final File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    public interface OnSuccess {
        void onSuccess(String key, String message, File file);
    }

    public interface OnFailure {
        void onFailure(String key, String message);
    }

    /**
     * Writes url to dir/fileName, replacing a file of that name. An image is then handed to the
     * media scanner so gallery apps list it.
     */
    public static void download(Context context, long id, String mediaType, File dir, String url, String fileName, OnSuccess onSuccess, OnFailure onFailure) {
        Context appContext = context.getApplicationContext();
        // The id becomes the key string, which lets shared callbacks tell several downloads
        // running at once apart.
        String key = String.valueOf(id);
        AppExecutors.getInstance().networkIO().execute(() -> {
            File file = new File(dir, fileName);
            try {
                if (!dir.isDirectory()) {
                    dir.mkdirs();
                }
                // Opening a new FileOutputStream truncates any existing file of that name.
                // try-with-resources closes both streams before the scan and the callback run.
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if ("image".equals(mediaType)) {
                    MediaScannerConnection.scanFile(appContext, new String[]{file.getAbsolutePath()}, null, null);
                }
                AppExecutors.getInstance().mainThread().execute(() -> onSuccess.onSuccess(key, file.getName(), file));
            } catch (Exception e) {
                // Any failure deletes the file, including one partly written, so no truncated copy
                // is left behind. A null e.getMessage() reaches the callback as the text "null"
                // through String.valueOf.
                file.delete();
                AppExecutors.getInstance().mainThread().execute(() -> onFailure.onFailure(key, String.valueOf(e.getMessage())));
            }
        });
    }
}
