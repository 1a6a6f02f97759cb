/*
 * Sends a backend task record (RESULT) to the screen, share dialog or helper callback that lets
 * the user carry it out, and turns the outcome into completion calls on TaskListener. startTask
 * lowercases the task type and picks a TaskType, often through the resolve*Action mappers on the
 * action string. launchTaskAction then applies account checks and analytics before it dispatches
 * on that TaskType. Screens are started for result with fixed request codes that
 * handleTaskActivityResult later matches, so the host must pass its onActivityResult there along
 * with the same task it started. WhatsApp and Instagram flows instead download media through
 * DownloadController and report to HelperSelectListener or HelperItemListener, while Facebook
 * share dialogs report through the host activity's callbackManager.
 */
package com.talderio.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appinventiv.codescanner.CodeScanner;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.facebook.share.model.ShareLinkContent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.activities.ComposeActivity;
import com.talderio.activities.ComposeAgainActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.MapLocationActivity;
import com.talderio.activities.TaskActivity;
import com.talderio.activities.TaskDetailActivity;
import com.talderio.activities.WebFacebookFollow;
import com.talderio.activities.WebFacebookLike;
import com.talderio.activities.WebViewActivityBasic;
import com.talderio.activities.YouTubeTasksActivity;
import com.talderio.listeners.HelperItemListener;
import com.talderio.listeners.HelperSelectListener;
import com.talderio.listeners.StringCallback;
import com.talderio.listeners.TaskListener;
import com.talderio.fragments.TaskActionListener.TaskType;
import com.talderio.helpers.DownloadController;
import com.talderio.helpers.InstagramIntents.ShareAction;
import com.talderio.helpers.Md5Hasher;
import com.talderio.helpers.WhatsAppIntentBuilder.Action;
import com.talderio.models.tasksresponse.RESULT;


import java.io.File;
import java.util.Objects;
import androidx.core.text.HtmlCompat;

/**
 * Only static methods and no fields, so nothing is kept between startTask and
 * handleTaskActivityResult except what the caller holds; every call reads its context from its
 * arguments and from PrefsManager.
 */
public class TaskUtils {

    /**
     * Entry point for a tapped task. When fragment is non-null it is the one that starts each
     * screen, so its onActivityResult receives the result; otherwise the activity does. Each
     * nullable listener is needed only by the branches that use it: stringCallback when a Facebook
     * or Twitter account id is missing, taskListener for offline media, install and Facebook share
     * outcomes, helperSelectListener for WhatsApp and helperItemListener for Instagram.
     */
    public static void startTask(@NonNull final Activity activity, @Nullable Fragment fragment,
                                 @NonNull final RESULT task, @Nullable StringCallback stringCallback,
                                 @Nullable HelperSelectListener helperSelectListener,
                                 @Nullable HelperItemListener helperItemListener,
                                 @Nullable TaskListener taskListener) {
        // The switch matches lowercase literals, so "YouTube" and "youtube" pick the same branch,
        // and a type outside these eight cases starts nothing and shows nothing. Here "default" is
        // a task type string from the record, not Java's default label.
        final String taskType = task.getTaskType().toLowerCase();
        switch (taskType) {
            case "youtube": {
                // YouTube tasks pass the post URL, but launchTaskAction only reads the task itself
                // when it builds the YouTubeTasksActivity intent.
                launchTaskAction(activity, fragment, TaskType.YOUTUBE,
                        task.getPostUrl(), task, stringCallback, helperSelectListener,
                        helperItemListener, taskListener);
            }
            break;
            case "online": {
                // Builds a query suffix that is appended to the form URL, so the leading "&" only
                // works as a separator when the post URL already has a query part. Example: user
                // id 42 and task id 7 give "&user_id=42&task_id=7".
                StringBuilder builder = new StringBuilder();
                builder.append("&");
                builder.append("user_id");
                builder.append("=");

                // If reading the preference throws, only the value is lost, because the key and
                // "=" are already in the builder; the suffix then reads "&user_id=&task_id=7".
                try {
                    builder.append(PrefsManager.getInstance().getStringPref(activity, PrefsManager.userIdKey));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                builder.append("&");
                builder.append("task_id");
                builder.append("=");

                try {
                    builder.append(task.getTaskId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The combined URL reaches WebViewActivityBasic as URL_EXTRA, and the form outcome
                // comes back under request code 21016.
                launchTaskAction(activity, fragment, TaskType.ONLINE_FORM, task.getPostUrl() + builder.toString(),
                        task, stringCallback, helperSelectListener, helperItemListener, taskListener);
            }
            break;
            case "offline": {
                // A null result means the action is not image, video, event, qrcode or download
                // media, and the user gets a toast instead of a launch.
                final TaskType action = resolveOfflineAction(task);
                if (action != null) {
                    launchTaskAction(activity, fragment, action, task.getPostUrl(), task, stringCallback,
                            helperSelectListener, helperItemListener, taskListener);
                } else {
                    AppUtils.showToast(activity, activity.getString(R.string.no_action_specified));
                }
            }
            break;
            case "facebook": {

                // Actions are compared case-insensitively in this order: like, comment, post,
                // follow.
                if (task.getAction().equalsIgnoreCase("like")) {
                    launchTaskAction(activity, fragment, TaskType.FACEBOOK_LIKE,
                            task.getPostUrl(), task, stringCallback, helperSelectListener,
                            helperItemListener, taskListener);
                } else if (task.getAction().equalsIgnoreCase("comment")) {
                    launchTaskAction(activity, fragment, TaskType.FACEBOOK_COMMENTS,
                            task.getPostUrl(), task, stringCallback, helperSelectListener,
                            helperItemListener, taskListener);
                } else if (task.getAction().equalsIgnoreCase("post")) {
                    launchTaskAction(activity, fragment, TaskType.FACEBOOK_POST, task.getPostUrl(), task,
                            stringCallback, helperSelectListener, helperItemListener, taskListener);
                } else if (task.getAction().equalsIgnoreCase("follow")) {
                    // For follow, the page name travels as the url argument instead of the post
                    // URL, and launchTaskAction appends it to the Facebook base address to build
                    // the profile link.
                    launchTaskAction(activity, fragment, TaskType.FACEBOOK_FOLLOW, task.getFacebookFollowName(),
                            task, stringCallback, helperSelectListener, helperItemListener, taskListener);
                } else {
                    // Any action other than like, comment, post or follow, an empty one included,
                    // ends up as a link share of the post URL.
                    launchTaskAction(activity, fragment, TaskType.FACEBOOK_SHARE, task.getPostUrl(),
                            task, stringCallback, helperSelectListener, helperItemListener, taskListener);
                }
            }
            break;
            case "twitter": {
                launchTaskAction(activity, fragment, resolveTwitterAction(task), task.getPostUrl(), task,
                        stringCallback, helperSelectListener, helperItemListener, taskListener);
            }
            break;
            case "instagram": {

                // Instagram gets an empty url because performInstagramTask reads the media set and
                // the post URL straight from the task.
                launchTaskAction(activity, fragment, resolveInstagramAction(task),
                        "", task, stringCallback, helperSelectListener, helperItemListener,
                        taskListener);
            }
            break;
            case "whatsapp": {
                // Stays empty if the chosen getter throws, for example when a media action has a
                // null or empty media set. The media branches of performWhatsappTask then do
                // nothing after their dialog, and set dp shows the no-file toast.
                String fileUrl = "";

                try {
                    // link sends the post URL and text sends the post content. Every other action
                    // sends the first media URL, which performWhatsappTask uses either as shared
                    // text or as the file to download.
                    fileUrl = "link".equalsIgnoreCase(task.getAction()) ? task.getPostUrl() :
                            "text".equalsIgnoreCase(task.getAction()) ? task.getPostContent() :
                                    task.getTaskMediaSet().get(0).getMediaUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                launchTaskAction(activity, fragment, resolveWhatsappAction(task), fileUrl, task,
                        stringCallback, helperSelectListener, helperItemListener, taskListener);
            }
            break;
            // The "default" task type covers app installs and the follow, subscribe and upload
            // actions below; any other action in this type starts nothing.
            case "default": {
                // All four install actions share TaskType.INSTALL, and launchTaskAction reads the
                // action again to choose which package to check.
                if ("install_twitter".equalsIgnoreCase(task.getAction())
                        || "install_fb".equalsIgnoreCase(task.getAction())
                        || "install_whatsapp".equalsIgnoreCase(task.getAction())
                        || "install_youtube".equalsIgnoreCase(task.getAction())) {
                    launchTaskAction(activity, fragment, TaskType.INSTALL, "", task, stringCallback,
                            helperSelectListener, helperItemListener, taskListener);
                } else if ("follow_twitter".equalsIgnoreCase(task.getAction())) {
                    // The Twitter app is checked before anything launches. When it is missing, a
                    // toast appears and its store page opens instead of a task screen.
                    if (AppUtils.isAppInstalled(activity, "com.twitter.android")) {
                        launchTaskAction(activity, fragment, TaskType.TWITTER_FOLLOW, "", task, stringCallback,
                                helperSelectListener, helperItemListener, taskListener);
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.twitter_not_installed));
                        AppUtils.openAppInPlayStore(activity, "com.twitter.android");
                    }
                } else if ("follow_facebook".equalsIgnoreCase(task.getAction())) {
                    launchTaskAction(activity, fragment, TaskType.FACEBOOK_FOLLOW, task.getFacebookFollowName(),
                            task, stringCallback, helperSelectListener, helperItemListener, taskListener);
                } else if ("subscribe_youtube".equalsIgnoreCase(task.getAction())) {
                    // subscribe_youtube reuses the YouTube path. Since its action is not "share",
                    // it opens YouTubeTasksActivity with only the task attached.
                    launchTaskAction(activity, fragment, TaskType.YOUTUBE, task.getPostUrl(),
                            task, stringCallback, helperSelectListener, helperItemListener, taskListener);
                } else if ("upload_whatsapp".equalsIgnoreCase(task.getAction())) {
                    // "upload_whatsapp" matches no case in resolveWhatsappAction, so this yields
                    // WHATSAPP_DEFAULT, and performWhatsappTask then reports Action.DEFAULT with
                    // empty strings once the dialog is confirmed.
                    launchTaskAction(activity, fragment, resolveWhatsappAction(task),
                            "", task, stringCallback, helperSelectListener, helperItemListener,
                            taskListener);
                }
            }
            break;
        }
    }

    /**
     * Works in three stages: gate, log, dispatch. A missing social account ends the call before
     * analytics or any screen. Each branch below then either starts an activity with a request
     * code, opens a Facebook share dialog, or hands off to a listener.
     */
    private static void launchTaskAction(@NonNull final Activity activity,
                                         @Nullable Fragment fragment,
                                         @NonNull final TaskType actionType,
                                         @NonNull final String url,
                                         @NonNull final RESULT task,
                                         @Nullable StringCallback stringCallback,
                                         @Nullable HelperSelectListener helperSelectListener,
                                         @Nullable HelperItemListener helperItemListener,
                                         @Nullable TaskListener taskListener) {
        // && binds tighter than ||, so this reads as "facebook type, or default type with action
        // follow_facebook". The Twitter check below has the same shape for follow_twitter.
        if ("facebook".equalsIgnoreCase(task.getTaskType())
                || "default".equalsIgnoreCase(task.getTaskType()) && "follow_facebook".equalsIgnoreCase(task.getAction())) {
            if (PrefsManager.getInstance().getStringPref(activity, "facebook_id") == null || PrefsManager.getInstance().getStringPref(activity, "facebook_id").equalsIgnoreCase("")) {
                // The platform name tells the caller which account is missing. Nothing else runs,
                // so no analytics event is logged and no screen opens on this call.
                stringCallback.onStringReady("facebook");
                return;
            }
        }
        if ("twitter".equalsIgnoreCase(task.getTaskType())
                || "default".equalsIgnoreCase(task.getTaskType()) && "follow_twitter".equalsIgnoreCase(task.getAction())) {
            if (PrefsManager.getInstance().getStringPref(activity, "twitter_id") == null || PrefsManager.getInstance().getStringPref(activity, "twitter_id").equalsIgnoreCase("")) {
                stringCallback.onStringReady("twitter");
                return;
            }
        }

        //FIREBASE ANALYTICS
        try {
            // Logs a task_clicked event carrying the stored district and state ids. Any exception
            // from this block is caught, so a logging failure does not stop the launch.
            Bundle bundle = new Bundle();
            bundle.putString("district", PrefsManager.getInstance().getStringPref(activity, "district_id"));
            bundle.putString("state", PrefsManager.getInstance().getStringPref(activity, "state_id"));
            FirebaseAnalytics.getInstance(activity).logEvent("task_clicked", bundle);
        } catch (Exception e) {
        }
        // The flag is only set on a MainMenuActivity host; other hosts skip this step.
        if (activity instanceof MainMenuActivity) {
            ((MainMenuActivity) activity).isLocked = false;
        }

        // Read again here without a null check, because it only fills the string argument of
        // complete_twitter_task_popup in the Twitter dialogs.
        String twitterEMail = PrefsManager.getInstance().getStringPref(activity, "twitter_id");

        // Each case that opens a screen chooses fragment or activity in the same way, so the
        // request code always comes back to whichever one started it.
        switch (actionType) {
            case WHATSAPP_SHARE:
            case WHATSAPP_SET_DP:
            case WHATSAPP_DEFAULT:
            case WHATSAPP_ABOUT_STATUS:
            case WHATSAPP_IMAGE:
            case WHATSAPP_VIDEO:
            case WHATSAPP_AUDIO:
            case WHATSAPP_GIF: {
                performWhatsappTask(activity, actionType, url, task, helperSelectListener);
            }
            break;
            // A tweet task first shows the account dialog. On confirm it copies the task
            // description to the clipboard for pasting, then opens the compose screen.
            case TWITTER_TWEET: {
                final String finalTwitterEMail = twitterEMail;
                AppUtils.showMessageDialog(activity,
                        activity.getString(R.string.twitter),
                        HtmlCompat.fromHtml(activity.getString(R.string.complete_twitter_task_popup, finalTwitterEMail),
                                63), false, (dialog, which) -> {
                    AppUtils.copyToClipboard(activity, task.getTaskDescription());
                    AppUtils.showToast(activity, activity.getString(R.string.copy_description_clipboard_copied));
                    // The compose screen starts from a Handler post, so it runs on a later
                    // message-loop turn instead of inside the dialog click callback.
                    new Handler().postDelayed(() ->
                            startTweetCompose(activity, fragment, task), 1);
                });
            }
            break;
            // Retweet and like share one flow. startTwitterAgainCompose adds the like flag only
            // when the action string is "like".
            case TWITTER_RETWEET:
            case TWITTER_LIKE: {
                final String finalTwitterEMail2 = twitterEMail;
                AppUtils.showMessageDialog(activity,
                        activity.getString(R.string.twitter),
                        HtmlCompat.fromHtml(activity.getString(R.string.complete_twitter_task_popup, finalTwitterEMail2),
                                63), false, (dialog, which) -> {
                    startTwitterAgainCompose(activity, fragment, task);
                });
            }
            break;
            // Follow reuses the tweet compose screen. startTweetCompose adds the follow id and
            // name because the action is "follow" or "follow_twitter".
            case TWITTER_FOLLOW: {
                final String finalTwitterEMail1 = twitterEMail;
                AppUtils.showMessageDialog(activity,
                        activity.getString(R.string.twitter),
                        HtmlCompat.fromHtml(activity.getString(R.string.complete_twitter_task_popup, finalTwitterEMail1),
                                63), false, (dialog, which) -> {
                    startTweetCompose(activity, fragment, task);
                });
            }
            break;
            // A comment task copies the post content, not the description, and opens
            // ComposeAgainActivity with the comment marker set.
            case TWITTER_COMMENT: {
                final String finalTwitterEMail3 = twitterEMail;
                AppUtils.showMessageDialog(activity,
                        activity.getString(R.string.twitter),
                        HtmlCompat.fromHtml(activity.getString(R.string.complete_twitter_task_popup, finalTwitterEMail3),
                                63), false, (dialog, which) -> {
                    // The toast is shown before the delayed start, so the user sees the copy
                    // confirmation while the compose screen opens.
                    AppUtils.copyToClipboard(activity, task.getPostContent());
                    Toast.makeText(activity, R.string.msg_content_copied_clipboard_tweet_comment,
                            Toast.LENGTH_LONG).show();
                    new Handler().postDelayed(() ->
                            startCommentCompose(activity, fragment, task), 1);
                });
            }
            break;
            // Post and share report completion through the Facebook callback and taskListener, not
            // through handleTaskActivityResult.
            case FACEBOOK_POST: {
                shareFacebookPost(activity, task, taskListener);
            }
            break;
            // The url here is the post URL chosen in startTask for every Facebook action that is
            // not like, comment, post or follow.
            case FACEBOOK_SHARE: {
                shareLinkOnFacebook(activity, url, task, taskListener);
            }
            break;
            // Like and follow open web screens under request codes 21017 and 21018.
            // handleTaskActivityResult treats both the same way: OK marks the task complete, and
            // any other result shows "not completed".
            case FACEBOOK_LIKE: {
                if (fragment != null)
                    fragment.startActivityForResult(
                            buildFacebookLikeIntent(activity, task), 21017);
                else
                    activity.startActivityForResult(
                            buildFacebookLikeIntent(activity, task), 21017);
            }
            break;
            case FACEBOOK_COMMENTS: {
                noOp();
            }
            break;
            case FACEBOOK_FOLLOW: {
                // The follow name is appended directly, so a name of "pagename" gives a link
                // ending in "/pagename". The separate follow id travels as ID_EXTRA.
                final String link = "https://www.facebook.com/" + url;

                final Intent fbIntent = new Intent(activity, WebFacebookFollow.class);
                fbIntent.putExtra("URL_EXTRA", link);
                fbIntent.putExtra("ID_EXTRA", task.getFacebookFollowId());

                if (fragment != null)
                    fragment.startActivityForResult(fbIntent, 21018);
                else
                    activity.startActivityForResult(fbIntent, 21018);
            }
            break;
            // Both branches use request code 21015. The share variant also passes the title, the
            // video id and a SHARE flag next to the task.
            case YOUTUBE: {
                if (task.getAction().toLowerCase().equalsIgnoreCase("share")) {
                    Intent intent = new Intent(activity, YouTubeTasksActivity.class);
                    intent.putExtra("title", task.getTaskTitle());
                    intent.putExtra("video_id", task.getVideoId());
                    intent.putExtra("SHARE", true);
                    intent.putExtra("TASK_RESPONSE", task);
                    if (fragment != null)
                        fragment.startActivityForResult(intent, 21015);
                    else
                        activity.startActivityForResult(intent, 21015);
                } else {
                    Intent intent = new Intent(activity, YouTubeTasksActivity.class);
                    intent.putExtra("TASK_RESPONSE", task);
                    if (fragment != null)
                        fragment.startActivityForResult(intent, 21015);
                    else
                        activity.startActivityForResult(intent, 21015);
                }
            }
            break;
            // The url is the post URL with the user and task suffix built in startTask. Form
            // counts come back under 21016.
            case ONLINE_FORM: {
                final Intent onlineIntent = new Intent(activity, WebViewActivityBasic.class);
                onlineIntent.putExtra("WEB_VIEW_TITLE", task.getTaskTitle());
                onlineIntent.putExtra("URL_EXTRA", url);
                if (fragment != null)
                    fragment.startActivityForResult(onlineIntent, 21016);
                else
                    activity.startActivityForResult(onlineIntent, 21016);
            }
            break;
            // No screen is started here. The TaskType is resolved again from the task and handed
            // to taskListener.onTaskResult, and TaskUtils takes no further part in these two
            // types.
            case OFFLINE_IMAGE:
            case OFFLINE_VIDEO: {
                taskListener.onTaskResult(resolveOfflineAction(task), task);
            }
            break;
            // The event task opens MapLocationActivity with the whole task attached. Its 21014
            // result branch reads the task id back from the returned intent.
            case OFFLINE_EVENT: {
                if (fragment != null)
                    fragment.startActivityForResult(
                            new Intent(activity, MapLocationActivity.class).putExtra("TASK_RESPONSE", task),
                            21014);
                else
                    activity.startActivityForResult(
                            new Intent(activity, MapLocationActivity.class).putExtra("TASK_RESPONSE", task),
                            21014);
            }
            break;
            // QR scanning starts CodeScanner with no extras. The scanned text comes back as the
            // "result" extra and is checked in the 21013 branch.
            case OFFLINE_QRCODE: {
                if (fragment != null)
                    fragment.startActivityForResult(new Intent(activity, CodeScanner.class),
                            21013);
                else
                    activity.startActivityForResult(new Intent(activity, CodeScanner.class),
                            21013);
            }
            break;
            // The download-media task opens TaskDetailActivity with the task attached, under
            // request code 21012.
            case OFFLINE_CAMPAIGN: {
                if (fragment != null)
                    fragment.startActivityForResult(
                            new Intent(activity, TaskDetailActivity.class).putExtra(
                                    "TASK_RESPONSE", task), 21012);
                else
                    activity.startActivityForResult(
                            new Intent(activity, TaskDetailActivity.class).putExtra(
                                    "TASK_RESPONSE", task), 21012);
            }
            break;
            case INSTAGRAM_SET_DP:
            case INSTAGRAM_ABOUT_STATUS:
            case INSTAGRAM_DEFAULT:
            case INSTAGRAM_IMAGE:
            case INSTAGRAM_VIDEO:
            case INSTAGRAM_GIF:
            case INSTAGRAM_COMMENT:
            case INSTAGRAM_LIKE: {
                performInstagramTask(activity, actionType, task, helperItemListener);
            }
            break;
            // An install task is complete as soon as the matching package is already present.
            // Otherwise a dialog sends the user to the store page, and nothing is marked complete
            // on this call.
            case INSTALL: {
                if ("install_twitter".equalsIgnoreCase(task.getAction())) {
                    if (AppUtils.isAppInstalled(activity, "com.twitter.android")) {
                        // Completion is reported straight to the service without starting a
                        // screen, so no request code or result branch is involved.
                        taskListener.updateTaskCompleteService(task.getTaskId());
                    } else {
                        AppUtils.showMessageDialog(activity, "", activity.getString(R.string.install_message), false, (dialog, which) -> {
                            AppUtils.openAppInPlayStore(activity, "com.twitter.android");
                        });
                    }
                } else if ("install_fb".equalsIgnoreCase(task.getAction())) {
                    if (AppUtils.isAppInstalled(activity, "com.facebook.katana")) {
                        taskListener.updateTaskCompleteService(task.getTaskId());
                    } else {
                        AppUtils.showMessageDialog(activity, "", activity.getString(R.string.install_message), false, (dialog, which) -> {
                            AppUtils.openAppInPlayStore(activity, "com.facebook.katana");
                        });
                    }
                } else if ("install_whatsapp".equalsIgnoreCase(task.getAction())) {
                    if (AppUtils.isAppInstalled(activity, "com.whatsapp")) {
                        taskListener.updateTaskCompleteService(task.getTaskId());
                    } else {
                        AppUtils.showMessageDialog(activity, "", activity.getString(R.string.install_message), false, (dialog, which) -> {
                            AppUtils.openAppInPlayStore(activity, "com.whatsapp");
                        });
                    }
                } else if ("install_youtube".equalsIgnoreCase(task.getAction())) {
                    if (AppUtils.isAppInstalled(activity, "com.google.android.youtube")) {
                        taskListener.updateTaskCompleteService(task.getTaskId());
                    } else {
                        AppUtils.showMessageDialog(activity, "", activity.getString(R.string.install_message), false, (dialog, which) -> {
                            AppUtils.openAppInPlayStore(activity, "com.google.android.youtube");
                        });
                    }
                }
            }
            break;
        }
    }

    private static void noOp() {

    }

    /**
     * Returns null for facebook, youtube, online, default and any unknown type, because only these
     * four types have action mappers. Type names are compared ignoring case.
     */
    public static TaskType resolveActionType(RESULT task) {
        if ("instagram".equalsIgnoreCase(task.getTaskType())) {
            return resolveInstagramAction(task);
        } else if ("whatsapp".equalsIgnoreCase(task.getTaskType())) {
            return resolveWhatsappAction(task);
        } else if ("offline".equalsIgnoreCase(task.getTaskType())) {
            return resolveOfflineAction(task);
        } else if ("twitter".equalsIgnoreCase(task.getTaskType())) {
            return resolveTwitterAction(task);
        }

        return null;
    }

    /**
     * Unknown actions, plain tweets included, map to TWITTER_TWEET. Example: "Re-Tweet" lowercases
     * to "re-tweet" and maps to TWITTER_RETWEET, as do "retweet" and "poll_retweet".
     */
    public static TaskType resolveTwitterAction(RESULT task) {
        switch (task.getAction().toLowerCase()) {
            case "retweet":
                return TaskType.TWITTER_RETWEET;

            case "comment":
                return TaskType.TWITTER_COMMENT;

            case "follow":
                return TaskType.TWITTER_FOLLOW;

            case "like":
                return TaskType.TWITTER_LIKE;

            case "re-tweet":
                return TaskType.TWITTER_RETWEET;

            case "poll_retweet":
                return TaskType.TWITTER_RETWEET;

            default:
                return TaskType.TWITTER_TWEET;
        }
    }

    /**
     * Labels are matched after lowercasing and some contain spaces, so "Set DP" matches "set dp"
     * but "setdp" falls to INSTAGRAM_DEFAULT.
     */
    public static TaskType resolveInstagramAction(RESULT task) {
        switch (task.getAction().toLowerCase()) {
            case "about us":
                return TaskType.INSTAGRAM_ABOUT_STATUS;

            case "image":
                return TaskType.INSTAGRAM_IMAGE;

            case "video":
                return TaskType.INSTAGRAM_VIDEO;

            case "gif":
                return TaskType.INSTAGRAM_GIF;

            case "set dp":
                return TaskType.INSTAGRAM_SET_DP;

            case "comment":
                return TaskType.INSTAGRAM_COMMENT;

            case "like":
                return TaskType.INSTAGRAM_LIKE;

            default:
                return TaskType.INSTAGRAM_DEFAULT;
        }
    }

    /**
     * text, link and share all map to WHATSAPP_SHARE, and the three status wordings map to
     * WHATSAPP_ABOUT_STATUS. Anything unlisted, such as "upload_whatsapp", becomes
     * WHATSAPP_DEFAULT.
     */
    public static TaskType resolveWhatsappAction(RESULT task) {
        switch (task.getAction().toLowerCase()) {

            case "share":
            case "text":
            case "link":
                //since action is share
                return TaskType.WHATSAPP_SHARE;

            case "about us":
            case "about status":
            case "change status":
                return TaskType.WHATSAPP_ABOUT_STATUS;

            case "image":
                return TaskType.WHATSAPP_IMAGE;

            case "video":
                return TaskType.WHATSAPP_VIDEO;

            case "setdp":
                //since action is set dp
            case "set dp":
                return TaskType.WHATSAPP_SET_DP;

            case "audio":
                return TaskType.WHATSAPP_AUDIO;

            case "gif":
                return TaskType.WHATSAPP_GIF;

            default:
                return TaskType.WHATSAPP_DEFAULT;
        }
    }

    /**
     * Unlike the other mappers, this one has no fallback type. A null return means the offline
     * action is unknown, and startTask checks for it before launching.
     */
    public static TaskType resolveOfflineAction(RESULT task) {
        switch (task.getAction().toLowerCase()) {
            case "image":
                return TaskType.OFFLINE_IMAGE;

            case "video":
                return TaskType.OFFLINE_VIDEO;

            case "event":
                return TaskType.OFFLINE_EVENT;

            case "qrcode":
                return TaskType.OFFLINE_QRCODE;

            case "download media":
                return TaskType.OFFLINE_CAMPAIGN;

            default:
                return null;
        }
    }

    /**
     * Copies the post content to the clipboard before the dialog check, so the text is there even
     * when no dialog can be shown. The first media URL, when one exists, becomes the shared link
     * and the post content the quote. Only onSuccess marks the task complete; errors and cancels
     * just toast.
     */
    private static void shareFacebookPost(final Activity activity, RESULT task, TaskListener taskListener) {
        try {
            final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is fixed and shared with the Instagram copy steps; only the post
            // content is the copied text.
            ClipData clip = ClipData.newPlainText("JDD", task.getPostContent());
            if (clipboard != null)
                clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, R.string.copy_description_clipboard_copied, Toast.LENGTH_LONG).show();

            String media = "";
            if (task.getTaskMediaSet() != null && !task.getTaskMediaSet().isEmpty())
                media = task.getTaskMediaSet().get(0).getMediaUrl();

            if (ShareDialog.canShow(ShareLinkContent.class)) {
                final ShareLinkContent.Builder contentBuilder = new ShareLinkContent.Builder();
                contentBuilder.setContentUrl(media != null ? Uri.parse(media) : null);
                contentBuilder.setQuote(task.getPostContent());
                final ShareLinkContent content = contentBuilder.build();
                final ShareDialog shareDialog = new ShareDialog(activity);
                // The callbackManager comes from MainMenuActivity and otherwise from TaskActivity,
                // so the host must be one of these two. Any other type throws ClassCastException
                // here, which the outer catch absorbs before the dialog is shown.
                shareDialog.registerCallback(activity instanceof MainMenuActivity ?
                                ((MainMenuActivity) activity).callbackManager :
                                ((TaskActivity) activity).callbackManager,
                        new FacebookCallback<Sharer.Result>() {

                            @Override
                            public void onError(FacebookException error) {
                                AppUtils.showToast(activity, activity.getString(R.string.task_not_completed));
                            }

                            @Override
                            public void onSuccess(Sharer.Result facebookShareResult) {
                                // Success shows the toast first and then reports the task id,
                                // without going through handleTaskActivityResult.
                                AppUtils.showToast(activity, activity.getString(R.string.task_completed_success));
                                taskListener.updateTaskCompleteService(task.getTaskId());
                            }

                            @Override
                            public void onCancel() {
                                AppUtils.showToast(activity, activity.getString(R.string.task_not_completed));
                            }
                        });
                shareDialog.show(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the post URL as a link with no quote and no clipboard step. The same two-host rule
     * applies to the callbackManager cast, and because this method has no try block, a
     * ClassCastException reaches the caller.
     */
    private static void shareLinkOnFacebook(Activity context, String fbPost, final RESULT task, TaskListener taskListener) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            final ShareLinkContent.Builder contentBuilder = new ShareLinkContent.Builder();
            contentBuilder.setContentUrl(Uri.parse(fbPost));
            final ShareLinkContent content = contentBuilder.build();
            final ShareDialog shareDialog = new ShareDialog(context);
            // The dialog reports to the host's callbackManager, so the share outcome arrives
            // through the same host that started the task.
            shareDialog.registerCallback(context instanceof MainMenuActivity ?
                            ((MainMenuActivity) context).callbackManager :
                            ((TaskActivity) context).callbackManager,
                    new FacebookCallback<Sharer.Result>() {

                        @Override
                        public void onError(FacebookException error) {
                            AppUtils.showToast(context, context.getString(R.string.task_not_completed));
                        }

                        @Override
                        public void onSuccess(Sharer.Result facebookShareResult) {
                            AppUtils.showToast(context, context.getString(R.string.task_completed_success));
                            taskListener.updateTaskCompleteService(task.getTaskId());
                        }

                        @Override
                        public void onCancel() {
                            AppUtils.showToast(context, context.getString(R.string.task_not_completed));
                        }
                    });
            shareDialog.show(content);
        }
    }

    /**
     * Downloads the file at filePath and then reports it to helperSelectListener with request code
     * 23801. The local path is rebuilt from the file name through AppUtils.getDownloadFileUri
     * instead of taken from the callback's Uri, so it relies on that helper resolving the same
     * name that was downloaded.
     */
    private static void uploadWhatsappMedia(Activity activity, Action action, String filePath, RESULT task, HelperSelectListener helperSelectListener) {
        final String fileName = AppUtils.getFileNameFromUrl(filePath);
        DownloadController.install(new DownloadController.DownloadHost() {
            @Override
            public void onDownloadReady(Uri file, String downloadedName) {
                AppUtils.dismissProgressDialog();
                final String filePath = AppUtils.getDownloadFileUri(fileName).getPath();
                // The inner filePath shadows the parameter and holds the local path. It is wrapped
                // by AppUtils.getFileUri and sent with the task description. requireNonNull throws
                // if getPath returned null.
                helperSelectListener.onHelperSelected(action, String.valueOf(AppUtils.getFileUri(activity, new File(Objects.requireNonNull(filePath)))), task.getTaskDescription(), 23801);
            }

            @Override
            public Context getContext() {
                return activity;
            }
        }).download(Uri.parse(filePath), fileName);
    }

    /**
     * After the download, only the Instagram change-profile action reaches the listener; the path
     * and text arguments are empty strings.
     */
    private static void uploadInstagramProfilePicture(Activity activity, String filePath, HelperItemListener helperItemListener) {
        final String fileName = AppUtils.getFileNameFromUrl(filePath);
        DownloadController.install(new DownloadController.DownloadHost() {
            @Override
            public void onDownloadReady(Uri file, String downloadedName) {
                AppUtils.dismissProgressDialog();
                helperItemListener.onHelperItem(ShareAction.CHANGE_PROFILE_PICTURE, "", "", 25801);
            }

            @Override
            public Context getContext() {
                return activity;
            }
        }).download(Uri.parse(filePath), fileName);
    }

    /**
     * Same download flow as uploadWhatsappMedia, but the listener receives the Instagram
     * ShareAction, the wrapped local file URI, no text, and request code 25801.
     */
    private static void uploadInstagramMedia(Activity activity, ShareAction action, String filePath, HelperItemListener helperItemListener) {
        final String fileName = AppUtils.getFileNameFromUrl(filePath);
        DownloadController.install(new DownloadController.DownloadHost() {
            @Override
            public void onDownloadReady(Uri file, String downloadedName) {
                AppUtils.dismissProgressDialog();
                final String filePath = AppUtils.getDownloadFileUri(fileName).getPath();
                helperItemListener.onHelperItem(action, String.valueOf(AppUtils.getFileUri(activity, new File(Objects.requireNonNull(filePath)))), "", 25801);
            }

            @Override
            public Context getContext() {
                return activity;
            }
        }).download(Uri.parse(filePath), fileName);
    }

    /**
     * Opens ComposeAgainActivity with the post URL, the post content and the comment marker. It
     * shares request code 21011 with the other Twitter screens, so all their results are handled
     * in one branch.
     */
    private static void startCommentCompose(Activity activity, Fragment fragment, RESULT task) {
        final Intent intent = new Intent(activity, ComposeAgainActivity.class);
        intent.putExtra("PARAMS_TASK_ID", task.getTaskId());
        intent.putExtra("PARAMS_TASK_URL", task.getPostUrl());
        intent.putExtra("PARAMS_TASK_CONTENT", task.getPostContent());
        intent.putExtra("PARAMS_TASK_COMMENT", "comment");
        if (fragment != null)
            fragment.startActivityForResult(intent, 21011);
        else
            activity.startActivityForResult(intent, 21011);
    }

    /**
     * Retweet and like tasks both land here. The like flag is added only when the action equals
     * "like"; otherwise only the task id and post URL are sent.
     */
    private static void startTwitterAgainCompose(Activity activity, Fragment fragment, RESULT task) {
        final Intent intent = new Intent(activity, ComposeAgainActivity.class);
        intent.putExtra("PARAMS_TASK_ID", task.getTaskId());
        intent.putExtra("PARAMS_TASK_URL", task.getPostUrl());

        if (task.getAction().equalsIgnoreCase("like")) {
            intent.putExtra("PARAMS_TASK_LIKE", "like");
        }

        if (fragment != null)
            fragment.startActivityForResult(intent, 21011);
        else
            activity.startActivityForResult(intent, 21011);
    }

    /**
     * Sends the task description as compose content. Follow tasks also carry the Twitter follow id
     * and name.
     */
    private static void startTweetCompose(Activity activity, Fragment fragment, RESULT task) {
        final Intent intent = new Intent(activity, ComposeActivity.class);
        intent.putExtra("PARAMS_TASK_ID", task.getTaskId());
        intent.putExtra("PARAMS_TASK_CONTENT", task.getTaskDescription());

        // Both spellings are checked because a follow can come from the twitter type ("follow") or
        // from the default type ("follow_twitter").
        if (task.getAction().equalsIgnoreCase("follow") ||
                task.getAction().equalsIgnoreCase("follow_twitter")) {
            intent.putExtra("PARAMS_FOLLOW_ID", task.getTwitterFollowId());
            intent.putExtra("PARAMS_FOLLOW_NAME", task.getTwitterFollowName());
        }

        if (fragment != null)
            fragment.startActivityForResult(intent, 21011);
        else
            activity.startActivityForResult(intent, 21011);
    }

    /**
     * Call this from the host's onActivityResult with the same task that was passed to startTask,
     * since most branches read the task id from it rather than from the returned data. Request
     * codes without a case here are ignored.
     */
    public static void handleTaskActivityResult(@NonNull final Activity activity,
                                                int requestCode,
                                                int resultCode,
                                                @Nullable Intent data,
                                                @Nullable RESULT task,
                                                @NonNull TaskListener taskListener) {
        switch (requestCode) {
            // An OK result from a compose screen marks the task complete and sets its status to
            // "1".
            case 21011: {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        if (task != null) {
                            taskListener.updateTaskCompleteService(task.getTaskId());
                            taskListener.onTaskStatus(task.getTaskId(), "1");
                            AppUtils.showToast(activity, activity.getString(R.string.task_completed_success));
                        }
                    } else {
                        if (task != null) {
                            // Any other result shows a cannot-verify dialog. Its button hands the
                            // task back through onTaskResult with its Twitter TaskType, resolved
                            // again from the action.
                            AppUtils.showMessageDialog(activity,
                                    activity.getString(R.string.twitter),
                                    activity.getString(R.string.not_able_to_verify),
                                    false, (dialog, which) -> {
                                        taskListener.onTaskResult(resolveTwitterAction(task), task);
                                    });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // Facebook like (21017) and follow (21018) share one outcome rule. A non-OK result
            // shows "not completed" even when task is null.
            case 21017:
            case 21018: {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        if (task != null) {
                            taskListener.updateTaskCompleteService(task.getTaskId());
                            AppUtils.showToast(activity, activity.getString(R.string.task_completed_success));
                        }
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.task_not_completed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // YouTube results follow the same rule as the Facebook web screens.
            case 21015: {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        if (task != null) {
                            taskListener.updateTaskCompleteService(task.getTaskId());
                            AppUtils.showToast(activity, activity.getString(R.string.task_completed_success));
                        }
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.task_not_completed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // data is read only on RESULT_OK. A null intent or a failing hash call throws inside
            // the try and is dropped without a message.
            case 21013: {
                if (resultCode == Activity.RESULT_OK) {
                    try {

                        final String result = data.getStringExtra("result");
                        if (task != null) {
                            // The scanned text must equal what Md5Hasher returns for the task's
                            // code, ignoring letter case; any mismatch or missing result shows the
                            // invalid-code toast.
                            if (result != null && result.equalsIgnoreCase(Md5Hasher.getInstance().md5(task.getTaskCode()))) {
                                taskListener.updateTaskCompleteService(task.getTaskId());
                                AppUtils.showToast(activity, activity.getString(R.string.task_completed_success));
                            } else {
                                AppUtils.showToast(activity, activity.getString(R.string.invalid_qr_code));
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        AppUtils.showToast(activity, activity.getString(R.string.task_not_completed));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            // The location branch shows its toast first. On a non-OK result it returns at once,
            // which has the same effect as break because nothing follows the switch.
            case 21014: {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        AppUtils.showToast(activity, activity.getString(R.string.task_completed_success));
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.task_not_completed));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                try {
                    // The task id comes from the TASK_RESPONSE string extra of the returned
                    // intent, not from the task argument, so this branch does not read the task.
                    new RESULT().setTaskId(data.getStringExtra("TASK_RESPONSE"));
                    taskListener.updateTaskCompleteService(data.getStringExtra("TASK_RESPONSE"));
                } catch (Exception e) {
                }
            }
            break;
            // Without a network connection no outcome is applied, and only the no-internet toast
            // appears, whatever the result code.
            case 21016: {
                try {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        if (resultCode == Activity.RESULT_OK) {
                            if (task != null) {
                                // On OK the completed form count is set to the total, the status
                                // to "1", and completion is reported.
                                task.setTotalCompletedSurveyForms(task.getTotalSurveyForms());
                                taskListener.onTaskStatus(task.getTaskId(), "1");
                                taskListener.updateTaskCompleteService(task.getTaskId());
                                AppUtils.showToast(activity, activity.getString(R.string.task_completed_success));
                            }
                        } else {
                            // On any other result, a "count" extra marks a partial form: the count
                            // is recorded, the status is set to "0", and the completion service is
                            // still called, while the toast says pending. Example: count 2 sets
                            // the completed count to "2".
                            if (data.hasExtra("count")) {
                                if (task != null) {
                                    task.setTotalCompletedSurveyForms(String.valueOf(data.getIntExtra("count", 0)));
                                    taskListener.onTaskStatus(task.getTaskId(), "0");
                                    taskListener.updateTaskCompleteService(task.getTaskId());
                                    AppUtils.showToast(activity, activity.getString(R.string.task_pending));
                                }
                            } else {
                                AppUtils.showToast(activity, activity.getString(R.string.task_not_completed));
                            }
                        }
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.no_internet));
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
            break;
        }
    }

    /**
     * Each Instagram flow confirms with a dialog before acting and reports to the
     * HelperItemListener with request code 25801. INSTAGRAM_DEFAULT has no case here, so it shows
     * nothing.
     */
    private static void performInstagramTask(Activity activity, TaskType action,
                                             RESULT task, HelperItemListener helperSelectListener) {
        switch (action) {
            case INSTAGRAM_SET_DP: {
                // Only the first media item is used. A null or empty media set gives null, and the
                // toast below covers both that and an empty URL.
                String mediaUrl = task.getTaskMediaSet() == null || task.getTaskMediaSet().isEmpty()
                        ? null : task.getTaskMediaSet().get(0).getMediaUrl();
                if (mediaUrl == null || mediaUrl.isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_file_found_in_the_tasks));
                } else {
                    // With an instruction video, the dialog gains a second button that plays it.
                    // The OK button starts the download in both forms of the dialog.
                    if (task.getInstructionVideoUrl() == null || task.getInstructionVideoUrl().isEmpty()) {
                        AppUtils.showMessageDialog(activity,
                                activity.getString(R.string.instagram_change_profile),
                                activity.getString(R.string.instagram_set_profile_message),
                                false, (dialog, which) ->
                                        uploadInstagramProfilePicture(activity, mediaUrl, helperSelectListener));
                    } else {
                        AppUtils.showCustomDialog(activity,
                                activity.getString(R.string.instagram_change_profile),
                                activity.getString(R.string.instagram_set_profile_message),
                                false, true,
                                activity.getString(R.string.ok),
                                activity.getString(R.string.watch_video), (dialog, which) -> {
                                    dialog.dismiss();
                                    uploadInstagramProfilePicture(activity, mediaUrl, helperSelectListener);
                                }, (dialog, which) -> {
                                    AppUtils.showVideoDialog(activity,
                                            task.getInstructionVideoUrl(),
                                            activity.getString(R.string.instagram_change_profile));
                                });
                    }
                }
            }
            break;
            // The status update copies the task description for the user to paste, then signals
            // UPDATE_STATUS with empty path and text.
            case INSTAGRAM_ABOUT_STATUS: {
                AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                    final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("JDD", task.getTaskDescription());
                    if (clipboard != null)
                        clipboard.setPrimaryClip(clip);
                    AppUtils.showToast(activity, activity.getString(R.string.copy_description_clipboard_copied));
                    helperSelectListener.onHelperItem(ShareAction.UPDATE_STATUS, "", "", 25801);
                });
            }
            break;
            // Image, video and GIF share the empty-media check. On confirm the media is downloaded
            // and sent to the listener.
            case INSTAGRAM_IMAGE:
            case INSTAGRAM_VIDEO:
            case INSTAGRAM_GIF: {
                String mediaUrl = task.getTaskMediaSet() == null || task.getTaskMediaSet().isEmpty()
                        ? null : task.getTaskMediaSet().get(0).getMediaUrl();
                if (mediaUrl == null || mediaUrl.isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_file_found_in_the_tasks));
                } else {
                    AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                        // Only INSTAGRAM_VIDEO sends SEND_VIDEO; GIF and image both go out as
                        // SEND_IMAGE.
                        if (action == TaskType.INSTAGRAM_VIDEO) {
                            uploadInstagramMedia(activity, ShareAction.SEND_VIDEO, mediaUrl, helperSelectListener);
                        } else {
                            uploadInstagramMedia(activity, ShareAction.SEND_IMAGE, mediaUrl, helperSelectListener);
                        }
                    });
                }
            }
            break;
            // Like needs the post URL, which is passed as the listener's second argument. An empty
            // URL gives the same no-file toast as the media flows.
            case INSTAGRAM_LIKE: {
                String postUrl = task.getPostUrl();
                if (postUrl == null || postUrl.isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_file_found_in_the_tasks));
                } else {
                    AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                        helperSelectListener.onHelperItem(ShareAction.LIKE_POST, postUrl, "", 25801);
                    });
                }
            }
            break;
            // Comment also copies the task description to the clipboard before it signals
            // COMMENT_POST with the post URL.
            case INSTAGRAM_COMMENT: {
                String postUrl = task.getPostUrl();
                if (postUrl == null || postUrl.isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_file_found_in_the_tasks));
                } else {
                    AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("JDD", task.getTaskDescription());
                        if (clipboard != null)
                            clipboard.setPrimaryClip(clip);
                        AppUtils.showToast(activity, activity.getString(R.string.copy_description_clipboard_copied));
                        helperSelectListener.onHelperItem(ShareAction.COMMENT_POST, postUrl, "", 25801);
                    });
                }
            }
            break;
        }
    }

    /**
     * actionType is a one-element array because lambdas can only capture effectively final locals;
     * the array lets the dialog callbacks replace the action before calling the listener. It
     * starts as SEND_MESSAGE, which the share branch uses unchanged. Every listener call here uses
     * request code 23801.
     */
    private static void performWhatsappTask(Activity activity, TaskType action, String fileUrl,
                                            RESULT task, HelperSelectListener helperSelectListener) {
        final Action[] actionType = new Action[]{Action.SEND_MESSAGE};

        switch (action) {
            case WHATSAPP_GIF:
            case WHATSAPP_AUDIO:
            case WHATSAPP_VIDEO:
            // With an empty fileUrl the dialog just closes and nothing else happens.
            case WHATSAPP_IMAGE: {
                AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                    if (fileUrl != null && !fileUrl.isEmpty()) {
                        // Media goes out as SEND_COMPOSITE whatever its kind, so audio, video,
                        // image and GIF reach the listener the same way.
                        actionType[0] = Action.SEND_COMPOSITE;
                        String fileName = AppUtils.getFileNameFromUrl(fileUrl);
                        DownloadController.install(new DownloadController.DownloadHost() {
                            @Override
                            public void onDownloadReady(Uri file, String downloadedName) {
                                AppUtils.dismissProgressDialog();
                                // Unlike uploadWhatsappMedia, the raw local path is passed without
                                // AppUtils.getFileUri wrapping and with empty text.
                                final String fileUri = AppUtils.getDownloadFileUri(fileName).getPath();
                                helperSelectListener.onHelperSelected(actionType[0], fileUri, "", 23801);
                            }

                            @Override
                            public Context getContext() {
                                return activity;
                            }
                        }).download(Uri.parse(fileUrl), fileName);
                    }
                });
            }
            break;
            case WHATSAPP_SHARE: {
                AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                    // Sends SEND_MESSAGE with no file and with the text or link that startTask
                    // chose as the third argument.
                    helperSelectListener.onHelperSelected(actionType[0], "", fileUrl, 23801);
                });
            }
            break;
            // Set dp downloads through uploadWhatsappMedia with CHANGE_PROFILE_PICTURE. The
            // empty-file check and the optional instruction-video button mirror the Instagram
            // set-dp flow.
            case WHATSAPP_SET_DP: {
                actionType[0] = Action.CHANGE_PROFILE_PICTURE;
                String filePath = fileUrl;
                if (filePath == null || filePath.isEmpty()) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_file_found_in_the_tasks));
                } else {
                    if (task.getInstructionVideoUrl() == null || task.getInstructionVideoUrl().isEmpty()) {
                        AppUtils.showMessageDialog(activity,
                                activity.getString(R.string.change_profile),
                                activity.getString(R.string.whatsapp_set_profile_message),
                                false, (dialog, which) -> uploadWhatsappMedia(activity, actionType[0], filePath, task, helperSelectListener));
                    } else {
                        AppUtils.showCustomDialog(activity,
                                activity.getString(R.string.change_profile),
                                activity.getString(R.string.whatsapp_set_profile_message),
                                false, true,
                                activity.getString(R.string.ok),
                                activity.getString(R.string.watch_video),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    uploadWhatsappMedia(activity, actionType[0], filePath, task, helperSelectListener);
                                }, ((dialog, which) -> {
                                    AppUtils.showVideoDialog(activity,
                                            task.getInstructionVideoUrl(),
                                            activity.getString(R.string.change_profile));
                                }));
                    }
                }
            }
            break;
            // Reports Action.DEFAULT with no file or text. This branch is reached by unrecognised
            // WhatsApp actions and by the default-type upload_whatsapp task.
            case WHATSAPP_DEFAULT: {
                AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                    actionType[0] = Action.DEFAULT;
                    helperSelectListener.onHelperSelected(actionType[0], "", "", 23801);
                });
            }
            break;
            // Reports UPDATE_STATUS with empty arguments; unlike the Instagram status flow,
            // nothing is copied to the clipboard here.
            case WHATSAPP_ABOUT_STATUS: {
                AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                    actionType[0] = Action.UPDATE_STATUS;
                    helperSelectListener.onHelperSelected(actionType[0], "", "", 23801);
                });
            }
            break;
            default: {
                AppUtils.showMessageDialog(activity, "", activity.getString(R.string.task_message), false, (dialog, which) -> {
                    helperSelectListener.onHelperSelected(actionType[0], "", task.getTaskDescription(), 23801);
                });
            }
        }
    }

    /**
     * Returns true for every Instagram and WhatsApp task, for the default-type upload_whatsapp
     * action, and for offline download media, image and video. All other types and actions return
     * false, offline event and qrcode included. Types and actions compare ignoring case.
     */
    public static boolean requiresMediaUpload(RESULT task) {
        String taskType = task.getTaskType().toLowerCase();
        switch (taskType) {
            case "instagram":
                return true;
            case "whatsapp":
                return true;
            // For the default type, only upload_whatsapp counts; install, follow and subscribe
            // actions return false.
            case "default":
                return "upload_whatsapp".equalsIgnoreCase(task.getAction());
            case "offline": {
                if ("download media".equalsIgnoreCase(task.getAction())) {
                    return true;
                }
                if ("image".equalsIgnoreCase(task.getAction())) {
                    return true;
                }
                if ("video".equalsIgnoreCase(task.getAction())) {
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * The type is matched ignoring case. The literal "default" type and any unknown type get
     * ic_info.
     */
    public static int getTaskIcon(String taskType) {
        switch (taskType.toLowerCase()) {
            case "instagram":
                return R.drawable.ic_instagram_tasks;
            case "twitter":
                return R.drawable.ic_home_twitter;
            case "whatsapp":
                return R.drawable.ic_profile_whatsapp;
            case "facebook":
                return R.drawable.ic_home_facebook;
            case "offline":
                return R.drawable.ic_media_tasks;
            case "youtube":
                return R.drawable.ic_youtube_tasks;
            case "online":
                return R.drawable.ic_form_tasks;
            default:
                return R.drawable.ic_info;
        }
    }

    /**
     * The like screen loads the post URL under the task title, and its result comes back under
     * 21017.
     */
    private static Intent buildFacebookLikeIntent(Activity context, RESULT task) {
        return new Intent(context, WebFacebookLike.class)
                .putExtra("WEB_VIEW_TITLE", task.getTaskTitle())
                .putExtra("URL_EXTRA", task.getPostUrl());
    }
}
