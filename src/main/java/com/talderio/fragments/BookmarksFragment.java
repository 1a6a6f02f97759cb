/*
 * Shows the user's bookmarked news in a RecyclerView whose adapter shares the same newsList
 * instance, filled from the bookmarks API reply. Each adapter callback first stores the tapped
 * item's position, news id and share data in fields, then sends an ApiCaller request tagged with a
 * request code. onRetryAttempt dispatches read and share replies by that code, and onUploadAttempt
 * writes the like state from isDislike and reactionType, both reading the fields set before the
 * request. A second tap before a reply arrives therefore overwrites what the earlier reply will
 * use. The MainMenuActivity footer is shown when a request starts and hidden when a reply or
 * failure arrives.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.talderio.activities.NewsDetailActivity;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

/**
 * Lists bookmarked news and handles reactions, sharing and comments. Request codes: 1001 loads
 * bookmarks, 1002 shares to a target picked in the dialog, 1003 shares to a package given by the
 * item, 1004 bookmarks or un-bookmarks, 9031 likes or dislikes.
 */
public class BookmarksFragment extends BaseAnalyticsFragment implements CampaignListener, RetryDownloadListener, RetryUploadListener {

    private Activity activity;
    private NewsAdapter2 adapter;
    private BookmarksFragmentBinding binding;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned; replacing it would leave the adapter showing a stale list.
     */
    private ArrayList<RESULT> newsList;
    /**
     * Id of the item last acted on, read by likeNews, dislikeNews and shareNews4 and by the
     * share-count update after a successful share.
     */
    private String newsId = "";
    private String reactionType = "";
    /**
     * Index into newsList of the item last liked or shared; onUploadAttempt updates the row at
     * this index.
     */
    private int position;
    private ReactionsConfig reactionPopup;
    /**
     * Chooses whether onUploadAttempt marks the item "dislike" or "like" plus reactionType.
     */
    private boolean isDislike = false;
    /**
     * Popup labels indexed by reaction position 0–3, in the same order as the drawables set in
     * onViewCreated and the index-to-type mapping in onCampaignTouch.
     */
    private final String[] reactionNames = {"Like", "Clap", "Insightful", "ThumbsUp"};
    private MasterExoPlayerHelper player;
    /**
     * Share state kept between the share request and its reply, because the intent is only built
     * in onRetryAttempt once the server answers 200.
     */
    private ResolveInfo shareTarget;
    private int shareType;
    private String shareText;
    private Uri shareUri;
    private String sharePackage;

    /**
     * Precondition: newsId must already be set; the reply shares code 9031 with likeNews.
     */
    private void dislikeNews() {
        ((MainMenuActivity) activity).setFooterVisible(true);
        Call<ResponseBody> call = ServiceFactory.createService(activity, ApiInterface.class).dislikeApi(newsId
        );
        ApiCaller.getInstance().enqueueWithResultCallback(activity, call, this, 9031);
    }

    /**
     * Sends newsId with the current reactionType, so callers set reactionType first.
     */
    private void likeNews() {
        ((MainMenuActivity) activity).setFooterVisible(true);
        Call<ResponseBody> call = ServiceFactory.createService(activity, ApiInterface.class).likeApi(newsId, reactionType
        );
        ApiCaller.getInstance().enqueueWithResultCallback(activity, call, this, 9031);
    }

    /**
     * Records the share on the server before any app is opened; response_code 1002 or 1003 decides
     * whether onRetryAttempt then runs shareToTarget or shareToPackage.
     */
    private void shareNews4(String sharePackage, int response_code) {
        if (AppUtils.isNetworkAvailable(activity)) {
            ((MainMenuActivity) activity).setFooterVisible(true);
            Call<ResponseBody> call = ServiceFactory.createService(activity, ApiInterface.class
            ).shareNews(newsId, sharePackage);
            ApiCaller.getInstance().enqueueWithCallback(activity, call
                    , this, response_code);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Requests the bookmarks with an empty parameter map; the reply is handled under code 1001,
     * which replaces the whole list.
     */
    private void loadBookmarks() {

        if (AppUtils.isNetworkAvailable(activity)) {
            ((MainMenuActivity) activity).setFooterVisible(true);
            Call<ResponseBody> call = ServiceFactory.createService(activity, ApiInterface.class
            ).bookmarks(new HashMap<>());
            ApiCaller.getInstance().enqueueWithCallback(activity, call
                    , this, 1001);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Must run before the adapter is built in onViewCreated, since the player is passed into
     * NewsAdapter2, and after binding exists, since it attaches to binding.recyclerView.
     */
    private void setupPlayer() {
        player = new MasterExoPlayerHelper(activity, R.id.player, true, 0.75F, 1, false, true, 0L, 0);
        player.getPlayerView().setResizeMode(1);
        player.getPlayerView().setShowBuffering(2);
        player.makeLifeCycleAware(this);
        player.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Shows the no-internet toast as a side effect when it returns false.
     */
    private boolean checkNetwork() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    /**
     * The refresh spinner stops at once; the list itself changes only when the 1001 reply arrives.
     */
    private void refreshBookmarks() {
        loadBookmarks();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Called by the popup for each reaction index; an index outside 0–3 throws
     * ArrayIndexOutOfBoundsException.
     */
    private CharSequence getReactionName(Integer pos) {
        return ((String) reactionNames[pos]);
    }

    /**
     * Invoked by the share dialog listener; keeps the chosen target for shareToTarget, which runs
     * only after the 1002 reply succeeds.
     */
    private void onShareTargetSelected(ResolveInfo resolveInfo) {
        shareTarget = resolveInfo;
        shareNews4(shareTarget.activityInfo.packageName, 1002);
    }

    private void shareToTarget() {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        if (shareUri != null) {
            if (shareType == 1) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.setType("image/jpeg");
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.setType("video/*");
            }
        } else {
            shareIntent.setType("text/plain");
        }

        // Setting the exact package and activity name sends the intent straight to the chosen
        // target with no system chooser.
        shareIntent.setClassName(shareTarget.activityInfo.packageName, shareTarget.activityInfo.name);
        startActivity(shareIntent);
    }

    /**
     * Restricts the intent to sharePackage; if that app is missing or can't accept it,
     * startActivity throws and the exception is swallowed, so the share count may still be
     * incremented with nothing opened.
     */
    private void shareToPackage() {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            if (shareUri != null) {
                if (shareType == 1) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                    shareIntent.setType("image/jpeg");
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                    shareIntent.setType("video/*");
                }
            } else {
                shareIntent.setType("text/plain");
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setPackage(sharePackage);
            startActivity(shareIntent);
        } catch (Exception e) {
            // failures to start the target app are ignored
        }
    }

    @Override
    public void onRetryAttempt(int count, String result, int responseCode) throws IOException {
        ((MainMenuActivity) activity).setFooterVisible(false);
        if (responseCode == 1001) {
            try {
                HomeModel response = new Gson().fromJson(result, HomeModel.class);
                // Code 200 shows the list, 202 shows the empty-state text, and any other code
                // shows the server message with the empty state.
                if (response.getCODE() == 200) {
                    binding.textView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // Clearing before adding makes a reload replace the list rather than append to
                    // it.
                    newsList.clear();
                    try {
                        if (response.getPRIORITYNEWS() != null && !response.getPRIORITYNEWS().isEmpty()) {
                            // Round-trips PRIORITYNEWS through Jackson to turn it into
                            // List<RESULT>; if that fails the priority items are skipped and only
                            // the regular results are shown. Priority items always come before the
                            // regular ones.
                            List<RESULT> priorities = new ObjectMapper().readValue(new ObjectMapper().writeValueAsString(response.getPRIORITYNEWS()), new TypeReference<List<RESULT>>() {
                            });
                            newsList.addAll(priorities);
                        }
                    } catch (Exception ignored) {
                    }
                    // A null RESULT makes addAll throw, which the outer catch turns into the
                    // failure toast.
                    newsList.addAll(response.getRESULT());
                    adapter.notifyDataSetChanged();
                    // Returns to the top so a refresh shows the first item.
                    binding.recyclerView.smoothScrollToPosition(0);
                } else if (response.getCODE() == 202) {
                    newsList.clear();
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    AppUtils.showToast(activity, response.getMESSAGE());
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any parse or binding error on the bookmarks reply is reported as a generic
                // failure.
                onRetryDone();
            }
        } else if (responseCode == 1002) {
            GeneralResponse response = new Gson().fromJson(result, GeneralResponse.class);
            if (response.getCode() == 200) {
                shareToTarget();
                // Updates the visible share count only after the server accepted the share and the
                // intent was started.
                adapter.incrementShareCount(newsId);
            } else {
                onRetryDone();
            }
        } else if (responseCode == 1003) {
            GeneralResponse response = new Gson().fromJson(result, GeneralResponse.class);
            if (response.getCode() == 200) {
                shareToPackage();
                adapter.incrementShareCount(newsId);
            } else {
                onRetryDone();
            }
        }
    }

    @Override
    public void onUploadAttempt(int count, String result, int responseCode) throws IOException {
        ((MainMenuActivity) activity).setFooterVisible(false);
        try {
            if (isDislike)
                newsList.get(position).setIsLike("dislike");
            else {
                newsList.get(position).setIsLike("like");
                newsList.get(position).setLikeType(reactionType);
            }
            adapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadFailed(String file, int responseCode, String error) {
    }

    @Override
    public void onRetryFailed(String file, int responseCode, String error) {
        // Guards against a detached fragment, where getString would throw, or a finishing
        // activity.
        if (isAdded() && !activity.isFinishing()) {
            ((MainMenuActivity) activity).setFooterVisible(false);
            AppUtils.showToast(activity, getString(R.string.failure_msg));
        }
    }

    @Override
    public void onUploadDone() {

    }

    @Override
    public void onRetryDone() {
        if (isAdded() && !activity.isFinishing()) {
            ((MainMenuActivity) activity).setFooterVisible(false);
            AppUtils.showToast(activity, getString(R.string.failure_msg));
        }
    }

    @Override
    public void onCampaignSelected(int position, Campaign item) {

    }

    @Override
    public void onCampaignToggle(View view, int position, boolean isChecked, ImageView imageButton, String resultId) {
        if (checkNetwork()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("news_id", resultId);
            // No branch of onRetryAttempt handles 1004, so the response only hides the footer.
            ApiCaller.getInstance().enqueueWithCallback(activity, ServiceFactory.createService(activity, ApiInterface.class).bookmarkNews(params), this, 1004);
            newsList.get(position).setIsBookmarked(isChecked ? "no" : "yes");
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCampaignClick(View view, int position, ImageView imageAdapter) {
        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
        intent.putExtra("news_id", newsList.get(position).getNewsId());
        intent.putExtra("news_title", newsList.get(position).getNewsTitle());
        intent.putExtra("comment_count", newsList.get(position).getCommentsCount());
        intent.putExtra("created_at", newsList.get(position).getCreatedDate());
        intent.putExtra("share_comment", newsList.get(position).getCreatedDate());
        startActivity(intent);
    }

    @Override
    public void onCampaignShare(int position, String newsId, String title, Uri file, int mediaType) {
        this.position = position;
        this.newsId = newsId;
        this.shareText = title;
        this.shareUri = file;
        this.shareType = mediaType;
        ShareDialogFragment shareDialog = new ShareDialogFragment();
        shareDialog.setFileUri(file);
        shareDialog.setMediaType(mediaType);
        shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        // A target picked in the dialog goes to onShareTargetSelected, which starts the 1002
        // request.
        shareDialog.setListener(this::onShareTargetSelected);
    }

    @Override
    public void onCampaignAction(int position, String msg, String newsId) {
        this.newsId = newsId;
        LikedFriendsDialog likedFriendsDialog = new LikedFriendsDialog(activity, this.newsId);
        likedFriendsDialog.show();
    }

    @Override
    public void onCampaignMedia(int position, String newsId, String title, Uri file, String share, int mediaType) {
        this.position = position;
        this.newsId = newsId;
        this.shareText = title;
        this.shareUri = file;
        this.sharePackage = share;
        this.shareType = mediaType;
        shareNews4(share, 1003);
    }

    @Override
    public void onCampaignUpdate(int position, String news, String newsId, String title) {
        Intent intent = new Intent(activity, NewsCommentActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("news_title", title);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadBookmarks();
    }

    @Override
    public void onCampaignTouch(View v, MotionEvent event, int position, boolean isLike, ImageView imageButton, String resultId) {
        this.position = position;
        // The id comes from newsList at position, so position must be valid for the current list.
        newsId = newsList.get(position).getNewsId();
        if (isLike) {
            isDislike = false;
            reactionType = "heart";
            if (event.getAction() == MotionEvent.ACTION_DOWN && checkNetwork()) likeNews();
            new ReactionPopup(activity, reactionPopup, integer -> {
                if (integer == 0) {
                    reactionType = "heart";
                    if (checkNetwork()) likeNews();
                } else if (integer == 1) {
                    reactionType = "clap";
                    if (checkNetwork()) likeNews();
                } else if (integer == 2) {
                    reactionType = "fist";
                    if (checkNetwork()) likeNews();
                } else if (integer == 3) {
                    reactionType = "thumbsup";
                    if (checkNetwork()) likeNews();
                }
                return integer != 4;
            }).onTouch(v, event);
        } else {
            isDislike = true;
            if (checkNetwork()) dislikeNews();
        }
    }

    @Override
    String getScreenName() {
        return "Bookmarks";
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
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

        setupPlayer();
        newsList = new ArrayList<>();
        adapter = new NewsAdapter2(activity, this, newsList, this, player);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::refreshBookmarks);
        // One dimension drives the reaction icon size and both popup margins.
        int size = getResources().getDimensionPixelSize(R.dimen._15sdp);
        ReactionPopupBuilder builder = new ReactionPopupBuilder(activity);
        builder.setReactionSize(size);
        builder.setHorizontalMargin(size / 1);
        builder.setReactionTexts(this::getReactionName);
        builder.setVerticalMargin(size);
        builder.setPopupGravity(PopupGravity.PARENT_LEFT);
        // Drawable order must match reactionNames and the 0–3 mapping in onCampaignTouch.
        builder.setReactions(new int[]{
                R.drawable.like_up_reaction,
                R.drawable.ic_clap,
                R.drawable.ic_insightful_fill,
                R.drawable.ic_new_like_up_fill
        });
        reactionPopup = builder.build();

        loadBookmarks();

        // The root view must hold focus for its key listener to receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // On release of back, it switches the host to the home fragment and consumes the event;
        // other keys pass through.
        view.setOnKeyListener((view1, keyCode, event) -> {

            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && (event.getAction() == KeyEvent.ACTION_UP)) {
                if (activity instanceof MainMenuActivity)
                    ((MainMenuActivity) activity).showHomeFragment();

                // This is the filter
                return true;
            } else
                // Otherwise dont intercept the event
                return false;

        });
    }
}
