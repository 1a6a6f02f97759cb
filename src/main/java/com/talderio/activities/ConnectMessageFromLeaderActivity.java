/*
 * Shows a list of videos fetched from the server, with pull-to-refresh, and lets the user like or
 * unlike, play or share each one. onCreate binds views and the toolbar, then loadVideos
 * asynchronously fetches the list into videos and builds a new adapter for it. Item callbacks come
 * back through the SpecialVideoListener methods, and onVideoClick sends like or dislike actions
 * through sendLikeAction. Both requests send the same Basic auth header, stored access token and
 * language code.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.adapters.SpecialVideoAdapter;
import com.talderio.databinding.RefreshToolbarBinding;
import com.talderio.listeners.SpecialVideoListener;
import com.talderio.models.getspecialvideolisting.ResultItem;
import com.talderio.models.getspecialvideolisting.SpecialVideoLikeOrDislikeResponseDTO;
import com.talderio.models.getspecialvideolisting.SpecialVideoListingResponse;
import com.talderio.network.ApiClient;
import com.talderio.network.ApiInterface;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectMessageFromLeaderActivity extends BonusRewardActivity implements SpecialVideoListener {

    private RecyclerView videoList;
    private ProgressBar progressBar;
    private RefreshToolbarBinding binding;
    /**
     * Holds the result of the last successful load; each new load replaces it and a new adapter is
     * built around it.
     */
    private List<ResultItem> videos;

    /**
     * Builds the request headers, queues the list request, and on success stores the result and
     * rebuilds the recycler; the progress bar is hidden on every outcome.
     */
    private void loadVideos() {
        String credentials = "YOUR_API_USER" + ":" + "YOUR_API_PASSWORD";
        // NO_WRAP keeps the encoded user:password on one line so the header value contains no line
        // break.
        final String basic =   "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

        String accessToken = PrefsManager.getInstance().getStringPref(this, PrefsManager.accessTokenKey);
        String currentLanguage = PrefsManager.getSelectedLanguage(this);
        // The language code "te" is sent as "ta"; every other code is sent as stored.
        if (currentLanguage.equals("te"))
            currentLanguage = "ta";
        ApiInterface apiInterface = ApiClient.createRetrofit().create(ApiInterface.class);

        Call<SpecialVideoListingResponse> getAllSpecialVideos = apiInterface.getSpecialVideoList(currentLanguage, accessToken, basic);

        getAllSpecialVideos.enqueue(new Callback<SpecialVideoListingResponse>() {
            @Override
            public void onResponse(@NonNull Call<SpecialVideoListingResponse> call, @NonNull Response<SpecialVideoListingResponse> response) {
                progressBar.setVisibility(View.GONE);
                // A failed status or empty body leaves the previous list and adapter in place,
                // with only the spinner hidden.
                if (!response.isSuccessful() || response.body() == null)
                    return;
                videos = response.body().getResult();
                setupRecycler();
            }

            @Override
            public void onFailure(@NonNull Call<SpecialVideoListingResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                AppUtils.showToast(ConnectMessageFromLeaderActivity.this, getString(R.string.no_internet));
            }
        });
    }

    private void bindViews() {
        videoList = findViewById(R.id.rv_videos);
        progressBar = findViewById(R.id.pb);
    }

    /**
     * The swipe indicator is turned off as soon as the request is queued, not when its response
     * arrives.
     */
    private void refreshVideos() {
        loadVideos();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Posts "like" or "dislike" for a video id with the same headers as loadVideos plus fixed
     * platform values; both callbacks are empty, so the local state set in onVideoClick is not
     * checked against the server.
     */
    private void sendLikeAction(String id, String action) {
        String credentials = "YOUR_API_USER" + ":" + "YOUR_API_PASSWORD";
        final String basic =   "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

        String accessToken = PrefsManager.getInstance().getStringPref(this, PrefsManager.accessTokenKey);
        String currentLanguage = PrefsManager.getSelectedLanguage(this);
        if (currentLanguage.equals("te"))
            currentLanguage = "ta";

        ApiInterface apiInterface = ApiClient.createRetrofit().create(ApiInterface.class);

        Call<SpecialVideoLikeOrDislikeResponseDTO> responseDTOCall = apiInterface.postLikeOrDislike("android", "9", "2.0", currentLanguage, accessToken, basic, action, id);

        responseDTOCall.enqueue(new Callback<SpecialVideoLikeOrDislikeResponseDTO>() {
            @Override
            public void onFailure(@NonNull Call<SpecialVideoLikeOrDislikeResponseDTO> call, Throwable t) {

            }

            @Override
            public void onResponse(@NonNull Call<SpecialVideoLikeOrDislikeResponseDTO> call, @NonNull Response<SpecialVideoLikeOrDislikeResponseDTO> response) {
            }
        });
    }

    private void setupToolbar() {
        binding.actionBar.setOnLeftIconClickListener(view -> onBackPressed());
        // Opening notifications also finishes this activity, so going back from there does not
        // return here.
        binding.actionBar.setOnRightIconClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), NotificationListActivity.class));
            finish();
        });
    }

    /**
     * A new adapter is created on every load, with this activity as the listener for item events.
     */
    private void setupRecycler() {
        SpecialVideoAdapter specialVideoAdapter = new SpecialVideoAdapter(videos, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        videoList.setLayoutManager(linearLayoutManager);
        videoList.setAdapter(specialVideoAdapter);
    }

    @Override
    public void onVideoPlay(int position, ResultItem result) {
        //Share video url
        Intent shareLinkIntent = new Intent(Intent.ACTION_SEND);
        shareLinkIntent.setType("text/plain");
        // The shared text is the description followed by the media URL, with the title as subject.
        String shareMessage = result.getVideoDesc() + " \n Video Link :- " + result.getMediaUrl();
        shareLinkIntent.putExtra(Intent.EXTRA_SUBJECT, result.getVideoTitle());
        shareLinkIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareLinkIntent, "Share via"));
    }

    @Override
    public void onVideoShare(int position, ResultItem result) {
        // Plays the video in a dialog through the proxy cache URL for the media address.
        String proxyUrl = IpacApplication.getProxyCache(this).getProxyUrl(result.getMediaUrl());
        AppUtils.showVideoDialog(this, proxyUrl, "");
    }

    @Override
    public void onVideoClick(int position, ResultItem result, View sender) {
        if (AppUtils.isNetworkAvailable(this)) {
            String isLikeDislike = (String) sender.getTag();
            // The view tag tracks the icon: "yes" (any case) becomes "no" with the filled heart,
            // and any other tag, including null, becomes "yes" with the outline icon.
            if ("yes".equalsIgnoreCase(isLikeDislike)) {
                sender.setTag("no");
                sender.setBackgroundResource(R.drawable.ic_vector_filled_heart);

            } else {
                sender.setTag("yes");
                sender.setBackgroundResource(R.drawable.ic_new_like_up);
            }

            // The request depends on isLiked, not on the tag: "0" sends like and sets "1", "1"
            // sends dislike and sets "0". Any other value sends nothing, although the icon has
            // already toggled.
            if (result.getIsLiked().equals("0")){
                sendLikeAction(result.getVideoId(), "like");
                result.setIsLiked("1");
            }
            else if (result.getIsLiked().equals("1")){
                sendLikeAction(result.getVideoId(), "dislike");
                result.setIsLiked("0");
            }
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here, before setupToolbar and the refresh listener use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connect_message_from_leader);
        bindViews();
        setupToolbar();

        PrefsManager.getInstance().getStringPref(this, PrefsManager.referralCodeKey);

        // Without a network the list stays empty until a swipe refresh succeeds.
        if (AppUtils.isNetworkAvailable(this))
            loadVideos();
        else
            AppUtils.showToast(this, getString(R.string.no_internet));

        binding.swipeRefresh.setOnRefreshListener(this::refreshVideos);
    }
}
