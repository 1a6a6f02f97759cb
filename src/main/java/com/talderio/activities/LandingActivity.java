/*
 * Runs the launch screen. It plays the logo animation and, when a network is available, stores any
 * Firebase dynamic-link data, logs the signing-key hashes, subscribes to six messaging topics and
 * asks the server for the app version. The version reply returns through the RetryDownloadListener
 * methods with request id 1, which either show an update dialog or call checkUserAndNavigate. That
 * method posts navigateNext on the main looper, and navigateNext picks the next screen from stored
 * preference flags. The dialog field is shared by showAlertDialog, onPause/onResume and onDestroy,
 * and a Branch referral session starts on every onStart.
 */
package com.talderio.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.TaskStackBuilder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talderio.R;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.live.YoutubeLiveActivity;
import com.talderio.models.versionresponse.RESULT;
import com.talderio.models.versionresponse.VersionResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ReferralInstallTracker;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.UserService;

import java.security.MessageDigest;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;

/**
 * Registers itself as the RetryDownloadListener for its own version request, so network replies
 * come back to onRetryAttempt, onRetryFailed and onRetryDone on this instance.
 */
public class LandingActivity extends BonusRewardActivity implements RetryDownloadListener {

    /**
     * Application package name, read in onCreate and passed to the Play Store opener by both
     * update buttons.
     */
    private String packageName;
    private ImageView animImage;

    /**
     * Last referral code read from a dynamic link; null when the link had no such parameter.
     */
    private String referralCode;

    /**
     * Closes the shared dialog only if it is on screen. Any exception from the check or the
     * dismiss is swallowed, so callers in onPause, onDestroy and showAlertDialog always continue.
     */
    private void dismissDialog2() {
        try {
            if ((dialog != null) && dialog.isShowing()) dialog.dismiss();
        } catch (Exception ignored) { }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        // Sets the light theme as the default for the whole app process, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        packageName = getApplication().getPackageName();
        animImage = findViewById(R.id.KCR_anim);
        startLogoAnimation();

        // The link, topic and version steps run only with a network; without one, a toast is the
        // only result here.
        if (AppUtils.isNetworkAvailable(this)) {

            loadDynamicLink();

            // Logs one Base64 SHA hash per signing signature under the AppLog tag.
            LandingActivity.printKeyHash(this);
            // Each subscription's success and failure listeners are empty, so a failed subscribe
            // is silent and does not hold up the version check.
            FirebaseMessaging.getInstance()
                    .subscribeToTopic(AppConstants.TopicNames.liveSessionTopic)
                    .addOnSuccessListener(aVoid -> { })
                    .addOnFailureListener(e -> { });

            FirebaseMessaging.getInstance()
                    .subscribeToTopic(AppConstants.TopicNames.taskTopic)
                    .addOnSuccessListener(aVoid -> { })
                    .addOnFailureListener(e -> { });

            FirebaseMessaging.getInstance()
                    .subscribeToTopic(AppConstants.TopicNames.newsTopic)
                    .addOnSuccessListener(aVoid -> { })
                    .addOnFailureListener(e -> { });

            FirebaseMessaging.getInstance()
                    .subscribeToTopic(AppConstants.TopicNames.customTopic)
                    .addOnSuccessListener(aVoid -> { })
                    .addOnFailureListener(e -> { });

            FirebaseMessaging.getInstance()
                    .subscribeToTopic(AppConstants.TopicNames.radioTopic)
                    .addOnSuccessListener(aVoid -> { })
                    .addOnFailureListener(e -> { });

            FirebaseMessaging.getInstance()
                    .subscribeToTopic(AppConstants.TopicNames.radioSilentTopic)
                    .addOnSuccessListener(aVoid -> { })
                    .addOnFailureListener(e -> { });
            // The link lookup and topic calls are only queued by this point, so the version check
            // and navigation do not wait for any of them.
            startVersionCheck();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Re-checks the network: online goes to fetchAppVersion, offline skips the check and navigates
     * directly. Also reached from onActivityResult.
     */
    private void startVersionCheck() {
        if (AppUtils.isNetworkAvailable(this)) {
            fetchAppVersion();
        } else {
            checkUserAndNavigate();
        }
    }

    /**
     * Sends platform 1, version_code 9 and, only when logged in, the stored user id. The reply is
     * tagged with 1, the value onRetryAttempt switches on.
     */
    private void fetchAppVersion() {
        ApiInterface apiInterface =
                ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> parameterHashMap = new HashMap<>();
        parameterHashMap.put("platform", "1");
        if (PrefsManager.getInstance().getBooleanPref(LandingActivity.this, PrefsManager.isLoginKey)) {
            parameterHashMap.put("user_id", PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey));
        }
        parameterHashMap.put("version_code", String.valueOf(9));
        Call<ResponseBody> call = apiInterface.getAppVersion(parameterHashMap);
        ApiCaller.getInstance().enqueueWithCallback(this, call, this, 1);
    }

    /**
     * Public and static, so it can be called with any Context. The first exception, such as a
     * missing package or digest algorithm, is logged and ends the loop.
     */
    public static void printKeyHash(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // The literal "=" is appended after the Base64 text, which already ends with a
                // line break because of Base64.DEFAULT.
                Log.i("AppLog", "key:" + new String(android.util.Base64.encode(md.digest(), android.util.Base64.DEFAULT)) + "=");
            }
        } catch (Exception e) {
            Log.e("AppLog", "error:", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before super.onDestroy so it is not left attached to an activity being
        // destroyed.
        dismissDialog2();
        super.onDestroy();
    }

    private void loadDynamicLink() {
        // The activity-scoped success listener is removed when the activity stops, so
        // handleDynamicLinkData runs only while this screen is started. No failure listener is
        // attached.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, this::handleDynamicLinkData);
    }

    /**
     * Only item_type task, news or live writes the type and its id to "com.talderio.deeplinks"; any
     * other or missing type leaves that store unchanged. The referral code is written for every
     * link. A link without that parameter puts null, which removes the stored code, and null is
     * then passed to the tracker.
     */
    private void handleDynamicLinkData(PendingDynamicLinkData pendingDynamicLinkData) {
        String itemType = null, itemId = null;
        // No link data, or link data without a URI, writes nothing and does not call the tracker.
        if (pendingDynamicLinkData != null) {
            Uri deepLink = pendingDynamicLinkData.getLink();
            if (deepLink != null) {
                itemType = deepLink.getQueryParameter("item_type");
                // Matching ignores case, but the stored type is always the lowercase literal; for
                // example, item_type=NEWS with news_id=42 stores "news" and "42".
                if ("task".equalsIgnoreCase(itemType)) {
                    itemId = deepLink.getQueryParameter("task_id");
                    this.getSharedPreferences("com.talderio.deeplinks", 0).edit()
                            .putString("item_type", "task")
                            .putString("item_id", itemId)
                            .apply();
                } else if ("news".equalsIgnoreCase(itemType)) {
                    itemId = deepLink.getQueryParameter("news_id");
                    this.getSharedPreferences("com.talderio.deeplinks", 0).edit()
                            .putString("item_type", "news")
                            .putString("item_id", itemId)
                            .apply();
                } else if ("live".equalsIgnoreCase(itemType)) {
                    itemId = deepLink.getQueryParameter("video_id");
                    this.getSharedPreferences("com.talderio.deeplinks", 0).edit()
                            .putString("item_type", "live")
                            .putString("item_id", itemId)
                            .apply();
                }
                referralCode = deepLink.getQueryParameter(PrefsManager.referralCodeKey);
                this.getSharedPreferences("com.talderio.referral_code", 0).edit()
                        .putString(PrefsManager.referralCodeKey, referralCode)
                        .apply();
                ReferralInstallTracker.trackInstall(this, referralCode);
            }
        }
    }

    /**
     * Always runs on the main thread, posted there by scheduleNavigation. With isUserAuthenticated
     * true, the stored flags decide: logged in without VERIFICATION_REQUIRED opens the main menu;
     * otherwise the language chooser opens.
     */
    private void navigateNext(boolean isUserAuthenticated) {
        if (isUserAuthenticated) {
            Intent intent;
            if (!PrefsManager.getInstance().getBooleanPref(this,"VERIFICATION_REQUIRED") && PrefsManager.getInstance().getBooleanPref(this, PrefsManager.isLoginKey)) { //User already logged in and no verification required
                // When live_session_on is set, the stack is built as the main menu with the live
                // video screen on top, so Back from the live screen lands on the main menu.
                if (PrefsManager.getInstance().getBooleanPref(this, "live_session_on")) {
                    Intent mainMenuIntent = new Intent(this, MainMenuActivity.class);
                    Intent youtubeLiveIntent = new Intent(this, YoutubeLiveActivity.class);
                    youtubeLiveIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    TaskStackBuilder mStackBuilder = TaskStackBuilder.create(this);
                    mStackBuilder.addParentStack(MainMenuActivity.class);
                    mStackBuilder.addNextIntent(mainMenuIntent);
                    mStackBuilder.addNextIntent(youtubeLiveIntent);
                    // finish and startActivities run here and the method returns, skipping the
                    // shared finish and start below.
                    finish();
                    mStackBuilder.startActivities();
                    return;
                } else {
                    intent = new Intent(this, MainMenuActivity.class);
                }
            } else { //User logged out or verification required
                intent = new Intent(this, ChooseLanguageStartActivity.class);
            }
            finish();
            startActivity(intent);
        } else {
            // This branch does not call finish, so the landing screen stays in the back stack
            // under the language chooser.
            Intent chooseLanguageIntent = new Intent(this, ChooseLanguageStartActivity.class);
            startActivity(chooseLanguageIntent);
        }
    }

    /**
     * Forced-update button: it opens the store and never navigates, so the app stays on this
     * screen.
     */
    private void onForcedUpdateClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        openPlayStore(packageName);
    }

    /**
     * Optional update: the same store action as the forced path; in this dialog, only Skip leads
     * on to navigation.
     */
    private void onUpdateClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        openPlayStore(packageName);
    }

    /**
     * Skip closes the dialog and continues with the normal user check and navigation.
     */
    private void onSkipUpdateClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        checkUserAndNavigate();
    }

    private void openPlayStore(String name) {
        AppUtils.openAppInPlayStore(this, name);
    }

    /**
     * zoom_in and bounce run together on the logo; AnimationSet(false) lets each keep its own
     * interpolator.
     */
    private void startLogoAnimation() {
        Animation zoomInAnim = AnimationUtils.loadAnimation(LandingActivity.this, R.anim.zoom_in);
        Animation bounceAnim = AnimationUtils.loadAnimation(LandingActivity.this, R.anim.bounce);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(zoomInAnim);
        set.addAnimation(bounceAnim);

        animImage.startAnimation(set);
    }

    /**
     * Current update dialog, kept so onPause can hide it and onResume can show the same instance
     * again.
     */
    private AlertDialog dialog;

    /**
     * True only between an onPause that hid a visible dialog and the next onResume that re-shows
     * it.
     */
    private boolean dialogShowingAtPause;

    /**
     * Type 3 builds a dialog with only the update button and no cancel, so a forced update cannot
     * be skipped. Any other type adds a Skip button. The previous dialog is dismissed first and
     * replaced in the field.
     */
    private void showAlertDialog(String msg, int type, String positiveButton, String negativeButton) {
        dismissDialog2();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(msg);
        if (type == 3) {
            alertDialogBuilder.setPositiveButton(positiveButton, (dialog1, id) -> onForcedUpdateClick(dialog1, id));
        } else {
            alertDialogBuilder.setPositiveButton(positiveButton, (dialog1, id) -> onUpdateClick(dialog1, id));

            alertDialogBuilder.setNegativeButton(negativeButton, (dialog12, id) -> onSkipUpdateClick(dialog12, id));
        }
        dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**
     * Only "3", compared ignoring case, gives the forced dialog; any other value, such as "1" or
     * "2", gets the skippable one. A null type throws, and the catch in onRetryAttempt turns that
     * into navigation.
     */
    private void showUpdateAlert(String type, String version){
        if (type.equalsIgnoreCase("3")) {
            showAlertDialog(getString(R.string.an_update_with_version) + " " + version + " " + getString(R.string.available_now_update),
                    3, getString(R.string.update_now), getString(R.string.skip_char_cap));
        } else {
            showAlertDialog(getString(R.string.an_update_with_version) + " " + version + " " + getString(R.string.available_now_update),
                    1, getString(R.string.update_now), getString(R.string.skip_char_cap));
        }
    }

    @Override
    public void onRetryAttempt(int number, String body, int thirdNumber) {
        // Only request id 1, the version call, is handled; other ids do nothing.
        switch (thirdNumber) {
            case 1:
                if (body != null) {
                    VersionResponse resModel;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        resModel = mapper.readValue(body, VersionResponse.class);
                        // Both update fields are saved before the decision, so they hold the
                        // server values even when no dialog is shown.
                        if (resModel.getCODE() == 200 && resModel.getRESULT() != null){
                            RESULT result = resModel.getRESULT();
                            PrefsManager.getInstance().setStringPref(this, "update_type", result.getUpdateType());
                            PrefsManager.getInstance().setStringPref(this, "version_name", result.getVersionName());

                            // Any version name other than "2.0", ignoring case, shows the alert:
                            // "2.1" or "1.9" both prompt, while "2.0" navigates. A null name
                            // throws into the catch, which navigates.
                            if (!result.getVersionName().equalsIgnoreCase("2.0")) {
                                showUpdateAlert(result.getUpdateType(), result.getVersionName());
                            }else {
                                checkUserAndNavigate();
                            }
                        } else {
                            checkUserAndNavigate();
                        }
                    } catch (Exception ignored) {
                        checkUserAndNavigate();
                    }
                } else {
                    checkUserAndNavigate();
                }
                break;
        }
    }

    @Override
    public void onRetryFailed(String msg, int methodTypeInt, String methodType) {
        checkUserAndNavigate();
    }

    @Override
    public void onRetryDone() {
        checkUserAndNavigate();
    }

    /**
     * Request code that onActivityResult watches in order to rerun the version check.
     */
    private static final int REQUEST_CODE_UPDATE = 5469;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPDATE) {
            startVersionCheck();
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, so the referral session is initialised again each time the screen
        // comes back to the foreground.
        super.onStart();

        // Start the referral session with the launch link data
        Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(LandingActivity.this);

        sessionBuilder.withCallback(branchListener);

        sessionBuilder.withData(
                (this.getIntent() != null) ? this.getIntent().getData() : null);
        sessionBuilder.init();
    }

    // Referral session callback
    private Branch.BranchReferralInitListener branchListener =new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the one in onStart, return this intent
        // rather than the launch one.
        this.setIntent(intent);
        // Re-initialises only when branch_force_new_session is present and true; otherwise the new
        // intent is stored and no session call is made.
        if (intent!=null && intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            // Restart the referral session for the new intent
            Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(LandingActivity.this);

            sessionBuilder.withCallback(branchListener);
            sessionBuilder.reInit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Visibility is recorded before dismissing, because isShowing is false once the dialog is
        // dismissed.
        dialogShowingAtPause = (dialog != null) && dialog.isShowing();
        dismissDialog2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-shows the stored dialog only if it was visible at pause. The flag is cleared first so
        // a later resume does not show it again.
        if (dialogShowingAtPause && dialog != null) {
            dialogShowingAtPause = false;
            dialog.show();
        }
    }

    /**
     * Posts to the main looper because checkUserAndNavigate's callbacks arrive on the io scheduler
     * and navigateNext starts activities. Unauthenticated users wait 2200 ms; logged-in users wait
     * 50 ms.
     */
    public void scheduleNavigation(boolean isUserAuthenticated) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable handlerTask = () -> {
            navigateNext(isUserAuthenticated);
        };
        long delayMs = 2200;
        if (isUserAuthenticated) {
            delayMs = 50;
        }
        handler.postDelayed(handlerTask, delayMs);
    }

    /**
     * When logged in, the status result is not used: success and error both schedule navigation
     * with true, and navigateNext decides from stored flags. When not logged in, navigation is
     * scheduled with false.
     */
    public void checkUserAndNavigate() {
        if (PrefsManager.getInstance().getBooleanPref(this, PrefsManager.isLoginKey)) {
            // observeOn(Schedulers.io()) delivers onSuccess and onError on a background thread,
            // which is why scheduleNavigation hands off to the main looper.
            UserService.getInstance().fetchUserStatus(this)
                    .observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onError(@NotNull Throwable e) {
                            scheduleNavigation(true);
                        }

                        @Override
                        public void onSuccess(@NotNull Boolean isAuthenticated) {
                            scheduleNavigation(true);
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }
                    });
        } else {
            scheduleNavigation(false);
        }
    }
}
