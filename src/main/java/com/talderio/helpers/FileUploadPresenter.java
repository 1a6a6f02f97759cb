package com.talderio.helpers;

import android.content.Context;
import android.widget.Toast;

import com.talderio.customviews.IpacFileUploadView;
import com.talderio.listeners.SimpleActionListener;
import com.talderio.utils.AppConstants;

public class FileUploadPresenter implements j.e.a.d.a_2 {
    private final j.e.a.a_2 uploader;
    private IpacFileUploadView view;
    private Context context;
    public SimpleActionListener listener;
    public j.e.a.e.a_2 currentUpload;
    public int uploadId = -1;

    public FileUploadPresenter(IpacFileUploadView view, Context context, SimpleActionListener listener) {
        this.view = view;
        this.listener = listener;
        this.context = context;
        this.uploader = new j.e.a.a_2();
        uploader.k(AppConstants.cognitoIdentityPoolId, AppConstants.bucketName, AppConstants.bucketUrl, AppConstants.bucketHost);
        uploader.j(context);
        uploader.i(this);
    }


    @Override
    public void a(j.e.a.e.a_2 item, int id) {
        view.showUploadState();
        listener.onActionStart();
    }

    @Override
    public void b(j.e.a.e.a_2 item) {
        view.showCompleted(Math.round(item.g() / 1024L), "KB");
        listener.onActionEnd();
    }

    @Override
    public void c(j.e.a.e.a_2 item) {
        uploadId = Integer.parseInt(item.a());
        view.setProgressChanged(item.e());
    }

    @Override
    public void d(j.e.a.e.a_2 item) {
        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void e(Exception exception, j.e.a.e.a_2 item) {
        Toast.makeText(context, "" + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void cancel() {
        if (uploadId != -1) {
            uploader.g(uploadId);
        }
    }

    public void start() {
        try {
            uploader.h(context, currentUpload.c());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpload(j.e.a.e.a_2 currentUpload) {
        this.currentUpload = currentUpload;
        uploader.n(currentUpload);
    }
}
