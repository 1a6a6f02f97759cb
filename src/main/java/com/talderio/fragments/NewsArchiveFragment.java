/*
 * Shows archived news in a list with inline video playback, loaded from the archives endpoint and
 * refreshed by swipe or after the comment screen returns OK. The adapter reports share, reaction
 * and comment actions back through the listener methods. Request ids route network replies: 1001
 * refills the list, 1002 shares to the target picked in the share dialog, and 1003 shares to a
 * given package. Reactions use a separate result callback that lands in onUploadAttempt. Fields
 * such as position, newsId, shareText, mediaUri, mediaType, reactionType and isDislike are set by
 * the adapter callback before the request and read back when the reply arrives.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.master.exoplayer.MasterExoPlayerHelper;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.NewsCommentActivity;
import com.talderio.adapters.NewsAdapter2;
import com.talderio.databinding.BookmarksFragmentBinding;
import com.talderio.dialogs.LikedFriendsDialog;
import com.talderio.dialogs.ShareDialogFragment;
import com.talderio.listeners.CampaignListener;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.RetryUploadListener;
import com.talderio.models.GeneralResponse;
import com.talderio.models.campaign.Campaign;
import com.talderio.models.home.HomeModel;
import com.talderio.models.home.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;

import lib.reactions.popup.ReactionPopup;
import lib.reactions.popup.config.PopupGravity;
import lib.reactions.popup.config.ReactionPopupBuilder;
import lib.reactions.popup.config.ReactionsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class NewsArchiveFragment extends BaseAnalyticsFragment implements CampaignListener,
        RetryDownloadListener, RetryUploadListener {

    private Activity activity;
    private BookmarksFragmentBinding binding;
    private ArrayList<RESULT> newsList;
    private NewsAdapter2 newsAdapter;
    private ReactionsConfig reactionPopup;
    private MasterExoPlayerHelper player;
    /**
     * Row index of the last touched or shared item, used later to patch that row after a reaction
     * reply.
     */
    private int position;
    /**
     * Id sent with share, like and dislike requests; every action that issues one of those
     * requests overwrites it first.
     */
    private String newsId = "";
    /**
     * Target package for the 1003 share path, applied with setPackage in shareToPackage.
     */
    private String sharePackage;
    /**
     * reactionType holds the API reaction string chosen in onReactionSelected and is also copied
     * into the row on success.
     */
    private String shareText, reactionType = "";
    /**
     * Set only by onShareTargetSelected; shareToTarget uses it for the explicit component.
     */
    private ResolveInfo selectedShareTarget;
    private Uri mediaUri;
    private int mediaType;
    /**
     * Tells onUploadAttempt whether the reply being handled was for a dislike or a like.
     */
    private boolean isDislike = false;
    /**
     * Indexed by the reaction index, matching the order of the drawables given to the popup
     * builder.
     */
    private final String[] reactionLabels = {"Like", "Clap", "Insightful"};


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Cached host activity; many methods cast it to MainMenuActivity, so the fragment expects
        // that host.
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BookmarksFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the adapter is built because the adapter receives the player, and after
        // onCreateView because it attaches to binding.recyclerView.
        setupPlayer();
        // The adapter keeps this same list instance, so replies clear and refill it in place
        // rather than replacing it.
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter2(activity, this, newsList, this, player);
        binding.recyclerView.setAdapter(newsAdapter);

        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);

        // One dimension drives the popup. It is passed whole as reaction size and vertical margin
        // and halved for the horizontal margin, so 30px gives 15px.
        int popupSize = getResources().getDimensionPixelSize(R.dimen._15sdp);
        ReactionPopupBuilder builder = new ReactionPopupBuilder(activity);
        builder.setReactionSize(popupSize);
        builder.setHorizontalMargin(popupSize / 2);
        builder.setVerticalMargin(popupSize);
        // The popup asks for each label by reaction index through getReactionLabel.
        builder.setReactionTexts(this::getReactionLabel);
        builder.setPopupGravity(PopupGravity.PARENT_LEFT);
        // Order matters: onReactionSelected maps index 0 to "heart", 1 to "clap" and 2 to "fist".
        builder.setReactions(new int[]{R.drawable.ic_new_like_up_fill,
                R.drawable.ic_clap,
                R.drawable.ic_insightful_fill});
        reactionPopup = builder.build();

        loadArchives();


        // The root view must be focusable and focused to receive key events for the back handling
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is acted on at key release and consumed even when the host is not
                // MainMenuActivity, so it never falls through to default back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (activity instanceof MainMenuActivity) {
                        ((MainMenuActivity) activity).showHomeFragment();
                    }
                    return true;
                }
                return false;
            }
        });
    }


    private void loadArchives() {
        // When offline, only a toast is shown and the current list stays as it is.
        if (AppUtils.isNetworkAvailable(activity)) {
            ((MainMenuActivity) activity).setFooterVisible(true);
            // Sends an empty parameter map; the reply is routed by id 1001 to the list branch of
            // onRetryAttempt.
            Call<ResponseBody> job = ServiceFactory.createService(activity, ApiInterface.class).archives(new HashMap<>());
            ApiCaller.getInstance()
                    .enqueueWithCallback(activity, job, this, 1001);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }


    private void onRefresh() {
        loadArchives();
        // The swipe spinner stops at once; the footer shown by loadArchives stands in as progress
        // until the reply.
        binding.swipeRefresh.setRefreshing(false);
    }


    private void setupPlayer() {
        player = new MasterExoPlayerHelper(activity, R.id.player,
                true, 0.75f, 1, false,
                true, 0, 0);
        player.getPlayerView().setResizeMode(4);
        player.getPlayerView().setShowBuffering(2);
        // Ties playback to this fragment's lifecycle, then hooks the player to the list so rows
        // can host the video view.
        player.makeLifeCycleAware(this);
        player.attachToRecyclerView(binding.recyclerView);
    }


    /**
     * Reports the share of the current newsId to the server. responseId picks what runs on
     * success: 1002 calls shareToTarget, and 1003 calls shareToPackage.
     */
    private void shareNews3(String packageName, int responseId) {
        if (AppUtils.isNetworkAvailable(activity)) {
            ((MainMenuActivity) activity).setFooterVisible(true);
            Call<ResponseBody> job = ServiceFactory.createService(activity,
                    ApiInterface.class).shareNews(newsId, packageName);
            ApiCaller.getInstance().enqueueWithCallback(activity, job, this, responseId);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }


    /**
     * Returns false and toasts when offline; callers skip the request in that case.
     */
    private boolean checkNetwork() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, getString(R.string.no_internet));
            return false;
        }
        return true;
    }


    /**
     * Sends newsId and reactionType, so both must be set before the call. Id 9031 is not handled
     * in onRetryAttempt; the like-state update lives in onUploadAttempt.
     */
    private void likeNews() {
        ((MainMenuActivity) activity).setFooterVisible(true);
        Call<ResponseBody> job = ServiceFactory.createService(activity,
                ApiInterface.class).likeApi(newsId, reactionType);
        ApiCaller.getInstance().enqueueWithResultCallback(activity, job, this, 9031);
    }


    private void dislikeNews() {
        ((MainMenuActivity) activity).setFooterVisible(true);
        Call<ResponseBody> job = ServiceFactory.createService(activity, ApiInterface.class).dislikeApi(newsId);
        ApiCaller.getInstance().enqueueWithResultCallback(activity, job, this, 9031);
    }


    /**
     * Looks up the label shown under each reaction icon by its popup index.
     */
    private CharSequence getReactionLabel(Integer type) {
        return reactionLabels[type];
    }


    @Override
    public void onCampaignSelected(int position, Campaign campaign) {


    }


    @Override
    public void onCampaignShare(int position, final String newsId, final String shareText, final Uri mediaUri, final int mediaType) {
        // Stores the share context now, because the actual send happens only after the server
        // confirms with id 1002.
        this.position = position;
        this.newsId = newsId;
        this.shareText = shareText;
        this.mediaUri = mediaUri;
        this.mediaType = mediaType;
        ShareDialogFragment dialogFragment = new ShareDialogFragment();
        dialogFragment.setFileUri(mediaUri);
        dialogFragment.setMediaType(mediaType);
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
        // The dialog reports the picked app through onShareTargetSelected, which starts the 1002
        // request.
        dialogFragment.setListener(this::onShareTargetSelected);
    }


    @Override
    public void onCampaignAction(int position, String type, String newsId) {
        // Opens LikedFriendsDialog for the given news id.
        this.newsId = newsId;
        new LikedFriendsDialog(activity, this.newsId).show();
    }


    @Override
    public void onCampaignUpdate(int position, String label, String newsId, String newsTitle) {
        Intent i = new Intent(activity, NewsCommentActivity.class);
        i.putExtra("news_id", newsId);
        i.putExtra("news_title", newsTitle);
        // Request code 1002 brings a RESULT_OK back to onActivityResult, which reloads the whole
        // archive.
        startActivityForResult(i, 1002);
    }


    @Override
    public void onCampaignClick(View view, int position, ImageView imageView) {

    }


    @Override
    public void onCampaignToggle(View view, int position, boolean selected, ImageView emoticon, String panel) {


    }

    private void onShareTargetSelected(ResolveInfo target) {
        // Kept so shareToTarget can address the exact activity chosen, not just its package.
        selectedShareTarget = target;
        shareNews3(target.activityInfo.packageName, 1002);
    }

    @Override
    public void onCampaignMedia(int position, String newsId, String shareText,
                                Uri mediaUri, String packageName, int mediaType) {
        this.position = position;
        this.newsId = newsId;
        this.shareText = shareText;
        this.mediaUri = mediaUri;
        this.sharePackage = packageName;
        this.mediaType = mediaType;
        // Package-directed share path: after a 200 reply, shareToPackage sends straight to
        // sharePackage.
        shareNews3(packageName, 1003);
    }


    @Override
    public void onCampaignTouch(View view, MotionEvent event, int position, boolean selected,
                                ImageView emoticon, String panel) {
        this.position = position;
        // Position must index into newsList; the id is taken from the list rather than from the
        // caller.
        newsId = newsList.get(position).getNewsId();
        // Selected starts a like: the popup gets this touch and the reaction is chosen later in
        // onReactionSelected. Otherwise a dislike is sent at once. isDislike is set first because
        // onUploadAttempt reads it when the reply comes.
        if (selected) {
            isDislike = false;
            new ReactionPopup(activity, reactionPopup, this::onReactionSelected).onTouch(view, event);
        } else {
            isDislike = true;
            if (checkNetwork()) dislikeNews();
        }
    }


    @Override
    public void onRetryAttempt(int attempt, String result, int id) {
        ((MainMenuActivity) activity).setFooterVisible(false);
        // 1001 is the archive reply; the footer was hidden just above for every id.
        if (id == 1001) {
            try {
                HomeModel homeResponse = new Gson().fromJson(result, HomeModel.class);
                if (homeResponse.getCODE() == 200) {
                    binding.textView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // Priority news goes first, converted to RESULT objects by serialising it to
                    // JSON with Jackson and reading it back. A failed conversion drops only the
                    // priority items, and the regular results are still appended after them.
                    newsList.clear();
                    try {
                        if (homeResponse.getPRIORITYNEWS() != null) {
                            if (!homeResponse.getPRIORITYNEWS().isEmpty()) {
                                ObjectMapper mapper = new ObjectMapper();
                                String list = mapper.writeValueAsString(homeResponse.getPRIORITYNEWS());
                                newsList.addAll(mapper.readValue(list, new TypeReference<List<RESULT>>() {
                                }));
                            }
                        }
                    } catch (Exception e) {
                        //Do nothing
                    }
                    newsList.addAll(homeResponse.getRESULT());
                    newsAdapter.notifyDataSetChanged();
                    // Jumps back to the top so a refresh starts at the first item.
                    binding.recyclerView.smoothScrollToPosition(0);
                } else if (homeResponse.getCODE() == 202) {
                    newsList.clear();
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    AppUtils.showToast(activity, homeResponse.getMESSAGE());
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any parse or view error in this branch is reported with the same failure toast
                // as an exhausted retry.
                onRetryDone();
            }
        } else if (id == 1002) {
            // Only after the server accepts the share is the intent fired and the row's share
            // count raised for this.newsId.
            GeneralResponse shareResponse = new Gson().fromJson(result, GeneralResponse.class);
            if (shareResponse.getCode() == 200) {
                shareToTarget();
                newsAdapter.incrementShareCount(this.newsId);
            } else {
                onRetryDone();
            }
        } else if (id == 1003) {
            GeneralResponse shareResponse = new Gson().fromJson(result, GeneralResponse.class);
            if (shareResponse.getCode() == 200) {
                shareToPackage();
                newsAdapter.incrementShareCount(this.newsId);
            } else {
                onRetryDone();
            }
        }
    }


    private void shareToTarget() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        if (mediaUri != null) {
            // media type 1 is an image, anything else a video
            if (mediaType == 1) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                shareIntent.setType("image/jpeg");
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                shareIntent.setType("video/*");
            }
        } else {
            shareIntent.setType("text/plain");
        }
        // Explicit class name from the chosen ResolveInfo, so the intent opens that exact activity
        // without a chooser.
        ActivityInfo info = selectedShareTarget.activityInfo;
        shareIntent.setClassName(info.packageName, info.name);
        startActivity(shareIntent);
    }


    /**
     * Same payload as shareToTarget, but setPackage lets the system resolve an activity inside
     * sharePackage. Any failure, such as no matching activity, is swallowed and nothing is shown.
     */
    private void shareToPackage() {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            if (mediaUri != null) {
                // media type 1 is an image, anything else a video
                if (mediaType == 1) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                    shareIntent.setType("image/jpeg");
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                    shareIntent.setType("video/*");
                }
            } else {
                shareIntent.setType("text/plain");
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setPackage(sharePackage);
            startActivity(shareIntent);
        } catch (Exception e) {
            //Nothing to handle
        }
    }


    @Override
    public void onUploadAttempt(int attempt, String result, int id) {
        ((MainMenuActivity) activity).setFooterVisible(false);
        // Patches only the row at the stored position instead of reloading. A like also records
        // reactionType, and a stale or out-of-range position ends in the catch.
        try {
            if (isDislike) {
                newsList.get(position).setIsLike("dislike");
            } else {
                newsList.get(position).setIsLike("like");
                newsList.get(position).setLikeType(reactionType);
            }
            newsAdapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadFailed(String result, int code, String e) {

    }

    @Override
    public void onUploadDone() {

    }

    @Override
    public void onRetryFailed(String result, int code, String e) {
        // The reply may arrive after the fragment is detached or the activity is closing;
        // getString needs an attached fragment, so those cases return early.
        if (!isAdded() || activity.isFinishing()) {
            return;
        }
        ((MainMenuActivity) activity).setFooterVisible(false);
        AppUtils.showToast(activity, getString(R.string.failure_msg));
    }


    @Override
    public void onRetryDone() {
        if (!isAdded() || activity.isFinishing()) {
            return;
        }
        ((MainMenuActivity) activity).setFooterVisible(false);
        AppUtils.showToast(activity, getString(R.string.failure_msg));
    }


    /**
     * Maps the popup index to the API reaction string and sends a like when online. For example,
     * type 1 sets "clap", calls likeNews and returns true. Only index 3 returns false, marking the
     * event as not consumed.
     */
    private Boolean onReactionSelected(Integer type) {
        boolean consumed = true;
        if (type == 0) {
            reactionType = "heart";
            if (checkNetwork()) likeNews();
        } else if (type == 1) {
            reactionType = "clap";
            if (checkNetwork()) likeNews();
        } else if (type == 2) {
            reactionType = "fist";
            if (checkNetwork()) likeNews();
        }

        if (type == 3) {
            consumed = false;
        }

        return consumed;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the comment screen; its OK reloads the whole archive.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            loadArchives();
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                RESULT result = (RESULT) data.getSerializableExtra("NEWS_EXTRA");
                if (result != null) {
                    for (int i = 0; i < newsList.size(); i++) {
                        if (newsList.get(i).getNewsId().equalsIgnoreCase(result.getNewsId())) {
                            newsList.set(i, result);
                            newsAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Screen name reported by the base class's screen_view event.
     */
    @Override
    String getScreenName() {
        return "Archives";
    }
}
