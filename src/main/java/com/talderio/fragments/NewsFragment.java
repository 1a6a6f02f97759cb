/*
 * Runs a paged news feed with inline video, reactions, comments and sharing, driven by callbacks
 * from the news adapter. loadNews requests a page under code 1001. onRetryAttempt parses the reply
 * into newsList, replacing the list on a refresh and appending to it otherwise. The endless scroll
 * listener asks for more pages while nextPage is not -1. Touch, share and comment events from the
 * adapter first store the target row's position, news id and share data in fields, then start a
 * request. The reply handlers read those fields back, so a later action overwrites what an earlier
 * one left pending. The activity footer is shown when a request starts and hidden by the reply
 * callbacks.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.master.exoplayer.MasterExoPlayerHelper;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.NewsCommentActivity;
import com.talderio.adapters.NewsAdapter2;
import com.talderio.customviews.EndlessScrollListener;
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

public class NewsFragment extends BaseAnalyticsFragment implements CampaignListener, RetryDownloadListener, RetryUploadListener {
    private BookmarksFragmentBinding binding;
    private Activity activity;
    private ArrayList<RESULT> newsList;
    /**
     * Value of the NEXT field from the last successful feed reply; while it is -1, no further page
     * is requested.
     */
    private int nextPage = -1;
    private NewsAdapter2 adapter;
    private MasterExoPlayerHelper player;

    private ReactionsConfig reactionConfig;
    private String newsId ="";
    private String likeType = "";
    private boolean isDislike =false;
    /**
     * Row targeted by the last reaction, dislike or share; it is read back when the reaction
     * result arrives.
     */
    private int position;
    /**
     * Indexed by reaction position 0 to 2, in step with the three drawables set in
     * setupReactionPopupConfig.
     */
    private final String[] reactionLabels = {"Like","Clap","Insightful"};
    /**
     * Set by loadNews and read when the reply arrives, to choose between replacing and appending
     * the list.
     */
    private boolean refreshing;
    private String shareText;
    private Uri imageUri;
    private ResolveInfo selectedApp;
    private String packageName;


    /**
     * Uses the newsId stored by onCampaignTouch and is enqueued with code 9031 through
     * enqueueWithResultCallback, unlike the feed and share calls.
     */
    private void dislikeNews() {
        ((MainMenuActivity) activity).setFooterVisible(true);
        Call<ResponseBody> call = ServiceFactory.createService(activity, ApiInterface.class).dislikeApi(newsId);
        ApiCaller.getInstance().enqueueWithResultCallback(activity, call, this, 9031);

    }

    private void likeNews() {

        ((MainMenuActivity) activity).setFooterVisible(true);

        // likeType holds the server value chosen in onReactionSelected: heart, clap or fist.
        Call<ResponseBody> call = ServiceFactory.createService(activity, ApiInterface.class).likeApi(newsId, likeType);
        ApiCaller.getInstance().enqueueWithResultCallback(activity, call, this, 9031);

    }

    /**
     * Records the share on the server before any app is opened. The request code tells
     * onRetryAttempt which launch to use: 1002 opens the exact activity picked in the share sheet,
     * and 1003 opens the given package.
     */
    private void shareNews5(String packageName,int requestCode) {

        if (AppUtils.isNetworkAvailable(activity)) {
            ((MainMenuActivity) activity).setFooterVisible(true);

            Call<ResponseBody> call = ServiceFactory.createService(activity, ApiInterface.class).shareNews(newsId, packageName);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, requestCode);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }


    private void loadNews(boolean isRefreshing) {
        refreshing = isRefreshing;

        if (AppUtils.isNetworkAvailable(activity)) {
            ((MainMenuActivity) activity).setFooterVisible(true);
            ApiInterface api = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            // A refresh sends no count, while paging sends the stored nextPage. Section is always
            // empty and type is always 1.
            if (!refreshing) {
                hashMap.put("count", String.valueOf(nextPage));
            }
            hashMap.put("section", "");
            hashMap.put("type", String.valueOf(1));
            Call<ResponseBody> call = api.home(hashMap);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 1001);
        } else
            AppUtils.showToast(activity, getString(R.string.no_internet));
    }

    private void setupPlayer() {
        // Bound to this fragment's lifecycle and to the news list. The same helper is later handed
        // to the adapter, so this must run before the adapter is built.
        player = new MasterExoPlayerHelper(activity, R.id.player,false,0.75f,1,false,true,0L,0);
        player.getPlayerView().setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        player.getPlayerView().setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS);
        player.makeLifeCycleAware(this);
        player.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The activity is taken from getActivity rather than the context argument. The casts to
        // MainMenuActivity elsewhere assume that host.
        activity = getActivity();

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
        // Runs before the adapter is created because the adapter takes the player instance.
        setupPlayer();
        newsList = new ArrayList<>();

        adapter = new NewsAdapter2(activity, this, newsList, this,player);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::refreshNews);

        setupReactionPopupConfig();
        // The first load counts as a refresh, so no count is sent.
        loadNews(true);
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // Scrolling does nothing while nextPage is -1, which includes the time before the
                // first reply arrives.
                if (nextPage != -1)
                    loadNews(false);
            }
        });

        // back key returns to the home screen
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is consumed; the press still returns false. The release is
                // consumed even when the host is not MainMenuActivity.
                if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP)) {
                    if (activity instanceof MainMenuActivity) {
                        final MainMenuActivity mainMenuActivity = (MainMenuActivity) activity;
                        mainMenuActivity.showHomeFragment();
                    }
                    return true;
                } else return false;
            }
        });
    }

    private boolean checkInternet() {
        if(!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    /**
     * Maps the popup index to the server reaction value: 0 is heart, 1 is clap and 2 is fist, and
     * any other index sends nothing. The result is false only for index 3.
     */
    private Boolean onReactionSelected(Integer position) {

        if (position == 0){
            likeType = "heart";
            if(checkInternet()) likeNews();
        }
        else if (position == 1){
             likeType = "clap";
            if(checkInternet())likeNews();
        }
        else if (position == 2){
            likeType = "fist";
            if(checkInternet())likeNews();
        }

        return position != 3;
    }

    private void refreshNews() {
        loadNews(true);
        // The refresh spinner is stopped at once, not when the reply arrives.
        binding.swipeRefresh.setRefreshing(false);
    }

    private CharSequence getReactionLabel(Integer position) {
        return reactionLabels[position];
    }

    @Override
    public void onRetryAttempt(int finalAttemptPos, String body, int request) {
        ((MainMenuActivity) activity).setFooterVisible(false);
        // Code 1001 is a feed page. On CODE 200, priority news go in first, then the regular
        // results. CODE 202 clears the list and shows the empty text view. Any other code shows
        // the server message. Any exception, for example a NEXT value that is not a number, ends
        // in the failure toast from onRetryDone.
        if (request == 1001) {
            try {
                Gson gson = new Gson();
                HomeModel data = gson.fromJson(body, HomeModel.class);
                if (data.getCODE() == 200) {
                    nextPage = Integer.parseInt(data.getNEXT());
                    binding.textView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    if (refreshing) {
                        newsList.clear();
                    }

                    try {
                        if (data.getPRIORITYNEWS() != null && !data.getPRIORITYNEWS().isEmpty()) {
                            // Priority items are turned into RESULT objects by writing them to
                            // JSON and reading that JSON back with Jackson.
                            newsList.addAll(new ObjectMapper().readValue(new ObjectMapper().writeValueAsString(data.getPRIORITYNEWS()), new TypeReference<List<RESULT>>() {
                            }));
                        }
                    } catch (Exception e) {
                        // priority news are skipped if they cannot be converted
                    }

                    newsList.addAll(data.getRESULT());
                    adapter.notifyDataSetChanged();
                    if (refreshing) {
                        // Example: after a pull to refresh, the list is replaced and scrolled to
                        // the top. A page load only appends and keeps the current scroll position.
                        binding.recyclerView.smoothScrollToPosition(0);

                    }

                } else if (data.getCODE() == 202) {
                    newsList.clear();
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);


                } else {
                    AppUtils.showToast(activity, data.getMESSAGE());
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                onRetryDone();
            }
        }
        else if (request == 1002) {
            // For share codes 1002 and 1003, the app is launched and the row's share count raised
            // only after the server reports 200; any other code shows the failure toast.
            Gson gson= new Gson();
            GeneralResponse data= gson.fromJson(body, GeneralResponse.class);
            if ( data.getCode() == 200) {
                shareToApp();
                adapter.incrementShareCount(newsId);

            }else{
                onRetryDone();
            }
        }
        else if (request == 1003) {
            Gson gson= new Gson();
            GeneralResponse data= gson.fromJson(body, GeneralResponse.class);
            if ( data.getCode() == 200) {
                shareToPackage();
                adapter.incrementShareCount(newsId);

            }else{
                onRetryDone();
            }
        }

    }

    @Override
    public void onRetryFailed(@NonNull String body, int code, @NonNull String error) {
        // Checks that the fragment is still added and the activity not finishing before touching
        // the footer and showing a toast.
        if (isAdded() && !activity.isFinishing()) {
            ((MainMenuActivity) activity).setFooterVisible(false);
            AppUtils.showToast(activity, getString(R.string.failure_msg));
        }

    }

    @Override
    public void onRetryDone() {
        if (isAdded() && !activity.isFinishing()) {
            ((MainMenuActivity) activity).setFooterVisible(false);
            AppUtils.showToast(activity, getString(R.string.failure_msg));
        }
    }

    @Override
    String getScreenName() {
        // Logs at error level every time the name is read.
        Log.e("TAG","Gallery Fragment");
        return "gallery";
    }

    /**
     * Applies a reaction result to the stored row. isDislike chooses between marking it disliked
     * and marking it liked with the stored likeType. The body and request code are not read, and
     * an out-of-range position is caught and only printed.
     */
    @Override
    public void onUploadAttempt(int finalAttemptPos, String body, int request) {
        ((MainMenuActivity) activity).setFooterVisible(false);

        try {
            if (isDislike) newsList.get(position).setIsLike("dislike");
            else {
                newsList.get(position).setIsLike("like");
                newsList.get(position).setLikeType(likeType);
            }
            adapter.notifyItemChanged(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadFailed(@NonNull String body, int code, @NonNull String error) {

    }

    @Override
    public void onUploadDone() {

    }

    @Override
    public void onCampaignClick(View view, int position, ImageView viewLike) {

    }

    @Override
    public void onCampaignToggle(View view, int position, boolean isLike, ImageView viewLike, String likeType) {

    }

    @Override
    public void onCampaignTouch(View view, MotionEvent event, int position, boolean isLike, ImageView viewLike, String likeType) {
        // Stores the row before any request so the result handler updates the right item. A like
        // touch opens the reaction popup and forwards the touch event to it; a dislike is sent at
        // once.
        this.position = position;
        this.newsId = newsList.get(position).getNewsId();
        if (isLike) {
            isDislike = false;
            ReactionPopup p = new ReactionPopup(activity, reactionConfig, integer -> onReactionSelected(integer));
            p.onTouch(view, event);
        } else {
            isDislike = true;
            if(checkInternet()) dislikeNews();
        }
    }

    @Override
    public void onCampaignAction(int position, String likeType, String newsId) {
        this.newsId = newsId;
        // Opens the dialog for the news id passed in; position and likeType are not used.
        LikedFriendsDialog likedFriendsDialog = new LikedFriendsDialog(activity, this.newsId);
        likedFriendsDialog.show();
    }

    @Override
    public void onCampaignSelected(int position, Campaign campaign) {

    }

    @Override
    public void onCampaignUpdate(int position, String likeType, String newsId, String newsTitle) {
        Intent intent = new Intent(activity, NewsCommentActivity.class);
        intent.putExtra("news_id",newsId);
        intent.putExtra("news_title",newsTitle);
        // Here 1002 is an activity request code, separate from the network code of the same value.
        // onActivityResult reloads the feed when the comment screen returns RESULT_OK.
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onCampaignShare(int position, String newsId, String shareText, Uri imageUri, int request) {
        // Share data is stored first because shareToApp reads it only after the server confirms
        // the share.
        this.position = position;
        this.newsId = newsId;
        this.shareText = shareText;
        this.imageUri = imageUri;
        ShareDialogFragment bottomSheetDialogFragment = new ShareDialogFragment();
        bottomSheetDialogFragment.setFileUri(imageUri);
        bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());
        // The listener is set after show. The chosen app goes to onShareAppSelected, which records
        // it and sends request 1002.
        bottomSheetDialogFragment.setListener((appResolveInfo) -> {
            onShareAppSelected(appResolveInfo);
        });

    }

    private void setupReactionPopupConfig(){
        // Example: if this dimension resolves to 40 pixels, reactions are 40 pixels in size, with
        // a horizontal margin of 20 and a vertical margin of 40.
        int emoji_size = getResources().getDimensionPixelSize(R.dimen._15sdp);
        ReactionPopupBuilder _config_likeType_popup = new ReactionPopupBuilder(activity);
        _config_likeType_popup.setReactionSize(emoji_size);
        _config_likeType_popup.setHorizontalMargin(emoji_size / 2);
        _config_likeType_popup.setReactionTexts(integer -> getReactionLabel(integer));
        _config_likeType_popup.setVerticalMargin(emoji_size);
        _config_likeType_popup.setPopupGravity(PopupGravity.PARENT_LEFT);
        _config_likeType_popup.setReactions(new int[]{R.drawable.ic_new_like_up_fill, R.drawable.ic_clap, R.drawable.ic_insightful_fill});
        reactionConfig = _config_likeType_popup.build();
    }

    private void onShareAppSelected(ResolveInfo appResolveInfo){
        // Kept so shareToApp can target this exact activity once the server reply arrives.
        selectedApp = appResolveInfo;
        shareNews5(appResolveInfo.activityInfo.packageName,1002);
    }

    private void shareToApp(){
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT,shareText);
        if(imageUri != null){
            i.putExtra(Intent.EXTRA_STREAM,imageUri);
            i.setType("image/jpeg");
        }else {
            i.setType("text/plain");
        }
        // Names the exact component the user picked, so the intent goes straight to that activity.
        i.setClassName(selectedApp.activityInfo.packageName,selectedApp.activityInfo.name);
        startActivity(i);
    }

    /**
     * Unlike shareToApp, only the package is fixed, so the system picks the activity within it.
     * Any exception from starting it is ignored.
     */
    private void shareToPackage(){
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            if(imageUri != null){
                i.putExtra(Intent.EXTRA_STREAM,imageUri);
                i.setType("image/jpeg");
            }else {
                i.setType("text/plain");
            }
            i.putExtra(Intent.EXTRA_TEXT, shareText);
            i.setPackage(packageName);
            startActivity(i);
        }catch (Exception e){}
    }

    @Override
    public void onCampaignMedia(int position, String newsId, String shareText, Uri fileUri,String packageName, int request) {
        this.position = position;
        this.newsId = newsId;
        this.shareText = shareText;
        this.imageUri = fileUri;
        this.packageName = packageName;
        // Goes straight to the server share with code 1003, without showing the share sheet.
        shareNews5(packageName,1003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the first row whose news id matches, ignoring case, with the returned item and
        // redraws only that row.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            RESULT result_n = (RESULT) data.getSerializableExtra("NEWS_EXTRA");
            if(result_n != null) {
                for (int i = 0; i < newsList.size(); i++) {
                    if (newsList.get(i).getNewsId().equalsIgnoreCase(result_n.getNewsId())){
                        newsList.set(i, result_n);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else if(requestCode == 1002 && resultCode == Activity.RESULT_OK){
            // Reloads as a refresh, so the list is replaced and scrolled to the top.
            loadNews(true);
        }
    }
}
