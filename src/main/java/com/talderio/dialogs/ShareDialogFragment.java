/*
 * Bottom sheet that lists the apps able to receive a send intent and reports the one the user
 * taps. The caller sets the file Uri, media type and listener before the sheet is shown.
 * onViewCreated builds an ACTION_SEND intent from them, asks the PackageManager for matching
 * activities, and hands that list to AppListAdapter. A tap arrives in onViewIndexClick, which
 * closes the sheet and passes the chosen ResolveInfo on.
 */
package com.talderio.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talderio.adapters.AppListAdapter;
import com.talderio.databinding.ShareDialogBinding;
import com.talderio.listeners.ViewIndexListener;

import java.util.List;

public class ShareDialogFragment extends BottomSheetDialogFragment implements ViewIndexListener {

    private Activity activity;
    private ShareDialogBinding binding;
    private int mediaType;
    /**
     * When null, the query uses plain text only and no stream extra is added.
     */
    private Uri fileUri;
    private AppListAdapter adapter;
    private OnAppSelectedListener listener;

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public void setListener(OnAppSelectedListener listener) {
        this.listener = listener;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }


    /**
     * Looks up the app by its adapter position, dismisses, and then calls the listener if one was
     * set. Without a listener the tap only closes the sheet.
     */
    @Override
    public void onViewIndexClick(View v, int position) {
        ResolveInfo info = adapter.getResolveInfo(position);
        dismiss();
        if (listener != null) listener.onAppSelected(info);
    }

    public interface OnAppSelectedListener {
        void onAppSelected(ResolveInfo info);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity; its PackageManager is used in onViewCreated.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ShareDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
        if (fileUri != null) {
            if (mediaType == 1) {
                sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                sharingIntent.setType("image/jpeg");
            } else {
                sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                sharingIntent.setType("video/*");
            }
        } else {
            sharingIntent.setType("text/plain");
        }
        // The intent serves here only as a query for matching activities and is not started. Flags
        // of 0 add no extra filtering.
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(sharingIntent, 0);
        adapter = new AppListAdapter(activity.getPackageManager(), resInfo, this);
        binding.rvApps.setAdapter(adapter);
    }
}
