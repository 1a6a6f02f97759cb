/*
 * Shows a full-screen birthday popup that greets the stored user name and lets the user save or
 * share a snapshot of its card layout. onCreate inflates the binding, sizes the window to the
 * display, fills in the name, wires the clicks, sizes two texts by language and increments a
 * shown-counter in preferences. onClick then picks close, save-to-gallery or share by view id, and
 * each capture is taken from binding.relativeLayout at the moment of the tap. The binding is
 * created in onCreate, so the helpers that touch it only work after the dialog has been created.
 */
package com.talderio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.databinding.BirthdayPopUpBinding;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.AppUtils;
import com.talderio.utils.TextHelper;

import io.reactivex.annotations.NonNull;

public class BirthdayDialog extends Dialog implements View.OnClickListener {

    private BirthdayPopUpBinding binding;

    /**
     * Cast from the constructor's context, so callers must pass an Activity; it serves
     * preferences, permissions, analytics and resources.
     */
    private Activity activity;

    public BirthdayDialog(@NonNull Context context) {
        super(context);
        this.activity = (Activity) context;
    }

    /**
     * Reads "user_name" from preferences and passes it through TextHelper.formatName before
     * display.
     */
    private void showUserName(){
        binding.secondText.setText(TextHelper.formatName(PrefsManager.getInstance().getStringPref(activity, "user_name")));
    }

    /**
     * All three views route to onClick, which picks the action by view id.
     */
    private void bindClickListeners() {
        binding.imageView.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.iv_download) {
            // A missing permission only triggers the request and returns, so nothing is saved on
            // that tap; the user taps again after granting.
            if (AppUtils.isStoragePermissionMissing(activity)) {
                AppUtils.requestStoragePermission(activity);
                return;
            }
            // Disabled around the capture and save so that repeated taps on it are ignored while
            // the work runs on this thread.
            binding.titleText.setEnabled(false);
            FirebaseAnalytics.getInstance(activity).logEvent("birthday_download", null);
            AppUtils.saveBitmapToGallery(activity, AppUtils.captureViewBitmap(binding.relativeLayout));
            binding.titleText.setEnabled(true);
        } else if (v.getId() == R.id.iv_share) {
            binding.firstText.setEnabled(false);
            FirebaseAnalytics.getInstance(activity).logEvent("birthday_share", null);

            // The capture happens at tap time, so the shared image shows the card as it is
            // currently laid out; an empty StringBuilder is passed as the text argument.
            AppUtils.shareImage(activity, new StringBuilder(), AppUtils.captureViewBitmap(binding.relativeLayout), "Birthday");

            binding.firstText.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BirthdayPopUpBinding.inflate(LayoutInflater.from(activity));
        FirebaseAnalytics.getInstance(activity).logEvent("birthday_popup", null);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Display size in pixels; because both factors are 1.0, a 1080x2340 display gives a
        // 1080x2340 window.
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        if (getWindow() != null) {
            getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
            // The transparent background lets the layout's own shapes show instead of the default
            // dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        showUserName();
        bindClickListeners();

        // getDimension returns pixels, hence COMPLEX_UNIT_PX; when the selected language is "te",
        // the sizes are 14ssp and 9ssp instead of 27ssp and 11ssp.
        if("te".equalsIgnoreCase(PrefsManager.getSelectedLanguage(activity))){

            binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14ssp));
            binding.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._9ssp));
        } else {

            binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._27ssp));
            binding.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._11ssp));
        }

        // Count how many times the birthday popup has been shown
        long count = PrefsManager.getInstance().getLongPref(activity, PrefsManager.birthdayPopUpCountKey, 0L);
        // Read, increment and write with a default of 0, so the first creation stores 1 and the
        // next stores 2; it counts creations of this dialog, not taps.
        count = count + 1;
        PrefsManager.getInstance().setLongPref(activity, PrefsManager.birthdayPopUpCountKey, count);
    }
}
