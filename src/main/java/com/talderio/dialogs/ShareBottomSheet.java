/*
 * Presents a bottom sheet with a title, a message and an optional image passed in as arguments,
 * and shares them together with a referral link. When an image URL is present, tapping share first
 * downloads the image through Picasso and saves it to a cache Uri. prepareShare then asks
 * DynamicLinkHelper for a link built from the stored referral code, and shareContent opens the
 * system chooser. A progress dialog stays up from the tap until shareContent runs, and an image
 * failure still shares the text, just without an attachment.
 */
package com.talderio.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.talderio.R;
import com.talderio.databinding.PopupDialogBinding;
import com.talderio.utils.AppUtils;
import com.talderio.utils.DynamicLinkHelper;
import com.talderio.utils.PrefsManager;

public class ShareBottomSheet extends BottomSheetDialogFragment {

    private PopupDialogBinding binding;

    private Activity activity;

    private String title;

    private String message;

    private String imageUrl;

    private String shareLink;

    /**
     * Picasso keeps only a weak reference to a Target, so holding it in a field stops it from
     * being collected before the bitmap arrives.
     */
    private Target shareTarget;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Requires an Activity host, which later starts the chooser and shows progress dialogs.
        activity = (Activity) context;

        // The referral code read here on attach is the input that DynamicLinkHelper turns into the
        // share link.
        shareLink = PrefsManager.getInstance().getStringPref(context, PrefsManager.referralCodeKey);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = PopupDialogBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.iconFirst.setOnClickListener(this::onCloseClick);

        // getArguments must be present; a missing "image" entry just hides the image view.
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        imageUrl = getArguments().getString("image");

        binding.messageText.setText(message);
        binding.titleText.setText(title);

        // Blank or whitespace-only URLs hide the image instead of attempting a load.
        if(imageUrl != null && !imageUrl.trim().isEmpty()){

            RequestCreator requestCreator = Picasso.get()
                    .load(imageUrl);
            requestCreator.fit();
            requestCreator.into(binding.iconSecond);
        } else {
            binding.iconSecond.setVisibility(View.GONE);
        }

        binding.iconThird.setOnClickListener(this::onShareClick);
    }

    private void onCloseClick(View v){
        dismiss();
    }

    private void onShareClick(View view){

        if(imageUrl != null && !imageUrl.trim().isEmpty()) {

            AppUtils.showProgressDialog(activity, "#FFFFFF");
            Picasso.get()
                    .load(imageUrl)
                    .into(shareTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // Copied to a mutable ARGB_8888 bitmap before being saved to a cache
                            // Uri named after the title.
                            Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                            Uri uri = AppUtils.saveBitmapToCacheUri(activity, mutableBitmap, title);

                            prepareShare(uri);
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable drawable) {
                            // On a load failure the share still goes ahead, only without an image
                            // attachment.
                            prepareShare(null);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    });
        } else {
            prepareShare(null);
        }
    }

    private void shareContent(Uri imageUri, Uri referralLink){

        AppUtils.dismissProgressDialog();

        // For example, title "A" and message "B" give "A", a blank line, "B", a blank line, then
        // the download text, a space and the link.
        String shareableText = title + "\n\n" + message + "\n\n" + activity.getString(R.string.referral_download_app) + " " + referralLink;

        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", shareableText);
        // The stream extra is added only when an image was saved; the type stays text/plain either
        // way.
        if(imageUri != null) {
            intent.putExtra("android.intent.extra.STREAM", imageUri);
        }
        activity.startActivity(Intent.createChooser(intent, "Share"));

        FirebaseAnalytics.getInstance(activity).logEvent("popup_share", null);
    }

    private void prepareShare(Uri imageUri){

        AppUtils.showProgressDialog(activity, "#FFFFFF");
        // The link arrives in a callback, and only then is the share composed, so shareContent
        // runs after link creation completes.
        DynamicLinkHelper.createReferralLink(shareLink, referralLink -> {
            shareContent(imageUri, referralLink);
        });
    }
}
