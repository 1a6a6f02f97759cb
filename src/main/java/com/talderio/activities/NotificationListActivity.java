/*
 * Shows the user's notifications in a paged, pull-to-refresh list, and opens the matching screen
 * when a row is tapped. onCreate wires the views, builds the list and adapter, then requests the
 * first page. Every request goes through ApiCaller with this activity as listener, and the request
 * id (0 for the first page or a refresh, 1 for a following page) tells onRetryAttempt whether to
 * replace or extend the shared notifications list. The server's NEXT value is kept in nextCursor
 * and sent back as the key for the next page until "-1" stops paging. The adapter and view holder
 * read straight from that same list.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.databinding.NotificationItemBaseBinding;
import com.talderio.databinding.RecyclerRefreshBinding2;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.notificationlistresponse.GetNotificationListResponse;
import com.talderio.models.notificationlistresponse.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotificationListActivity extends BonusRewardActivity implements RetryDownloadListener {
    /**
     * Backing list shared by the adapter, the view holder and the response handler. It is created
     * in setupRecyclerView, so that must run before any response arrives, or clear and addAll
     * would have no list to work on.
     */
    private ArrayList<RESULT> notifications;
    private RecyclerRefreshBinding2 binding;
    private LinearLayoutManager layoutManager;

    int visibleCount = 0, firstVisible = 0, totalCount = 0;
    /**
     * Paging key taken from the last successful response's NEXT field; "-1" means there are no
     * more pages. It stays null until the first page has loaded.
     */
    private String nextCursor;

    private void fetchNotifications() {
        // Every request shows the progress bar, and every ApiCaller callback hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        // An empty parameter map asks for the first page; request id 0 makes the response replace
        // the list rather than add to it.
        Call<ResponseBody> call = ServiceFactory.createService(this, ApiInterface.class).getNotification(new HashMap<>());
        ApiCaller.getInstance().enqueueWithCallback(this, call, this, 0);
    }

    private void fetchNextPage() {

        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();

        // The stored cursor goes to the server under the "count" key; request id 1 makes the
        // response append to the list.
        params.put("count", nextCursor);
        Call<ResponseBody> responseCall = apiInterface.getNotification(params);
        ApiCaller.getInstance().enqueueWithCallback(this, responseCall, this, 1);
    }

    private void setupRecyclerView() {
        this.notifications = new ArrayList<>();
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new NotificationAdapter());
        binding.recyclerView.getAdapter().notifyDataSetChanged();

        // The scroll listener calls onLoadMore. A page is requested only when a connection is
        // available, the visible-range check passes and the cursor is not "-1".
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (AppUtils.checkInternetConnection(NotificationListActivity.this)) {
                    if (visibleCount + firstVisible >= totalCount) {
                        if (!nextCursor.equals("-1")) {
                            fetchNextPage();
                        }
                    }
                }
            }
        });
    }

    private void setupListeners() {
        // The progress bar starts hidden until fetchNotifications shows it.
        binding.progressBar.setVisibility(View.GONE);
        binding.actionBar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchNotifications();
                // The swipe spinner is stopped at once; the progress bar shows the pending reload
                // instead.
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void updateEmptyState() {
        // Called after every successful response, so a list emptied by code 202 switches to the
        // empty message and a reloaded list switches back.
        if (notifications == null || notifications.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetryAttempt(int statusCode, String rawJsonResponse, int requestId) throws IOException {
        binding.progressBar.setVisibility(View.GONE);

        // Id 0 (first page or refresh): code 200 replaces the whole list with the new page, saves
        // its cursor and clears the "have_notification" flag. Code 202 means there are no
        // notifications and empties the list. Any other code keeps the list as it is and shows the
        // server message.
        if (requestId == 0) {
            GetNotificationListResponse response = new ObjectMapper().readValue(rawJsonResponse, GetNotificationListResponse.class);
            if (response.getCODE() == 200) {
                nextCursor = response.getNEXT();
                notifications.clear();
                notifications.addAll(response.getRESULT());
                AppUtils.playRecyclerAnimation(binding.recyclerView);
                PrefsManager.getInstance().setBooleanPref(NotificationListActivity.this, "have_notification", false);

            } else if (response.getCODE() == 202) {
                notifications.clear();
                AppUtils.playRecyclerAnimation(binding.recyclerView);
            } else {
                AppUtils.showToast(NotificationListActivity.this, response.getMESSAGE());
            }
        } else if (requestId == 1) {
            GetNotificationListResponse response = new ObjectMapper().readValue(rawJsonResponse, GetNotificationListResponse.class);
            if (response.getCODE() == 200) {
                nextCursor = response.getNEXT();
                notifications.addAll(response.getRESULT());
                AppUtils.playRecyclerAnimation(binding.recyclerView);
            } else {
                AppUtils.showToast(NotificationListActivity.this, response.getMESSAGE());
                if (response.getCODE() == 202) {
                    nextCursor = "-1";
                    AppUtils.playRecyclerAnimation(binding.recyclerView);
                }
            }
        }
        updateEmptyState();
    }

    @Override
    public void onRetryFailed(String errorMessage, int requestId, String errorData) {
        // Transport failure: the progress bar is hidden and a generic error is shown, and the list
        // and cursor stay unchanged.
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, getString(R.string.error));
    }

    @Override
    public void onRetryDone() {
        // Called when ApiCaller stops retrying; it hides the progress bar and shows the failure
        // message, with the list unchanged.
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set first, because setupListeners and setupRecyclerView both use it. The
        // list and adapter exist before fetchNotifications, so its response has a list to fill.
        binding = (RecyclerRefreshBinding2) DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
        setupListeners();
        setupRecyclerView();
        fetchNotifications();
    }

    private class NotificationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for one row; onBindViewHolder fills its icon, title, message, time and date
         * header.
         */
        private NotificationItemBaseBinding itemBinding;

        NotificationViewHolder(View itemView) {
            super(itemView);
            itemBinding = NotificationItemBaseBinding.bind(itemView);
            // Taps on the row are sent to handleItemClick.
            itemBinding.itemLayout.setOnClickListener(view -> handleItemClick(view));
        }

        private void handleItemClick(View view) {
            // After logging an analytics event, the tap is routed by the row's type. add_news,
            // add_article, edit_news and add_gallery open NewsDetailActivity with the news id.
            // add_task and edit_task open TaskActivity as a pending task. Anything else, including
            // a null type (treated as ""), returns to MainMenuActivity with CLEAR_TOP, the news
            // id, "from"=notification and the raw type.
            FirebaseAnalytics.getInstance(NotificationListActivity.this).logEvent("notification_item_click", null);
            String type = notifications.get(getAdapterPosition()).getNotificationType();
            if (type == null)
                type = "";
            switch (type) {
                case "add_news":
                case "add_article":
                case "edit_news":
                case "add_gallery":
                    startActivity(new Intent(NotificationListActivity.this, NewsDetailActivity.class).putExtra("news_id", notifications.get(getAdapterPosition()).getNewsId()));
                    break;
                case "add_task":
                case "edit_task":
                    startActivity(new Intent(NotificationListActivity.this, TaskActivity.class).putExtra("task_id", notifications.get(getAdapterPosition()).getTaskId()).putExtra("task_type", "task_pending"));
                    break;
                default:
                    startActivity(new Intent(NotificationListActivity.this, MainMenuActivity.class).putExtra("news_id", notifications.get(getAdapterPosition()).getNewsId()).putExtra("from", "notification").putExtra("notif_type", notifications.get(getAdapterPosition()).getNotificationType()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }


    }

    class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

        private boolean isNewDateGroup(int position) {
            // Decides whether a row starts a new day and so shows a date header. Row 0 always
            // does. Later rows compare their insertedOn with the row above through
            // AppUtils.isDateDifferent. A negative position, such as RecyclerView.NO_POSITION
            // (-1), gets no header.
            if (position == 0)
                return true;
            else if (position > 0) {
                return AppUtils.isDateDifferent(notifications.get(position).getInsertedOn(), notifications.get(position - 1).getInsertedOn());
            }
            return false;
        }

        private int getNotificationIcon(int position) {
            // Maps the type to a row icon. edit_news, edit_task and unknown or null types all fall
            // through to the generic info icon, even though a tap still routes the edit types to
            // their detail screens.
            String type = notifications.get(position).getNotificationType();
            if (type == null)
                type = "";
            switch (type) {
                case "add_news":
                case "add_article":
                case "add_gallery":
                case "add_notification":
                    return R.drawable.drawable_news;
                case "update_profile":
                case "profile_request":
                    return R.drawable.drawable_profile_notification;
                case "add_task":
                    return R.drawable.drawable_tasks;
                default:
                    return R.drawable.drawable_info_notification;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
            // Builds the title from the type. A type that contains "_" and is longer than two
            // characters is split on "_", and each part is capitalised and followed by a space, so
            // "edit_task" becomes "Edit Task ". Types without "_" give an empty title.
            StringBuilder notificationType = new StringBuilder();
            if (notifications.get(position).getNotificationType() != null && !notifications.get(position).getNotificationType().isEmpty()) {
                if (notifications.get(position).getNotificationType().contains("_") && notifications.get(position).getNotificationType().length() > 2) {
                    String[] values = notifications.get(position).getNotificationType().split("_");
                    for (int i = 0; i < values.length; i++) {
                        notificationType.append(values[i].substring(0, 1).toUpperCase() + values[i].substring(1, values[i].length()));
                        notificationType.append(" ");
                    }
                }
            }

            // The icon and the date header use getAdapterPosition, while the text fields use the
            // bound position.
            holder.itemBinding.iconImage.setImageResource(getNotificationIcon(holder.getAdapterPosition()));

            try {
                // Removes "Add", so "add_news" shows as " News ". The catch covers only this
                // setText, not the title building above.
                holder.itemBinding.titleText.setText(notificationType.toString().replace("Add", ""));
            } catch (Exception e) {
                e.printStackTrace();
                holder.itemBinding.titleText.setText("");
            }
            holder.itemBinding.messageText.setText(notifications.get(position).getNotificationText());
            // Relative time worked out by AppUtils from insertedOn.
            holder.itemBinding.timeText.setText(AppUtils.getTimeAgo(NotificationListActivity.this, notifications.get(position).getInsertedOn()));

            if (isNewDateGroup(holder.getAdapterPosition())) {
                // The header text is insertedOn converted between the two given patterns: a day,
                // full month name and year form, and a date-time form.
                holder.itemBinding.dateText.setText(AppUtils.convertDateFormat(notifications.get(position).getInsertedOn(), "dd MMMM yyyy", "yyyy-MM-dd HH:mm:ss"));
                holder.itemBinding.dateText.setVisibility(View.VISIBLE);
            } else {
                holder.itemBinding.dateText.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NotificationViewHolder(LayoutInflater.from(NotificationListActivity.this).inflate(R.layout.layout_notification_list, parent, false));
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list directly, so changes made by onRetryAttempt
            // are reflected the next time the view lays out.
            return notifications.size();
        }
    }
}
