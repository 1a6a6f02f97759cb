/*
 * Loads the Twitter mobile site in a WebView, either the tweet composer or the profile of an
 * account to follow, and when the user leaves, checks through the Twitter API whether that task
 * was done, returning RESULT_OK or RESULT_CANCELED to the caller. followId picks the mode
 * throughout: null or empty means a tweet task checked against taskContent, otherwise a follow
 * task checked against followName and followId. Checking needs a Twitter user id and username; if
 * either stored preference is missing or the SDK has no session with a token, login runs through
 * TwitterAuthClient, both values are stored, and checking continues from the login callback. The
 * API call runs on the io scheduler and its result is handled on the main thread, where onSuccess
 * and onError both finish the activity.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.talderio.R;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lib.social.twitter.TwitterAuthClient;
import lib.social.twitter.callback.TwitterLoginCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class ComposeActivity extends BonusRewardActivity {

    /**
     * Filled from Intent extras: taskContent is text the tweet must contain; followId and
     * followName identify the account to follow. getStringExtra returns null for a missing extra,
     * replacing the "" initializers.
     */
    private String taskContent;
    private TwitterAuthClient twitterHelper;
    private String followId = "", followName = "";
    private WebView webView;
    private View progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose);
        // The helper must be initialised before its login, result forwarding or API calls are
        // used.
        twitterHelper = new TwitterAuthClient();
        twitterHelper.init(this);
        taskContent = getIntent().getStringExtra("PARAMS_TASK_CONTENT");
        followId = getIntent().getStringExtra("PARAMS_FOLLOW_ID");
        followName = getIntent().getStringExtra("PARAMS_FOLLOW_NAME");
        webView = (WebView) findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.loadUrl("about:blank");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ProgressWebViewClient());
        TextView backTextView = (AppCompatTextView) findViewById(R.id.txtBack);
        String url;
        // With no follow id the composer opens; otherwise the profile page built from followName,
        // so a name "abc" loads the site root followed by "abc".
        if (followId == null || followId.isEmpty()) {
            url = "https://mobile.twitter.com/compose/tweet/";
        } else {
            url = "https://mobile.twitter.com/" + followName;
        }
        webView.loadUrl(url);
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The instruction dialog keeps appearing until this preference has been stored as true.
        if (!PrefsManager.getInstance().getBooleanPref(this, "SHOW_TWITTER_ALERT_DIALOG")) {
            showInstructionDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 140 is forwarded to twitterHelper.onActivityResult; the superclass sees every result.
        if (requestCode == 140) {
            twitterHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Leaving the screen checks whether the follow or the tweet was done
    @Override
    public void onBackPressed() {
        // super is not called, so back never simply closes the screen; the activity ends only when
        // a check completes, and stays open if login fails, since the failure callbacks only
        // toast.
        if (followId == null || followId.isEmpty()) {
            taskSignInAndVerify();
        } else {
            followSignInAndVerify();
        }
    }

    /**
     * Uses the stored id and username when both preferences are non-empty and the SDK has an
     * active session with a token; otherwise starts login, and the callback stores both values
     * before checking. The stored id must parse as a long.
     */
    private void followSignInAndVerify() {
        if (followId == null || followId.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        if (!hasSessionId() || !hasSessionUsername() || !isTwitterLoggedIn()) {
            TwitterLoginCallback callBack = new TwitterLoginCallback() {
                @Override
                public void onSuccess(Result<TwitterSession> result) {
                    try {
                        // Stored as strings; hasSessionId and hasSessionUsername read them back on
                        // later visits so login can be skipped.
                        PrefsManager.getInstance().setStringPref(ComposeActivity.this, "TWITTER_SESSION_ID", String.valueOf(result.data.getUserId()));
                        PrefsManager.getInstance().setStringPref(ComposeActivity.this, "SESSION_TWITTER_USERNAME", String.valueOf(result.data.getUserName()));
                        verifyFollowTweet(result.data.getUserId(), result.data.getUserName());
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(TwitterException exception) {
                    AppUtils.showToast(ComposeActivity.this, exception.getLocalizedMessage());
                }
            };

            twitterHelper.setCallback(callBack);
            twitterHelper.startLogin();
            return;
        }
        // Long.parseLong throws NumberFormatException if the stored id is not a number.
        long session_id = Long.parseLong(PrefsManager.getInstance().getStringPref(this, "TWITTER_SESSION_ID"));
        String session_username = PrefsManager.getInstance().getStringPref(this, "SESSION_TWITTER_USERNAME");
        verifyFollowTweet(session_id, session_username);
    }

    /**
     * Fetches the friends list for the session user, passing cursor "-1", and extracts the
     * response's text with Jsoup. The check is a plain substring test, so it passes when both
     * strings appear anywhere in that text.
     */
    private void verifyFollowTweet(long session_id, String session_username) {
        AppUtils.showProgressDialog(ComposeActivity.this, "#4f72a1");
        twitterHelper.getFriends(session_id, session_username, "-1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        AppUtils.dismissProgressDialog();
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppUtils.dismissProgressDialog();
                        // The fetched page must mention both the followed name and id
                        boolean shouldPass = false;
                            try {
                                // If followName or followId were null, contains would throw
                                // NullPointerException, which the catch turns into a cancel.
                                if (Jsoup.parse(response).text().contains(followName) && Jsoup.parse(response).text().contains(followId)) {
                                    shouldPass = true;
                                }
                            } catch (Exception e) {
                            }

                        if (shouldPass) {
                            setResult(Activity.RESULT_OK);
                        } else {
                            setResult(Activity.RESULT_CANCELED);
                        }
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Same session and login logic as the follow path, but continues into the timeline check
     * instead of the friends check.
     */
    private void taskSignInAndVerify() {
        if (!hasSessionId() || !hasSessionUsername() || !isTwitterLoggedIn()) {
            TwitterLoginCallback callBack = new TwitterLoginCallback() {
                @Override
                public void onSuccess(Result<TwitterSession> result) {
                    try {
                        PrefsManager.getInstance().setStringPref(ComposeActivity.this, "TWITTER_SESSION_ID", String.valueOf(result.data.getUserId()));
                        PrefsManager.getInstance().setStringPref(ComposeActivity.this, "SESSION_TWITTER_USERNAME", String.valueOf(result.data.getUserName()));
                        Log.d("Twitter", "signIn : " + result.data.getUserId());
                        verifyTaskTweet(result.data.getUserId(), result.data.getUserName());
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(TwitterException exception) {
                    AppUtils.showToast(ComposeActivity.this, exception.getLocalizedMessage());
                }
            };

            twitterHelper.setCallback(callBack);
            twitterHelper.startLogin();
            return;
        }
        Log.d("Twitter", "sharedPref : " + PrefsManager.getInstance().getStringPref(this, "TWITTER_SESSION_ID"));
        long session_id = Long.parseLong(PrefsManager.getInstance().getStringPref(this, "TWITTER_SESSION_ID"));
        String session_username = PrefsManager.getInstance().getStringPref(this, "SESSION_TWITTER_USERNAME");
        verifyTaskTweet(session_id, session_username);
    }

    /**
     * Fetches the session user's timeline as a JSON array and passes when any non-empty tweet
     * text, with carriage returns and newlines removed and trimmed, contains the task text cleaned
     * the same way. For example task "Hello\nworld" becomes "Helloworld", matched by a tweet
     * "Helloworld #tag" but not by "Hello world". A response that is not a JSON array throws, is
     * logged, and cancels.
     */
    private void verifyTaskTweet(long session_id, String session_username) {
        AppUtils.showProgressDialog(ComposeActivity.this, "#4f72a1");
        twitterHelper.getUserTimeline(session_id, session_username).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        AppUtils.dismissProgressDialog();
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppUtils.dismissProgressDialog();
                        boolean shouldPass = false;
                        String content = taskContent.replaceAll("\r", "").replaceAll("\n", "").trim();
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                if (jsonObject.has("text") && !jsonObject.optString("text").equalsIgnoreCase("")) {
                                    if (jsonObject.optString("text").replaceAll("\r", "").replaceAll("\n", "").trim().contains(content)) {
                                        shouldPass = true;
                                        // The first matching tweet is enough, so the loop stops
                                        // there.
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (shouldPass) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            setResult(Activity.RESULT_CANCELED);
                            finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * True only when the session manager, its active session and that session's auth token are all
     * non-null.
     */
    private boolean isTwitterLoggedIn() {
        return !(TwitterCore.getInstance().getSessionManager() == null || TwitterCore.getInstance().getSessionManager().getActiveSession() == null || TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken() == null);
    }

    private boolean hasSessionId() {
        // True only when the stored id is present and non-empty; the preference is read once per
        // check.
        return !(PrefsManager.getInstance().getStringPref(ComposeActivity.this, "TWITTER_SESSION_ID") == null ||
                PrefsManager.getInstance().getStringPref(ComposeActivity.this, "TWITTER_SESSION_ID").isEmpty());
    }

    private boolean hasSessionUsername() {
        // Same rule as hasSessionId, applied to the stored username.
        return !(PrefsManager.getInstance().getStringPref(ComposeActivity.this, "SESSION_TWITTER_USERNAME") == null ||
                PrefsManager.getInstance().getStringPref(ComposeActivity.this, "SESSION_TWITTER_USERNAME").isEmpty());
    }

    /**
     * Shows a non-cancelable instruction dialog holding a checkbox. Any change of the checkbox,
     * checking or unchecking, stores true so the dialog stops appearing; Cancel stores false and
     * OK only dismisses. So ticking the box and then pressing Cancel leaves the preference false
     * and the dialog shows again next time.
     */
    private void showInstructionDialog() {
        View checkBoxView = View.inflate(ComposeActivity.this, R.layout.checkbox, null);
        CheckBox checkBox = checkBoxView.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            PrefsManager.getInstance().setBooleanPref(ComposeActivity.this, "SHOW_TWITTER_ALERT_DIALOG", true);

        });
        AlertDialog.Builder builder = new AlertDialog.Builder(ComposeActivity.this);
        builder.setTitle(R.string.instruction);
        builder.setMessage(R.string.twitter_task_instruction_message)
                .setView(checkBoxView)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PrefsManager.getInstance().setBooleanPref(ComposeActivity.this, "SHOW_TWITTER_ALERT_DIALOG", false);
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Shows the progress view at each page start and hides it when the page finishes; request
     * interception defers to the default, so every request loads normally. Being an inner class
     * gives it access to the activity's progressBar.
     */
    public class ProgressWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
