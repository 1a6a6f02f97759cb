/*
 * Shows a task page in a WebView and, when the user leaves, checks through the Twitter API whether
 * the task was really done, returning RESULT_OK or RESULT_CANCELED to the caller. onCreate loads
 * PARAMS_TASK_URL and takes tweetId from its last path segment. onBackPressed picks like or
 * comment/retweet verification. Each handler either reuses the user id and name stored in
 * PrefsManager or starts a login through twitterHelper, which only completes because
 * onActivityResult is forwarded to it. verifyLike scans the user's favorites and verifyComment
 * scans the user's timeline. A loaded URL containing "complete?" either ends a like task at once
 * or triggers verifyFollowPage.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talderio.R;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lib.social.twitter.TwitterAuthClient;
import lib.social.twitter.callback.TwitterLoginCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComposeAgainActivity extends BonusRewardActivity {

    private View progressBar;
    private TwitterAuthClient twitterHelper;
    /**
     * A value of 0 means the task URL's last path segment was missing or not numeric, and the
     * handlers treat that as nothing to verify.
     */
    private long tweetId = 0;
    private String taskContent;
    private OkHttpClient httpClient;
    /**
     * Shared by all instances and set up once in the static block at level NONE, so it is attached
     * to the client but logs nothing.
     */
    private static HttpLoggingInterceptor loggingInterceptor;


    static {
        loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * The client is built in the constructor, before onCreate runs, so verifyFollowPage can use
     * it. The 600-second connect, read and write timeouts let one slow request keep the progress
     * dialog up for up to ten minutes per phase.
     */
    public ComposeAgainActivity() {

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(600, TimeUnit.SECONDS);
        builder.readTimeout(600, TimeUnit.SECONDS);
        builder.writeTimeout(600, TimeUnit.SECONDS);
        builder.addInterceptor(loggingInterceptor);
        httpClient = builder.build();
    }

    /**
     * Fetches the signed-in user's favorites on the io scheduler and handles them on the main
     * thread, where setResult and finish are called. The activity always finishes. The result is
     * RESULT_OK on the first favorite that matches tweetId, and RESULT_CANCELED when nothing
     * matches or the request fails.
     */
    private void verifyLike(long userId, String userName) {

        AppUtils.showProgressDialog(this, "#4f72a1");
        twitterHelper.getFavorites(userId, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        AppUtils.dismissProgressDialog();
                        try {
                            JSONArray jsonArray = new JSONArray(data);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jobj = jsonArray.optJSONObject(i);
                                // Matches on either the string id_str or the numeric id. For
                                // example, tweetId 1234 matches {"id_str":"1234"} even when id is
                                // absent and optLong falls back to 0.
                                if (String.valueOf(tweetId).equalsIgnoreCase(jobj.optString("id_str"))
                                        || tweetId == jobj.optLong("id")) {
                                    setResult(RESULT_OK);
                                    finish();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // A body that is not a JSON array, or an entry that is not an object
                            // (optJSONObject gives null), ends up here and then falls through to
                            // RESULT_CANCELED.
                            e.printStackTrace();
                        }

                        setResult(RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.dismissProgressDialog();
                        setResult(RESULT_CANCELED);

                        finish();
                    }
                });
    }

    /**
     * Reads the user's timeline. For a comment task it looks for a tweet whose text contains the
     * task text; otherwise it looks for a retweet of tweetId. It keeps the same threading as
     * verifyLike and always finishes.
     */
    private void verifyComment(long userId, String userName) {

        AppUtils.showProgressDialog(this, "#4f72a1");
        twitterHelper.getUserTimeline(userId, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        AppUtils.dismissProgressDialog();
                        if (isCommentTask()) {
                            String taskContentVal = taskContent.replaceAll("\r", "").replaceAll("\n", "").trim();
                            try {
                                JSONArray jsonArray = new JSONArray(data);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jobj = jsonArray.optJSONObject(i);
                                    if (jobj.has("text") && !jobj.optString("text").equalsIgnoreCase("")
                                            && jobj.optString("text").replaceAll("\r", "").replaceAll("\n", "").trim().contains(taskContentVal)) {

                                        setResult(RESULT_OK);
                                        finish();
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {

                            try {
                                JSONArray jsonArray = new JSONArray(data);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jobj = jsonArray.optJSONObject(i);
                                    // Only entries flagged retweeted that carry a retweeted_status
                                    // object are checked. A match on that object's id_str, or on
                                    // the entry's own id, counts as done.
                                    if (jobj.optBoolean("retweeted", false)) {
                                        if (jobj.has("retweeted_status")) {
                                            JSONObject retweetedStatus = jobj.getJSONObject("retweeted_status");
                                            if (String.valueOf(tweetId).equalsIgnoreCase(retweetedStatus.optString("id_str"))
                                                    || tweetId == jobj.optLong("id")) {
                                                setResult(RESULT_OK);
                                                finish();
                                                return;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Reached when no entry matched or when parsing threw.
                        setResult(RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtils.dismissProgressDialog();
                        setResult(RESULT_CANCELED);

                        finish();
                    }
                });
    }

    /**
     * Uses the stored session when both pref values exist and TwitterCore still holds an active
     * session with a token. Otherwise it starts a login, stores the returned id and name, then
     * verifies. A failed login only shows a toast and leaves the activity open.
     */
    private void handleLikeVerification() {
        if (tweetId == 0) {
            setResult(RESULT_CANCELED);
            finish();
        }
        if (hasSessionId() && hasSessionUsername() && isTwitterLoggedIn()) {
            // The login callback stores TWITTER_SESSION_ID as a decimal string, so parsing it
            // gives back the numeric user id.
            long taskDoneId = Long.parseLong(PrefsManager.getInstance().getStringPref(ComposeAgainActivity.this, "TWITTER_SESSION_ID"));
            String userName = PrefsManager.getInstance().getStringPref(ComposeAgainActivity.this, "SESSION_TWITTER_USERNAME");
            verifyLike(taskDoneId, userName);
            return;
        }
        TwitterLoginCallback callback = new TwitterLoginCallback() {
            @Override
            public void onSuccess(Result<TwitterSession> result) {
                try {
                    // Saving both values lets a later back press skip the login, because
                    // hasSessionId and hasSessionUsername then pass.
                    PrefsManager.getInstance().setStringPref(ComposeAgainActivity.this, "TWITTER_SESSION_ID", String.valueOf(result.data.getUserId()));
                    PrefsManager.getInstance().setStringPref(ComposeAgainActivity.this, "SESSION_TWITTER_USERNAME", String.valueOf(result.data.getUserName()));

                    verifyLike(result.data.getUserId(), result.data.getUserName());
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(TwitterException exception) {
                AppUtils.showToast(ComposeAgainActivity.this, exception.getLocalizedMessage());
            }
        };
        // The callback is set before startLogin so the login result reaches it once
        // onActivityResult hands the data to twitterHelper.
        twitterHelper.setCallback(callback);
        twitterHelper.startLogin();
    }

    /**
     * Works like handleLikeVerification but ends in verifyComment, which covers both the comment
     * check and the retweet check.
     */
    private void handleCommentVerification() {
        if (tweetId == 0) {
            setResult(RESULT_CANCELED);
            finish();
        }
        if (hasSessionId() && hasSessionUsername() && isTwitterLoggedIn()) {
            long taskDoneId = Long.parseLong(PrefsManager.getInstance().getStringPref(ComposeAgainActivity.this, "TWITTER_SESSION_ID"));
            String userName = PrefsManager.getInstance().getStringPref(ComposeAgainActivity.this, "SESSION_TWITTER_USERNAME");
            verifyComment(taskDoneId, userName);
            return;
        }
        TwitterLoginCallback callback = new TwitterLoginCallback() {
            @Override
            public void onSuccess(Result<TwitterSession> result) {
                try {
                    PrefsManager.getInstance().setStringPref(ComposeAgainActivity.this, "TWITTER_SESSION_ID", String.valueOf(result.data.getUserId()));
                    PrefsManager.getInstance().setStringPref(ComposeAgainActivity.this, "SESSION_TWITTER_USERNAME", String.valueOf(result.data.getUserName()));
                    verifyComment(result.data.getUserId(), result.data.getUserName());
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(TwitterException exception) {
                AppUtils.showToast(ComposeAgainActivity.this, exception.getLocalizedMessage());
            }
        };
        twitterHelper.setCallback(callback);
        twitterHelper.startLogin();
    }

    /**
     * True only when the SDK's session manager, its active session and that session's auth token
     * are all non-null.
     */
    private boolean isTwitterLoggedIn() {
        return TwitterCore.getInstance().getSessionManager() != null && TwitterCore.getInstance().getSessionManager().getActiveSession() != null && TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken() != null;
    }

    /**
     * True only when PARAMS_TASK_COMMENT equals "comment", ignoring case. A missing or empty extra
     * gives false.
     */
    private boolean isCommentTask() {
        return getIntent().hasExtra("PARAMS_TASK_COMMENT") && getIntent().getStringExtra("PARAMS_TASK_COMMENT") != null
                && !getIntent().getStringExtra("PARAMS_TASK_COMMENT").isEmpty() && getIntent().getStringExtra("PARAMS_TASK_COMMENT").equalsIgnoreCase("comment");
    }

    private boolean hasSessionId() {
        return PrefsManager.getInstance().getStringPref(ComposeAgainActivity.this, "TWITTER_SESSION_ID") != null
                && !PrefsManager.getInstance().getStringPref(ComposeAgainActivity.this, "TWITTER_SESSION_ID").isEmpty();
    }

    /**
     * True only when PARAMS_TASK_LIKE equals "like", ignoring case. A missing or empty extra gives
     * false.
     */
    private boolean isLikeTask() {
        return getIntent().hasExtra("PARAMS_TASK_LIKE") && getIntent().getStringExtra("PARAMS_TASK_LIKE") != null
                && !getIntent().getStringExtra("PARAMS_TASK_LIKE").isEmpty() && getIntent().getStringExtra("PARAMS_TASK_LIKE").equalsIgnoreCase("like");
    }

    private boolean hasSessionUsername() {
        return PrefsManager.getInstance().getStringPref(ComposeAgainActivity.this, "SESSION_TWITTER_USERNAME") != null
                && !PrefsManager.getInstance().getStringPref(ComposeAgainActivity.this, "SESSION_TWITTER_USERNAME").isEmpty();
    }

    /**
     * Fetches the profile page for the twitter_id pref and counts the task as done when the page
     * body contains tweetId's digits. Nothing happens when the device is offline. onFailure
     * finishes without setting a result, so the caller gets any result set earlier, or
     * RESULT_CANCELED by default.
     */
    private void verifyFollowPage() {
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgressDialog(this, "#fff");
            httpClient.newCall(new Request.Builder()
                    .url("https://twitter.com/" + PrefsManager.getInstance().getStringPref(this, "twitter_id")).build())
                    .enqueue(new okhttp3.Callback() {
                        @Override
                        public void onResponse(@NonNull okhttp3.Call call, @NonNull Response response) {
                            // A null body skips setResult, but the activity still finishes below.
                            if (response.body() != null) {
                                try {
                                    String res = response.body().string();
                                    // This is a plain substring test on the HTML. For example,
                                    // tweetId 98765 gives RESULT_OK if "98765" appears anywhere in
                                    // the page.
                                    if (res.contains(String.valueOf(tweetId))) {
                                        setResult(RESULT_OK);
                                    } else {
                                        setResult(RESULT_CANCELED);
                                    }
                                } catch (Exception e) {
                                    setResult(RESULT_CANCELED);
                                }
                            }
                            AppUtils.dismissProgressDialog();
                            finish();
                        }

                        @Override
                        public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {

                            finish();
                        }
                    });
        }
    }

    /**
     * Any change to the checkbox, whether checked or unchecked, stores true for
     * SHOW_TWITTER_ALERT_DIALOG, so onCreate skips the dialog afterwards. Cancel stores false,
     * which overrides the checkbox, and OK only dismisses the dialog.
     */
    private void showInstructionDialog() {
        View view = View.inflate(this, R.layout.checkbox, null);

        CheckBox checkBox = view.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsManager.getInstance().setBooleanPref(ComposeAgainActivity.this, "SHOW_TWITTER_ALERT_DIALOG", true);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.instruction);
        builder.setMessage(R.string.twitter_task_instruction_message)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PrefsManager.getInstance().setBooleanPref(ComposeAgainActivity.this, "SHOW_TWITTER_ALERT_DIALOG", false);
                        dialog.cancel();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets twitterHelper receive the result of the login activity it started, which completes
        // handleLikeVerification and handleCommentVerification.
        twitterHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back does not simply close the screen: it starts verification and the callbacks finish the
     * activity. A task that is neither like nor comment is checked as a retweet through
     * handleCommentVerification, unless tweetId is 0.
     */
    @Override
    public void onBackPressed() {
        if (isLikeTask()) {
            handleLikeVerification();
        } else if (isCommentTask()) {
            handleCommentVerification();
        } else {
            if (tweetId == 0) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            handleCommentVerification();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose);
        twitterHelper = new TwitterAuthClient();
        twitterHelper.init(this);

        String taskUrl = getIntent().getStringExtra("PARAMS_TASK_URL");
        taskContent = getIntent().getStringExtra("PARAMS_TASK_CONTENT");

        WebView webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        webView.loadUrl("about:blank");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebPageClient());
        webView.loadUrl(taskUrl);

        // For example, a task URL ending in /status/1234 gives 1234. A null URL or a non-numeric
        // last segment throws, and the catch sets 0.
        try {
            tweetId = Long.parseLong(Uri.parse(taskUrl).getLastPathSegment());
        } catch (Exception e) {
            tweetId = 0;
        }
        findViewById(R.id.txtBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The instruction dialog is shown on every launch while SHOW_TWITTER_ALERT_DIALOG is not
        // true.
        if (!PrefsManager.getInstance().getBooleanPref(this, "SHOW_TWITTER_ALERT_DIALOG")) {
            showInstructionDialog();
        }
    }

    /**
     * Shows the progress bar while a page loads and hides it when the load ends. It watches for a
     * finished URL containing "complete?": a like task then returns RESULT_OK at once, and any
     * other task runs verifyFollowPage.
     */
    public class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            try {
                if (isLikeTask() && url.contains("complete?")) {

                    setResult(RESULT_OK);
                    finish();
                } else if (url.contains("complete?")) {// Trigger follow verification function
                    verifyFollowPage();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
