/*
 * Shows the user's pending tasks in a swipe-to-refresh list and drives each task from opening to
 * completion. List requests carry optional platform and status filters. onRetryAttempt parses each
 * response and keeps only tasks whose completion flag is "0" in the tasks list handed to
 * TaskAdapter. A task can be opened from a local broadcast, a notification bundle, a lookup by id
 * or after a profile link. onTasksReceived records it in currentTask, which the later completion,
 * profile-linking and activity-result callbacks read. Completion responses update that task's row
 * through the adapter, and each list load also refreshes the progress counters and the shared
 * BonusRewardsData flags.
 */
package com.talderio.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.adapters.TaskAdapter;
import com.talderio.databinding.TasksPendingBinding;
import com.talderio.listeners.HelperItemListener;
import com.talderio.listeners.HelperSelectListener;
import com.talderio.listeners.ObjectCallback;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.StringCallback;
import com.talderio.listeners.TaskListener;
import com.talderio.helpers.InstagramShareHandler;
import com.talderio.helpers.WhatsAppSender;
import com.talderio.models.BonusRewardsData;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.models.tasksresponse.TaskResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CongratulationsDialog;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.TaskUtils;

import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own RetryDownloadListener for list loads. It receives filter changes through
 * HomeFragment.FilterListener and social login results through
 * MainMenuActivity.SocialLoginCallback. It passes itself to TaskAdapter and TaskUtils.startTask as
 * the callback for task actions.
 */
public class PendingTasksFragment extends Fragment implements RetryDownloadListener, HomeFragment.FilterListener, StringCallback, MainMenuActivity.SocialLoginCallback, TaskActionListener, TaskListener {
    /**
     * List passed to TaskAdapter in setupRecyclerView. After each successful load it holds only
     * tasks whose completion flag is "0". Completion responses for default tasks remove entries
     * from it and then notify the adapter.
     */
    private ArrayList<RESULT> tasks;
    private Activity activity;
    private TasksPendingBinding binding;
    /**
     * A null or empty platform or status leaves that parameter out of the list request.
     * setPlatformFilter and setStatusFilter store "all" as an empty string for exactly that
     * reason.
     */
    public String platform;
    public String status;
    /**
     * Set to today in yyyy-MM-dd by setupRecyclerView, or to the chosen value by applyDateFilter.
     * It is used only for the text in countText and is not added to the list request map.
     */
    public String date;
    /**
     * Compared case-insensitively with each loaded task's id in onRetryAttempt. The matching task
     * gets setSelected(true) and every other task gets false.
     */
    private String selectedTaskId = "";
    /**
     * Records whether the load in flight replaces the list (true) or appends a page (false).
     * loadTasks sets it before enqueueing, and the response handler reads it.
     */
    private boolean refreshing;
    /**
     * Paging cursor read from the response's NEXT value and sent as count only on non-refreshing
     * loads. It stays -1 until a response supplies a number.
     */
    private int nextCount = -1;
    /**
     * Most recent parsed list response, kept so onActivityResult can adjust its terms model and
     * hand it back to MainMenuActivity.
     */
    private TaskResponse lastResponse;
    /**
     * Share helpers configured in onViewCreated and passed to TaskUtils.startTask each time a task
     * opens. Until the view is created they are null.
     */
    private HelperSelectListener taskHelper;
    private HelperItemListener profileHelper;
    // Opens a task delivered through the "fragment_task_data" local broadcast
    private final BroadcastReceiver taskReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RESULT task = (RESULT) intent.getSerializableExtra("task");
            // A broadcast without a serializable task extra is ignored.
            if (task != null) {
                onTasksReceived(task);
            }
        }
    };

    /**
     * Task most recently opened through onTasksReceived. completeTask, updateProfileField,
     * updateTaskCompleteService and onActivityResult all act on it, so opening another task
     * redirects where their results apply.
     */
    private RESULT currentTask = null;

    /**
     * Maps the status filter to the server's code: "incomplete" gives "2", "completed" "1", "in
     * review" "3", and any other text "0". A null status throws inside equalsIgnoreCase, and the
     * catch turns that into "0" as well.
     */
    private String getStatusCode() {
        try {
            if (status.equalsIgnoreCase("incomplete")) {
                return String.valueOf(2);
            } else {
                return status.equalsIgnoreCase("completed") ? String.valueOf(1) : status.equalsIgnoreCase("in review") ? String.valueOf(3) : String.valueOf(0);

            }
        } catch (Exception exception) {
            return String.valueOf(0);
        }
    }

    /**
     * Fetches a single task through the list endpoint using a task_id parameter, with an anonymous
     * listener and request code 207 rather than the fragment's own onRetryAttempt. The task opens
     * only when its completion flag is neither "1" nor "0"; those two values just show a toast.
     */
    private void loadTaskById(String taskId) {
        if (AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showProgressDialog(activity, "#CC1100");
            ApiInterface service =
                    ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("task_id", taskId);
            Call<ResponseBody> caller = service.getPendingTaskList(map);
            ApiCaller.getInstance().enqueueWithCallback(activity, caller, new RetryDownloadListener() {
                @Override
                public void onRetryAttempt(int position, String response, int code) throws IOException {
                    TaskResponse apiResponse = new ObjectMapper().readValue(response, TaskResponse.class);
                    if (apiResponse.getCODE() == 200) {
                        // An empty RESULT list opens nothing and shows no message, but the dialog
                        // is still dismissed below.
                        if (!apiResponse.getRESULT().isEmpty()) {
                            RESULT task = apiResponse.getRESULT().get(0);
                            if ("1".equalsIgnoreCase(task.getTaskCompleted())) {
                                AppUtils.showToast(activity, getString(R.string.task_already_completed));
                            } else if ("0".equalsIgnoreCase(task.getTaskCompleted())) {
                                AppUtils.showToast(activity, getString(R.string.task_pending_review));
                            } else {
                                onTasksReceived(task);
                            }
                        }
                        // On code 200 the progress dialog is dismissed after a 2500 ms delay
                        // posted to a Handler. Other codes dismiss it at once and show the server
                        // MESSAGE.
                        new Handler().postDelayed(AppUtils::dismissProgressDialog, 2500);
                    } else {
                        AppUtils.dismissProgressDialog();
                        AppUtils.showToast(activity, apiResponse.getMESSAGE());
                    }
                }

                @Override
                public void onRetryFailed(String message, int position, String failureMsg) {
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                }

                @Override
                public void onRetryDone() {
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                }
            }, 207);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Builds the parameter map and enqueues a list request whose response comes back to
     * onRetryAttempt with code 201. Without a network, only a toast is shown, and only when
     * activity is set; refreshing then keeps its previous value.
     */
    private void loadTasks(boolean isRefreshing) {
        if (AppUtils.isNetworkAvailable(activity)) {

            // Stored before the call so the callback knows whether to clear the list before adding
            // the new results.
            refreshing = isRefreshing;

            binding.loadingIndicator.setVisibility(View.VISIBLE);
            ApiInterface service =
                    ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            // Refresh loads omit count. Paged loads send the cursor from the previous response,
            // which would be -1 if no response has set it.
            if (!refreshing) {
                map.put("count", String.valueOf(nextCount));
            }

            if (platform != null && !platform.isEmpty()) {
                // Matching is case-insensitive: Offline-Tasks becomes offline and Online-Form
                // becomes online. Any other value is sent lowercased, so Twitter goes out as
                // twitter.
                String value = platform.toLowerCase().equalsIgnoreCase("Offline-Tasks".toLowerCase()) ? "offline" : (platform.toLowerCase().equalsIgnoreCase("Online-Form".toLowerCase()) ? "online" : platform.toLowerCase());
                map.put("platform", value);
            }
            if (status != null && !status.isEmpty()) {
                // Sent as the numeric code from getStatusCode, so "in review" is sent as "3".
                map.put("status", getStatusCode());
            }

            Call<ResponseBody> caller = service.getPendingTaskList(map);
            ApiCaller.getInstance().enqueueWithCallback(activity, caller, this, 201);
        } else {
            if (activity != null) {
                AppUtils.showToast(activity, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Sets date to today, wires pull-to-refresh to a replacing reload, and creates the tasks list
     * and its adapter. It must run before any list response arrives, because onRetryAttempt adds
     * to tasks.
     */
    private void setupRecyclerView() {
        date = AppUtils.formatDate(new Date(), "yyyy-MM-dd");
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTasks(true);
                // The swipe spinner stops immediately; loadingIndicator tracks the request instead
                // until a callback hides it.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        tasks = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.tasksList.setLayoutManager(layoutManager);
        binding.tasksList.setAdapter(new TaskAdapter(activity, tasks, this));
        AppUtils.playRecyclerAnimation(binding.tasksList);
    }

    /**
     * Fills the progress bar only when the status code is "1" or "0", using TOTAL as the max and
     * the total completed count as the progress. Any other status zeroes the bar. A non-numeric
     * value skips just that one setter. statusText shows completed over total, e.g. "3/10" for
     * three of ten.
     */
    @SuppressLint("SetTextI18n")
    private void updateProgress(TaskResponse response) {
        if (getStatusCode().equalsIgnoreCase("1") || getStatusCode().equalsIgnoreCase("0")) {
            try {
                binding.refreshProgress.setMax(Integer.parseInt(response.getTOTAL()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                binding.refreshProgress.setProgress(Integer.parseInt(response.gettOTALCompletedTask()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            binding.refreshProgress.setProgress(0);
            binding.refreshProgress.setMax(0);
        }

        try {
            // Shows the filter date converted from yyyy-MM-dd to the dd MMMM yyyy pattern. A
            // conversion failure is logged and leaves the previous text.
            binding.countText.setText(AppUtils.convertDateFormat(date, "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            binding.statusText.setText(response.gettOTALCompletedTask() + "/" + response.getTOTAL());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void updateEmptyView() {
        if (tasks != null && tasks.isEmpty()) {
            binding.tasksList.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.tasksList.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Copies four flags from the list response into the BonusRewardsData singleton. Each flag sits
     * in its own try, so a missing or malformed field leaves only that flag unchanged. First task
     * done is true when the completed count is above zero, e.g. "2" gives true and "0" gives
     * false. Form filled is true when IsCampaignFormFilled equals "0". Reimbursement is true when
     * PaymentDetailAdded is "1". Proof update needs IsProofUpdate "1" and both Facebook and
     * Twitter linked.
     */
    private void updateBonusData(TaskResponse response) {
        try {
            BonusRewardsData.getInstance().isFirstTaskDone = Integer.parseInt(response.gettOTALCompletedTask()) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BonusRewardsData.getInstance().isFormFilled = response.getIsCampaignFormFilled().equalsIgnoreCase("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BonusRewardsData.getInstance().isReimbursementUpdated = response.getPaymentDetailAdded().equalsIgnoreCase("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BonusRewardsData.getInstance().isProofUpdate = response.getIsProofUpdate().equalsIgnoreCase("1") && AppUtils.isFacebookAndTwitterLinked(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles list responses only for request code 201, but hides loadingIndicator for any code
     * first.
     */
    @Override
    public void onRetryAttempt(int position, String response, int code) {
        binding.loadingIndicator.setVisibility(View.GONE);
        if (code == 201) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // A parse failure goes to the outer catch, which logs it, shows the generic error,
                // and skips the progress, bonus and empty-view updates.
                lastResponse = objectMapper.readValue(response, TaskResponse.class);
                if (lastResponse.getCODE() == 200) {
                    // A refresh replaces the list; a paged load appends the new page to the tasks
                    // already held.
                    if (refreshing) {
                        tasks.clear();
                    }
                    tasks.addAll(lastResponse.getRESULT());
                    // The combined list is copied and tasks is emptied so the loop below can
                    // refill tasks from the copy. For example, a page with flags 0, 1, 0 leaves
                    // two tasks.
                    List<RESULT> taskList = new ArrayList<>(tasks);
                    tasks.clear();
                    // Keep only the tasks that are still pending
                    for (ListIterator<RESULT> it = taskList.listIterator(); it.hasNext(); ) {
                        RESULT task = it.next();
                        if ("0".equalsIgnoreCase(task.getTaskCompleted())) {
                            tasks.add(task);
                            it.remove();
                        } else {
                            it.remove();
                        }
                    }
                    // Selection is recomputed on every load, so the selected flag follows
                    // selectedTaskId rather than whatever the server sent.
                    if (tasks.size() > 0) {
                        for (int k = 0; k < tasks.size(); k++) {
                            if (selectedTaskId.equalsIgnoreCase(tasks.get(k).getTaskId())) {
                                tasks.get(k).setSelected(true);
                            } else {
                                tasks.get(k).setSelected(false);
                            }
                        }
                    }
                    AppUtils.playRecyclerAnimation(binding.tasksList);
                    try {
                        // NEXT becomes the cursor for the next paged load. A non-numeric NEXT
                        // keeps the old cursor, and the catch ignores the error.
                        nextCount = Integer.parseInt(lastResponse.getNEXT());
                        Integer.parseInt(lastResponse.getIsProfileEdited());
                    } catch (NumberFormatException ignored) {
                    }
                } else if (lastResponse.getCODE() == 202) {
                    tasks.clear();
                    binding.tasksList.getAdapter().notifyDataSetChanged();
                } else {
                    AppUtils.showToast(activity, lastResponse.getMESSAGE());
                }
                // These updates run for every parsed response, including 202 and error codes, so
                // the progress and bonus data follow the latest response.
                updateProgress(lastResponse);
                updateBonusData(lastResponse);
                updateEmptyView();

                // Hands the response's terms model to the host. A host that is not
                // MainMenuActivity throws ClassCastException, which is caught and logged.
                try {
                    ((MainMenuActivity) activity).handleTermsModel(lastResponse.getTermsConditionsModel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(activity, getString(R.string.error));
            }
        }
    }

    /**
     * isAdded keeps this from reading the binding or calling getString after the fragment has left
     * its activity.
     */
    @Override
    public void onRetryFailed(String message, int position, String failureMsg) {
        if (isAdded()) {
            binding.loadingIndicator.setVisibility(View.GONE);
            AppUtils.showToast(activity, getString(R.string.error));
        }
    }

    /**
     * Shows the failure message only while the fragment is attached, and any exception raised here
     * is swallowed.
     */
    @Override
    public void onRetryDone() {
        try {
            if (isAdded()) {
                binding.loadingIndicator.setVisibility(View.GONE);
                AppUtils.showToast(activity, getString(R.string.failure_msg));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Routes a notification bundle. Type task_pop_up carries a serialized task that opens at once.
     * Any other type opens through loadTaskById, but only when its id is non-blank and not "0". A
     * null bundle or a missing task does nothing.
     */
    public void handleNotification(Bundle i) {
        if (i != null) {
            if ("task_pop_up".equalsIgnoreCase(i.getString("type"))) {
                RESULT task = (RESULT) i.getSerializable("task");
                if (task != null) {
                    onTasksReceived(task);
                }
            } else {
                if (!i.getString("id", "").trim().isEmpty() && !"0".equals(i.getString("id", ""))) {
                    loadTaskById(i.getString("id", ""));
                }
            }
        }
    }

    /**
     * Posts task_id, media and remarks for the given task, adding set_pending=1 when currentTask
     * is a twitter task. The twitter and media-upload checks read currentTask, while the adapter
     * row updated is the one for the task parameter.
     */
    public void completeTask(RESULT task, String note, String media) {
        AppUtils.showProgressDialog(activity, "#FFFFFF");
        ApiInterface service =
                ServiceFactory.createService(activity, ApiInterface.class);
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("task_id", task.getTaskId());
        postParam.put("media", media);
        postParam.put("remarks", note);
        if (currentTask != null && "twitter".equalsIgnoreCase(currentTask.getTaskType())) {
            postParam.put("set_pending", "1");
        }
        service.updateTaskCompleteService(postParam).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                AppUtils.dismissProgressDialog();
                t.printStackTrace();
                AppUtils.showToast(activity, getString(R.string.failure_msg));
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                AppUtils.dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.getInt(AppConstants.responseCodeKey) == 200) {
                        if (currentTask != null) {
                            // Media-upload and twitter tasks are marked "0" and a toast says their
                            // status will be verified; other tasks are marked "1". Nothing is
                            // marked when currentTask is null.
                            if (TaskUtils.requiresMediaUpload(currentTask) || "twitter".equalsIgnoreCase(currentTask.getTaskType())) {
                                if (binding.tasksList.getAdapter() instanceof TaskAdapter) {
                                    ((TaskAdapter) binding.tasksList.getAdapter()).updateTaskCompleted(task.getTaskId(), "0");
                                }
                                AppUtils.showToast(activity, activity.getString(R.string.like_status_will_be_verified_updated));
                            } else {
                                if (binding.tasksList.getAdapter() instanceof TaskAdapter) {
                                    ((TaskAdapter) binding.tasksList.getAdapter()).updateTaskCompleted(task.getTaskId(), "1");
                                }
                                AppUtils.showToast(activity, activity.getString(R.string.task_completed_success));
                            }
                        }
                    } else {
                        // Codes 401 and 101 log the user out; any other non-200 code shows the
                        // server message.
                        if (jsonObject.getInt(AppConstants.responseCodeKey) == 401 || jsonObject.getInt(AppConstants.responseCodeKey) == 101) {
                            AppUtils.logoutUser(activity);
                        } else {
                            AppUtils.showToast(activity, jsonObject.getString(AppConstants.messageKey));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                }
            }
        });
    }

    /**
     * Forwards the result to HomeFragment.startUpload only when the host is MainMenuActivity and
     * its current fragment is a HomeFragment. Otherwise the result is dropped.
     */
    @Override
    public void onTaskResult(TaskType type, RESULT completedTask) {
        if (activity instanceof MainMenuActivity && ((MainMenuActivity) activity).getCurrentFragment() instanceof HomeFragment) {
            ((HomeFragment) ((MainMenuActivity) activity).getCurrentFragment()).startUpload(type, completedTask);
        }
    }

    /**
     * Sends a two-entry profile update, e.g. facebookId with the user id plus the Facebook
     * username key with the name. On code 200 it saves the linked ids to preferences and reopens
     * currentTask through onTasksReceived. Codes 401 and 101 log out.
     */
    private void updateProfileField(String key, String value, String keyValue, String extra) {
        if (AppUtils.isNetworkAvailable(activity)) {

            AppUtils.showProgressDialog(activity, "#FFFFFF");
            ApiInterface service =
                    ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put(key, value);
            map.put(keyValue, extra);
            service.updateProfile(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    AppUtils.dismissProgressDialog();
                    t.printStackTrace();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                }

                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    AppUtils.dismissProgressDialog();
                    try {
                        ProfileModelGetRequest profileModel = new Gson().fromJson(response.body().string(), ProfileModelGetRequest.class);
                        if (profileModel.getCODE() == 200) {
                            // For facebookId the id itself is stored. For twitterId, twitter_id is
                            // stored from extra, and the session username and id come from the
                            // server's RESULT.
                            if (key.equalsIgnoreCase("facebookId")) {
                                PrefsManager.getInstance().setStringPref(activity, "facebook_id", value);
                            } else if (key.equalsIgnoreCase("twitterId")) {
                                PrefsManager.getInstance().setStringPref(activity, "twitter_id", extra);
                                PrefsManager.getInstance().setStringPref(activity, "SESSION_TWITTER_USERNAME", profileModel.getRESULT().getTwitterUsername());
                                PrefsManager.getInstance().setStringPref(activity, "TWITTER_SESSION_ID", profileModel.getRESULT().getTwitterId());
                            }
                            if (currentTask != null) {
                                onTasksReceived(currentTask);
                            }
                        } else {
                            if (profileModel.getCODE() == 401 || profileModel.getCODE() == 101) {
                                AppUtils.logoutUser(activity);
                            } else {
                                AppUtils.showToast(activity, profileModel.getMESSAGE());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(activity, getString(R.string.failure_msg));
                    }
                }
            });
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * While the bonus preference is null, empty or "0", a RESULT_OK raises the terms model's
     * totalTaskComplete by one, e.g. "4" becomes "5". It then marks the first task done and passes
     * the model back to MainMenuActivity. If lastResponse is null, the outer catch skips that
     * step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (PrefsManager.getInstance().getStringPref(activity, PrefsManager.isBonusReceivedKey) == null
                    || PrefsManager.getInstance().getStringPref(activity, PrefsManager.isBonusReceivedKey).isEmpty()
                    || PrefsManager.getInstance().getStringPref(activity, PrefsManager.isBonusReceivedKey).equalsIgnoreCase("0")) {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        lastResponse.getTermsConditionsModel().setTotalTaskComplete(String.valueOf(Integer.parseInt(lastResponse.getTermsConditionsModel().getTotalTaskComplete()) + 1));
                    }
                    // Set whenever the bonus step runs, even when resultCode is not RESULT_OK.
                    if (!BonusRewardsData.getInstance().isFirstTaskDone) {
                        BonusRewardsData.getInstance().isFirstTaskDone = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ((MainMenuActivity) activity).handleTermsModel(lastResponse.getTermsConditionsModel());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Kept in a separate try so a failure in the bonus step never stops the result from being
        // routed. Code 22011 reloads the list; any other code goes to TaskUtils with currentTask.
        try {
            if (requestCode == 22011) {
                loadTasks(true);
            } else {
                TaskUtils.handleTaskActivityResult(activity, requestCode, resultCode, data, currentTask, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the host activity and registers taskReceiver for the fragment_task_data action.
     * onDestroyView unregisters it, so the receiver is active only while the view exists.
     */
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TasksPendingBinding.inflate(inflater, container, false);
        activity = getActivity();
        LocalBroadcastManager.getInstance(activity).registerReceiver(taskReceiver, new IntentFilter("fragment_task_data"));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(taskReceiver);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainMenuActivity) activity).isLocked = false;
    }

    @Override
    public void onResume() {
        // isLocked is true only between onResume and onPause of this fragment. Both methods assume
        // the host is MainMenuActivity.
        super.onResume();
        ((MainMenuActivity) activity).isLocked = true;
        ((MainMenuActivity) activity).getTitleView();
        ((MainMenuActivity) activity).getActionBarView();
    }

    /**
     * Configures the WhatsApp and Instagram helpers with the activity and stores them as the two
     * listeners passed to TaskUtils.startTask. setupRecyclerView must come before loadTasks
     * because the response handler fills tasks.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WhatsAppSender whatsAppSender = new WhatsAppSender();
        whatsAppSender.withActivity(activity);
        whatsAppSender.toSender();
        taskHelper = whatsAppSender;
        InstagramShareHandler shareHandler = new InstagramShareHandler();
        shareHandler.withActivity(activity);
        shareHandler.asShareHandler();
        profileHelper = shareHandler;

        setupRecyclerView();
        loadTasks(true);
    }

    /**
     * Shared entry point for tasks opened by broadcast, notification, id lookup or profile relink.
     * currentTask is set before startTask, so any callback from the task flow sees the right task.
     */
    @Override
    public void onTasksReceived(RESULT task) {
        currentTask = task;
        TaskUtils.startTask(activity, this, task, this, taskHelper, profileHelper, this);
    }

    /**
     * Stores the date for display and reloads from the start; dateText and isRange are not used
     * here.
     */
    @Override
    public void applyDateFilter(String date, String dateText, boolean isRange) {
        this.date = date;
        loadTasks(true);
    }

    /**
     * "all" is stored as an empty string so loadTasks leaves platform out; every change triggers a
     * replacing reload.
     */
    @Override
    public void setPlatformFilter(String platform) {
        if (platform.equalsIgnoreCase("all")) {
            this.platform = "";
        } else {
            this.platform = platform;
        }
        loadTasks(true);
    }

    /**
     * Same pattern as the platform filter: "all" clears the status so no status code is sent, and
     * the list reloads.
     */
    @Override
    public void setStatusFilter(String status) {
        if (status.equalsIgnoreCase("all")) {
            this.status = "";
        } else {
            this.status = status;
        }
        loadTasks(true);
    }

    /**
     * Starts Facebook or Twitter login when asked. If the login object throws, the activity's
     * matching setup method runs instead. Any other string does nothing.
     */
    @Override
    public void onStringReady(String json) {
        switch (json) {
            case "facebook":
                try {
                    ((MainMenuActivity) activity).facebookLoginManager.startLogin();
                } catch (Exception e) {
                    ((MainMenuActivity) activity).setupFacebookLogin();
                }
                break;
            case "twitter":
                try {
                    ((MainMenuActivity) activity).twitterAuthClient.startLogin();
                } catch (Exception ignored) {
                    ((MainMenuActivity) activity).setupTwitterLogin();
                }
                break;
        }
    }

    /**
     * Result 1 links Facebook and 2 links Twitter by saving the id and username to the profile;
     * other values are ignored.
     */
    @Override
    public void onSocialLoginResult(int intExtra, String userId, String userName) {
        switch (intExtra) {
            case 1:
                updateProfileField("facebookId", userId, AppConstants.facebookUsernameKey, userName);
                break;
            case 2:
                updateProfileField("twitterId", userId, AppConstants.twitterUsernameKey, userName);
                break;
        }
    }

    /**
     * Posts a prebuilt JSON completion body and updates the current task's row from the response.
     * When new_unlock is true, a CongratulationsDialog shows the unlock message, and its callback
     * switches the host to the tasks fragment.
     */
    @Override
    public void updateTaskCompleteService(String json) {
        AppUtils.showProgressDialog(activity, "#FFFFFF");
        ApiInterface service =
                ServiceFactory.createService(activity, ApiInterface.class);
        service.updateTaskCompleteService(json).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // UI work is skipped while the activity is finishing. A null activity still
                // reaches the guarded block, where errors are caught.
                if (activity != null && activity.isFinishing()) return;
                try {
                    AppUtils.dismissProgressDialog();
                    t.printStackTrace();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                AppUtils.dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.getInt(AppConstants.responseCodeKey) == 200) {
                        if (jsonObject.optBoolean("new_unlock", false)) {
                            new CongratulationsDialog(activity, jsonObject.optString("new_unlock_message"), new ObjectCallback() {
                                @Override
                                public void onObjectReady(Object object) {
                                    if (activity instanceof MainMenuActivity) {
                                        ((MainMenuActivity) activity).showTasksFragment();
                                    }
                                }
                            }).show();
                        }
                        if (currentTask != null) {
                            // Media-upload tasks are marked "0". Default tasks are removed from
                            // tasks and the adapter is notified. Online tasks are marked "1" only
                            // when the completed and total survey form counts match as strings,
                            // e.g. "3" and "3", and "0" otherwise. Any other type is marked "1".
                            if (TaskUtils.requiresMediaUpload(currentTask)) {
                                if (binding.tasksList.getAdapter() instanceof TaskAdapter) {
                                    ((TaskAdapter) binding.tasksList.getAdapter()).updateTaskCompleted(currentTask.getTaskId(), "0");
                                }
                            } else {
                                if ("default".equalsIgnoreCase(currentTask.getTaskType())) {
                                    // Only the first entry with the same id, compared
                                    // case-insensitively, is removed.
                                    for (int i = 0; i < tasks.size(); i++) {
                                        if (tasks.get(i).getTaskId().equalsIgnoreCase(currentTask.getTaskId())) {
                                            tasks.remove(i);
                                            break;
                                        }
                                    }
                                }
                                if (binding.tasksList.getAdapter() instanceof TaskAdapter) {
                                    if ("default".equalsIgnoreCase(currentTask.getTaskType())) {
                                        binding.tasksList.getAdapter().notifyDataSetChanged();
                                    } else {
                                        if ("online".equalsIgnoreCase(currentTask.getTaskType())) {
                                            if (currentTask.getTotalCompletedSurveyForms().equalsIgnoreCase(currentTask.getTotalSurveyForms())) {
                                                ((TaskAdapter) binding.tasksList.getAdapter()).updateTaskCompleted(currentTask.getTaskId(), "1");
                                            } else {
                                                ((TaskAdapter) binding.tasksList.getAdapter()).updateTaskCompleted(currentTask.getTaskId(), "0");
                                            }
                                        } else {
                                            ((TaskAdapter) binding.tasksList.getAdapter()).updateTaskCompleted(currentTask.getTaskId(), "1");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (jsonObject.getInt(AppConstants.responseCodeKey) == 401 || jsonObject.getInt(AppConstants.responseCodeKey) == 101) {
                            AppUtils.logoutUser(activity);
                        } else {
                            AppUtils.showToast(activity, jsonObject.getString(AppConstants.messageKey));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                }
            }
        });
    }

    /**
     * Passes a status change straight to the adapter. It does nothing when the list's adapter is
     * not a TaskAdapter.
     */
    @Override
    public void onTaskStatus(String taskId, String status) {
        if (binding.tasksList.getAdapter() instanceof TaskAdapter) {
            ((TaskAdapter) binding.tasksList.getAdapter()).updateTaskCompleted(taskId, status);
        }
    }
}
