/*
 * Shows a paged news feed with polls and FAQ entries in one RecyclerView, plus a stories strip and
 * a campaign carousel, all loaded from the server by section tab. Every request is enqueued
 * through ApiCaller with this fragment as listener, and the response comes back to onRetryAttempt,
 * which dispatches on the integer request code; on a refresh of the all tab each handler starts
 * the next request. Like, dislike and share actions first store the target position, news id and
 * share data in fields, then send a request, and the response handler reads those fields back. The
 * host must be MainMenuActivity, since several methods cast the attached activity to it.
 */
package com.talderio.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.master.exoplayer.MasterExoPlayerHelper;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.NewsCommentActivity;
import com.talderio.activities.NewsDetailActivity;
import com.talderio.activities.WebViewActivity;
import com.talderio.adapters.CampaignAdapter;
import com.talderio.adapters.FaqAdapter;
import com.talderio.adapters.NewsAdapter2;
import com.talderio.adapters.PollAdapter;
import com.talderio.adapters.StoriesAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.databinding.OnboardingBinding;
import com.talderio.dialogs.LikedFriendsDialog;
import com.talderio.dialogs.ShareDialogFragment;
import com.talderio.listeners.CampaignListener;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.RetryUploadListener;
import com.talderio.models.BonusRewardsData;
import com.talderio.models.GeneralResponse;
import com.talderio.models.campaign.Campaign;
import com.talderio.models.campaign.CampaignResponse;
import com.talderio.models.home.HomeModel;
import com.talderio.models.home.RESULT;
import com.talderio.models.homefaq.FAQ;
import com.talderio.models.homefaq.FAQModel;
import com.talderio.models.poll.Poll;
import com.talderio.models.poll.PollModel;
import com.talderio.models.poll.SubmitPollModel;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import lib.reactions.popup.ReactionPopup;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import lib.reactions.popup.config.PopupGravity;
import lib.reactions.popup.config.ReactionPopupBuilder;
import lib.reactions.popup.config.ReactionsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import androidx.recyclerview.widget.PagerSnapHelper;

public class NewsFragment2 extends Fragment implements RetryDownloadListener, View.OnClickListener, HomeFragment.FilterListener, PollAdapter.PollVoteListener, CampaignListener, RetryUploadListener {
    private int mediaType;
    /**
     * Media attached to the pending share; when null the share intent is sent as text/plain with
     * only the text.
     */
    private Uri mediaUri;
    private NewsAdapter2 newsAdapter;
    private Activity activity;
    private Context context;
    private FaqAdapter faqAdapter;
    /**
     * News id taken from the "id" argument; on each feed load the item whose id matches it,
     * ignoring case, is marked selected.
     */
    private String newsId = "";
    private OnboardingBinding binding;
    /**
     * Backing list shared with newsAdapter; it is changed in place and the adapter is notified,
     * never replaced.
     */
    private ArrayList<RESULT> newsList;
    private ArrayList<RESULT> topNewsList;
    private ArrayList<FAQ> faqList;
    private ArrayList<Poll> pollList;
    private List<Campaign> campaigns;
    /**
     * Adapter position of the poll last voted on; a successful vote response removes that entry,
     * and -1 means nothing to remove.
     */
    private int pollIndex = -1;
    private MasterExoPlayerHelper videoPlayer;
    private PollAdapter pollAdapter;
    private StoriesAdapter topNewsAdapter;
    /**
     * Id of the news item that like, dislike and share requests act on; the touch and share
     * callbacks set it before sending.
     */
    private String currentNewsId = "";
    /**
     * Share target chosen in the share dialog; shareToSelectedApp reads it when the share response
     * arrives.
     */
    private ResolveInfo shareTarget;
    private String shareText;
    private String sharePackage;
    /**
     * Reaction string sent with a like request and stored on the item in onUploadAttempt.
     */
    private String reactionType = "";
    /**
     * Index into newsList that onUploadAttempt updates once the like or dislike response comes
     * back.
     */
    private int selectedPosition;
    /**
     * Chooses which state onUploadAttempt writes: true stores "dislike", false stores "like" with
     * reactionType.
     */
    private boolean isDislike = false;
    /**
     * Popup labels indexed 0 to 3 by getReactionLabel; the order must match the drawables in
     * setupLists and the indices in handleReactionSelected.
     */
    private final String[] reactionNames = {"Like", "Clap", "Insightful", "ThumbsUp"};
    ReactionsConfig reactionPopup;
    /**
     * Mode of the last loadHomeNews call, kept so the response handler knows whether to clear the
     * list, scroll to the top and start the follow-up chain.
     */
    private boolean isRefresh;
    /**
     * Value of the response's NEXT field, sent as "count" to fetch the next page; -1 stops the
     * endless scroll, and it starts at -1 so no page load happens before the first response.
     */
    private int nextPage = -1;

    @Override
    public void onAttach(@NotNull Context context) {
        // Caches the activity and context; later code casts activity to MainMenuActivity and would
        // throw a ClassCastException under any other host.
        super.onAttach(context);
        activity = getActivity();
        this.context=getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_v3, container, false);
        // The check-change listener is attached only in onViewCreated, so this preselection does
        // not trigger onSectionChanged; the first load comes from loadHomeNews there.
        binding.radioFirst.setChecked(true);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video player when the fragment leaves the foreground.
        AppUtils.pauseVideoPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        ( (MainMenuActivity) activity).setFooterVisible(false);
        View titleView = ((MainMenuActivity) activity).getTitleView();
        View footerView = ((MainMenuActivity) activity).getActionBarView();
        // Posted with a short delay so the views have been laid out when configureShowcase reads
        // the footer view's height for its top margin.
        titleView.postDelayed(() -> { showShowcase(titleView,footerView);}, 50);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupPlayer must run first because setupLists hands videoPlayer to NewsAdapter2, and the
        // lists must exist before loadHomeNews can get a response.
        setupPlayer();
        setupLists();
        loadHomeNews(true);
        binding.tabGroup.setOnCheckedChangeListener(this::onSectionChanged);
        // Clears the arguments after setupLists has read "id", so a later view creation does not
        // read the same id again.
        setArguments(null);
        binding.secondList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.secondList.getLayoutManager()) {

            @Override
            public void onLoadMore() {
                // A -1 page means the server reported no further page, so scrolling to the end
                // sends nothing.
                if(nextPage!=-1) {
                    loadHomeNews(false);
                }
            }
        });
    }

    /**
     * Setup video player
     */
    private void setupPlayer() {
        videoPlayer = new MasterExoPlayerHelper(activity, R.id.player, false, 0.75f, 1, false, true, 0L, 0);
        videoPlayer.getPlayerView().setResizeMode(1);
        videoPlayer.getPlayerView().setShowBuffering(2);
        // Ties the player to this fragment's lifecycle and to the feed list, so playback follows
        // the items scrolled in secondList.
        videoPlayer.makeLifeCycleAware(this);
        videoPlayer.attachToRecyclerView(binding.secondList);
    }

    /**
     * Setup recycler views
     */
    @SuppressLint("ResourceAsColor")
    private void setupLists() {
        if (getArguments() != null) {
            if (getArguments().getString("id") != null)
                newsId = getArguments().getString("id");
        }
        newsList = new ArrayList<>();
        topNewsList = new ArrayList<>();
        faqList = new ArrayList<>();
        pollList = new ArrayList<>();
        campaigns = new ArrayList<>();
        // Setup reactions
        int diameter = getResources().getDimensionPixelSize(R.dimen._15sdp);

        ReactionPopupBuilder builder = new ReactionPopupBuilder(activity);

        builder.setReactionSize(diameter);
        builder.setHorizontalMargin(diameter / 1);
        builder.setReactionTexts(this::getReactionLabel);
        builder.setVerticalMargin(diameter);
        builder.setPopupGravity(PopupGravity.PARENT_LEFT);
        // Four reaction drawables; index 0 to 3 here matches reactionNames and the cases in
        // handleReactionSelected.
        builder.setReactions(new int[]{
                R.drawable.like_up_reaction, R.drawable.ic_clap, R.drawable.ic_insightful_fill, R.drawable.ic_new_like_up_fill});
        reactionPopup = builder.build();


        newsAdapter = new NewsAdapter2(activity, this, newsList, this, videoPlayer);
        faqAdapter = new FaqAdapter(activity, faqList);
        pollAdapter = new PollAdapter(activity, pollList, this);
        // Polls appear first, then news items, then FAQ entries, all in one scrolling list.
        ConcatAdapter concatAdapter = new ConcatAdapter(pollAdapter, newsAdapter, faqAdapter);
        binding.secondList.setAdapter(concatAdapter);
        binding.refreshLayout.setOnRefreshListener(this::refreshNews);


        topNewsAdapter = new StoriesAdapter(topNewsList);
        binding.thirdList.setAdapter(topNewsAdapter);

        // The adapter gets the selected language once, at setup, and shares the campaigns list
        // that the 708 response fills.
        binding.listView.setAdapter(new CampaignAdapter(campaigns, PrefsManager.getSelectedLanguage(context), this));

        // Snap the campaign cards into place while scrolling
        new PagerSnapHelper().attachToRecyclerView(binding.listView);
    }

    /**
     * Returns false and shows a toast when offline; callers use it to decide whether to send a
     * like or dislike.
     */
    private boolean checkInternet() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    /**
     * Valid only for indices 0 to 3; any other index throws ArrayIndexOutOfBoundsException.
     */
    private CharSequence getReactionLabel(Integer i) {
        return reactionNames[i];
    }

    /**
     * Maps a popup index to the server reaction type and sends a like when online, e.g. index 2
     * sets "fist" and index 3 sets "thumbsup". The return value goes back to ReactionPopup and is
     * true for every index except 4.
     */
    private Boolean handleReactionSelected(Integer integer) {
        if (integer == 0) {
            reactionType = "heart";
            if (checkInternet()) likeNews();
        } else if (integer == 1) {
            reactionType = "clap";
            if (checkInternet()) likeNews();
        } else if (integer == 2) {
            reactionType = "fist";
            if (checkInternet()) likeNews();
        } else if (integer == 3) {
            reactionType = "thumbsup";
            if (checkInternet()) likeNews();
        }
        return integer != 4;
    }

    /**
     * Chooses the English showcase image when the saved language is "en" and the other image for
     * any other language. It then pushes the content down by the height of the view passed as
     * parentTitle; for a 120px view the top margin becomes 120px.
     */
    private void configureShowcase(View parentTitle,View showcaseView) {
        View contentLayout = showcaseView.findViewById(R.id.cl_content);
        ImageView image = showcaseView.findViewById(R.id.iv_logo);
        if (PrefsManager.getSelectedLanguage(requireActivity()).equalsIgnoreCase("en")) {
            image.setImageResource(R.drawable.new_home_showcaseview);
        } else {
            image.setImageResource(R.drawable.new_home_showcaseview_telugu);
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
        params.setMargins(0, parentTitle.getHeight(), 0, 0);
        contentLayout.setLayoutParams(params);
    }

    /**
     * Returns early when a showcase is already on screen; showOnce("NEWS") lets the library show
     * it a single time per key.
     */
    private void showShowcase(View menuIcon,View parentTitle) {
        if (FancyShowCaseView.isVisible(activity))
            return;

        FancyShowCaseView.Builder config = new FancyShowCaseView.Builder(activity);
        config.closeOnTouch(true);
        config.disableFocusAnimation();
        config.focusOn(menuIcon);
        config.customView(R.layout.showcase_view, v -> configureShowcase(parentTitle,v));
        config.closeOnTouch(true);
        config.showOnce("NEWS");
        config.focusShape(FocusShape.ROUNDED_RECTANGLE);
        config.roundRectRadius(0);

        config.build().show();
    }

    /**
     * Logs a Firebase SCREEN_VIEW with the given name; the screen class is always
     * "MainMenuActivity".
     */
    private void logScreenView(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * FAQ and polls reload only in the all-tab refresh chain, so they are cleared here and stay
     * empty on other tabs until that chain runs again.
     */
    private void onSectionChanged(RadioGroup radioGroup, int checkedId) {
        faqList.clear();
        faqAdapter.notifyDataSetChanged();
        pollList.clear();
        pollAdapter.notifyDataSetChanged();
        loadHomeNews(true);
    }

    /**
     * A refresh omits "count" so the server returns the first page; a page load sends nextPage as
     * "count". The checked tab picks the "section" value. A label longer than six characters is
     * shrunk to the _10ssp size, so "Exclusive", with 9 characters, is shrunk. When offline only a
     * toast is shown and isRefresh keeps its old value.
     */
    private void loadHomeNews(boolean isRefresh) {
        if (AppUtils.isNetworkAvailable(activity)) {
            this.isRefresh = isRefresh;
            binding.progressBar.setVisibility(View.VISIBLE);
            ( (MainMenuActivity) activity).setFooterVisible(false);
            ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            if (!isRefresh) {
                params.put("count", String.valueOf(nextPage));
            }
            // If no listed tab is checked, no "section" parameter is sent.
            switch (binding.tabGroup.getCheckedRadioButtonId()) {
                case R.id.rb_all:
                    if (binding.radioFirst.getText().length() > 6) {
                        binding.radioFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                binding.radioFirst.getContext().getResources().getDimension(R.dimen._10ssp));
                    }
                    params.put("section", "");
                    break;

                case R.id.rb_party_roundup:
                    if (binding.radioThird.getText().length() > 6) {
                        binding.radioThird.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                binding.radioThird.getContext().getResources().getDimension(R.dimen._10ssp));
                    }
                    params.put("section", "news");
                    break;

                case R.id.rb_peoples_voice:
                    if (binding.radioFourth.getText().length() > 6) {
                        binding.radioFourth.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                binding.radioFourth.getContext().getResources().getDimension(R.dimen._10ssp));
                    }
                    params.put("section", "people_speaks");
                    break;

                case R.id.rb_mk_stalin:
                    if (binding.radioSecond.getText().length() > 6) {
                        binding.radioSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                binding.radioSecond.getContext().getResources().getDimension(R.dimen._10ssp));
                    }
                    params.put("section", "gallery");
                    break;
            }
            // The response arrives in onRetryAttempt with request code 701.
            Call<ResponseBody> call = service.home(params);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 701);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Reloads the first page of the current section for callers in the same package.
     */
    void refreshAfterLogin() {
        loadHomeNews(true);
        ( (MainMenuActivity) activity).setFooterVisible(false);
    }

    /**
     * Uses the home endpoint with section "stories"; its 706 response continues the chain with the
     * FAQ request.
     */
    private void loadStories() {
        if (AppUtils.isNetworkAvailable(activity)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("section", "stories");
            Call<ResponseBody> call = service.home(params);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 706);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Its 702 response fills the FAQ adapter and then requests polls.
     */
    private void loadFaq() {
        if (AppUtils.isNetworkAvailable(activity)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
            Call<ResponseBody> call = service.homeFAQ();
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 702);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * With code 703 the response continues the chain to campaigns; with 709, the reload after a
     * vote, it stops there. The offline toast is shown only for 703, so the reload after a vote
     * fails without a message.
     */
    private void loadPolls(int requestCode) {
        if (AppUtils.isNetworkAvailable(activity)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
            Call<ResponseBody> call = service.poll();
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, requestCode);
        } else {
            if (requestCode == 703) {
                AppUtils.showToast(activity, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Its 704 response removes the poll at pollIndex and reloads the poll list.
     */
    private void votePoll(String poll_id, String option_id, String option) {
        if (AppUtils.isNetworkAvailable(activity)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("poll_id", poll_id);
            params.put("option_id", option_id);
            params.put("option_name", option);
            Call<ResponseBody> call = service.votePoll(params);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 704);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Reports the share to the server, with the target package as sharedVia, before anything
     * opens. The request code picks the follow-up: 707 launches the chosen activity and 710
     * launches by package.
     */
    private void shareNews6(String sharedVia, int requestCode) {
        if (AppUtils.isNetworkAvailable(activity)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
            Call<ResponseBody> call = service.shareNews(currentNewsId, sharedVia);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, requestCode);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * No connectivity check here; callers check with checkInternet first. It is sent with
     * enqueueWithResultCallback, unlike the feed requests, and onUploadAttempt writes the like
     * state back to the item.
     */
    private void likeNews() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
        Call<ResponseBody> call = service.likeApi(currentNewsId, reactionType);
        ApiCaller.getInstance().enqueueWithResultCallback(activity, call, this, 9031);
    }

    /**
     * Like likeNews, relies on the caller's connectivity check and shares request code 9031.
     */
    private void dislikeNews() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
        Call<ResponseBody> call = service.dislikeApi(currentNewsId);
        ApiCaller.getInstance().enqueueWithResultCallback(activity, call, this, 9031);
    }

    private void shareToSelectedApp() {
        try {
            Intent dialogIntent = new Intent();
            dialogIntent.setAction(Intent.ACTION_SEND);
            if (mediaUri != null) {
                if (mediaType == 1) {
                    dialogIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                    dialogIntent.setType("image/jpeg");
                } else {
                    dialogIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                    dialogIntent.setType("video/*");
                }
            } else {
                dialogIntent.setType("text/plain");
            }
            dialogIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            dialogIntent.setClassName(shareTarget.activityInfo.packageName, shareTarget.activityInfo.name);
            startActivity(dialogIntent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same intent as shareToSelectedApp, but limited with setPackage so the system resolves the
     * activity inside sharePackage.
     */
    private void shareToPackage() {
        try {
            Intent shareintent = new Intent();
            shareintent.setAction(Intent.ACTION_SEND);
            if (mediaUri != null) {
                if (mediaType == 1) {
                    shareintent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                    shareintent.setType("image/jpeg");
                } else {
                    shareintent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                    shareintent.setType("video/*");
                }
            } else {
                shareintent.setType("text/plain");
            }
            shareintent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareintent.setPackage(sharePackage);
            startActivity(shareintent);
        } catch (Exception ignored) {
        }
    }

    /**
     * The swipe spinner stops at once; progressBar shows the load in progress instead.
     */
    private void refreshNews() {
        loadHomeNews(true);
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Stores the picked target so the 707 response can launch it after the server records the
     * share.
     */
    private void shareToApp(ResolveInfo infos) {
        shareTarget = infos;
        shareNews6(infos.activityInfo.packageName, 707);
    }

    // On a refresh of the "all" tab the requests are chained: home, stories, FAQ, polls, campaigns
    @Override
    public void onRetryAttempt(int responseCode, String response, int requestCode) {
        // Hidden for every response; a chained request shows it again when it starts.
        binding.progressBar.setVisibility(View.GONE);
        if (requestCode == 701) {
            binding.secondList.setVisibility(View.VISIBLE);
            binding.skipText.setVisibility(View.GONE);
            try {
                Gson gson = new Gson();
                // A parse failure or null model lands in the outer catch, which calls onRetryDone.
                // The chain check below sits outside that try, so it still runs.
                HomeModel newsModel = gson.fromJson(response, HomeModel.class);
                if (newsModel.getCODE() == 200) {
                    // NEXT must be numeric; otherwise parseInt throws and the rest of this block
                    // is skipped.
                    nextPage =Integer.parseInt(newsModel.getNEXT());
                    // The list is cleared only after a 200 response, so a failed refresh keeps the
                    // items already shown.
                    if(isRefresh){
                        newsList.clear();
                    }
                    try {
                        // Priority news goes through a Jackson round trip into RESULT objects and
                        // is placed before the regular results. If conversion fails, only the
                        // regular results are added.
                        if(newsModel.getPRIORITYNEWS()!=null &&  !newsModel.getPRIORITYNEWS().isEmpty()) {
                            ObjectMapper objectMapper = new ObjectMapper();
                            String jsonResult = objectMapper.writeValueAsString(newsModel.getPRIORITYNEWS());
                            newsList.addAll(objectMapper.readValue(jsonResult, new TypeReference<List<RESULT>>() {
                            }));
                        }
                    } catch (Exception e) {

                    }
                    newsList.addAll(newsModel.getRESULT());
                    if (newsList.size() > 0) {
                        // Marks only the item matching newsId as selected and clears the flag on
                        // all others.
                        for (int i = 0; i < newsList.size(); i++) {
                            newsList.get(i).setSelected(newsId.equalsIgnoreCase(newsList.get(i).getNewsId()));
                        }
                    }
                    newsAdapter.notifyDataSetChanged();
                    if(isRefresh) {
                        binding.secondList.smoothScrollToPosition(0);
                    }
                }else if(newsModel.getCODE() == 202){
                    if (newsList.size() <= 0) {
                        newsList.clear();
                        binding.secondList.setVisibility(View.GONE);
                        binding.skipText.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    newsList.clear();
                    binding.secondList.setVisibility(View.GONE);
                    binding.skipText.setVisibility(View.VISIBLE);
                }
                // Picks the analytics screen name for the current tab; a tab not listed logs
                // nothing.
                switch (binding.tabGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_all:
                        logScreenView("news_all");
                        break;
                    case R.id.rb_party_roundup:
                        logScreenView("news_party");
                        break;
                    case R.id.rb_peoples_voice:
                        logScreenView("Entertainment");
                        break;
                    case R.id.rb_mk_stalin:
                        logScreenView("Exclusive");
                        break;
                }
                try {
                    // Flag update failures are logged so they cannot stop the terms handling
                    // below.
                    updateUserFlags(newsModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ( (MainMenuActivity) activity).handleHomeTermsModel(newsModel.getTermsConditionsModel());
            } catch (Exception e) {
                e.printStackTrace();
                onRetryDone();
            }
            // The follow-up chain starts only on an all-tab refresh, and it runs even if parsing
            // above failed.
            if (binding.tabGroup.getCheckedRadioButtonId() == R.id.rb_all && isRefresh) {
                loadStories();
            }
        } else if (requestCode == 706) {
            try {
                Gson gson = new Gson();
                HomeModel tempModel = gson.fromJson(response, HomeModel.class);
                if (tempModel.getCODE() == 200) {
                    // A 200 response shows tabBar and replaces the stories list; any other code
                    // hides tabBar.
                    List<RESULT> topList = tempModel.getRESULT();
                    binding.tabBar.setVisibility(View.VISIBLE);
                    topNewsList.clear();
                    topNewsList.addAll(topList);
                    topNewsAdapter.notifyDataSetChanged();
                } else {
                    binding.tabBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called after every stories response, including a parse failure, so the chain always
            // continues.
            loadFaq();
        } else if (requestCode == 702) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                FAQModel faqModel = objectMapper.readValue(response, FAQModel.class);
                if (faqModel.getCODE() == 200) {
                    faqList.clear();
                    // A null result leaves the FAQ list empty after the clear.
                    if (faqModel.getRESULT() != null) {
                        faqList.addAll(faqModel.getRESULT());
                    }
                    faqAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                onRetryDone();
            }
            // Code 703 tells the poll handler to go on and load campaigns.
            loadPolls(703);
        } else if (requestCode == 703 || requestCode == 709) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                PollModel pollModel = mapper.readValue(response, PollModel.class);
                // Cleared before the code check, so a non-200 response leaves no polls shown.
                pollList.clear();
                if (pollModel.getCODE() == 200) {
                    if (pollModel.getRESULT() != null) {
                        for (Poll item : pollModel.getRESULT()) {
                            // Skips textarea polls the user has already answered; other answered
                            // polls stay listed.
                            if ("Yes".equalsIgnoreCase(item.getIsvoted()) && "textarea".equalsIgnoreCase(item.getPollType())) {
                                continue;
                            }
                            pollList.add(item);
                        }
                    }
                }
                pollAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                onRetryDone();
            }
            // Only the chained load goes on to campaigns; the 709 reload after a vote stops here.
            if (requestCode == 703) {
                loadCampaigns();
            }
        } else if (requestCode == 704) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                SubmitPollModel pollModel = mapper.readValue(response, SubmitPollModel.class);
                if (pollModel.getCODE() == 200) {
                    // The voted poll is removed right away; e.g. a vote at position 2 drops that
                    // entry and the list shifts up before the 709 reload syncs it with the server.
                    if (pollIndex != -1) {
                        pollList.remove(pollIndex);
                    }
                }
                pollAdapter.notifyDataSetChanged();
                // Reloads polls with 709 on every parsed vote response, whatever the code.
                loadPolls(709);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 707) {
            // Only a 200 response launches the share intent and increments the share count shown
            // for currentNewsId; any other code just hides the progress bar.
            Gson gson = new Gson();
            GeneralResponse newsShare = gson.fromJson(response, GeneralResponse.class);
            if (newsShare.getCode() == 200) {
                shareToSelectedApp();
                newsAdapter.incrementShareCount(currentNewsId);
            } else {
                onRetryDone();
            }
        } else if (requestCode == 710) {
            Gson gson = new Gson();
            GeneralResponse newsShare = gson.fromJson(response, GeneralResponse.class);
            if (newsShare.getCode() == 200) {
                shareToPackage();
                newsAdapter.incrementShareCount(currentNewsId);
            } else {
                onRetryDone();
            }
        } else if (requestCode == 708) {
            Gson gson = new Gson();
            CampaignResponse tempModel = gson.fromJson(response, CampaignResponse.class);
            // Cleared before the code check, so an error response also leaves no campaign cards.
            campaigns.clear();
            try {
                if (tempModel.getCode() == 200) {
                    List<Campaign> tmp = tempModel.getResults();
                    campaigns.clear();
                    if (tmp != null) {
                        campaigns.addAll(tmp);
                    }
                    // The container is hidden when there is no campaign, and the indicator is
                    // hidden for a single card; e.g. three campaigns show the indicator attached
                    // with its own PagerSnapHelper.
                    if (campaigns.isEmpty()) {
                        binding.container.setVisibility(View.GONE);
                    } else {
                        binding.container.setVisibility(View.VISIBLE);
                        if (campaigns.size() == 1) {
                            binding.indicator.setVisibility(View.GONE);
                        } else {
                            binding.indicator.setVisibility(View.VISIBLE);
                            binding.indicator.attachToRecyclerView(binding.listView, new PagerSnapHelper());
                        }
                    }
                    // Refreshes CampaignAdapter, which holds the same campaigns list.
                    binding.listView.getAdapter().notifyDataSetChanged();
                } else {
                    binding.container.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUploadAttempt(int responseCode, String response, int requestCode) {
        // Writes the like or dislike state to newsList at selectedPosition and redraws that row;
        // e.g. a touch at position 4 with reaction "clap" gives item 4 isLike "like" and likeType
        // "clap". An index error is logged and ignored.
        binding.progressBar.setVisibility(View.GONE);
        try {
            if (isDislike) {
                newsList.get(selectedPosition).setIsLike("dislike");
            } else {
                newsList.get(selectedPosition).setIsLike("like");
                newsList.get(selectedPosition).setLikeType(reactionType);
            }
            newsAdapter.notifyItemChanged(selectedPosition);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onRetryFailed(String errorMessage, int requestCode, String response) {
        // Touches the view only while the fragment is attached and the activity is not finishing.
        if (isAdded() && !activity.isFinishing()) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUploadFailed(String response, int responseCode, String errorMessage) {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRetryDone() {
        if (isAdded() && !activity.isFinishing()) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUploadDone() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setStatusFilter(String status) {

    }

    @Override
    public void applyDateFilter(String fromDate, String toDate, boolean timeVisible) {

    }

    @Override
    public void setPlatformFilter(String platform) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void submitVote(int adapterPosition, String poll_id, String id, String key) {
        // Stores the adapter position so the 704 response can remove that poll.
        pollIndex = adapterPosition;
        votePoll(poll_id, id, key);
    }

    @Override
    public void onCampaignSelected(int position, Campaign item) {
        // Logs the campaign's Firebase event when one is set, then acts on its browser type.
        String event = item.getFirebaseEvent();
        if (event != null) {
            FirebaseAnalytics.getInstance(activity).logEvent(event, null);
        }
        // For "external" and "internal", the language is added as a query parameter when the param
        // type is "query_param" and a key exists. Otherwise it is appended as a path segment, so a
        // path ending in /offers with language "ta" becomes /offers/ta.
        if ("external".equalsIgnoreCase(item.getBrowser()) || "internal".equalsIgnoreCase(item.getBrowser())) {
            String url = item.getUrl();
            if (url != null) {
                Uri.Builder builder = Uri.parse(url).buildUpon();
                if ("query_param".equalsIgnoreCase(item.getLangParamType())) {
                    if (item.getLangKey() != null) {
                        builder.appendQueryParameter(item.getLangKey(),
                                PrefsManager.getSelectedLanguage(activity));
                    }
                } else {
                    builder.appendEncodedPath(PrefsManager.getSelectedLanguage(activity));
                }
                // "internal" opens WebViewActivity with the Tamil title for "ta" and the default
                // title otherwise; "external" hands the URL to AppUtils.openUrl.
                if ("internal".equalsIgnoreCase(item.getBrowser())) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    if ("ta".equalsIgnoreCase(PrefsManager.getSelectedLanguage(activity))) {
                        intent.putExtra("TITLE_EXTRA", item.getTitleTn());
                    } else {
                        intent.putExtra("TITLE_EXTRA", item.getTitle());
                    }
                    intent.putExtra("URL_EXTRA", builder.toString());
                    startActivity(intent);
                } else {
                    AppUtils.openUrl(activity, builder.toString());
                }
            }
        } else if ("application".equalsIgnoreCase(item.getBrowser())) {
            String url = item.getUrl();
            if (url != null) {
                try {
                    startActivity(AppUtils.getLaunchIntent(url));
                } catch (Exception e) {
                    AppUtils.showToast(activity, getString(R.string.app_not_installed));
                    AppUtils.openAppInPlayStore(activity, url);
                }
            }
        }
    }

    @Override
    public void onCampaignClick(View view, int position, ImageView imageView) {
        // Opens the detail screen for the item at position in newsList.
        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
        intent.putExtra("news_id", newsList.get(position).getNewsId());
        intent.putExtra("news_title", newsList.get(position).getNewsTitle());
        intent.putExtra("comment_count", newsList.get(position).getCommentsCount());
        intent.putExtra("created_at", newsList.get(position).getCreatedDate());
        intent.putExtra("share_comment", newsList.get(position).getCreatedDate());
        startActivity(intent);
    }

    @Override
    public void onCampaignTouch(View view, MotionEvent event, int position, boolean press, ImageView imageView, String status) {
        // Stores the position and news id that the response handlers read back. A press sends a
        // "heart" like at once and opens the reaction popup with the same touch event; otherwise a
        // dislike is sent.
        selectedPosition = position;
        currentNewsId = newsList.get(position).getNewsId();
        if (press) {
            isDislike = false;
            reactionType = "heart";
            if (checkInternet()) likeNews();
            new ReactionPopup(activity, reactionPopup, this::handleReactionSelected).onTouch(view, event);
        } else {
            isDislike = true;
            if (checkInternet()) dislikeNews();
        }
    }

    @Override
    public void onCampaignToggle(View view, int position, boolean visible, ImageView imageView, String filePath) {
        // The bookmark request sends filePath as news_id with code 1001; when offline the method
        // returns before the icon is toggled.
        if (AppUtils.isNetworkAvailable(context)) {
            ApiInterface apiInterface = ServiceFactory.createService(context, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("news_id", filePath);
            Call<ResponseBody> mCall = apiInterface.bookmarkNews(params);
            ApiCaller.getInstance().enqueueWithCallback(activity, mCall, this, 1001);
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet));
            return;
        }
        // The image tag holds the bookmark state as "yes" or "no". It flips locally once the
        // request is sent.
        if ("yes".equalsIgnoreCase((String) imageView.getTag())) {
            imageView.setTag("no");
            newsList.get(position).setIsBookmarked("no");
            imageView.setImageResource(R.drawable.ic_bookmark);
        } else {
            imageView.setTag("yes");
            newsList.get(position).setIsBookmarked("yes");
            imageView.setImageResource(R.drawable.ic_bookmarkyes);
        }
    }

    @Override
    public void onCampaignUpdate(int position, String s, String filePath, String s2) {
        // Opens comments for result code 1002; onActivityResult reloads the feed when it returns
        // RESULT_OK.
        Intent intent = new Intent(activity, NewsCommentActivity.class);
        intent.putExtra("news_id", filePath);
        intent.putExtra("news_title", s2);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onCampaignShare(int position, String filePath, String postTitle, Uri imageUri, int selectedFileType) {
        // Stores the share data for the 707 response; the dialog's listener calls shareToApp,
        // which reports the share before launching.
        selectedPosition = position;
        currentNewsId = filePath;
        shareText = postTitle;
        mediaUri = imageUri;
        mediaType = selectedFileType;
        try {
            ShareDialogFragment dialog = new ShareDialogFragment();
            dialog.setFileUri(imageUri);
            dialog.setMediaType(selectedFileType);
            dialog.show(getChildFragmentManager(), dialog.getTag());
            dialog.setListener((infos) -> shareToApp(infos));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCampaignAction(int position, String type, String newsId) {
        currentNewsId = newsId;
        // Shows the dialog for the tapped news id.
        LikedFriendsDialog dialog = new LikedFriendsDialog(context, currentNewsId);
        dialog.show();
    }

    @Override
    public void onCampaignMedia(int position, String filePath, String postTitle, Uri imageUri, String packagee, int selectedFileType) {
        // Stores the share data, then reports the share with 710, so shareToPackage runs only
        // after a 200 response.
        selectedPosition = position;
        currentNewsId = filePath;
        shareText = postTitle;
        mediaUri = imageUri;
        sharePackage = packagee;
        mediaType = selectedFileType;
        shareNews6(packagee, 710);
    }

    /**
     * Sets each flag in its own try, so one missing field does not block the other. "1" means
     * true, and the proof flag also requires AppUtils.isFacebookAndTwitterLinked; a null field
     * throws and leaves that flag unchanged.
     */
    private void updateUserFlags(HomeModel newsModel) {
        try {
            BonusRewardsData.getInstance().isReimbursementUpdated = newsModel.getPaymentDetailAdded().equalsIgnoreCase("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BonusRewardsData.getInstance().isProofUpdate = newsModel.getIsProofUpdate().equalsIgnoreCase("1")
                    && AppUtils.isFacebookAndTwitterLinked(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logBundle(Bundle bundle) {
        Log.d("Bundle", String.valueOf(bundle));
    }

    /**
     * Any exception while scrolling, for example before the view exists, is ignored.
     */
    void scrollToTop() {
        try {
            binding.secondList.smoothScrollToPosition(0);
        } catch (Exception ignored) {

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        Log.e("PICS", "" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // For 1001 with a NEWS_EXTRA item, the first entry whose id matches, ignoring case, is
        // replaced and only that row is redrawn.
        if (requestCode == 1001 && (resultCode == Activity.RESULT_OK) && data != null) {
            RESULT newsItem;
            if ((newsItem = (RESULT) data.getSerializableExtra("NEWS_EXTRA")) != null) {
                for (int index = 0; index < newsList.size(); index++) {
                    if (newsList.get(index).getNewsId().equalsIgnoreCase(newsItem.getNewsId())) {
                        newsList.set(index, newsItem);
                        newsAdapter.notifyItemChanged(index);
                        break;
                    }
                }
            }
        } else if (requestCode == 1002 && (resultCode == Activity.RESULT_OK)) {
            loadHomeNews(true);
        }
    }

    /**
     * Last link of the all-tab chain; when offline it sends nothing and shows no toast, unlike the
     * other loaders.
     */
    private void loadCampaigns() {
        if (AppUtils.isNetworkAvailable(activity)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface service = ServiceFactory.createService(activity, ApiInterface.class);
            Call<ResponseBody> call = service.campaigns();
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 708);
        }
    }
}
