/*
 * Displays a full-screen popup with a birthday message, then either saves a snapshot of its card
 * layout to the gallery or shares that snapshot with a referral deep link. The constructor stores
 * the host activity, the message and the stored referral code. onCreate inflates the binding,
 * sizes the window, fills in the text and wires the clicks. Sharing is asynchronous: onClick hides
 * the controls and shows a progress dialog, and DynamicLinkHelper later calls onPostCreation,
 * which captures the card and restores the controls.
 */
package com.talderio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.databinding.BirthdayPopUpBinding;
import com.talderio.utils.AppUtils;
import com.talderio.utils.DynamicLinkHelper;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.TextHelper;

import io.reactivex.annotations.NonNull;

/**
 * Shows a birthday message and lets the user download or share it.
 */
public class BirthdayShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Cast from the constructor context, so a context that is not an Activity makes construction
     * throw ClassCastException.
     */
    private Activity activity;
    /**
     * Assigned only in onCreate; the helpers and click handling dereference it, so they depend on
     * onCreate having run.
     */
    private BirthdayPopUpBinding binding;
    private String messageTxt, shareLink;

    public BirthdayShareDialog(@NonNull Context context, String msgTxt) {
        super(context);
        activity = (Activity) context;
        messageTxt = msgTxt;
        // The referral code is read once here, so a later share uses the value stored when the
        // dialog was built.
        shareLink = PrefsManager.getInstance().getStringPref(context, PrefsManager.referralCodeKey);
    }

    private void setMessageText() {
        // If formatting throws, the raw text is shown instead, so the message still appears.
        try {
            binding.secondText.setText(TextHelper.formatText(messageTxt));
        } catch (Exception e) {
            binding.secondText.setText(messageTxt);
        }
    }

    /**
     * Callback for the finished link: it appends the link to the message, logs a share event,
     * shares the captured card, then re-shows the views that onClick hid and re-enables the share
     * control.
     */
    private void onPostCreation(StringBuilder whatsappDefaultMsgBuilder, Uri deepLink) {
        AppUtils.dismissProgressDialog();
        whatsappDefaultMsgBuilder.append(deepLink);
        Bundle params = null;
        FirebaseAnalytics.getInstance(activity).logEvent("friend_birthday_share", params);
        // The capture happens before the hidden views become visible again, so they are left out
        // of the shared image.
        AppUtils.shareImage(activity, whatsappDefaultMsgBuilder, AppUtils.captureViewBitmap(binding.relativeLayout),
                "Birthday");
        binding.imageView.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.firstText.setEnabled(true);

    }

    /**
     * One handler serves every view, and onClick tells them apart by view id.
     */
    private void attachListeners() {
        binding.imageView.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.iv_download) {
            // Without storage permission this only requests it; nothing resumes the save, so the
            // user has to tap again.
            if (AppUtils.isStoragePermissionMissing(activity)) {
                AppUtils.requestStoragePermission(activity);
            } else {
                // Hides the overlay views so the capture shows only the card, then restores them
                // right after the save within this same click.
                binding.titleText.setEnabled(false);
                binding.imageView.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.GONE);
                Bundle params = null;
                FirebaseAnalytics.getInstance(activity).logEvent("friend_birthday_download", params);
                AppUtils.saveBitmapToGallery(activity, AppUtils.captureViewBitmap(binding.relativeLayout));
                binding.imageView.setVisibility(View.VISIBLE);
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.titleText.setEnabled(true);
            }
        } else if (v.getId() == R.id.iv_share) {
            // Stays disabled until onPostCreation re-enables it, so the share control cannot be
            // tapped again while a link is pending.
            binding.firstText.setEnabled(false);
            binding.linearLayout.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            // Starts empty, and onPostCreation appends only the link, so the shared text is just
            // the deep link.
            StringBuilder whatsappDefaultMsgBuilder = new StringBuilder();
            AppUtils.showProgressDialog(activity, "#FFFFFF");
            DynamicLinkHelper.createReferralLink(shareLink, deepLink ->
                    onPostCreation(whatsappDefaultMsgBuilder, deepLink));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int width, height;
        // The binding must exist before setContentView and before the helpers below run.
        binding = BirthdayPopUpBinding.inflate(LayoutInflater.from(activity));
        Bundle params = null;
        FirebaseAnalytics.getInstance(activity).logEvent("friend_birthday_popup", params);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Point point = new Point();
        // Display size in pixels; the factor of 1.0 keeps it unchanged, so a 1080x2340 display
        // gives a 1080x2340 window.
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getSize(point);
        width = point.x;
        height = point.y;
        if (getWindow() != null) {
        /*Set size for popup window*/
            getWindow().setLayout((int) (width * 1.0),
                    (int) (height * 1.0));
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.GRAY));
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        setMessageText();
        attachListeners();
        // For language "te" the third text uses _14ssp instead of _22ssp, and the fourth uses
        // _10ssp either way. getDimension returns pixels, which is why COMPLEX_UNIT_PX is used.
        if ("te".equalsIgnoreCase(PrefsManager.getSelectedLanguage(activity))) {
            binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14ssp));
            binding.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._10ssp));
        } else {
            binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._22ssp));
            binding.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._10ssp));
        }
    }

}
