/*
 * Shows a YouTube page in a WebView for one task (subscribe to a channel, like or comment on a
 * video, or share a video link) and reports the outcome to the caller through setResult. onCreate
 * reads the task and prepares the action label and the page. It then either shows instructions in
 * share mode or builds an OAuth credential and opens the account picker. Label taps pass through
 * checkPrerequisites, which checks Play Services, the selected account and the network before
 * performTask starts one of three AsyncTasks calling the YouTube Data API. Failed calls lead to
 * recovery screens whose results re-enter checkPrerequisites from onActivityResult.
 */
package com.talderio.activities;

import android.Manifest;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.CommentThread;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionSnippet;
import com.talderio.R;
import com.talderio.databinding.WebViewBinding3;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.AppUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The task and credential fields are read by the inner AsyncTasks, which are non-static inner
 * classes and so can call setResult, finish and startActivityForResult on this activity directly.
 */
public class YouTubeTasksActivity extends BonusRewardActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * OAuth scopes requested for the credential built in onCreate.
     */
    private static final String[] SCOPES = {"https://www.googleapis.com/auth/youtube.readonly",
            "https://www.googleapis.com/auth/youtube", "https://www.googleapis.com/auth/youtube.force-ssl",
            "https://www.googleapis.com/auth/youtubepartner"};
    /**
     * After recordStartTime this holds the share start time in epoch milliseconds.
     * computeElapsedTime then overwrites it in place with elapsed whole seconds, so its meaning
     * depends on which of the two ran last.
     */
    private final long[] startTime = new long[1];
    /**
     * Created in onCreate only when the intent is not in share mode, so in share mode it stays
     * null.
     */
    private GoogleAccountCredential credential;
    /**
     * Task read from the TASK_RESPONSE extra. Its action picks the visible label, the page to load
     * and the API call, and its task id goes back to the caller on success.
     */
    private RESULT task;
    /**
     * Upper bound in seconds for the share-chooser result check in onActivityResult.
     */
    private int maxElapsedSeconds = 20;
    private ProgressHelper progressHelper;
    WebViewBinding3 binding;
    /**
     * Optional page override from the task; when it is null or empty, loadWebPage builds a channel
     * or watch URL instead.
     */
    String postUrl;

    /**
     * Shows Google's resolution dialog only when the status is user-resolvable; any other failure
     * status returns without feedback.
     */
    private void checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int connectionStatusCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showPlayServicesErrorDialog(connectionStatusCode);
        }
    }

    /**
     * Performs the specified task based on the {@link #task} parameter.
     * <p>
     * The method primarily determines the action to perform based on the 'action' field in the {@link #task}.
     * If the action is "like", a {@link LikeTask} is initiated.
     * If the action is "subscribe", a {@link SubscribeTask} is initiated.
     * If the action is "comment", a dialog showing the task description is displayed.
     * Upon confirming the dialog, a {@link CommentTask} is initiated.
     */
    private void performTask() {
        // The action is lower-cased so mixed-case values match. An action of share or any unlisted
        // value starts nothing, and a null action would throw here.
        switch (task.getAction().toLowerCase()) {
            case "subscribe":
                // Subscribe and like start at once; each task's constructor builds its API client
                // from the shared credential.
                new SubscribeTask(credential).execute();
                break;
            case "comment":
                // The comment posted by CommentTask is the task description itself, so this dialog
                // shows the user that exact text and waits for confirmation before the API call.
                AppUtils.showMessageDialog(this, getString(R.string.title_comment), task.getTaskDescription(), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new CommentTask(credential).execute();
                    }
                });
                break;
            case "like":
                new LikeTask(credential).execute();
                break;
        }


    }

    /**
     * Chooses the Google account to be used in the app and checks if the required permissions are granted.
     * <p>
     * If the necessary permissions ({@link android.Manifest.permission#GET_ACCOUNTS}) are granted, the method fetches the
     * account name from the preferences. If the account name is available, the app's credential is set to that account
     * name, otherwise, it starts an activity to choose a Google account.
     * <p>
     * If the necessary permission is not granted, the method requests the permission from the user.
     */
    @AfterPermissionGranted(1003)
    private void chooseAccount() {
        // Because of the request code 1003 annotation, EasyPermissions calls this method again
        // once GET_ACCOUNTS is granted through the requestPermissions call below.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.GET_ACCOUNTS)) {
            // Retrieve the account name from the preferences
            String accountName = getPreferences(Context.MODE_PRIVATE).getString("accountName", null);
            if (accountName != null) {
                // If the account name is available, set it as the selected account name
                credential.setSelectedAccountName(accountName);
                // With a name now set, checkPrerequisites passes its account check and does not
                // call back into chooseAccount.
                checkPrerequisites();
            } else {
                // Otherwise, start the activity to choose a Google account
                startActivityForResult(credential.newChooseAccountIntent(), 1000);
            }
        } else {
            // Request the GET_ACCOUNTS permission from the user
            EasyPermissions.requestPermissions(
                    this,
                    "This app needs to access your Google account (via Contacts).",
                    1003,
                    Manifest.permission.GET_ACCOUNTS);
        }
    }


    /**
     * Gate run before every API call. Play Services must be available, then an account must be
     * selected, then a network must be connected. Only when all three pass does performTask run;
     * with no network it returns silently. The Play Services and authorization recoveries call
     * back here from onActivityResult on RESULT_OK.
     */
    private void checkPrerequisites() {
        if (!isPlayServicesAvailable()) {
            checkPlayServices();
        } else if (credential.getSelectedAccountName() == null) {
            chooseAccount();
        } else if (isNetworkConnected()) {
            performTask();
        }
    }

    /**
     * Any exception from the getter leaves postUrl null, which loadWebPage treats like an empty
     * override.
     */
    private void loadPostUrl() {
        try {
            postUrl = task.getPostUrl();
        } catch (Exception ignored) {
        }
    }

    /**
     * Hides all four action labels, then shows only the one matching the lower-cased action, so an
     * unknown action leaves none visible. All four get the same listener here. setupListeners
     * later replaces it on the like, comment and subscribe labels, leaving only shareText with
     * this one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupViews() {
        WebSettings settings = binding.webView.getSettings();
        settings.setStandardFontFamily("fantasy");
        settings.setJavaScriptEnabled(true);
        binding.subscribeText.setVisibility(View.GONE);
        binding.commentText.setVisibility(View.GONE);
        binding.likeText.setVisibility(View.GONE);
        binding.shareText.setVisibility(View.GONE);
        switch (task.getAction().toLowerCase()) {
            case "subscribe":
                binding.subscribeText.setVisibility(View.VISIBLE);
                break;
            case "comment":
                binding.commentText.setVisibility(View.VISIBLE);
                break;
            case "like":
                binding.likeText.setVisibility(View.VISIBLE);
                break;
            case "share":
                binding.shareText.setVisibility(View.VISIBLE);
                break;
        }
        View.OnClickListener actionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share mode is decided by the intent extra, not by the task action. The shared
                // text is the intent's title extra, a space, and a watch URL built from the
                // intent's video_id extra rather than from the task.
                if (getIntent().hasExtra("SHARE") && getIntent().getBooleanExtra("SHARE", false)) {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("title") + " " + new Uri.Builder()
                            .scheme("https")
                            .authority("www.youtube.com")
                            .appendPath("watch")
                            .appendQueryParameter("v", getIntent().getStringExtra("video_id"))
                            .build().toString());

                    share.setType("text/plain");
                    startActivityForResult(Intent.createChooser(share, getString(R.string.youtube_share)), 21015);
                    // The start time is recorded after the chooser launches. The request code
                    // 21015 branch in onActivityResult turns it into elapsed seconds to decide
                    // whether the share counts.
                    recordStartTime();
                } else {
                    // Outside share mode the tap goes through the same prerequisite checks as the
                    // API tasks.
                    checkPrerequisites();
                }
            }

        };
        binding.subscribeText.setOnClickListener(actionListener);
        binding.commentText.setOnClickListener(actionListener);
        binding.likeText.setOnClickListener(actionListener);
        binding.shareText.setOnClickListener(actionListener);
    }

    /**
     * True only when an active network exists and reports itself connected; YouTube's reachability
     * is not tested.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Stricter than checkPlayServices: any status other than SUCCESS counts as unavailable.
     */
    private boolean isPlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    /**
     * Prefers the task's postUrl. Otherwise a subscribe task opens the channel page built from the
     * channel id, and every other action opens the watch page with the video id as the v query
     * parameter. Uri.Builder encodes the path segment and query value. Exceptions are only
     * printed, and then nothing is loaded.
     */
    private void loadWebPage() {
        try {
            String url = this.postUrl;
            if (url == null || url.isEmpty()) {
                if (task.getAction().equalsIgnoreCase("subscribe"))
                    url = new Uri.Builder()
                            .scheme("https")
                            .authority("www.youtube.com")
                            .appendPath("channel")
                            .appendPath(task.getChannelId())
                            .build().toString();
                else {
                    url = new Uri.Builder()
                            .scheme("https")
                            .authority("www.youtube.com")
                            .appendPath("watch")
                            .appendQueryParameter("v", task.getVideoId())
                            .build().toString();
                }
            }
            binding.webView.loadUrl(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Runs after setupViews, so the listener set here replaces the one on the like, comment and
     * subscribe labels. Those taps always go straight to checkPrerequisites, even in share mode.
     */
    private void setupListeners() {
        binding.titleText.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the title bar's left icon through onBackPressed so it also returns
                // RESULT_CANCELED.
                onBackPressed();
            }
        });
        // The progress bar is shown while a page loads and hidden when it finishes; the API tasks
        // toggle the same bar through ProgressHelper.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPrerequisites();
            }
        };
        binding.likeText.setOnClickListener(listener);
        binding.commentText.setOnClickListener(listener);
        binding.subscribeText.setOnClickListener(listener);
    }

    /**
     * Shows a dialog with instructions about completing tasks on YouTube.
     * This dialog includes two options: OK and Cancel. If the user selects OK, the dialog is dismissed.
     * If the user selects Cancel, the 'SHOW_YOUTUBE_ALERT_DIALOG' preference is set to false, and the dialog is cancelled.
     */
    private void showInstructionDialog() {
        // Inflate the checkbox layout
        View checkBoxView = View.inflate(this, R.layout.checkbox, null);

        // Set the onCheckedChangeListener for the checkbox
        CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.checkbox);
        // Fires on every change, checked or unchecked, and stores true either way.
        // onActivityResult shows this dialog again only while the preference reads false.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Save the 'SHOW_YOUTUBE_ALERT_DIALOG' preference to true
                PrefsManager.getInstance().setBooleanPref(YouTubeTasksActivity.this, "SHOW_YOUTUBE_ALERT_DIALOG", true);
            }
        });

        // Create the AlertDialog
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.tasks_complete_instruction);
        // Because the dialog is not cancelable, back presses and outside touches are ignored; it
        // closes only through OK or Cancel.
        alert.setMessage(R.string.tasks_complete_instruction_message)
                .setView(checkBoxView)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismiss the dialog when OK is clicked
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Set the 'SHOW_YOUTUBE_ALERT_DIALOG' preference to false when Cancel is clicked
                        PrefsManager.getInstance().setBooleanPref(YouTubeTasksActivity.this, "SHOW_YOUTUBE_ALERT_DIALOG", false);

                        // Cancel the dialog
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Stores the current epoch milliseconds in startTime[0]; it must run before computeElapsedTime
     * for the elapsed value to mean anything.
     */
    private void recordStartTime() {
        startTime[0] = System.currentTimeMillis();
    }

    /**
     * Replaces startTime[0] with whole seconds since recordStartTime. The long division truncates
     * before Math.round sees the value, so 15,900 ms gives 15, not 16. A second call would measure
     * from that seconds value, not from the original start.
     */
    private void computeElapsedTime() {
        long currentTime = System.currentTimeMillis();
        startTime[0] = Math.round((currentTime - startTime[0]) / 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions calls back onPermissionsGranted or onPermissionsDenied and re-invokes
        // methods annotated with the matching request code, such as chooseAccount for 1003.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty: the granted case re-enters chooseAccount through its annotation, and a denial
     * leaves the activity as it is.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
    }

    /**
     * An asynchronous task to handle commenting.
     */
    @SuppressLint("StaticFieldLeak")
    private class CommentTask extends AsyncTask<Void, Void, CommentThread> {
        /**
         * Each task instance builds its own client from the credential passed in.
         */
        private com.google.api.services.youtube.YouTube youtube;
        /**
         * Set by postComment on failure and read in onCancelled to choose the recovery; null there
         * means the task was cancelled without a recorded API error.
         */
        private java.lang.Exception exception = null;

        /**
         * The client is built on the calling thread with the app name from resources; the network
         * call itself waits for doInBackground.
         */
        private CommentTask(GoogleAccountCredential credential) {
            HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
            JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
            youtube = new com.google.api.services.youtube.YouTube.Builder(
                    httpTransport, jsonFactory, credential)
                    .setApplicationName(getString(R.string.app_name)).build();
        }

        /**
         * Background task to call YouTube Data API to post a comment.
         *
         * @return The created comment thread, or null if an exception occurred.
         */
        private CommentThread postComment() {
            // Builds a comment thread whose snippet names the task's video and whose top-level
            // comment text is the task description, then inserts it with part snippet.
            try {
                // Define and execute the API request
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("part", "snippet");
                com.google.api.services.youtube.model.CommentThread content = new com.google.api.services.youtube.model.CommentThread();
                com.google.api.services.youtube.model.CommentThreadSnippet snippet = new com.google.api.services.youtube.model.CommentThreadSnippet();
                snippet.setVideoId(task.getVideoId());
                com.google.api.services.youtube.model.Comment topLevelComment = new com.google.api.services.youtube.model.Comment();
                com.google.api.services.youtube.model.CommentSnippet commentSnippet = new com.google.api.services.youtube.model.CommentSnippet();
                commentSnippet.setTextOriginal(task.getTaskDescription());
                topLevelComment.setSnippet(commentSnippet);
                snippet.setTopLevelComment(topLevelComment);
                content.setSnippet(snippet);

                // This call blocks on the network, so it must stay on the background thread.
                CommentThread response = youtube.commentThreads()
                        .insert(parameters.get("part").toString(), content)
                        .execute();
                return response;
            } catch (Exception e) {
                // The error.
                exception = e;
                // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so the
                // stored exception drives the error handling and the null return is never
                // inspected.
                cancel(true);
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected CommentThread doInBackground(Void... params) {

            // postComment already catches Exception, so this catch only sees errors outside it. It
            // cancels without storing an exception, which onCancelled reports as a generic error.
            try {
                return postComment();
            } catch (Exception e) {
                e.printStackTrace();
                cancel(true);
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground starts.
            progressHelper.show();
        }

        @Override
        protected void onPostExecute(CommentThread output) {
            progressHelper.hide();
            try {
                // Success needs a thread id that is non-null and non-empty. The caller then
                // receives RESULT_OK with the task id under TASK_RESPONSE, and this activity
                // closes.
                if (output != null && output.getId() != null && !output.getId().isEmpty()) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("TASK_RESPONSE", task.getTaskId()));
                    finish();
                } else {
                    AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.unable_to_comment));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        @Override
        protected void onCancelled() {
            progressHelper.hide();
            // Play Services failures reopen Google's dialog with request code 1002, and
            // authorization failures launch the consent screen with 1001. Both come back through
            // onActivityResult and re-run checkPrerequisites on RESULT_OK, which leads back to
            // performTask.
            if (exception != null) {
                if (exception instanceof GooglePlayServicesAvailabilityIOException) {
                    showPlayServicesErrorDialog(
                            ((GooglePlayServicesAvailabilityIOException) exception)
                                    .getConnectionStatusCode());
                } else if (exception instanceof UserRecoverableAuthIOException) {
                    startActivityForResult(
                            ((UserRecoverableAuthIOException) exception).getIntent(),
                            1001);
                } else {
                    AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.error));
                }
            } else {
                AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.error));
            }
        }
    }

    /**
     * Request code 1002 sends the dialog's outcome to onActivityResult, which re-checks
     * prerequisites on RESULT_OK.
     */
    void showPlayServicesErrorDialog(int connectionStatusCode) {
        Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                YouTubeTasksActivity.this,
                connectionStatusCode,
                1002
        );
        dialog.show();
    }

    /**
     * Handle the result of various activities initiated for the result.
     *
     * @param requestCode Request code received as a result.
     * @param resultCode  Result code received after the activity is finished.
     * @param data        Intent that is holding any extra information.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000: // account picker
                // A cancelled or empty picker result does nothing, leaving the credential without
                // a selected account.
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    String accountName =
                            data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    // The name is saved to this activity's private preferences, where
                    // chooseAccount reads it later to skip the picker.
                    if (accountName != null) {
                        SharedPreferences settings =
                                getPreferences(Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("accountName", accountName);
                        editor.apply();
                        credential.setSelectedAccountName(accountName);
                    }
                    // After each successful pick the instruction dialog appears, until its
                    // checkbox has set the preference to true.
                    if (!PrefsManager.getInstance().getBooleanPref(this, "SHOW_YOUTUBE_ALERT_DIALOG")) {
                        showInstructionDialog();
                    }
                }
                break;
            case 1001: // authorization request
                if (resultCode == Activity.RESULT_OK) {
                    checkPrerequisites();
                }
                break;
            case 1002: // Google Play Services error dialog
                if (resultCode == Activity.RESULT_OK) {
                    checkPrerequisites();
                }
                break;
            case 21015: // share chooser
                // computeElapsedTime turns startTime[0] into elapsed seconds. Example: the chooser
                // returns RESULT_CANCELED after 12 s, and 12 <= 20, so the caller gets
                // RESULT_CANCELED. The same cancel after 25 s, or any non-cancel result, gives
                // RESULT_OK. No task id is attached in either case.
                computeElapsedTime();
                if ((resultCode == RESULT_CANCELED) && (startTime[0] <= maxElapsedSeconds)) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED to the caller, including from the title bar icon.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The binding must exist before ProgressHelper and the views are used.
        // The task must be read before setupViews and loadPostUrl. postUrl must be loaded and the
        // WebViewClient installed before loadWebPage starts, so that the progress bar tracks the
        // page.
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_tasks);
        progressHelper = new ProgressHelper(binding.progressBar);
        task = (RESULT) getIntent().getSerializableExtra("TASK_RESPONSE");
        setupViews();
        loadPostUrl();
        setupListeners();
        loadWebPage();

        // Share mode skips Google sign-in and only shows the instructions. Otherwise a credential
        // with the listed scopes and exponential back-off is created, and the account picker opens
        // at once without consulting the saved account name.
        if (getIntent().hasExtra("SHARE") && getIntent().getBooleanExtra("SHARE", false)) {
            showInstructionDialog();
        } else {
            credential = GoogleAccountCredential.usingOAuth2(
                    getApplicationContext(), Arrays.asList(SCOPES))
                    .setBackOff(new ExponentialBackOff());
            // Request code 1000: onActivityResult stores the chosen name and may show the
            // instruction dialog.
            startActivityForResult(credential.newChooseAccountIntent(), 1000);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Asks AppUtils to dismiss its alert dialog whenever the activity pauses.
        AppUtils.dismissAlertDialog();
    }

    /**
     * An asynchronous task to handle subscribing.
     */
    @SuppressLint("StaticFieldLeak")
    private class SubscribeTask extends AsyncTask<Void, Void, Subscription> {
        /**
         * Client built from the shared credential in the same way as in CommentTask.
         */
        private com.google.api.services.youtube.YouTube youtube;
        private java.lang.Exception exception = null;

        @SuppressLint("Assert")
        private SubscribeTask(GoogleAccountCredential credential) {
            HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
            JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
            youtube = new com.google.api.services.youtube.YouTube.Builder(
                    httpTransport, jsonFactory, credential)
                    .setApplicationName(getString(R.string.app_name)).build();
        }

        /**
         * Background task to call YouTube Data API to subscribe.
         */
        private Subscription insertSubscription() {
            // Subscribes the signed-in account to the task's channel by inserting a subscription
            // whose resource id names the channel with kind youtube#channel, and asks for the
            // snippet and contentDetails parts back.
            try {
                // Define and execute the API request
                Subscription subscription = new Subscription();
                ResourceId resourceId = new ResourceId();
                resourceId.setChannelId(task.getChannelId());
                resourceId.setKind("youtube#channel");
                SubscriptionSnippet subscriptionSnippet = new SubscriptionSnippet();
                subscriptionSnippet.setResourceId(resourceId);
                subscription.setSnippet(subscriptionSnippet);
                YouTube.Subscriptions.Insert request = youtube.subscriptions()
                        .insert("snippet,contentDetails", subscription);
                Subscription response = request.execute();
                return response;
            } catch (Exception ex) {
                // The error.
                exception = ex;
                // As in CommentTask, cancel(true) routes control to onCancelled with the exception
                // stored.
                cancel(true);
                ex.printStackTrace();
                return null;
            }
        }


        @Override
        protected Subscription doInBackground(Void... params) {

            try {
                return insertSubscription();
            } catch (Exception e) {
                e.printStackTrace();
                cancel(true);
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            progressHelper.show();
        }

        @Override
        protected void onPostExecute(Subscription output) {
            progressHelper.hide();
            try {
                // Success needs only a non-null subscription id; unlike the comment check, an
                // empty id would still count.
                if (output != null && output.getId() != null) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("TASK_RESPONSE", task.getTaskId()));
                    finish();
                } else {
                    AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.unable_to_subscribe));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        @Override
        protected void onCancelled() {
            progressHelper.hide();
            // Same recovery dispatch as in CommentTask, ending in a generic error toast.
            if (exception != null) {
                if (exception instanceof GooglePlayServicesAvailabilityIOException) {
                    showPlayServicesErrorDialog(
                            ((GooglePlayServicesAvailabilityIOException) exception)
                                    .getConnectionStatusCode());
                } else if (exception instanceof UserRecoverableAuthIOException) {
                    startActivityForResult(
                            ((UserRecoverableAuthIOException) exception).getIntent(),
                            1001);
                } else {
                    AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.error));
                }
            } else {
                AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.error));
            }
        }
    }

    /**
     * An asynchronous task that handles liking a YouTube video.
     */
    @SuppressLint("StaticFieldLeak")
    private class LikeTask extends AsyncTask<Void, Void, HttpResponse> {
        /**
         * Client for the rate call, built like the other tasks' clients.
         */
        private YouTube youtube;
        private Exception exception = null;

        public LikeTask(GoogleAccountCredential credential) {
            HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
            JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
            youtube = new YouTube.Builder(httpTransport, jsonFactory, credential)
                    .setApplicationName(getString(R.string.app_name)).build();
        }

        /**
         * Rates a YouTube video.
         * Background task to call YouTube Data API to like a video.
         *
         * @return A {@link HttpResponse} object representing the server's response or null if exception occurred.
         */
        private HttpResponse rateVideo() {
            // Sends a like rating for the task's video through videos().rate. executeUnparsed
            // returns the raw HttpResponse with its status code instead of a parsed body.
            HttpResponse response;
            try {
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("id", task.getVideoId());
                parameters.put("rating", "like");
                response =
                        youtube.videos()
                                .rate(parameters.get("id"), parameters.get("rating")).executeUnparsed();
            } catch (Exception e) {
                // The error.
                exception = e;
                cancel(true);
                e.printStackTrace();
                response = null;
            }
            return response;
        }


        @Override
        protected HttpResponse doInBackground(Void... params) {
            try {
                return rateVideo();
            } catch (Exception e) {
                e.printStackTrace();
                cancel(true);
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            progressHelper.show();
        }

        @Override
        protected void onPostExecute(HttpResponse output) {
            progressHelper.hide();
            try {
                // Only status 204, HTTP No Content, counts as a like; any other status shows the
                // unable-to-like toast, and exceptions in this block are dropped silently.
                if (output != null && output.getStatusCode() == 204) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("TASK_RESPONSE", task.getTaskId()));
                    finish();
                } else {
                    AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.unable_to_like));
                }
            } catch (Exception ex) {
            }


        }

        @Override
        protected void onCancelled() {
            progressHelper.hide();
            // Same dispatch as the other tasks, except that every non-recoverable failure shows
            // the unable-to-like message instead of the generic error.
            if (exception != null) {
                if (exception instanceof GooglePlayServicesAvailabilityIOException) {
                    showPlayServicesErrorDialog(
                            ((GooglePlayServicesAvailabilityIOException) exception)
                                    .getConnectionStatusCode());
                } else if (exception instanceof UserRecoverableAuthIOException) {
                    startActivityForResult(
                            ((UserRecoverableAuthIOException) exception).getIntent(),
                            1001);
                } else {
                    AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.unable_to_like));
                }
            } else {
                AppUtils.showToast(YouTubeTasksActivity.this, getString(R.string.unable_to_like));
            }
        }
    }

    /**
     * Thin wrapper that shows or hides the activity's progress bar around API calls. The
     * WebViewClient changes the same bar, so a page load event can also alter its visibility.
     */
    private class ProgressHelper {
        ProgressBar progressBar;

        public ProgressHelper(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public void hide() {
            progressBar.setVisibility(View.GONE);
        }

        public void show() {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
