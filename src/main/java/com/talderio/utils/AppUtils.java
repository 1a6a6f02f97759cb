/*
 * Static helpers for an Android app's screens: dialogs, toasts, media playback, sharing and
 * caching images or videos, permission and network checks, validation, logout, and date and
 * duration formatting. Four static fields hold the single alert dialog, progress dialog, media
 * dialog and video player currently in use, so each show method first dismisses or releases the
 * previous one of its kind. Every dialog and player method touches views and must run on the main
 * thread. Cached files are exposed as content URIs through a FileProvider whose authority is the
 * package name plus ".provider". Date helpers build a new SimpleDateFormat on each call, so no
 * formatter is shared between threads.
 */
package com.talderio.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.activities.FullScreenImageVideoActivity;
import com.talderio.activities.VerifyMobileNumberActivity;
import com.talderio.databinding.ZoomImageBinding;
import com.talderio.models.home.MediaResponse;
import com.talderio.service.RadioService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * Shared by showProgressDialog, showLoadingDialog and dismissProgressDialog; only the most
     * recent dialog is tracked, and whichever show method runs replaces it.
     */
    private static ProgressDialog progressDialog;
    /**
     * The one ExoPlayer instance for both media dialogs; each new video releases the old one
     * before building another, and pauseVideoPlayer and the dismiss paths act on whatever instance
     * is current.
     */
    @SuppressLint("StaticFieldLeak")
    private static SimpleExoPlayer player;
    /**
     * Full-screen dialog built by showMediaPopup or showVideoDialog; dismissMediaDialog checks it
     * before stopping the player.
     */
    private static Dialog mediaDialog;
    /**
     * Holds the dialog from showAlertDialog, showConfirmDialog or showCustomDialog, so
     * dismissAlertDialog can close it before another one opens.
     */
    private static AlertDialog alertDialog;

    /**
     * Writes the bitmap as a PNG in the app cache directory and returns a content URI for it, or
     * null if any step throws. The bitmap is recycled after writing, so callers must not draw or
     * reuse it afterwards. A repeated file name overwrites the earlier cache file.
     */
    public static Uri saveBitmapToCacheUri(Activity activity, Bitmap bitmap, String fileName) {
        try {
            // Long names are shortened first so the cache file name stays bounded; see
            // truncateFileName.
            fileName = AppUtils.truncateFileName(fileName);
            File cachePath = new File(activity.getCacheDir(), fileName + ".png");
            FileOutputStream fos = new FileOutputStream(cachePath);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            try {
                // Recycling is wrapped separately so a failure here cannot turn an already written
                // file into a null result.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (Exception ignored) {
            }
            // The authority must match the provider declared by the app; a mismatch throws and the
            // outer catch returns null.
            return FileProvider.getUriForFile(activity, IpacApplication.getInstance().getApplicationContext().getPackageName() + ".provider", cachePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Appends two spaces to the name and places a verification badge over the second of them. The
     * badge appears only when verificationStatus is "2": author type "2" gets
     * party_workers_verified and "1" gets ipac_verified. Any other combination returns the plain
     * name. Example: "Asha" becomes "Asha  " of length 6, with the span covering index 5 to 6, the
     * trailing space.
     */
    public static SpannableString buildVerifiedName(Context context, String username, String authorType, String verificationStatus) {
        if ("2".equalsIgnoreCase(authorType) && "2".equalsIgnoreCase(verificationStatus)) {
            SpannableString spannableString = new SpannableString(username + "  ");
            // The same value is passed as both badge dimensions to CenteredImageSpan.
            int x = 36;
            spannableString.setSpan(new CenteredImageSpan(context, R.drawable.party_workers_verified, CenteredImageSpan.Align.CAPITAL_LETTER, x, x), username.length() + 1, username.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else if ("1".equalsIgnoreCase(authorType) && "2".equalsIgnoreCase(verificationStatus)) {
            SpannableString spannableString = new SpannableString(username + "  ");
            int x = 36;
            spannableString.setSpan(new CenteredImageSpan(context, R.drawable.ipac_verified, CenteredImageSpan.Align.CAPITAL_LETTER, x, x), username.length() + 1, username.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return new SpannableString(username);
        }
    }

    /**
     * Casts the context to Activity and hides the soft keyboard from the focused view's window. A
     * non-Activity context or no focused view throws inside the try and the call silently does
     * nothing.
     */
    public static void hideKeyboard(Context context) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true only when the package manager can find application info for the name; any
     * exception, including the not-found case, yields false.
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getApplicationInfo(packagename, PackageManager.GET_META_DATA);
            app_installed = true;
        } catch (Exception e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static boolean isFacebookLinked(Activity activity) {
        // Linked means the stored "facebook_id" preference is both non-null and non-empty; the
        // preference is read twice.
        return PrefsManager.getInstance().getStringPref(activity, "facebook_id") != null && !PrefsManager.getInstance().getStringPref(activity, "facebook_id").isEmpty();
    }

    /**
     * A null context, no active network, or a network that is not connected all give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = null;
        if (context != null) {
            ConnectivityManager manager = ((ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
            activeNetworkInfo = manager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Same check as isNetworkAvailable, but also shows the no_internet toast when offline, so
     * callers can just return on false.
     */
    public static boolean checkInternetConnection(Activity activity) {
        if (!isNetworkAvailable(activity)) {
            showToast(activity, activity.getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    /**
     * True only when both stored IDs are present; see isFacebookLinked and isTwitterLinked.
     */
    public static boolean isFacebookAndTwitterLinked(Activity activity) {
        return isFacebookLinked(activity) && isTwitterLinked(activity);
    }

    public static boolean isTwitterLinked(Activity activity) {
        // Same rule as isFacebookLinked, applied to the "twitter_id" preference.
        return PrefsManager.getInstance().getStringPref(activity, "twitter_id") != null && !PrefsManager.getInstance().getStringPref(activity, "twitter_id").isEmpty();
    }

    public static boolean isValidEmail(String email) {
        if (email == null) return false;
        Pattern pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+");
        return pattern.matcher(email).matches();
    }

    public static boolean isValidPhone(String phone) {
        // Accepts ten digits starting with 6, 7, 8 or 9, optionally preceded by "+91", "91", "091"
        // or "0091" (optionally followed by a hyphen with spaces around it), or by a single "0".
        // For example "+91-9876543210" and "09876543210" both pass.
        Pattern p = Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$"); // for indian numbers use
        // String.matches anchors the whole input and compiles the pattern again; phone must be
        // non-null.
        return phone.matches(p.pattern());
    }

    /**
     * Opens the URL with whatever app handles ACTION_VIEW; with no handler, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openUrl(Activity activity, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        activity.startActivity(i);
    }

    /**
     * Tries the Play Store app through the market scheme first and falls back to the web store
     * page in a browser when no app handles it.
     */
    public static void openAppInPlayStore(Activity activity, String appName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
        }
    }

    /**
     * Only stops playback from proceeding; the prepared media and position are kept, so playback
     * can resume later.
     */
    public static void pauseVideoPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public static void requestStoragePermission(Activity activity) {
        // Below API 23 storage permission is granted at install time, so nothing is done there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the system reports no rationale is due, the permission is requested directly
            // with code 33312, which the activity's result callback receives. Otherwise the
            // dialog sends the user to the app's settings page.
            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 33312);
            } else {
                showMessageDialog(activity, activity.getString(R.string.permissions), activity.getString(R.string.required_permissions), false, (dialog, which) -> {
                    // Open the app's settings page so the permission can be granted there
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                });
            }
        }
    }

    /**
     * Loads the fall-down layout animation, refreshes all rows, and schedules the animation for
     * the next layout pass. The adapter must already be set, or requireNonNull throws.
     */
    public static void playRecyclerAnimation(RecyclerView recyclerView) {
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(animationController);
        // Forcing a full rebind makes the children be laid out again, which is when the scheduled
        // layout animation plays.
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Saves the bitmap as a PNG under Pictures/community_app, then asks the media scanner to index
     * it so it shows in galleries. The file name is fixed, so each call replaces the previous
     * image.
     */
    public static void saveBitmapToGallery(Activity activity, Bitmap bitmap) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/community_app");
        if (!myDir.isDirectory()) {
            myDir.mkdirs();
        }
        String fname = "Birthday_Popup.png";
        File file = new File(myDir, fname);
        // Deleting first means the file is written fresh instead of being opened over older
        // content.
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The scan and the toast sit after the try block, so they run whether or not the write
        // threw.
        MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, (path, uri) -> {
            Log.i("ExternalStorage", "Scanned " + path + ":");
            Log.i("ExternalStorage", "-> uri=" + uri);
        });
        showToast(activity, "Downloaded successfully");
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "Copied Text" is only the clip's description; the text itself is the clip
        // content.
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Shares the text together with the given drawable resource, which is first written to the
     * cache as a PNG under tempFileName and attached as a stream. Only the string value of the
     * StringBuilder is used.
     */
    public static void shareText(Activity activity, StringBuilder description, int resId, String tempFileName) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setText(description.toString());
        builder.setStream(drawableResourceToUri(activity, resId, tempFileName));
        builder.setType("text/plain");
        builder.startChooser();
    }

    /**
     * Shares the text together with the bitmap, cached through saveBitmapToCacheUri, which also
     * recycles the bitmap. If caching fails the stream is null.
     */
    public static void shareImage(Activity activity, StringBuilder description, Bitmap bitmap, String tempFileName) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setText(description.toString());
        builder.setStream(saveBitmapToCacheUri(activity, bitmap, tempFileName));
        builder.setType("image/jpeg");
        builder.startChooser();
    }

    /**
     * Shows a one-button dialog and stores it as the current alert dialog. A null listener is
     * replaced by one that cancels the dialog, and an empty or null title leaves the dialog
     * untitled.
     */
    public static void showAlertDialog(Context context, String title, CharSequence message,
                                       String btnText, boolean cancelable, final DialogInterface.OnClickListener clickListener) {
        // Cancel any existing dialogs
        dismissAlertDialog();

        DialogInterface.OnClickListener onClickListener;
        if (clickListener == null) {
            onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        } else {
            onClickListener = clickListener;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setMessage(message)
                .setPositiveButton(btnText, onClickListener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        alertDialog = builder.create();
        alertDialog.show();
    }

    public static void showMessageDialog(Context context, String title, CharSequence message, boolean cancelable, final DialogInterface.OnClickListener clickListener) {
        showAlertDialog(context, title, message, context.getString(R.string.ok), cancelable, clickListener);
    }

    /**
     * Both buttons share one listener, so the callback tells them apart by its which argument (the
     * positive or negative button constant). Any open alert dialog is dismissed first, and an
     * empty title is omitted.
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         String lPositiveBtnText, String lNegativeBtnText,
                                         boolean cancelable,
                                         final DialogInterface.OnClickListener clickListener) {
        dismissAlertDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setMessage(message)
                .setPositiveButton(lPositiveBtnText, clickListener)
                .setNegativeButton(lNegativeBtnText, clickListener);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Like showConfirmDialog, but with separate listeners and an optional negative button. A
     * missing positive listener cancels the dialog and a missing negative listener dismisses it.
     * The negative button is added only when lShowNegative is true, and lNegativeBtnText is
     * ignored otherwise.
     */
    public static void showCustomDialog(Context context, String title, String message,
                                        boolean cancelable, boolean lShowNegative,
                                        String lPositiveBtnText,
                                        String lNegativeBtnText,
                                        final DialogInterface.OnClickListener clickListener,
                                        final DialogInterface.OnClickListener clickListener1) {
        // Cancel any existing dialogs
        dismissAlertDialog();

        DialogInterface.OnClickListener positiveClickListener;
        DialogInterface.OnClickListener negativeClickListener;

        if (clickListener == null) {
            positiveClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        } else {
            positiveClickListener = clickListener;
        }

        if (clickListener1 == null) {
            negativeClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        } else {
            negativeClickListener = clickListener1;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setMessage(message)
                .setPositiveButton(lPositiveBtnText, positiveClickListener);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        if (lShowNegative) {
            builder.setNegativeButton(lNegativeBtnText, negativeClickListener);
        }

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Package-level entry to dismissMediaDialog, which also stops the player.
     */
    static void closeMediaDialog() {
        dismissMediaDialog();
    }

    /**
     * Shows an uncancellable spinner with a transparent window and a white-tinted ProgressBar as
     * its content. Any theme other than "#CC1100", "#FFFFFF" or "FFF" (case-insensitive) is
     * replaced with "#CC1100" before being parsed as a color. Exceptions during setup are printed
     * and swallowed, so a failure may leave a partly configured dialog showing.
     */
    public static void showProgressDialog(Context context, String theme) {

        try {
            if (theme == null || theme.isEmpty() ||
                    !(theme.equalsIgnoreCase("#CC1100") ||
                            theme.equalsIgnoreCase("#FFFFFF") ||
                            theme.equalsIgnoreCase("FFF"))) {
                theme = "#CC1100";
            }

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // Replacing the tracked dialog here means dismissProgressDialog closes this one, not
            // any earlier one.
            progressDialog = ProgressDialog.show(context, null, null);
            final ProgressBar mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
            // SRC_IN keeps the spinner's shape and paints every visible pixel white.
            mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
            progressDialog.setContentView(mProgressBar);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setProgressDrawable(new ColorDrawable(Color.parseColor(theme)));
            progressDialog.setIndeterminateDrawable(new ColorDrawable(Color.parseColor(theme)));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * False below API 23, where there is no runtime check; otherwise true when write-storage
     * permission is not granted.
     */
    public static boolean isStoragePermissionMissing(Activity activity) {
        return (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Shows a full-window, uncancellable spinner styled by R.style.ProgressDialog, with title as
     * its message. It shares the progressDialog field, so dismissProgressDialog closes it.
     */
    public static void showLoadingDialog(Context context, String title, String detail) {

        try {
            dismissProgressDialog();
            progressDialog = new ProgressDialog(context, R.style.ProgressDialog);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.setMessage(title);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both strings are parsed with the "yyyy-MM-dd HH:mm:ss" pattern and re-rendered as day, month
     * and year digits, so two times on the same calendar day compare equal. A string that fails to
     * parse is kept as-is, and the comparison then runs on the raw text, ignoring case.
     */
    public static boolean isDateDifferent(String previousDate, String currentDate) {
        previousDate = convertDateFormat(previousDate, "ddMMyyyy", "yyyy-MM-dd HH:mm:ss");
        currentDate = convertDateFormat(currentDate, "ddMMyyyy", "yyyy-MM-dd HH:mm:ss");

        return !previousDate.equalsIgnoreCase(currentDate);
    }

    /**
     * Starts FullScreenImageVideoActivity with the media URL and type, plus title, as "url",
     * "type" and "title" extras.
     */
    public static void openFullScreenMedia(Context context, MediaResponse mediaResponse, String title) {
        Intent intent = new Intent(context, FullScreenImageVideoActivity.class);
        intent.putExtra("url", mediaResponse.getMediaUrl());
        intent.putExtra("type", mediaResponse.getMediaType());
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Returns null when the package is not installed or has no launcher activity.
     */
    public static Intent getLaunchIntent(String packageName) {
        return IpacApplication.getInstance().getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * Shows media full-screen in a dialog: type "1" is an image loaded into the zoomable view, and
     * any other type is a video played with ExoPlayer. Any open media dialog is closed first.
     * Closing through the image view's click fully resets the player, while other dismissals only
     * stop it.
     */
    public static void showMediaPopup(Context context, com.talderio.models.tasksresponse.MediaResponse mediaResponse, String title) {
        closeMediaDialog();
        mediaDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        ZoomImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_simple_image_video, null, false);
        // A width and height of -1 are MATCH_PARENT, so the dialog fills the screen.
        Objects.requireNonNull(mediaDialog.getWindow()).setLayout(-1, -1);
        mediaDialog.setContentView(binding
                .getRoot());
        // stop(false) halts playback without clearing the playlist; dismissMediaDialog later calls
        // stop(true), which does reset it.
        mediaDialog.setOnDismissListener(dialog -> {
            if (player != null) {
                player.stop(false);
            }
        });
        binding.imageView.setOnClickListener(v -> closeMediaDialog());
        binding.messageText.setText(title);
        binding.messageText.setSelected(true);
        // A scrolling movement method and the selected state let a long title scroll instead of
        // being cut off.
        binding.messageText.setMovementMethod(new ScrollingMovementMethod());
        if (mediaResponse.getMediaType().equals("1")) {
            binding.toolbar.getRoot().setVisibility(View.GONE);
            binding.zoomView.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.getRoot().setVisibility(View.VISIBLE);
            binding.zoomView.setVisibility(View.GONE);
        }
        if (mediaResponse.getMediaType().equals("1")) {
            binding.progressBar.setVisibility(View.VISIBLE);
            RequestCreator requestCreator = Picasso.get().load(mediaResponse.getMediaUrl());
            requestCreator.error(R.drawable.ic_signup_upload);
            requestCreator.fit();
            requestCreator.centerInside();
            requestCreator.placeholder(R.drawable.ic_signup_upload);
            // The progress bar is hidden only on success; onError is empty, so after a failure it
            // stays visible over the error drawable.
            requestCreator.into(binding.zoomView, new Callback() {

                @Override
                public void onSuccess() {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception ex) {
                }
            });
        } else {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector =
                    new DefaultTrackSelector(context, videoTrackSelectionFactory);
            // Releasing the previous player frees its decoders before a new one is built; it is
            // safe because only this field refers to it.
            if (player != null) {
                player.release();
            }
            player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector)
                    .setBandwidthMeter(bandwidthMeter).build();
            binding.toolbar.playerView.setPlayer(player);
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(context,
                            Util.getUserAgent(context, context.getString(R.string.app_name)));
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            Uri videoUri = Uri.parse(mediaResponse.getMediaUrl());
            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUri));
            player.prepare(videoSource);
            // Seeks to 100 ms without starting playback; play begins only once the player view is
            // tapped.
            player.seekTo(100);
            binding.toolbar.playerView.setOnClickListener(v -> player.setPlayWhenReady(true));
        }
        mediaDialog.show();
    }

    /**
     * Does nothing when no alert dialog was shown or it is already closed.
     */
    public static void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Same video path as showMediaPopup, but always in video mode with a URL given directly. The
     * title is set only when non-null.
     */
    public static void showVideoDialog(Context context, String videoUrl, String title) {
        closeMediaDialog();
        mediaDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        ZoomImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_simple_image_video, null, false);
        mediaDialog.setContentView(binding.getRoot());
        mediaDialog.setOnDismissListener(dialog -> {
            if (player != null) {
                player.stop(false);
            }
        });
        binding.imageView.setOnClickListener(v -> closeMediaDialog());
        if (title != null) {
            binding.messageText.setText(title);
        }

        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        binding.zoomView.setVisibility(View.GONE);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(context, videoTrackSelectionFactory);
        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter).build();
        binding.toolbar.playerView.setPlayer(player);
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(context,
                        Util.getUserAgent(context, context.getString(R.string.app_name)));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        Uri videoUri = Uri.parse(videoUrl);
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUri));
        player.prepare(videoSource);
        // As in showMediaPopup, the video is prepared at 100 ms and starts only when the player
        // view is tapped.
        player.seekTo(100);
        binding.toolbar.playerView.setOnClickListener(v -> player.setPlayWhenReady(true));
        mediaDialog.show();
    }

    /**
     * Safe to call when nothing is showing. Exceptions such as dismissing after the owning
     * activity is gone are swallowed.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the full-screen activity in video mode ("type" is "2") and passes the start position
     * as the "time" extra.
     */
    public static void openVideoFullScreen(Context context, String videoUrl, String title, long time) {
        Intent intent = new Intent(context, FullScreenImageVideoActivity.class);
        intent.putExtra("url", videoUrl);
        intent.putExtra("type", "2");
        intent.putExtra("title", title);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    /**
     * The player is reset with stop(true) only when the dialog was showing; if it had already been
     * dismissed, the player stays as the dismiss listener left it.
     */
    private static void dismissMediaDialog() {
        if (mediaDialog != null && mediaDialog.isShowing()) {
            try {
                mediaDialog.dismiss();
            } catch (
                    Exception ignored) {
            }
            if (player != null) {
                player.stop(true);
            }
        }
    }

    /**
     * Long-duration toast; returns null without showing anything when context is null.
     */
    public static Toast showToast(Context context, CharSequence text) {
        return makeToast(context, text, Toast.LENGTH_LONG);
    }

    /**
     * Downloads the media through the app's proxy cache into cache/news_video_cache and returns a
     * content URI, or null on any I/O failure. It performs blocking network I/O, so it must be
     * called off the main thread. The file is named photoTitle plus the text after the last dot in
     * media, so "clip.mp4" gives extension "mp4"; with no dot at all the whole string becomes the
     * extension.
     */
    public static Uri cacheVideo(final Activity activity, final String media, String photoTitle) {
        try {
            URL url = new URL(IpacApplication.getProxyCache(activity).getProxyUrl(media));
            InputStream urlConnection = url.openStream();
            String[] strings = media.split("\\.");
            File cacheDir = new File(activity.getCacheDir() + File.separator + "news_video_cache");
            if (!cacheDir.exists()) {
                boolean mkdir = cacheDir.mkdir();
                Log.d("MKDir", "" + mkdir);
            }
            File cachedVideoFile = new File(cacheDir.getAbsolutePath(), photoTitle + "." + strings[strings.length - 1]);
            // An existing file is deleted and the output stream then recreates it. Otherwise an
            // empty file is created first, which the stream then truncates and fills.
            if (cachedVideoFile.exists()) {
                boolean delete = cachedVideoFile.delete();
                Log.d("Deleted", "" + delete);
            } else {
                boolean mkFile = cachedVideoFile.createNewFile();
                Log.d("Created", "" + mkFile);
            }
            FileOutputStream outputStream = new FileOutputStream(cachedVideoFile);

            // Copies 1 KB at a time until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = urlConnection.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            return FileProvider.getUriForFile(activity, IpacApplication.getInstance().getApplicationContext().getPackageName() + ".provider", cachedVideoFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The duration argument overrides the short default set at creation, so callers may pass
     * LENGTH_SHORT or LENGTH_LONG. A null context returns null and shows nothing.
     */
    public static Toast makeToast(Context context, CharSequence text,
                                  int duration) {
        Toast toast = null;
        if (context != null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setDuration(duration);
            toast.show();
        }
        return toast;
    }

    /**
     * Clears all stored preferences except the device token, the access token and the live-session
     * flag, which are read first and written back. The walkthrough, intro video and
     * overlay-permission prompts are marked done so they are not shown again. The user is then
     * sent to VerifyMobileNumberActivity in a new, cleared task, notifications are cancelled and
     * the radio service is stopped.
     */
    public static void logoutUser(Context context) {
        String token = PrefsManager.getInstance().getStringPref(context, PrefsManager.deviceTokenKey);
        String accessToken = PrefsManager.getInstance().getStringPref(context, PrefsManager.accessTokenKey);
        boolean liveSessionOn = PrefsManager.getInstance().getBooleanPref(context, "live_session_on");
        // The preserved values must be read before this clear, or they would be lost.
        PrefsManager.getInstance().clearPreferences(context);
        PrefsManager.getInstance().setStringPref(context, PrefsManager.deviceTokenKey, token);
        PrefsManager.getInstance().setStringPref(context, PrefsManager.accessTokenKey, accessToken);
        PrefsManager.getInstance().setBooleanPref(context, "live_session_on", liveSessionOn);
        PrefsManager.getInstance().setBooleanPref(context, PrefsManager.walkThroughCompletedKey, true);
        PrefsManager.getInstance().setBooleanPref(context, PrefsManager.introVideoShownKey, true);
        PrefsManager.getInstance().setBooleanPref(context, "asked_overlay_permission", true);
        // NEW_TASK allows a non-Activity context, and CLEAR_TASK removes every existing activity
        // so Back cannot return to signed-in screens.
        context.startActivity(new Intent(context, VerifyMobileNumberActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception ignore) {
        }
        try {
            context.stopService(new Intent(context, RadioService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the view into a new ARGB bitmap of its current size, drawing the background first,
     * or white if there is none. The view must already be laid out, because a zero width or height
     * makes createBitmap throw.
     */
    public static Bitmap captureViewBitmap(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        if (view.getBackground() == null) {
            c.drawColor(Color.WHITE);
        } else {
            Drawable viewDrawable = view.getBackground();
            viewDrawable.draw(c);
        }
        view.draw(c);
        return b;
    }

    /**
     * Concatenates "android", the current epoch milliseconds and type. Two calls with the same
     * type in the same millisecond produce the same ID.
     */
    public static String generateUniqueId(String type) {
        return "android" + Calendar.getInstance().getTimeInMillis() + type;
    }

    /**
     * Draws the drawable at its intrinsic size. Drawables that report no intrinsic size (-1) make
     * createBitmap throw, and a missing resource makes getDrawable return null.
     */
    public static Bitmap drawableToBitmap(Context context, int drawable) {
        Drawable drawable1 = ContextCompat.getDrawable(context, drawable);

        Bitmap bitmap = Bitmap.createBitmap(drawable1.getIntrinsicWidth(),
                drawable1.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable1.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable1.draw(canvas);
        return bitmap;
    }

    /**
     * Uses the Date constructor that takes years since 1900, so year is a full year number, month
     * is zero-based (0 is January) and day starts at 1, all in the default time zone.
     */
    public static Date createDate(int year, int month, int day) {
        return new Date((year - 1900), month, day);
    }

    public static String getAndroidId(Context context) {
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    /**
     * Positive when the parsed moment is in the future and negative when it is past; a string that
     * does not match the format throws ParseException to the caller.
     */
    public static long getMillisUntil(String toDate, String dateFormat) throws ParseException {
        Date date = new SimpleDateFormat(dateFormat).parse(toDate);
        long now = new Date().getTime();
        return date.getTime() - now;
    }

    /**
     * Builds a file URI in the public Downloads folder; the file does not need to exist.
     */
    public static Uri getDownloadFileUri(String fileName) {
        File downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadsFolder, fileName);
        return Uri.fromFile(file);
    }

    /**
     * Names over 32 characters keep their first and last 13 characters joined by "...". For
     * example a 40-character name becomes 13 + 3 + 13 = 29 characters, while a name of 32
     * characters or fewer is returned unchanged.
     */
    public static String truncateFileName(String fileName) {
        String result = fileName;
        if (result.length() > 32) {
            result = result.substring(0, 13) + "..." + result.substring(result.length() - 13);
        }
        return result;
    }

    public static String getFileNameFromUrl(String downloadUrl) {
        // Without a content-disposition or MIME type, the name is guessed from the URL path alone.
        return URLUtil.guessFileName(downloadUrl, null, null);
    }

    /**
     * Same provider authority as the cache helpers; the file must lie in a path the provider
     * exposes, or getUriForFile throws.
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
    }

    @SuppressLint("DefaultLocale")
    public static String formatDuration(long timeDuration) {
        StringBuilder timeDurationString = new StringBuilder();
        if (timeDuration > 0) {

            String days = String.format("%s", TimeUnit.MILLISECONDS.toDays(timeDuration));
            if (!days.equalsIgnoreCase("0")) {
                timeDurationString.append(days).append("d ");
            }
            // Each unit subtracts the larger units already counted, so hours range from 0 to 23,
            // minutes from 0 to 59 and seconds from 0 to 59.
            long hours = TimeUnit.MILLISECONDS.toHours(timeDuration) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(timeDuration));
            if (hours != 0 || !days.equalsIgnoreCase("0")) {
                hours = TimeUnit.MILLISECONDS.toHours(timeDuration) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(timeDuration));
                timeDurationString.append(String.format("%dh", hours)).append(" ");
            }
            long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeDuration));
            if (minutes != 0 || hours > 0) {
                minutes = TimeUnit.MILLISECONDS.toMinutes(timeDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeDuration));
                timeDurationString.append(String.format("%dm", minutes)).append(" ");
            }
            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeDuration));
            if (seconds != 0 || minutes > 0) {
                timeDurationString.append(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(timeDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeDuration))));
            }
        }
        return timeDurationString.toString();
    }

    @SuppressLint("SimpleDateFormat")
    public static String convertDateFormat(@NonNull final String date, @NonNull final String fromFormat, @NonNull final String toFormat) {
        String newDate = date;
        try {
            SimpleDateFormat actualFormat = new SimpleDateFormat(fromFormat);
            Date actual = new SimpleDateFormat(toFormat).parse(newDate);
            newDate = actualFormat.format(actual);
        } catch (NullPointerException | ParseException ignored) {
        }
        return newDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(@NonNull final Date date, @NonNull final String dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(@NonNull final String date, @NonNull final String format) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return new Date();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTimeAgo(Context context, String endDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        newFormat.setTimeZone(TimeZone.getDefault());
        Date end = null;
        try {
            end = formatter.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        String endNewDate = newFormat.format(end);
        String currYear = newFormat.format(new Date());

        Date d1 = null;
        try {
            d1 = newFormat.parse(endNewDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long endDateTime = 0;
        if (d1 != null) {
            endDateTime = d1.getTime();
        }


        Date d2 = null;
        try {
            d2 = newFormat.parse(currYear);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long currentDateTime = 0;
        if (d2 != null) {
            currentDateTime = d2.getTime();
        }
        long different = currentDateTime - endDateTime;

        if (different == 0) {
            return null;
        }
        // A month is treated as exactly 30 days, so 45 days gives 1 month and the leftover 15 days
        // are not shown.
        long monthsInMilli = 1000L * 60 * 60 * 24 * 30;

        long month = Math.abs((long) different / monthsInMilli);

        // Each remainder step keeps only what is left below the larger unit, so days, hours and
        // minutes never double-count. For example 26 hours leaves elapsedDays = 1 and elapsedHours
        // = 2, and only "1 day ago" is returned.
        different = different % monthsInMilli;

        long secondsInMilli = 1000 * 60 * 60 * 24;
        long elapsedDays = Math.abs((long) different / secondsInMilli);

        different = different % secondsInMilli;

        secondsInMilli = 1000 * 60 * 60;
        long elapsedHours = Math.abs((long) different / secondsInMilli);

        different = different % secondsInMilli;

        secondsInMilli = 1000 * 60;
        long elapsedMinutes = Math.abs((long) different / secondsInMilli);

        // The first non-zero unit from months down to minutes is chosen, with singular or plural
        // strings depending on whether the count is exactly 1.
        if (month == 1) {
            return String.valueOf(month) + " " + context.getResources().getString(R.string.month) + " " + context.getResources().getString(R.string.ago);
        } else if (month > 1) {
            return String.valueOf(month) + " " + context.getResources().getString(R.string.months) + " " + context.getResources().getString(R.string.ago);
        } else if (elapsedDays == 1) {
            return String.valueOf(elapsedDays) + " " + context.getResources().getString(R.string.day) + " " + context.getResources().getString(R.string.ago);
        } else if (elapsedDays > 1) {
            return String.valueOf(elapsedDays) + " " + context.getResources().getString(R.string.days) + " " + context.getResources().getString(R.string.ago);
        } else if (elapsedHours == 1) {
            return String.valueOf(elapsedHours) + " " + context.getResources().getString(R.string.hour) + " " + context.getResources().getString(R.string.ago);
        } else if (elapsedHours > 1) {
            return String.valueOf(elapsedHours) + " " + context.getResources().getString(R.string.hours) + " " + context.getResources().getString(R.string.ago);
        } else if (elapsedMinutes == 1) {
            return String.valueOf(elapsedMinutes) + " " + context.getResources().getString(R.string.minute) + " " + context.getResources().getString(R.string.ago);
        } else if (elapsedMinutes > 1) {
            return String.valueOf(elapsedMinutes) + " " + context.getResources().getString(R.string.minutes) + " " + context.getResources().getString(R.string.ago);
        } else {
            return context.getResources().getString(R.string.just);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateString(Date date, String dateFormat) {
        SimpleDateFormat parser = new SimpleDateFormat(dateFormat);
        return parser.format(date);
    }

    /**
     * Decodes the resource at its original pixel size, because inScaled false skips density
     * scaling, then caches it as a PNG and returns its content URI. It returns null on failure,
     * including when the resource cannot be decoded to a bitmap.
     */
    public static Uri drawableResourceToUri(Activity activity, int drawableResourceId, String tempFileName) {
        Uri bmpUri = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                    drawableResourceId, options);
            bmpUri = saveBitmapToCacheUri(activity,
                    bitmap,
                    tempFileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Always returns false.
     */
    public static boolean isEnabled() {
        return false;
    }
}
