/*
 * Lists, in a paged full-screen dialog, the users returned by the totalLikedFriend call for one
 * news id. onCreate binds the views, starts the first load with cursor "0" when online, logs the
 * screen and sets up the RecyclerView with an endless-scroll listener that requests the next page.
 * Each reply arrives through the RetryDownloadListener callbacks. A successful body is parsed with
 * Jackson and appended to results, which is cleared first on a refresh, and the adapter is told
 * about the new rows. nextCursor and isRefreshing are shared between the request and the reply
 * handler, so each request's mode decides how its reply is merged.
 */
package com.talderio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.adapters.ReactionUsersAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.friendreactionmodel.FriendReactionResponse;
import com.talderio.models.friendreactionmodel.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LikedFriendsDialog extends Dialog implements RetryDownloadListener {

    private ReactionUsersAdapter adapter;

    private RecyclerView friendList;

    /**
     * The same list instance is handed to the adapter, so any change here needs an adapter
     * notification before it shows on screen.
     */
    public ArrayList<RESULT> results = new ArrayList<>();

    private Context context;

    private ImageView closeButton;

    private ProgressBar progressBar;

    private TextView noDataView;

    /**
     * Set by each request and read when its reply arrives; a refresh clears the old rows before
     * adding the new page.
     */
    private boolean isRefreshing = false;

    /**
     * "-1" means there is no further page: onLoadMore does not request while the cursor holds this
     * value, and it keeps this value until the first reply sets a real cursor.
     */
    private String nextCursor = "-1";

    private String newsId = "";

    public LikedFriendsDialog(@NonNull Context context, String newsId) {
        super(context);
        this.context = context;
        this.newsId = newsId;
    }

    private void loadLikedFriends(boolean isRefresh) {

        progressBar.setVisibility(View.VISIBLE);

        this.isRefreshing = isRefresh;

        ApiInterface apiInterface = ServiceFactory.createService(context, ApiInterface.class);
        // A refresh always asks from "0"; a load-more sends the cursor saved from the last reply,
        // for example "20" after a reply whose NEXT was 20.
        Call<ResponseBody> call = apiInterface.totalLikedFriend(isRefreshing ? "0" : nextCursor, newsId);
        // 9031 is passed back as the call identifier in onRetryAttempt.
        ApiCaller.getInstance().enqueueWithCallback(context, call, this, 9031);
    }

    private void setupList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        friendList.setLayoutManager(layoutManager);
        // The adapter is built after onCreate enqueues the first load; onRetryAttempt calls it, so
        // it relies on setupList having run by then.
        adapter = new ReactionUsersAdapter(context, results);
        friendList.setAdapter(adapter);

        friendList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // Loads only when a next cursor exists and the device is online; when offline, a
                // toast is also shown.
                if (!nextCursor.equalsIgnoreCase("-1") && checkInternet()) {
                    loadLikedFriends(false);
                }
            }
        });
    }

    private void bindViews() {

        closeButton = findViewById(R.id.iv_close);
        noDataView = findViewById(R.id.tv_no_data_found);
        friendList = findViewById(R.id.rv_dialog_friend_list);
        progressBar = findViewById(R.id.pb);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the no-internet toast as a side effect whenever it returns false.
     */
    private boolean checkInternet() {
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return false;
        } else {
            return true;
        }
    }

    private void updateEmptyState() {

        if(results.isEmpty()){
            friendList.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            friendList.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetryAttempt(int callIdentifier, String responseString, int responseCode) throws IOException {
        // Hidden first so the spinner goes away on every outcome, including a parse failure.
        progressBar.setVisibility(View.GONE);
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            FriendReactionResponse response = objectMapper.readValue(responseString, FriendReactionResponse.class);

            if (response.getcODE() == 200) {

                // The server's NEXT becomes the cursor for the following page; a NEXT of -1 stops
                // further loading.
                nextCursor = String.valueOf(response.getnEXT());

                if (isRefreshing) {
                    results.clear();
                }

                results.addAll(response.getrESULT());

                int addedCount = response.getrESULT().size();
                // Notifies only the appended tail: with 20 rows before and 10 added, results holds
                // 30, so the range starts at 20 with a count of 10.
                adapter.notifyItemRangeInserted(results.size() - addedCount, addedCount);

            } else if (response.getcODE() == 202) {
                // Code 202 empties the list so that updateEmptyState shows the no-data view.
                results.clear();

            } else {
                // Any other code shows the server's message and leaves the list as it was.
                AppUtils.showToast(context, response.getMessage());
            }
        } catch (Exception e) {
            AppUtils.showToast(context, context.getString(R.string.error));
            e.printStackTrace();
        }

        // Runs after every reply, even after an exception, so the list and no-data views always
        // match results.
        updateEmptyState();
    }

    @Override
    public void onRetryFailed(String failureResponse, int errorCode, String errorMessage) {
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(context, context.getString(R.string.error));
    }

    @Override
    public void onRetryDone() {
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(context, context.getString(R.string.failure_msg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reaction_friend_list);
        setCancelable(true);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Raw display size in pixels; with both factors at 1.0 the window fills the screen.
        int width = display.getWidth();
        int height = display.getHeight();

        if (getWindow() != null) {
            getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        bindViews();

        if (checkInternet()){
            loadLikedFriends(true);
        }

        // Casts context to Activity, so this dialog must be built with an Activity.
        FirebaseAnalytics.getInstance(context).setCurrentScreen((Activity) context, "TotalNewsLikes", "MainMenuActivity");

        setupList();
    }
}
