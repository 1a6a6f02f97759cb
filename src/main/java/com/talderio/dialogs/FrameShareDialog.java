/*
 * Displays a full-screen popup that layers a frame bitmap over an image read from a content URI.
 * It lets the user save a snapshot of that view to the gallery or share it with a referral deep
 * link. Construction stores the activity, bitmap, URI and referral code. onCreate inflates the
 * binding, sizes a transparent window, draws the image, wires the clicks and sets labels by
 * language. Sharing hides the controls and shows a progress dialog until DynamicLinkHelper calls
 * onPostCreation, which builds the message, captures the container and restores the controls.
 */
package com.talderio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.databinding.PopFrameBinding;
import com.talderio.utils.AppUtils;
import com.talderio.utils.DynamicLinkHelper;
import com.talderio.utils.PrefsManager;

import io.reactivex.annotations.NonNull;

import java.io.File;

public class FrameShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Cast from the constructor context, so a context that is not an Activity throws
     * ClassCastException here.
     */
    private Activity activity;
    private PopFrameBinding binding;
    private String shareLink;
    private Uri frameUri;
    /**
     * Receives the constructor's Bitmap argument and is drawn as the foreground in showFrameImage.
     */
    private Bitmap frameBitmap;


    public FrameShareDialog(@NonNull Context context, Bitmap imageUri, Uri uri) {
        super(context);
        this.activity = (Activity) context;
        frameBitmap = imageUri;
        frameUri = uri;
        // Read once at construction and passed to the link builder on share.
        shareLink = PrefsManager.getInstance().getStringPref(context, PrefsManager.referralCodeKey);
    }


    /**
     * If the resolver returns no cursor, or no DATA path, this falls back to the URI's own path.
     * Otherwise it reads the DATA column of the first row.
     */
    private String getRealPathFromURI(Uri uri) {
        // A null projection returns every column, and the DATA column is then looked up by name.
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // idx is -1 when there is no DATA column, and moveToFirst is false for an empty
            // cursor; either case gives null.
            String path = (idx >= 0 && cursor.moveToFirst()) ? cursor.getString(idx) : null;
            // For example, when a row has a DATA path that path is returned; otherwise the URI's
            // own path is used.
            return path != null ? path : uri.getPath();
        }
    }

    private void showFrameImage() {
        // Resolves the URI to a file path and uses that file as the image view's background.
        File imgFile = new File(getRealPathFromURI(frameUri));
        Drawable backgroundDrawable = Drawable.createFromPath(imgFile.getAbsolutePath());
        // The file image goes in the background and the bitmap in the foreground, so the bitmap is
        // layered on top.
        binding.closeIcon.setBackground(backgroundDrawable);
        binding.closeIcon.setImageBitmap(frameBitmap);
    }

    /**
     * Builds the text as a blank line, the download string resource, a fixed English line and the
     * link. It then shares the captured container and re-shows the controls hidden in onClick.
     */
    private void onPostCreation(StringBuilder whatsappDefaultMsgBuilder, Uri deepLink) {
        AppUtils.dismissProgressDialog();
        whatsappDefaultMsgBuilder.append("\n\n");
        whatsappDefaultMsgBuilder.append(activity.getString(R.string.referral_download_app));
        whatsappDefaultMsgBuilder.append("To download the application\n ");
        whatsappDefaultMsgBuilder.append(deepLink);
        Bundle params = null;
        FirebaseAnalytics.getInstance(activity).logEvent("friend_birthday_share", params);
        // The capture runs before the views are restored, so they are left out of the shared
        // image.
        AppUtils.shareImage(activity, whatsappDefaultMsgBuilder, AppUtils.captureViewBitmap(binding.container), "Frame");
        binding.icon.setVisibility(View.VISIBLE);
        binding.actionText.setVisibility(View.VISIBLE);
        binding.messageText.setEnabled(true);
    }

    /**
     * One handler serves all three views, and onClick tells them apart by id.
     */
    private void attachListeners() {
        binding.icon.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.messageText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_closeframe) {
            dismiss();
        } else if (v.getId() == R.id.iv_downloadframepop) {

            // Without storage permission this only requests it; the user must tap again to save.
            if (AppUtils.isStoragePermissionMissing(activity)) {
                AppUtils.requestStoragePermission(activity);
            } else {
                binding.titleText.setEnabled(false);
                // INVISIBLE keeps the icon's space so the layout doesn't shift, while GONE
                // collapses the action text; both stay out of the captured bitmap.
                binding.icon.setVisibility(View.INVISIBLE);
                binding.actionText.setVisibility(View.GONE);
                Bundle params = null;
                FirebaseAnalytics.getInstance(activity).logEvent("friend_birthday_download", params);
                AppUtils.saveBitmapToGallery(activity, AppUtils.captureViewBitmap(binding.container));
                binding.icon.setVisibility(View.VISIBLE);
                binding.actionText.setVisibility(View.VISIBLE);
                binding.titleText.setEnabled(true);
                // Shown once the save call returns.
                Toast.makeText(getContext(), "Frame Downloaded", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.iv_shareframepop) {
            // Stays disabled until onPostCreation re-enables it, which blocks a second link
            // request while one is pending.
            binding.messageText.setEnabled(false);
            binding.actionText.setVisibility(View.GONE);
            binding.icon.setVisibility(View.INVISIBLE);
            StringBuilder whatsappDefaultMsgBuilder = new StringBuilder();
            AppUtils.showProgressDialog(activity, "#FFFFFF");
            // Returns right away; the lambda keeps the builder until the link is ready.
            DynamicLinkHelper.createReferralLink(shareLink, deepLink ->
                    onPostCreation(whatsappDefaultMsgBuilder, deepLink));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before showFrameImage and attachListeners, which both use the binding.
        binding = PopFrameBinding.inflate(LayoutInflater.from(activity));
        Bundle params = null;
        FirebaseAnalytics.getInstance(activity).logEvent("friend_birthday_popup", params);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        int width, height;
        Point point = new Point();
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getSize(point);
        width = point.x;
        height = point.y;
        if (getWindow() != null) {
        /*Set size for popup window*/
            getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
            // Transparent, so only the inflated layout is visible over the activity.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        showFrameImage();
        attachListeners();
        // For "te" all three labels use _11ssp with their own strings; otherwise they use _12ssp
        // with English strings. Text set here replaces whatever the layout defined.
        if ("te".equalsIgnoreCase(PrefsManager.getSelectedLanguage(activity))) {
            binding.actionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._11ssp));
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._11ssp));
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._11ssp));
            binding.actionText.setText("ఫఫ్రేమ్ చేసిన చిత్రాన్ని సోషల్ మీడియాలో షేర్ చేయండి లేదా మీ ప్రొఫైల్ ఫోటోగా ఉపయోగించడానికి దాన్ని డౌన్లోడ్ చేయండి.");
            binding.titleText.setText("డౌన్లోడ్ చేయండి");
            binding.messageText.setText("షేర్ చేయండి");
        } else {
            binding.actionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._12ssp));
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._12ssp));
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._12ssp));
            binding.actionText.setText("Share the framed image on social media or download it to use as your profile photo");
            binding.titleText.setText("Download");
            binding.messageText.setText("Share");
        }
    }


}
