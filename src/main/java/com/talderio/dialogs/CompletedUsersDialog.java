/*
 * Shows, in a full-screen dialog, the paged list of users returned for one task id by the
 * taskCompletedList call. onCreate binds the views, starts the first request with count "0", and
 * then sets up the RecyclerView, whose endless-scroll listener asks for further pages. Responses
 * come back through the RetryDownloadListener callbacks. These append to or replace the shared
 * results list that the adapter displays, then switch between the list and the empty view. The
 * refresh and nextCursor fields carry state from each request to the response that answers it.
 */
package com.talderio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.adapters.TaskUsersAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.taskcompleted.RESULT;
import com.talderio.models.taskcompleted.TaskCompletedResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CompletedUsersDialog extends Dialog implements RetryDownloadListener {

    private Context context;
    private String taskId;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private ProgressBar progressBar;
    private TaskUsersAdapter adapter;
    /**
     * The same list object is handed to TaskUsersAdapter, so entries added or cleared here are
     * what the adapter shows once it is notified.
     */
    public ArrayList<RESULT> results = new ArrayList<>();
    /**
     * Set by each fetch and read when its response arrives. When true, onRetryAttempt clears
     * results before adding the new page, so it holds the flag of the most recent request.
     */
    private boolean refresh = false;
    /**
     * Paging cursor taken from the response's NEXT value. While it is "-1", onLoadMore does not
     * fetch. It starts as "-1", so no further page is requested until a response stores another
     * value.
     */
    private String nextCursor = "-1";

    public CompletedUsersDialog(@NonNull Context context, String taskId) {
        super(context);
        this.context = context;
        this.taskId = taskId;

    }

    /**
     * Shows the progress bar and enqueues the request, so progressBar must already be bound. A
     * refresh sends count "0" and otherwise the stored cursor: after a response with NEXT "20",
     * the next load-more sends count "20". The reply arrives in onRetryAttempt, onRetryFailed or
     * onRetryDone, and the 9031 passed along is not checked there.
     */
    private void fetchCompletedUsers(boolean refresh) {
        progressBar.setVisibility(View.VISIBLE);
        this.refresh = refresh;
        ApiInterface apiService = ServiceFactory.createService(context, ApiInterface.class);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("count", refresh ? "0" : nextCursor);
        hashMap.put("task_id", taskId);
        Call<ResponseBody> get = apiService.taskCompletedList(hashMap);
        ApiCaller.getInstance().enqueueWithCallback(context, get, this, 9031);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TaskUsersAdapter(context, results);
        recyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        AppUtils.playRecyclerAnimation(recyclerView);
        // A further page loads only when a cursor other than "-1" is held and the network check
        // passes. The check itself shows the offline toast.
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                if (!"-1".equalsIgnoreCase(nextCursor) && checkInternet())
                    fetchCompletedUsers(false);
            }
        });


    }

    private void bindViews() {
        emptyView = findViewById(R.id.tv_no_data_found);
        recyclerView = findViewById(R.id.rv_dialog_friend_list);
        progressBar = findViewById(R.id.pb);
        findViewById(R.id.iv_close).setOnClickListener(this::dismissOnClick);
        ((TextView) findViewById(R.id.tv_header)).setText(R.string.completed_by);
    }

    /**
     * Returns whether the network is available and shows the no-internet toast as a side effect
     * when it is not, so callers need not show their own.
     */
    private boolean checkInternet() {
        boolean available = AppUtils.isNetworkAvailable(context);
        if (!available) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
        }
        return available;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * Parses the body with Jackson into TaskCompletedResponse. Code 200 stores NEXT as the new
     * cursor and appends RESULT, clearing first if the request was a refresh. Code 202 empties the
     * list, and any other code shows the server MESSAGE. A parse failure shows the generic error
     * toast. emptyCheck runs in every case, so the list or the empty view matches results.
     */
    @Override
    public void onRetryAttempt(int taskId, String responseBody, int code) {
        progressBar.setVisibility(View.GONE);
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            TaskCompletedResponse response = objectMapper.readValue(responseBody, TaskCompletedResponse.class);
            if (response.getCODE() == 200) {
                nextCursor = response.getNEXT();
                if (refresh) results.clear();
                results.addAll(response.getRESULT());
                AppUtils.playRecyclerAnimation(recyclerView);
                adapter.notifyDataSetChanged();
            } else if (response.getCODE() == 202) {
                results.clear();
                AppUtils.playRecyclerAnimation(recyclerView);
            } else {
                AppUtils.showToast(context, response.getMESSAGE());
            }
        } catch (Exception e) {
            AppUtils.showToast(context, context.getString(R.string.error));
            e.printStackTrace();
        }
        emptyCheck();

    }

    /**
     * Failure path: hides the progress bar and shows the generic error toast, leaving results and
     * the cursor unchanged.
     */
    @Override
    public void onRetryFailed(String message, int taskId, String responseBody) {
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(context, context.getString(R.string.error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle params1 = new Bundle();
        params1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TaskCompletedUsers");
        params1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params1);
        setContentView(R.layout.dialog_friend_list);
        setCancelable(true);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // The window takes the full display size in pixels, since the 1.0 factor changes nothing
        // (1080 by 1920 stays 1080 by 1920), and gets a transparent background.
        if (getWindow() != null) {
            getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // bindViews must run before the fetch because the fetch shows progressBar. The request is
        // asynchronous, and its response updates the adapter that setupRecyclerView creates next.
        bindViews();
        if (checkInternet()) fetchCompletedUsers(true);
        // The cast requires the dialog to have been built with an Activity context; any other
        // context throws ClassCastException here.
        FirebaseAnalytics.getInstance(context).setCurrentScreen((Activity) context, "TaskCompletedUsers", "MainMenuActivity");
        setupRecyclerView();

    }

    /**
     * Shows the empty view in place of the list when results has no entries, and the reverse
     * otherwise.
     */
    private void emptyCheck() {
        if (results.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Called when retries run out: hides the progress bar and shows the failure message, leaving
     * the list as it is.
     */
    @Override
    public void onRetryDone() {
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(context, context.getString(R.string.failure_msg));
    }
}
