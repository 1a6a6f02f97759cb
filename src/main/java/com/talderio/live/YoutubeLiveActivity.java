/*
 * Plays a live video in an embedded YouTube player and layers live chat, floating hearts, a viewer
 * count, an admin comment banner and a campaign banner over it, all backed by Firestore. The
 * screen either shows an accept/reject prompt for an incoming-live intent or goes straight to
 * answerCall, which loads the "data" document of the live_session collection; that document
 * supplies the video id, session id and polling intervals. Once a video id is known, Handler loops
 * poll comments and the count, show fetched comments one per second, emit hearts and batch
 * outgoing comments under live/<sessionId>. onStart and onStop pause and resume most loops;
 * handleOnDestroy tears down once.
 */
package com.talderio.live;

import android.app.ActivityManager;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Rational;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.petersamokhin.android.floatinghearts.HeartsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.squareup.picasso.Picasso;
import com.talderio.R;
import com.talderio.activities.WebViewActivity;
import com.talderio.activities.BonusRewardActivity;
import com.talderio.databinding.LiveStreamBinding;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.AppUtils;
import com.talderio.utils.DynamicLinkHelper;
import com.vanniktech.emoji.EmojiPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Extends BonusRewardActivity and routes the clicks of most buttons through the single onClick
 * below; rotate and emoji have their own listeners.
 */
public class YoutubeLiveActivity extends BonusRewardActivity implements View.OnClickListener {

    /**
     * Gap between comments shown from the fetched queue: 1000 ms, so a burst of 10 fetched
     * comments takes about 10 s to appear.
     */
    private static final long MESSAGE_PUSH = TimeUnit.SECONDS.toMillis(1);
    /**
     * Heart emission period: (1000 * 2) / 3 in long arithmetic truncates to 666 ms, about one and
     * a half hearts per second.
     */
    private static final long LIKE_DURATION = (TimeUnit.SECONDS.toMillis(1) * 2) / 3;
    /**
     * Values written as actionTypeLive into the session's user subcollection on leave and on join.
     */
    private static final String LIVE_SESSION_EXIT = "exit";
    private static final String LIVE_SESSION_START = "entry";
    /**
     * Collection with one document per session id, holding the comments, likes, user and
     * campaign_response subcollections.
     */
    public static final String GDB_LIVE = "live";
    public static final String GDB_LIVE_COUNT_COLLECTION = "live_count";
    public static final String COUNTER_DOCUMENT = "counter";
    public static final String LIVE_COUNT_FIELD = "live_count";
    /**
     * Collection of shared documents: "data" (video id, session id, intervals, live_count),
     * "admin_comment" and "campaign".
     */
    public static final String GDB_LIVE_SESSION_ID = "live_session";
    public static final String LIVE_SESSION_DATA_DOCUMENT = "data";
    private static final String LIVE_VIDEO_ID = "video_id";
    /**
     * Field of the data document in seconds; one value sets both comment loop intervals and the
     * comment fetch limit.
     */
    private static final String LIVE_COMMENT_DURATION = "comment_duration";
    /**
     * Field of the data document in seconds that sets the viewer-count polling interval.
     */
    private static final String LIVE_USER_DURATION = "live_user_duration";
    public static final String SESSION_ID = "session_id";
    public static final String LIKES_LIVE_SESSION = "likes";
    public static final String USER_LIVE_SESSION = "user";
    public static final String COMMENTS = "comments";
    private static final String ADMIN_COMMENT = "admin_comment";
    private static final String ADMIN_DISPLAY = "display";
    private static final String ADMIN_CODE = "code";
    private static final String ADMIN_NAME = "name";
    private static final String ADMIN_POST_COMMENT = "comment";
    private static final String ADMIN_LOGO = "logo";
    public static final String CAMPAIGN = "campaign";
    public static final String CAMPAIGN_RESPONSE = "campaign_response";
    /**
     * Comment queries sort by this field, which holds the epoch time set on each CommentModel.
     */
    private static final String ADD_LISTENER_TIME = "time";

    private LiveStreamBinding binding;
    private FirebaseFirestore database;
    private LiveCommentAdapter adapter;
    /**
     * Defaults of 10000 ms for both comment loops and 60 fetched comments hold until
     * onSessionLoaded replaces them with non-zero values from the data document.
     */
    private long sendCommentDuration = TimeUnit.SECONDS.toMillis(1) * 10;
    private long receiveCommentDuration = TimeUnit.SECONDS.toMillis(1) * 10;
    private int messagesToFetch = 60;
    /**
     * Viewer-count polling interval, 10000 ms until live_user_duration overrides it.
     */
    private long countFetchDuration = TimeUnit.SECONDS.toMillis(1) * 10;
    /**
     * Empty until the data document loads; most loops, handleOnStart and onUserLeaveHint check it
     * before doing anything.
     */
    private String videoId = "";
    /**
     * Texts typed since the last send tick; addComment drains them into one Firestore document.
     */
    private List<String> commentsToSend = new ArrayList<>();
    private String userId;
    private String name;
    private String userImage;
    private Handler sendHandler = new Handler();
    /**
     * Send loop started in answerCall; it runs every sendCommentDuration and is removed only in
     * handleOnDestroy, not in handleOnStop.
     */
    private Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            addComment();
            sendHandler.postDelayed(sendRunnable, sendCommentDuration);
        }
    };
    private Handler receiveHandler = new Handler();
    /**
     * Each fetch reschedules this runnable from onCommentsFetched, so it is one step of a polling
     * loop, not a live listener.
     */
    private Runnable receiveRunnable = this::addListener;
    /**
     * FIFO queue of fetched comments, oldest first, waiting for pushRunnable; created on the first
     * successful fetch.
     */
    private List<CommentModel> receivedMessages;
    /**
     * Newest comment time already queued; starting at 0 means the first fetch queues every
     * returned comment.
     */
    private long lastCommentTime = 0;
    private Handler pushHandler = new Handler();
    /**
     * Shows one queued comment per MESSAGE_PUSH tick and stops rescheduling once the queue is
     * empty; onCommentsFetched restarts it.
     */
    private Runnable pushRunnable = new Runnable() {
        @Override
        public void run() {
            if (receivedMessages != null
                    && receivedMessages.size() > 0) {
                CommentModel comment = receivedMessages.remove(0);
                // Skips the viewer's own comments (case-insensitive id match), which onClick
                // already added locally, and comments with no user id; the loop still continues
                // after a skip.
                if (comment.userId != null && !comment.userId.equalsIgnoreCase(userId)) {
                    adapter.addComment(comment);
                    // Posted so the scroll runs after the RecyclerView has taken the insertion.
                    binding.rvComments.post(this::scrollToLatestMessage);
                }
                pushHandler.postDelayed(pushRunnable, MESSAGE_PUSH);
            }
        }

        private void scrollToLatestMessage() {
            // Jumps without animation, unlike scrollToLatestComment, which animates.
            binding.rvComments.scrollToPosition(adapter.getItemCount() - 1);
        }
    };
    private Handler heartHandler = new Handler();
    /**
     * Heart loop started by handleOnStart after LIKE_DURATION and removed by handleOnStop.
     */
    private Runnable heartRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                binding.heartsView.emitHeart(heartModel);
                heartHandler.postDelayed(heartRunnable, LIKE_DURATION);
            } catch (Exception e) {
                // A failed emission hides the heart button and ends the loop, since the reschedule
                // above is skipped.
                binding.ivHeart.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Built by initHeartsViewModel in answerCall, before any heart loop can start.
     */
    private HeartsView.Model heartModel;
    private Handler liveCountHandler = new Handler();
    /**
     * handleOnStop removes this loop and handleOnStart posts it again.
     */
    private Runnable liveCountRunnable = this::addCounterListener;
    /**
     * Guards against duplicate like writes: set before the write starts, kept true on success so
     * one viewer records at most one like per activity instance, and cleared on failure so a later
     * tap can retry.
     */
    private boolean isLikeApiCalled = false;
    /**
     * Set when the end-session broadcast arrives while the screen is not resumed; onResume then
     * ends the session.
     */
    private boolean shouldEndLiveSession = false;
    /**
     * Code of the displayed admin comment, stamped onto each outgoing comment; empty while no
     * admin comment is shown.
     */
    private String mAdminCommentCode = "";

    /**
     * Set in onReady; null until the player is ready, so playVideo and the PiP player changes do
     * nothing before then.
     */
    private YouTubePlayer player;
    private DefaultPlayerUiController playerUiController;
    private ListenerRegistration commentListener;
    private ListenerRegistration campaignListener;
    /**
     * Set on any PiP mode change, entering or leaving; afterwards back and teardown also bring the
     * launcher task to the front.
     */
    private boolean hasEnterdPictureInPicture = false;
    /**
     * True between onStop and the next onStart; a PiP change seen while it is true triggers
     * teardown.
     */
    private boolean isOnStopCalled;
    /**
     * Lets handleOnDestroy do its work once even when both the PiP callback and onDestroy call it.
     */
    private boolean isTornDown;
    private String referralCode;
    /**
     * Intent last passed to handleIntent; the accept and reject buttons forward its notification
     * id to IncomingLiveService.
     */
    private Intent intent;
    /**
     * Closes the screen when a local ACTION_REJECT broadcast arrives.
     */
    private final BroadcastReceiver rejectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private final BroadcastReceiver endSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ending calls onBackPressed, so it is deferred until the activity is resumed.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                endLiveSession();
            else shouldEndLiveSession = true;
        }
    };
    private Campaign campaign;
    /**
     * Holds the display flag last read from the campaign document; enteredPictureInPicture uses it
     * to restore the campaign banner.
     */
    private Boolean displayAdminComment;
    /**
     * Document id under the live collection; empty until onSessionLoaded sets it.
     */
    private String sessionId = "";

    /**
     * Snapshot listener for the admin_comment document: when its display flag is true it fills the
     * banner and keeps it hidden in PiP; a missing or false flag, a null snapshot or any exception
     * hides the banner and clears the code, so new comments carry no admin code.
     */
    private void updateAdminComment(DocumentSnapshot documentSnapshot, FirebaseFirestoreException e) {
        try {
            if (documentSnapshot != null) {
                Boolean display = documentSnapshot.getBoolean(ADMIN_DISPLAY);
                if (display != null && display) {
                    mAdminCommentCode = documentSnapshot.getString(ADMIN_CODE);
                    String mAdminComment = documentSnapshot.getString(ADMIN_POST_COMMENT);
                    String mAdminLogo = documentSnapshot.getString(ADMIN_LOGO);
                    String mAdminName = documentSnapshot.getString(ADMIN_NAME);
                    binding.tvAdminComment.setText(mAdminComment);
                    binding.tvAdminName.setText(mAdminName);
                    Picasso.get().load(mAdminLogo).into(binding.ivAdminLogo);
                    // isInPictureInPictureMode exists from API 24, hence the version check; below
                    // that the banner is always shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                            isInPictureInPictureMode())
                        binding.adminCommentLayout.setVisibility(View.GONE);
                    else binding.adminCommentLayout.setVisibility(View.VISIBLE);
                } else {
                    mAdminCommentCode = "";
                    binding.adminCommentLayout.setVisibility(View.GONE);
                }
            } else {
                mAdminCommentCode = "";
                binding.adminCommentLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            mAdminCommentCode = "";
            binding.adminCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Snapshot listener for the campaign document: when display is true it rebuilds campaign from
     * the document and loads both images; otherwise, or on any exception such as a null image URL,
     * the banner is hidden.
     */
    private void updateCampaign(DocumentSnapshot documentSnapshot, FirebaseFirestoreException e) {
        try {
            if (documentSnapshot != null) {
                displayAdminComment = documentSnapshot.getBoolean(ADMIN_DISPLAY);
                if (displayAdminComment != null && displayAdminComment) {
                    parseDocument(documentSnapshot);
                    Picasso.get().load(campaign.getShortImage()).into(binding.ivCampaignSmall);
                    // Selected language "ta" uses the image_tn variant of the large image.
                    if ("ta".equalsIgnoreCase(PrefsManager.getSelectedLanguage(this))) {
                        Picasso.get().load(campaign.getImageTn()).into(binding.ivCampaignLarge);
                    } else {
                        Picasso.get().load(campaign.getImage()).into(binding.ivCampaignLarge);
                    }
                    // A banner appearing anew starts collapsed to the small image; an update to an
                    // already visible banner keeps whichever image the viewer has open.
                    if (binding.campaignLayout.getVisibility() != View.VISIBLE) {
                        binding.ivCampaignLarge.setVisibility(View.GONE);
                        binding.ivCampaignSmall.setVisibility(View.VISIBLE);
                    }
                    binding.campaignLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.campaignLayout.setVisibility(View.GONE);
                }
            } else {
                binding.campaignLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            binding.campaignLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows live_count only from a server snapshot, then schedules the next fetch, forming the
     * count polling loop; a missing field fails unboxing, is caught, and the old text stays.
     */
    private void updateLiveCount(DocumentSnapshot documentSnapshot) {
        if (documentSnapshot != null && !documentSnapshot.getMetadata().isFromCache()) {
            try {
                long count = documentSnapshot.getLong(LIVE_COUNT_FIELD);
                binding.tvLiveCount.setText(String.valueOf(count));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        liveCountHandler.postDelayed(liveCountRunnable, countFetchDuration);
    }

    /**
     * Success callback of addLikes; the guard stays set, so no further like is written.
     */
    private void onLikeSaved(DocumentReference ref) {
        isLikeApiCalled = true;
    }

    /**
     * Failure callback of addLikes; clearing the guard lets the next heart tap try again.
     */
    private void onLikeFailed(Exception e) {
        isLikeApiCalled = false;
    }

    /**
     * Forwards the notification id, 0 if absent, to IncomingLiveService with ACTION_ACCEPT.
     */
    private void acceptIncomingService(Intent intent) {

        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);

        Intent intent1 = new Intent(this, IncomingLiveService.class);
        intent1.setAction("ACTION_ACCEPT");
        intent1.putExtra("NOTIFICATION_ID", notificationId);
        startService(intent1);
    }

    /**
     * Real-time listener on the shared admin_comment document; the registration is removed in
     * handleOnDestroy.
     */
    private void addAdminCommentListener() {
        if (videoId != null && !videoId.trim().isEmpty()) {
            commentListener = database
                    .collection(GDB_LIVE_SESSION_ID)
                    .document(ADMIN_COMMENT)
                    .addSnapshotListener((documentSnapshot, error) -> updateAdminComment(documentSnapshot, error));
        }
    }

    /**
     * Real-time listener on the shared campaign document; the registration is removed in
     * handleOnDestroy.
     */
    private void addCampaignListener() {
        if (videoId != null && !videoId.trim().isEmpty()) {
            campaignListener = database
                    .collection(GDB_LIVE_SESSION_ID)
                    .document(CAMPAIGN)
                    .addSnapshotListener((documentSnapshot, error) -> updateCampaign(documentSnapshot, error));
        }
    }

    /**
     * Records one tap on the large campaign image as a document with user id and time under the
     * session's campaign_response subcollection; failures are only logged.
     */
    private void addCampaignResponse() {
        try {
            if (videoId != null && !videoId.trim().isEmpty()) {
                CampaignResponseModel campaignResponseModel = new CampaignResponseModel();
                campaignResponseModel.userId = userId;
                // Epoch milliseconds; the UTC calendar gives the same instant as any other zone.
                campaignResponseModel.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
                database
                        .collection(GDB_LIVE)
                        .document(sessionId)
                        .collection(CAMPAIGN_RESPONSE)
                        .add(campaignResponseModel)
                        .addOnSuccessListener(ref -> {
                        })
                        .addOnFailureListener(e -> {
                            e.printStackTrace();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run by the send loop: copies and clears the pending list first, so text queued during the
     * write goes to the next tick, then joins the texts with newlines into a single comment, e.g.
     * ["hi", "ok"] becomes "hi\nok". An empty tick writes nothing. The comment carries the current
     * admin code.
     */
    private void addComment() {
        try {
            List<String> newList = new ArrayList<>(commentsToSend);
            commentsToSend.clear();
            if (!newList.isEmpty()) {
                CommentModel commentModel = new CommentModel();
                commentModel.name = name;
                commentModel.profilePic = userImage;
                commentModel.userId = userId;
                commentModel.code = mAdminCommentCode;
                commentModel.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
                StringBuilder stringBuilder = new StringBuilder();
                boolean isNewLineRequired = false;
                for (String message : newList) {
                    if (isNewLineRequired) {
                        stringBuilder.append("\n");
                    }
                    stringBuilder.append(message);
                    isNewLineRequired = true;
                }
                commentModel.message = stringBuilder.toString();
                database
                        .collection(GDB_LIVE)
                        .document(sessionId)
                        .collection(COMMENTS)
                        .add(commentModel)
                        .addOnSuccessListener(ref -> {
                        })
                        .addOnFailureListener(e -> {
                            e.printStackTrace();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One viewer-count fetch from the server; only the success path reaches updateLiveCount, which
     * schedules the next fetch.
     */
    private void addCounterListener() {
        database
                .collection(GDB_LIVE_SESSION_ID)
                .document(LIVE_SESSION_DATA_DOCUMENT)
                .get(Source.SERVER)
                .addOnSuccessListener(documentSnapshot -> updateLiveCount(documentSnapshot));
    }

    /**
     * Writes one like with user id and time into the session's likes subcollection, setting the
     * guard before the asynchronous write so quick repeated taps start only one write.
     */
    private void addLikes() {
        try {
            if (!isLikeApiCalled) {
                isLikeApiCalled = true;
                CampaignResponseModel likeRequest = new CampaignResponseModel();
                likeRequest.userId = userId;
                likeRequest.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
                database
                        .collection(GDB_LIVE)
                        .document(sessionId)
                        .collection(LIKES_LIVE_SESSION)
                        .add(likeRequest)
                        .addOnSuccessListener(ref -> onLikeSaved(ref))
                        .addOnFailureListener(e -> onLikeFailed(e));
            }
        } catch (Exception e) {
            isLikeApiCalled = false;
            e.printStackTrace();
        }
    }

    /**
     * Fetches the newest messagesToFetch comments from the server, newest first; only a successful
     * fetch reaches onCommentsFetched, which schedules the next one.
     */
    private void addListener() {
        database
                .collection(GDB_LIVE)
                .document(sessionId)
                .collection(COMMENTS)
                .orderBy(ADD_LISTENER_TIME, Query.Direction.DESCENDING)
                .limit(messagesToFetch)
                .get(Source.SERVER)
                .addOnSuccessListener(queryDocumentSnapshots -> {
                    onCommentsFetched(queryDocumentSnapshots);
                });
    }

    /**
     * Appends a join or leave record with user id and time; callers pass LIVE_SESSION_START or
     * LIVE_SESSION_EXIT.
     */
    private void addUser(String lifecycle) {
        try {
            UserLiveModel userLiveModel = new UserLiveModel();
            userLiveModel.userId = userId;
            userLiveModel.actionTypeLive = lifecycle;
            userLiveModel.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            database
                    .collection(GDB_LIVE)
                    .document(sessionId)
                    .collection(USER_LIVE_SESSION)
                    .add(userLiveModel)
                    .addOnSuccessListener(ref -> {
                    })
                    .addOnFailureListener(e -> {
                        e.printStackTrace();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the live screen: accepts through the service, loads the viewer's profile from
     * preferences, sets up player, Firestore and adapter, starts the send loop and requests the
     * session data. The player and the session load finish in either order; whichever completes
     * second finds both player and video id and starts playback.
     */
    private void answerCall(Intent intent1) {
        acceptIncomingService(intent1);
        initHeartsViewModel();
        userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey);
        userImage = PrefsManager.getInstance().getStringPref(this, "user_image");
        name = PrefsManager.getInstance().getStringPref(this, "user_name");
        // The player's own controls are the native ones of DefaultPlayerUiController, set up once
        // the player is ready; the web controls stay off.
        binding.youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                playerUiController = new DefaultPlayerUiController(binding.youtubePlayerView, youTubePlayer);
                binding.youtubePlayerView.setCustomPlayerUi(playerUiController.getRootView());
                player = youTubePlayer;
                // Covers the case where the session data arrived before the player was ready.
                if (videoId != null && !videoId.isEmpty())
                    playVideo();
            }
        }, new IFramePlayerOptions.Builder().controls(0).build());
        database = FirebaseFirestore.getInstance();
        // With persistence off, reads and writes skip the local cache; Firestore settings must be
        // applied before the instance is used for anything else.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(false)
                .build();

        database.setFirestoreSettings(settings);

        adapter = new LiveCommentAdapter(this);
        binding.rvComments.setAdapter(adapter);
        // The send loop starts here, not in handleOnStart; its first tick comes one interval
        // later.
        sendHandler.postDelayed(sendRunnable, sendCommentDuration);
        getLiveSessionId();
    }

    /**
     * Reverses the newest-first result to oldest-first and queues only comments newer than
     * lastCommentTime. Example: with lastCommentTime 100 and fetched times 120, 110, 90, the queue
     * gains 110 then 120 and lastCommentTime becomes 120.
     */
    private void onCommentsFetched(QuerySnapshot queryDocumentSnapshots) {
        if (queryDocumentSnapshots != null) {
            List<CommentModel> messages = queryDocumentSnapshots.toObjects(CommentModel.class);
            Collections.reverse(messages);
            List<CommentModel> newMessages = new ArrayList<>();
            long newestTime = lastCommentTime;
            for (CommentModel message : messages) {
                if (message.time > lastCommentTime) {
                    newMessages.add(message);
                    newestTime = Math.max(newestTime, message.time);
                }
            }
            lastCommentTime = newestTime;
            // Joins the queue, so comments from the previous batch that were not yet pushed stay.
            if (this.receivedMessages == null) this.receivedMessages = new ArrayList<>();
            this.receivedMessages.addAll(newMessages);
            // Removing first keeps a single push chain running, so the one-per-second pace holds
            // even when a previous chain is still active.
            pushHandler.removeCallbacks(pushRunnable);
            pushHandler.post(pushRunnable);
        }
        // The next poll is scheduled even for a null snapshot.
        receiveHandler.postDelayed(receiveRunnable, receiveCommentDuration);
    }

    /**
     * Handles a tap on the large campaign image by its browser mode: "external" or "internal"
     * opens the URL through AppUtils.openUrl or WebViewActivity, "application" launches an app
     * from the URL, any other value shows the campaign message or a thank-you text. It logs the
     * configured analytics event first; any exception ends the handling silently.
     */
    private void campaignClick() {
        try {
            String firebaseEvent = campaign.getFirebaseEvent();
            if (firebaseEvent != null) {
                FirebaseAnalytics.getInstance(this).logEvent(firebaseEvent, null);
            }
            if ("external".equalsIgnoreCase(campaign.getBrowser()) ||
                    "internal".equalsIgnoreCase(campaign.getBrowser())) {
                String url = campaign.getUrl();
                if (url != null) {
                    Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
                    // The language goes in as a query parameter named by lang_key when
                    // lang_param_type is "query_param"; otherwise it is appended as a path
                    // segment, so a path /promo with language en becomes /promo/en.
                    if ("query_param".equalsIgnoreCase(campaign.getLangParamType())) {
                        if (campaign.getLangKey() != null)
                            uriBuilder.appendQueryParameter(campaign.getLangKey(), PrefsManager.getSelectedLanguage(this));
                    } else {
                        uriBuilder.appendEncodedPath(PrefsManager.getSelectedLanguage(this));
                    }
                    if ("internal".equalsIgnoreCase(campaign.getBrowser())) {
                        Intent intent = new Intent(this, WebViewActivity.class);
                        if ("ta".equalsIgnoreCase(PrefsManager.getSelectedLanguage(this))) {
                            intent.putExtra("TITLE_EXTRA", campaign.getTitleTn());
                        } else {
                            intent.putExtra("TITLE_EXTRA", campaign.getTitle());
                        }

                        intent.putExtra("URL_EXTRA", uriBuilder.toString());
                        startActivity(intent);
                    } else {
                        AppUtils.openUrl(this, uriBuilder.toString());
                    }
                }
            } else if ("application".equalsIgnoreCase(campaign.getBrowser())) {
                String url = campaign.getUrl();
                try {
                    if (url != null) {
                        startActivity(AppUtils.getLaunchIntent(url));
                    }
                } catch (Exception e) {
                    // When launching fails, a toast is shown and the store page is opened with the
                    // same URL.
                    AppUtils.showToast(this, getString(R.string.app_not_installed));
                    AppUtils.openAppInPlayStore(this, url);
                }
            } else {
                String message = "ta".equalsIgnoreCase(PrefsManager.getSelectedLanguage(this)) ? campaign.getMessageTn() : campaign.getMessage();
                AppUtils.showToast(this, message == null || message.trim().isEmpty() ? getString(R.string.thanks_for_your_contribution) : message);
            }
        } catch (Exception ex) {

        }


    }

    /**
     * Toggles by the current orientation: from landscape it releases the lock and restores the
     * layout with chat, count, input and controls; from portrait it locks landscape, makes the
     * live area fill the screen, hides chat, count, input and header and hides the status bar. The
     * orientation is read before the request takes effect, so it describes the layout being left.
     */
    private void changeScreenOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            binding.liveLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.youtubePlayerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.commentInputLayout.setVisibility(View.VISIBLE);
            binding.liveCountLayout.setVisibility(View.VISIBLE);
            binding.commentsLayout.setVisibility(View.VISIBLE);
            binding.controlsLayout.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            binding.liveLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.commentInputLayout.setVisibility(View.GONE);
            binding.liveCountLayout.setVisibility(View.GONE);
            binding.commentsLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Callback of the link helper: closes the progress dialog opened by generateLinkShare and
     * shares a text made of two message strings, the link and the app name.
     */
    private void shareLiveLink(String videoId, Uri url) {
        AppUtils.dismissProgressDialog();
        shareIntent(videoId, getString(R.string.mks_is_live) + "\n\n" +
                getString(R.string.please_open_this_link) + "\n\n"
                + url.toString() + "\n\nShared Via " + getString(R.string.app_name));
    }

    /**
     * Shows a toast, leaves the screen through onBackPressed, then broadcasts live_session_end
     * locally.
     */
    private void endLiveSession() {
        AppUtils.showToast(this, getString(R.string.live_session_ended_message));
        onBackPressed();
        sendSessionEndNotification();
    }

    /**
     * Hides all overlays in PiP and restores them on leaving it. The campaign banner returns only
     * if its display flag is true, and the comment list only if the comment toggle is not
     * selected. playerUiController is set together with player in onReady, so the null check on
     * player covers both.
     */
    private void enteredPictureInPicture(boolean enteredPictureInPicture) {
        binding.overlayLayout.setVisibility(enteredPictureInPicture ? View.GONE : View.VISIBLE);
        binding.headerLayout.setVisibility(enteredPictureInPicture ? View.GONE : View.VISIBLE);
        binding.ivClose.setVisibility(enteredPictureInPicture ? View.GONE : View.VISIBLE);
        binding.liveInfoLayout.setVisibility(enteredPictureInPicture ? View.GONE : View.VISIBLE);
        if (!enteredPictureInPicture && displayAdminComment != null && displayAdminComment) {
            binding.campaignLayout.setVisibility(View.VISIBLE);
        } else binding.campaignLayout.setVisibility(View.GONE);
        binding.heartsView.setVisibility(enteredPictureInPicture ? View.GONE : View.VISIBLE);
        binding.commentsLayout.setVisibility(enteredPictureInPicture || binding.ivComment.isSelected() ? View.GONE : View.VISIBLE);
        binding.footerLayout.setVisibility(!enteredPictureInPicture ? View.VISIBLE : View.GONE);


        if (player != null) {
            if (enteredPictureInPicture) {
                binding.youtubePlayerView.exitFullScreen();
                playerUiController.showUi(false);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.youtubePlayerView.getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
                binding.youtubePlayerView.setLayoutParams(params);
            } else {
                binding.youtubePlayerView.enterFullScreen();
                playerUiController.showUi(true);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.youtubePlayerView.getLayoutParams();
                params.gravity = Gravity.TOP;
                binding.youtubePlayerView.setLayoutParams(params);
            }
        }
    }

    /**
     * Handles the data document: reads the video and session ids, overrides intervals when
     * comment_duration or live_user_duration is non-zero, then plays, increments the shared count,
     * starts the loops, records entry and attaches the listeners. Example: comment_duration 5
     * gives 5000 ms send and receive intervals and a fetch limit of 5. No video id shows the
     * no-live layout; a null document or a finishing screen leaves it.
     */
    private void onSessionLoaded(DocumentSnapshot documentSnapshot) {
        AppUtils.dismissProgressDialog();
        if (!isFinishing() && !isDestroyed() && documentSnapshot != null) {
            videoId = documentSnapshot.getString(LIVE_VIDEO_ID);
            sessionId = documentSnapshot.getString(SESSION_ID);
            Long commentDuration = documentSnapshot.getLong(LIVE_COMMENT_DURATION);
            Long liveUserDuration = documentSnapshot.getLong(LIVE_USER_DURATION);
            if (commentDuration != null && commentDuration != 0) {
                sendCommentDuration = TimeUnit.SECONDS.toMillis(commentDuration);
                receiveCommentDuration = TimeUnit.SECONDS.toMillis(commentDuration);
                messagesToFetch = commentDuration.intValue();
            }
            if (liveUserDuration != null && liveUserDuration != 0) {
                countFetchDuration = TimeUnit.SECONDS.toMillis(liveUserDuration);
            }
            if (videoId != null && !videoId.isEmpty()) {
                playVideo();
                increaseCounter();
                // handleOnStart already ran in onStart before the video id existed and did
                // nothing, so the loops are started here.
                handleOnStart();
                addUser(LIVE_SESSION_START);
                addCampaignListener();
                addAdminCommentListener();
            } else {
                sendSessionEndNotification();
                binding.noLiveLayout.setVisibility(View.VISIBLE);
                binding.liveContentLayout.setVisibility(View.GONE);
            }
        } else {
            sendSessionEndNotification();
            onBackPressed();
        }
    }

    /**
     * Shows a progress dialog that shareLiveLink closes; the link carries the stored referral
     * code.
     */
    private void generateLinkShare(String videoId) {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        DynamicLinkHelper.createVideoShareLink(videoId, referralCode, url -> shareLiveLink(videoId, url));

    }

    /**
     * Reads the data document from the server only; success goes to onSessionLoaded and failure to
     * onSessionLoadFailed, both of which close the progress dialog.
     */
    private void getLiveSessionId() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        try {
            database
                    .collection(GDB_LIVE_SESSION_ID)
                    .document(LIVE_SESSION_DATA_DOCUMENT)
                    .get(Source.SERVER)
                    .addOnSuccessListener(documentSnapshot -> onSessionLoaded(documentSnapshot))
                    .addOnFailureListener(e -> onSessionLoadFailed(e));
        } catch (Exception e) {
            AppUtils.dismissProgressDialog();
            binding.noLiveLayout.setVisibility(View.VISIBLE);
            binding.liveContentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Only the action ACTION_INCOMING_LIVE, matched case-insensitively, waits for the accept
     * button; any other intent answers at once.
     */
    private void handleIntent(Intent intent) {
        this.intent = intent;
        if ("ACTION_INCOMING_LIVE".equalsIgnoreCase(intent.getAction())) {
            binding.incomingLiveLayout.setVisibility(View.VISIBLE);
            binding.liveLayout.setVisibility(View.GONE);
        } else {
            binding.incomingLiveLayout.setVisibility(View.GONE);
            binding.liveLayout.setVisibility(View.VISIBLE);
            answerCall(intent);
        }
    }

    /**
     * Teardown run from onDestroy or from a PiP change after onStop; isTornDown limits it to one
     * run. With a loaded video it decrements live_count atomically and records the exit, then
     * stops the send loop, unregisters both receivers and removes the snapshot listeners.
     */
    private void handleOnDestroy() {
        Log.d("Youtube_Test", "handleOnDestroy()");
        if (isTornDown)
            return;
        isTornDown = true;
        if (videoId != null && !videoId.isEmpty()) {
            database.collection(GDB_LIVE_SESSION_ID)
                    .document(LIVE_SESSION_DATA_DOCUMENT)
                    .update(LIVE_COUNT_FIELD, FieldValue.increment(-1L));
            addUser(LIVE_SESSION_EXIT);
        }
        try {
            sendHandler.removeCallbacks(sendRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(rejectReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(endSessionReceiver);

        if (commentListener != null)
            commentListener.remove();
        if (campaignListener != null)
            campaignListener.remove();
        // After any PiP change the launcher task is brought forward as the screen closes.
        if (hasEnterdPictureInPicture) {
            navToLauncherTask(this);
        }
    }

    /**
     * Starts the comment poll, heart and count loops and resumes playback; without a video id it
     * does nothing, which is why onSessionLoaded calls it once the id arrives. The push loop
     * starts from onCommentsFetched instead.
     */
    private void handleOnStart() {
        if (videoId != null && !videoId.isEmpty()) {
            receiveHandler.post(receiveRunnable);
            try {
                if (player != null && videoId != null && !videoId.isEmpty())
                    player.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
            heartHandler.postDelayed(heartRunnable, LIKE_DURATION);
            liveCountHandler.post(liveCountRunnable);
        }
    }

    /**
     * Stops every loop except the send loop, which keeps writing queued comments while stopped;
     * removing a runnable that is not posted has no effect.
     */
    private void handleOnStop() {
        try {
            receiveHandler.removeCallbacks(receiveRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            pushHandler.removeCallbacks(pushRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            heartHandler.removeCallbacks(heartRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            liveCountHandler.removeCallbacks(liveCountRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSessionLoadFailed(Exception e) {
        AppUtils.dismissProgressDialog();
        binding.noLiveLayout.setVisibility(View.VISIBLE);
        binding.liveContentLayout.setVisibility(View.GONE);
    }

    /**
     * FieldValue.increment changes live_count atomically on the server, so joins from many viewers
     * do not overwrite each other; handleOnDestroy applies the matching -1.
     */
    private void increaseCounter() {
        database.collection(GDB_LIVE_SESSION_ID)
                .document(LIVE_SESSION_DATA_DOCUMENT)
                .update(LIVE_COUNT_FIELD, FieldValue.increment(1L))
                .addOnSuccessListener(aVoid -> {
                    Log.d("YoutubeLiveActivity", "Increased");
                })
                .addOnFailureListener(e -> {
                    Log.d("YoutubeLiveActivity", "" + e.getMessage());
                });
    }

    /**
     * Converts the heart drawable once; the same model is reused for each emitted heart.
     */
    private void initHeartsViewModel() {
        Bitmap bitmap = AppUtils.drawableToBitmap(this, R.drawable.ic_heart);
        heartModel = new HeartsView.Model(0, bitmap);
    }

    /**
     * Animated scroll to the newest item, used after the viewer's own comment is added.
     */
    private void scrollToLatestComment() {
        binding.rvComments.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Copies the campaign fields into a new Campaign; absent fields become null, which
     * campaignClick checks for the URL, lang_key and firebase_event.
     */
    private void parseDocument(DocumentSnapshot documentSnapshot) throws Exception {
        String campaignShortImage = documentSnapshot.getString("short_image");
        String campaignImage = documentSnapshot.getString("image");
        String imageTn = documentSnapshot.getString("image_tn");
        String campaignTitle = documentSnapshot.getString("title");
        String campaignTitleTn = documentSnapshot.getString("title_tn");
        String campaignUrl = documentSnapshot.getString("url");
        String browser = documentSnapshot.getString("browser");
        String eventName = documentSnapshot.getString("firebase_event");
        String langKey = documentSnapshot.getString("lang_key");
        String langParamType = documentSnapshot.getString("lang_param_type");
        String message = documentSnapshot.getString("message");
        String messageTn = documentSnapshot.getString("message_tn");
        campaign = new Campaign();
        campaign.setShortImage(campaignShortImage);
        campaign.setImage(campaignImage);
        campaign.setImageTn(imageTn);
        campaign.setTitle(campaignTitle);
        campaign.setTitleTn(campaignTitleTn);
        campaign.setUrl(campaignUrl);
        campaign.setBrowser(browser);
        campaign.setFirebaseEvent(eventName);
        campaign.setLangKey(langKey);
        campaign.setLangParamType(langParamType);
        campaign.setMessage(message);
        campaign.setMessageTn(messageTn);
    }

    /**
     * Loads the video from position 0 and plays it; does nothing while the player is null, and
     * onReady calls it again in that case.
     */
    private void playVideo() {
        if (player != null) {
            player.loadVideo(videoId, 0);
            player.play();
            binding.youtubePlayerView.setVisibility(View.VISIBLE);
            binding.youtubePlayerView.enterFullScreen();
        }

    }

    /**
     * Forwards the notification id, 0 if absent, to IncomingLiveService with ACTION_REJECT.
     */
    private void rejectIncomingService(Intent intent) {
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        Intent intent1 = new Intent(this, IncomingLiveService.class);
        intent1.setAction("ACTION_REJECT");
        intent1.putExtra("NOTIFICATION_ID", notificationId);
        startService(intent1);
    }

    /**
     * Local broadcast seen only by receivers in this app; its action differs from the
     * "end_session" action this screen listens for.
     */
    private void sendSessionEndNotification() {
        Intent intent = new Intent("live_session_end");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Each of these views is dispatched by id in onClick.
     */
    private void setListener() {
        binding.ivHeart.setOnClickListener(this);
        binding.ivSend.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
        binding.btnReject.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivComment.setOnClickListener(this);
        binding.ivCampaignSmall.setOnClickListener(this);
        binding.ivCampaignLarge.setOnClickListener(this);
    }

    private void setRandomNumber() {
        try {
            Random r = new Random();
            int i1 = r.nextInt(1000) + 1000;
            binding.tvLiveCount.setText(String.valueOf(i1));
        } catch (Exception e) {

        }
    }

    /**
     * Logs the share with the video id, then sends the whole message text, passed as the second
     * parameter, through ACTION_SEND; any failure, such as no app to handle it, is ignored.
     */
    private void shareIntent(String videoId, String playStore) {
        Bundle bundle = new Bundle();
        bundle.putString(LIVE_VIDEO_ID, videoId);
        FirebaseAnalytics.getInstance(this).logEvent("live_session_share_click", bundle);
        try {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, playStore);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);


        } catch (Exception e) {

        }


    }

    /**
     * Brings the first of this app's tasks whose base intent has the launcher category to the
     * front, stopping at that match.
     */
    public void navToLauncherTask(Context context) {
        ActivityManager mngr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.AppTask task : mngr.getAppTasks()) {
            Set<String> cats = task.getTaskInfo().baseIntent.getCategories();
            if (cats != null && cats.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront();
                break;
            }
        }
    }

    /**
     * After any PiP change, the launcher task is also moved to the front.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (hasEnterdPictureInPicture) {
            navToLauncherTask(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivHeart) {
            try {
                binding.heartsView.emitHeart(heartModel);
            } catch (Exception e) {
                binding.ivHeart.setVisibility(View.INVISIBLE);
            }

            // addLikes checks the guard again; this check only skips the call early.
            if (!isLikeApiCalled)
                addLikes();
        } else if (v.getId() == R.id.ivSend) {
            // Shows the comment locally at once and queues only its text; the send loop writes it
            // later and pushRunnable drops the fetched copy by user id.
            if (Objects.requireNonNull(binding.etComment.getText()).length() > 0) {
                CommentModel comment = new CommentModel();
                comment.message = binding.etComment.getText().toString();
                comment.name = PrefsManager.getInstance().getStringPref(this, "user_name");
                comment.profilePic = PrefsManager.getInstance().getStringPref(this, "user_image");
                comment.userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey);
                comment.time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
                commentsToSend.add(binding.etComment.getText().toString());
                adapter.addComment(comment);
                binding.rvComments.post(this::scrollToLatestComment);
                binding.etComment.setText("");
                AppUtils.hideKeyboard(this);
            }
        } else if (v.getId() == R.id.ivClose) {
            onBackPressed();
        } else if (v.getId() == R.id.accept) {
            // Same path as a non-incoming intent in handleIntent, using the stored intent.
            binding.incomingLiveLayout.setVisibility(View.GONE);
            binding.liveLayout.setVisibility(View.VISIBLE);
            answerCall(intent);
        } else if (v.getId() == R.id.reject) {
            rejectIncomingService(intent);
            finish();
        } else if (v.getId() == R.id.ivShare) {
            generateLinkShare(videoId);
        } else if (v.getId() == R.id.iv_campaign_small) {
            binding.ivCampaignLarge.setVisibility(View.VISIBLE);
            binding.ivCampaignSmall.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_campaign_large) {
            // Collapses the banner back to the small image, then acts on the campaign and records
            // the tap.
            binding.ivCampaignLarge.setVisibility(View.GONE);
            binding.ivCampaignSmall.setVisibility(View.VISIBLE);
            campaignClick();
            addCampaignResponse();
        } else if (v.getId() == R.id.ivComment) {
            // Selected state means the comment list is hidden; enteredPictureInPicture reads it
            // when restoring the layout.
            if (binding.ivComment.isSelected()) {
                binding.ivComment.setSelected(false);
                binding.commentsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.ivComment.setSelected(true);
                binding.commentsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the layout, sets the window to resize for the keyboard, stay on, show over the lock
     * screen and turn the screen on, registers the player view as a lifecycle observer, wires
     * clicks and the emoji popup, then handles the launch intent and registers the two local
     * receivers. The notification analytics event is logged only when both extras are present.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_live);
        showSoftKeyboard(binding.etComment);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getLifecycle().addObserver(binding.youtubePlayerView);
        setListener();
        binding.ivRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SENSOR is requested first, but changeScreenOrientation replaces it at once with
                // its own choice.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                changeScreenOrientation();
            }
        });

        EmojiPopup popUp = EmojiPopup.Builder.fromRootView(findViewById(R.id.third_position)).build(binding.etComment);
        binding.ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUp.toggle();
            }
        });
        handleIntent(getIntent());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REJECT");
        LocalBroadcastManager.getInstance(this).registerReceiver(rejectReceiver, intentFilter);

        IntentFilter endSession = new IntentFilter();
        endSession.addAction("end_session");
        LocalBroadcastManager.getInstance(this).registerReceiver(endSessionReceiver, endSession);
        referralCode = PrefsManager.getInstance().getStringPref(this, PrefsManager.referralCodeKey);
        boolean isFromNotification = getIntent().getBooleanExtra("is_from_notification", false);
        String eventName = getIntent().getStringExtra("is_from_notification_event");
        if (isFromNotification && eventName != null) {
            FirebaseAnalytics.getInstance(this).logEvent(eventName, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs after the superclass call; the isTornDown flag makes it a no-op if the PiP
        // callback already ran it.
        handleOnDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (videoId == null || videoId.isEmpty())
            handleIntent(intent);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        enteredPictureInPicture(isInPictureInPictureMode);
        hasEnterdPictureInPicture = true;
        if (isOnStopCalled)
            handleOnDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldEndLiveSession)
            endLiveSession();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("Youtube_Test", "onStart()");
        isOnStopCalled = false;
        handleOnStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Youtube_Test", "onStop()");
        isOnStopCalled = true;
        handleOnStop();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (videoId != null && !videoId.trim().isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!isInPictureInPictureMode()) {
                    Rational mPictureInPictureParamsBuilder = new Rational(
                            3, 2);
                    PictureInPictureParams.Builder params = new
                            PictureInPictureParams.Builder();
                    params.setAspectRatio(mPictureInPictureParamsBuilder).build();
                    enterPictureInPictureMode(params.build());
                }
            }
        }
    }

    /**
     * Shows the keyboard only if the view took focus; SHOW_IMPLICIT lets the system decline.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
