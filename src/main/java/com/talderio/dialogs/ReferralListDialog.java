/*
 * Shows a full-screen, paged list of referred users from the referralUserList call, with an
 * empty-state view and a close button. onCreate binds the views, fires the first request with
 * cursor "0" if online, logs a screen_view event and builds the list, whose endless-scroll
 * listener asks for further pages. Replies come back through the RetryDownloadListener methods. A
 * successful body is parsed into a ReferralResponse and merged into results, the whole adapter is
 * refreshed, and then the empty-state view is brought in line. nextCursor and isRefreshing carry
 * the paging state from each request to its reply.
 */
package com.talderio.dialogs;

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
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.adapters.VerifiedUserAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.referralresponsemodel.RESULT;
import com.talderio.models.referralresponsemodel.ReferralResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReferralListDialog extends Dialog implements RetryDownloadListener {

    private VerifiedUserAdapter adapter;

    private RecyclerView friendList;

    /**
     * Backs the adapter directly; any change needs notifyDataSetChanged or a similar call before
     * it appears.
     */
    public ArrayList<RESULT> results = new ArrayList<>();

    private Context context;

    private ImageView closeButton;

    private ProgressBar progressBar;

    private TextView noDataView;

    /**
     * Chosen per request and checked in the reply: true means the reply replaces the list rather
     * than extending it.
     */
    private boolean isRefreshing = false;

    /**
     * "-1" blocks load-more; the cursor keeps this value until a successful reply stores the
     * server's COUNT here.
     */
    private String nextCursor = "-1";

    public ReferralListDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void loadReferrals(boolean isRefresh) {

        progressBar.setVisibility(View.VISIBLE);

        this.isRefreshing = isRefresh;

        ApiInterface apiInterface = ServiceFactory.createService(context, ApiInterface.class);
        // Refresh requests start from "0"; load-more requests send the saved cursor.
        Call<ResponseBody> call = apiInterface.referralUserList(isRefreshing ? "0" : nextCursor);
        ApiCaller.getInstance().enqueueWithCallback(context, call, this, 9031);
    }

    private void setupList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        friendList.setLayoutManager(layoutManager);
        adapter = new VerifiedUserAdapter(context, results);
        friendList.setAdapter(adapter);
        // With nested scrolling disabled, the RecyclerView scrolls on its own instead of passing
        // scroll to an enclosing nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(friendList, false);

        AppUtils.playRecyclerAnimation(friendList);

        friendList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // Requires both a known next cursor and connectivity; checkInternet shows a toast
                // when offline.
                if (!nextCursor.equalsIgnoreCase("-1") && checkInternet()) {
                    loadReferrals(false);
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
     * Returns false with a no-internet toast when AppUtils reports no network.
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
        // Hidden before parsing so the spinner clears on success, server error and exception
        // alike.
        progressBar.setVisibility(View.GONE);
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            ReferralResponse response = objectMapper.readValue(responseString, ReferralResponse.class);

            if (response.getCODE() == 200) {

                response.getUSERINFO();
                // The reply's COUNT becomes the paging cursor, and a COUNT of -1 ends loading.
                nextCursor = String.valueOf(response.getCOUNT());

                if (isRefreshing) {
                    results.clear();
                }

                results.addAll(response.getRESULT());

                AppUtils.playRecyclerAnimation(friendList);
                // Refreshes every row, which covers both the cleared-and-refilled refresh case and
                // a plain append.
                adapter.notifyDataSetChanged();
            } else if (response.getCODE() == 202) {

                response.getUSERINFO();
                // Code 202 clears the rows, and updateEmptyState then shows the no-data view.
                results.clear();

                AppUtils.playRecyclerAnimation(friendList);
            } else {
                // Other codes show the server message and keep the existing rows.
                AppUtils.showToast(context, response.getMESSAGE());
            }
        } catch (Exception e) {
            AppUtils.showToast(context, context.getString(R.string.error));
            e.printStackTrace();
        }

        // Runs whatever the outcome, so visibility always follows results.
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
        setContentView(R.layout.dialog_friend_list);
        setCancelable(true);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Pixel size of the default display; the window is set to that full size.
        int width = display.getWidth();
        int height = display.getHeight();

        if (getWindow() != null) {
            getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        bindViews();

        if (checkInternet()){
            loadReferrals(true);
        }

        // Logs a screen_view event naming this popup and its host class.
        Bundle params = new Bundle();
        params.putString("screen_name", "ReferralPopUp");
        params.putString("screen_class", "MainMenuActivity");
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params);

        // Built after the first request is enqueued; the reply handler relies on adapter and
        // friendList existing by then.
        setupList();
    }
}
