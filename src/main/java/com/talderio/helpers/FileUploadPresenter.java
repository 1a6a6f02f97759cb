/*
 * Runs one file upload through FileUploader and shows its progress on an IpacFileUploadView. The
 * constructor configures the uploader with the S3 settings from AppConstants and registers this
 * presenter as its listener; setUpload then records the item and starts the upload. Progress
 * callbacks store the uploader's id so that cancel can stop the upload, and start retries the
 * current item by its file name. Errors and success are also passed on to the
 * SimpleActionListener.
 */
package com.talderio.helpers;

import android.content.Context;
import android.widget.Toast;

import com.talderio.customviews.IpacFileUploadView;
import com.talderio.listeners.SimpleActionListener;
import com.talderio.utils.AppConstants;

import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;

public class FileUploadPresenter implements UploadListener {
    private final FileUploader uploader;
    private IpacFileUploadView view;
    private Context context;
    public SimpleActionListener listener;
    public MediaItem currentUpload;
    /**
     * Stays -1 until the first progress callback, so cancel does nothing before then.
     */
    public int uploadId = -1;

    public FileUploadPresenter(IpacFileUploadView view, Context context, SimpleActionListener listener) {
        this.view = view;
        this.listener = listener;
        this.context = context;
        this.uploader = new FileUploader();
        uploader.setS3Config(AppConstants.cognitoIdentityPoolId, AppConstants.bucketName, AppConstants.bucketUrl, AppConstants.bucketHost);
        uploader.setContext(context);
        uploader.setUploadListener(this);
    }


    @Override
    public void onUploadError(MediaItem item, int id) {
        // An error puts the view back into its upload state and calls onActionStart, while success
        // calls onActionEnd.
        view.showUploadState();
        listener.onActionStart();
    }

    @Override
    public void onUploadSuccess(MediaItem item) {
        // The size is shown in KB as the byte count divided by 1024; for example, 5120 bytes shows
        // as 5.
        view.showCompleted(Math.round(item.getFileSize() / 1024L), "KB");
        listener.onActionEnd();
    }

    @Override
    public void onUploadProgress(MediaItem item) {
        // The uploader reports its id as a string; a non-numeric value throws
        // NumberFormatException here.
        uploadId = Integer.parseInt(item.getUploadId());
        view.setProgressChanged(item.getProgress());
    }

    @Override
    public void onUploadCancelled(MediaItem item) {
        // Cancellation and failure only show a toast and leave the view unchanged.
        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUploadFailed(Exception exception, MediaItem item) {
        Toast.makeText(context, "" + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void cancel() {
        if (uploadId != -1) {
            uploader.cancel(uploadId);
        }
    }

    public void start() {
        try {
            // setUpload must have run first; otherwise the null item's exception is caught and
            // printed.
            uploader.retry(context, currentUpload.getFileName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpload(MediaItem currentUpload) {
        this.currentUpload = currentUpload;
        uploader.uploadImage(currentUpload);
    }
}
