/*
 * Shows the user's completed tasks in a paged list, fetched from the server and narrowed by
 * platform and status filters that a parent screen pushes in through the filter callbacks.
 * loadTasks builds the query and sends it with request code 201. onRetryAttempt parses the reply,
 * keeps completed tasks, marks the selected one, then refreshes the progress bar, the shared bonus
 * flags and the empty view. Tasks started from the list or from a local broadcast go through
 * onTasksReceived to TaskUtils. Social-login results update the profile and restart that task, and
 * the completion call updates its row. onCreateView must set binding and activity before
 * onViewCreated runs initViews and the first load.
 */
package com.talderio.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.adapters.TaskAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.databinding.FragmentTasksBinding3;
import com.talderio.helpers.InstagramShareHandler;
import com.talderio.helpers.WhatsAppSender;
import com.talderio.listeners.HelperItemListener;
import com.talderio.listeners.HelperSelectListener;
import com.talderio.listeners.ObjectCallback;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.StringCallback;
import com.talderio.listeners.TaskListener;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Acts as the listener for several flows at once (network retries, filters, social login, task
 * actions), so it is passed as `this` to helpers under more than one interface.
 */
public class TaskListFragment extends Fragment implements RetryDownloadListener, HomeFragment.FilterListener, StringCallback, MainMenuActivity.SocialLoginCallback, TaskActionListener, TaskListener {
    private FragmentTasksBinding3 binding;
    /**
     * The same list instance is handed to TaskAdapter in initViews, so clearing or adding here
     * changes what the adapter reads; it is null until initViews runs.
     */
    private ArrayList<RESULT> tasks;
    /**
     * Records whether the request in flight was a refresh, so the response handler knows to clear
     * the old rows before appending.
     */
    private boolean refreshing;
    /**
     * Filter values; an empty string or null means no filter, and the matching query parameter is
     * then left out.
     */
    public String platform;
    public String status;
    public String date;
    /**
     * Paging cursor taken from the response's NEXT field; while it is -1 the scroll listener
     * requests no further pages.
     */
    private int nextCount = -1;
    private Activity activity;
    /**
     * Compared with each loaded task's id to set that task's selected flag.
     */
    private String selectedTaskId = "";
    /**
     * Last task handed to onTasksReceived; it is restarted after a profile update and its row is
     * updated after the completion call.
     */
    private RESULT selectedTask = null;
    /**
     * Share helpers built in onViewCreated and passed to TaskUtils.startTask whenever a task is
     * started.
     */
    private HelperSelectListener helperSelectListener;
    private HelperItemListener helperItemListener;
    /**
     * Registered for the local action "fragment_task_data" in onCreateView and unregistered in
     * onDestroyView; it starts the task carried in the "task" extra.
     */
    private final BroadcastReceiver taskReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RESULT task = (RESULT) intent.getSerializableExtra("task");

            // Broadcasts without a task extra are ignored.
            if (task != null) {
                onTasksReceived(task);
            }
        }
    };
    /**
     * Last parsed task response, kept so onActivityResult can bump its terms model; it is null
     * until the first reply is parsed.
     */
    private TaskResponse response;

    // Maps the status filter label to the code expected by the API
    private String getStatusCode() {
        // status is null before any status filter is set, so equalsIgnoreCase throws here and the
        // catch returns "0". Example: "In Review" gives "3", and "" gives "0".
        try {
            if (status.equalsIgnoreCase("incomplete"))
                return String.valueOf(2);
            else if (status.equalsIgnoreCase("completed"))
                return String.valueOf(1);
            else if (status.equalsIgnoreCase("in review"))
                return String.valueOf(3);
            else return String.valueOf(0);
        } catch (Exception e) {
            return String.valueOf(0);
        }
    }

    /**
     * With refreshList true the first page is requested with no count; with false the stored
     * nextCount is sent to fetch the next page.
     */
    private void loadTasks(boolean refreshList) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Set only when a request is actually sent, so a missing network leaves the previous
            // mode untouched.
            refreshing = refreshList;
            binding.loaderView.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> param = new HashMap<>();
            // Example: after a reply with NEXT "20", scrolling down sends count=20.
            if (!refreshList)
                param.put("count", String.valueOf(nextCount));
            if (platform != null && !platform.isEmpty()) {
                // Maps display labels to API values: "Offline-Tasks" becomes "offline",
                // "Online-Form" becomes "online", and any other label is sent lowercased, so
                // "Instagram" becomes "instagram".
                param.put("platform", platform.toLowerCase().equalsIgnoreCase("Offline-Tasks".toLowerCase()) ? "offline" : platform.toLowerCase().equalsIgnoreCase("Online-Form".toLowerCase()) ? "online" : platform.toLowerCase());
            }
            if (status != null && !status.isEmpty()) {
                param.put("status", getStatusCode());
            }

            Call<ResponseBody> call = apiInterface.getCompletedTaskList(param);
            // The reply comes back through the RetryDownloadListener methods below, and 201 is the
            // only request code onRetryAttempt acts on.
            ApiCaller.getInstance().enqueueWithCallback(activity, call, TaskListFragment.this, 201);
        } else {
            // Without a network no loader is shown; the null check covers calls made while the
            // fragment has no activity.
            if (activity != null)
                AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    private void initViews() {
        // The date is kept as yyyy-MM-dd; updateProgress converts it for display.
        date = AppUtils.formatDate(new Date(), "yyyy-MM-dd");
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and loaderView shows progress until the
                // reply arrives.
                loadTasks(true);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Must exist before the adapter is built and before any reply is handled, which is why
        // onViewCreated calls initViews before loadTasks.
        tasks = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.taskRecyclerView.setLayoutManager(layoutManager);
        binding.taskRecyclerView.setAdapter(new TaskAdapter(activity, tasks, TaskListFragment.this));
        AppUtils.playRecyclerAnimation(binding.taskRecyclerView);

        EndlessScrollListener scrolListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // Loads the next page only when the last reply supplied a numeric cursor other
                // than -1.
                if (nextCount != -1) {
                    loadTasks(false);
                }
            }
        };

        binding.taskRecyclerView.addOnScrollListener(scrolListener);
    }

    @SuppressLint("SetTextI18n")
    private void updateProgress(TaskResponse response) {
        if (getStatusCode().equalsIgnoreCase("1") || getStatusCode().equalsIgnoreCase("0")) {
            try {
                binding.taskProgressBar.setMax(Integer.parseInt(response.getTOTAL()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                binding.taskProgressBar.setProgress(Integer.parseInt(response.gettOTALCompletedTask()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            binding.taskProgressBar.setProgress(0);
            binding.taskProgressBar.setMax(0);
        }

        try {
            // Converts the stored yyyy-MM-dd date with the display pattern dd MMMM yyyy; failures
            // only leave the old text.
            binding.dateText.setText(AppUtils.convertDateFormat(date, "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception err) {
            err.printStackTrace();
        }

        try {
            // Shows completed over total, for example "4/10".
            binding.taskCountText.setText(response.gettOTALCompletedTask() + "/" + response.getTOTAL());
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * A null list counts as non-empty here, so the recycler stays visible.
     */
    private void updateEmptyState() {
        if (tasks != null && tasks.isEmpty()) {
            binding.taskRecyclerView.setVisibility(View.GONE);
            binding.emptyStateView.setVisibility(View.VISIBLE);

        } else {
            binding.taskRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyStateView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes into the BonusRewardsData singleton that other screens read. Each flag sits in its
     * own try, so a missing or unparsable field skips only that flag. Example: a completed count
     * of "3" sets isFirstTaskDone.
     */
    private void updateBonusRewards(TaskResponse response) {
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
            // isProofUpdate needs both the server flag "1" and linked social accounts as reported
            // by AppUtils.
            BonusRewardsData.getInstance().isProofUpdate = response.getIsProofUpdate().equalsIgnoreCase("1") && AppUtils.isFacebookAndTwitterLinked(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two profile fields in one request. On code 200 it caches the new ids in preferences: a
     * Facebook update stores value, while a Twitter update stores value2 plus the username and id
     * echoed by the server. It then restarts the selected task so it can continue now that the
     * account is linked.
     */
    private void updateProfileFields(String key, String value, String key2, String value2) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Shown here and dismissed at the start of both callbacks, so it closes on success,
            // error and failure.
            AppUtils.showProgressDialog(activity, "#FFFFFF");
            ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);

            HashMap<String, String> param = new HashMap();
            param.put(key, value);
            param.put(key2, value2);

            Call<ResponseBody> call = apiInterface.updateProfile(param);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    AppUtils.dismissProgressDialog();

                    try {
                        String res = response.body().string();
                        ProfileModelGetRequest model = new Gson().fromJson(res, ProfileModelGetRequest.class);

                        if (model.getCODE() == 200) {
                            if (key.equalsIgnoreCase("facebookId")) {
                                PrefsManager.getInstance().setStringPref(activity, "facebook_id", value);
                            } else if (key.equalsIgnoreCase("twitterId")) {
                                PrefsManager.getInstance().setStringPref(activity, "twitter_id", value2);
                                PrefsManager.getInstance().setStringPref(activity, "SESSION_TWITTER_USERNAME", model.getRESULT().getTwitterUsername());
                                PrefsManager.getInstance().setStringPref(activity, "TWITTER_SESSION_ID", model.getRESULT().getTwitterId());
                            }
                            if (selectedTask != null) {
                                onTasksReceived(selectedTask);
                            }
                        } else if (model.getCODE() == 401 || model.getCODE() == 101) {
                            AppUtils.logoutUser(activity);
                        } else {
                            AppUtils.showToast(activity, model.getMESSAGE());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(activity, getString(R.string.failure_msg));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    AppUtils.dismissProgressDialog();
                    t.printStackTrace();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                }
            });
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Hides the loader before anything else, so it also closes when the reply cannot be parsed.
     */
    @Override
    public void onRetryAttempt(int apiCallId, String result, int requestCode) {
        binding.loaderView.setVisibility(View.GONE);

        if (requestCode == 201) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Parsed with Jackson; a parse error goes to the outer catch, which shows the
                // error toast and skips the later updates.
                response = objectMapper.readValue(result, TaskResponse.class);
                if (response.getCODE() == 200) {
                    // On a refresh the old rows are dropped first; when paging, the new page is
                    // appended to them.
                    if (refreshing)
                        tasks.clear();
                    tasks.addAll(response.getRESULT());

                    // Keep only the completed tasks
                    List<RESULT> taskList = new ArrayList<>(tasks);
                    tasks.clear();
                    for (ListIterator<RESULT> iter = taskList.listIterator(); iter.hasNext(); ) {
                        RESULT task = iter.next();
                        if ("1".equalsIgnoreCase(task.getTaskCompleted())) {
                            tasks.add(task);
                            iter.remove();
                        } else {
                            iter.remove();
                        }
                    }
                    // Resets every row's selected flag, so at most the rows matching
                    // selectedTaskId stay selected across pages.
                    if (tasks.size() > 0) {
                        for (int i = 0; i < tasks.size(); i++) {
                            if (selectedTaskId.equalsIgnoreCase(tasks.get(i).getTaskId())) {
                                tasks.get(i).setSelected(true);
                            } else {
                                tasks.get(i).setSelected(false);
                            }
                        }
                    }

                    AppUtils.playRecyclerAnimation(binding.taskRecyclerView);
                    try {
                        // If NEXT does not parse, nextCount keeps its previous value and the line
                        // after it is skipped.
                        nextCount = Integer.parseInt(response.getNEXT());
                        int isProfileEdited = Integer.parseInt(response.getIsProfileEdited());
                    } catch (NumberFormatException ignored) {
                    }
                } else if (response.getCODE() == 202) {
                    // Code 202 empties the list and tells the adapter straight away.
                    tasks.clear();
                    binding.taskRecyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    AppUtils.showToast(activity, response.getMESSAGE());
                }

                // Progress, bonus flags and the empty view are updated for every parsed reply,
                // error codes included.
                updateProgress(response);

                updateBonusRewards(response);

                updateEmptyState();
                try {
                    ((MainMenuActivity) activity).handleTermsModel(response.getTermsConditionsModel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(activity, getString(R.string.error));
            }
        }
    }

    @Override
    public void onRetryFailed(String error, int apiCallId, String requestUrl) {
        // getString needs an attached fragment, so a detached fragment returns early instead of
        // throwing.
        if (!isAdded()) {
            return;
        }
        binding.loaderView.setVisibility(View.GONE);
        AppUtils.showToast(activity, getString(R.string.error));
    }

    @Override
    public void onRetryDone() {
        // Same detach guard; anything else thrown while hiding the loader or toasting is
        // swallowed.
        try {
            if (!isAdded()) {
                return;
            }
            binding.loaderView.setVisibility(View.GONE);
            AppUtils.showToast(activity, getString(R.string.failure_msg));
        } catch (Exception e) {

        }
    }

    @Override
    public void onTaskResult(TaskType type, RESULT model) {
        // Uploads are forwarded only while HomeFragment is the activity's current screen;
        // otherwise the result is dropped.
        if ((activity instanceof MainMenuActivity) && (((MainMenuActivity) activity).getCurrentFragment() instanceof HomeFragment)) {
            HomeFragment fragment = ((HomeFragment) ((MainMenuActivity) activity).getCurrentFragment());
            fragment.startUpload(type, model);
        }
    }

    @Override
    public void setStatusFilter(String status) {
        // "all" in any case is stored as an empty status, so no status parameter is sent; every
        // call reloads from the first page.
        if (status.equalsIgnoreCase("all")) {
            this.status = "";
        } else {
            this.status = status;
        }
        loadTasks(true);
    }

    @Override
    public void setPlatformFilter(String platform) {
        // Same rule as the status filter: "all" clears the platform and the list reloads from page
        // one.
        if (platform.equalsIgnoreCase("all")) {
            this.platform = "";
        } else {
            this.platform = platform;
        }
        loadTasks(true);
    }

    @Override
    public void applyDateFilter(String filterDate, String displayDate, boolean hasFilter) {
        // The new date appears in dateText once the reload's reply reaches updateProgress.
        this.date = filterDate;
        loadTasks(true);
    }

    @Override
    public void onTaskStatus(String taskId, String status) {
        // Forwards the status change to the adapter row only when the adapter is a TaskAdapter.
        if (binding.taskRecyclerView.getAdapter() instanceof TaskAdapter) {
            ((TaskAdapter) binding.taskRecyclerView.getAdapter()).updateTaskCompleted(taskId, status);
        }
    }

    @Override
    public void onTasksReceived(RESULT task) {
        // Remembered before starting, so later profile updates and completion replies can refer to
        // this task.
        selectedTask = task;
        TaskUtils.startTask(activity, this, task, this, helperSelectListener, helperItemListener, this);
    }

    @Override
    public void onStringReady(String type) {
        // A "facebook" or "twitter" request starts that login; if startLogin throws, the login
        // setup runs instead. Other types are ignored, and results arrive in onSocialLoginResult.
        switch (type) {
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
                } catch (Exception e) {
                    ((MainMenuActivity) activity).setupTwitterLogin();
                }
                break;

        }
    }

    @Override
    public void onSocialLoginResult(int type, String value, String value2) {
        // Type 1 updates the Facebook fields, type 2 the Twitter fields; other types do nothing.
        switch (type) {
            case 1:
                updateProfileFields("facebookId", value, AppConstants.facebookUsernameKey, value2);
                break;
            case 2:
                updateProfileFields("twitterId", value, AppConstants.twitterUsernameKey, value2);
                break;
        }
    }

    @Override
    public void updateTaskCompleteService(String taskId) {
        // Marks a task complete on the server; the dialog is dismissed in both callbacks unless
        // the failure path returns early.
        AppUtils.showProgressDialog(activity, "#FFFFFF");
        ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);

        Call<ResponseBody> call = apiInterface.updateTaskCompleteService(taskId);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                AppUtils.dismissProgressDialog();

                try {
                    String res = response.body().string();
                    JSONObject jsonObject = new JSONObject(res);
                    if (jsonObject.getInt(AppConstants.responseCodeKey) == 200) {
                        // A new unlock shows a dialog, and its callback switches the host to the
                        // tasks screen.
                        if (jsonObject.optBoolean("new_unlock", false)) {
                            new CongratulationsDialog(activity, jsonObject.optString("new_unlock_message"), new ObjectCallback() {
                                @Override
                                public void onObjectReady(Object object) {
                                    if (activity instanceof MainMenuActivity)
                                        ((MainMenuActivity) activity).showTasksFragment();
                                }
                            }).show();
                        }
                        // The row update depends on the selected task. Media tasks are reset to
                        // "0". Default tasks are removed and the list redrawn. Online tasks get
                        // "1" only when the completed and total form counts match as strings, for
                        // example "3" and "3". All other types get "1".
                        if (selectedTask != null) {
                            if (TaskUtils.requiresMediaUpload(selectedTask)) {
                                if (binding.taskRecyclerView.getAdapter() instanceof TaskAdapter)
                                    ((TaskAdapter) binding.taskRecyclerView.getAdapter()).updateTaskCompleted(selectedTask.getTaskId(), "0");
                            } else {
                                if ("default".equalsIgnoreCase(selectedTask.getTaskType())) {
                                    for (int i = 0; i < tasks.size(); i++) {
                                        // Stops at the first matching id, so only one row is
                                        // removed.
                                        if (tasks.get(i).getTaskId().equalsIgnoreCase(selectedTask.getTaskId())) {
                                            tasks.remove(i);
                                            break;
                                        }
                                    }
                                }
                                if (binding.taskRecyclerView.getAdapter() instanceof TaskAdapter) {
                                    if ("default".equalsIgnoreCase(selectedTask.getTaskType()))
                                        binding.taskRecyclerView.getAdapter().notifyDataSetChanged();
                                    else if ("online".equalsIgnoreCase(selectedTask.getTaskType())) {
                                        if (selectedTask.getTotalCompletedSurveyForms().equalsIgnoreCase(selectedTask.getTotalSurveyForms()))
                                            ((TaskAdapter) binding.taskRecyclerView.getAdapter()).updateTaskCompleted(selectedTask.getTaskId(), "1");
                                        else {
                                            ((TaskAdapter) binding.taskRecyclerView.getAdapter()).updateTaskCompleted(selectedTask.getTaskId(), "0");
                                        }
                                    } else
                                        ((TaskAdapter) binding.taskRecyclerView.getAdapter()).updateTaskCompleted(selectedTask.getTaskId(), "1");
                                }
                            }
                        }
                    } else if (jsonObject.getInt(AppConstants.responseCodeKey) == 401 || jsonObject.getInt(AppConstants.responseCodeKey) == 101) {
                        AppUtils.logoutUser(activity);
                    } else {
                        AppUtils.showToast(activity, jsonObject.getString(AppConstants.messageKey));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Returns when the activity is finishing; with a null activity it carries on into
                // the try.
                if (!(activity == null) && activity.isFinishing()) {
                    return;
                }
                try {
                    AppUtils.dismissProgressDialog();
                    t.printStackTrace();
                    AppUtils.showToast(activity, getString(R.string.failure_msg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * While the bonus preference is null, empty or "0", a RESULT_OK adds one to the terms model's
     * completed count ("2" becomes "3"), marks the first task done and passes the model to the
     * activity. If no reply was parsed yet, response is null and the outer catch logs it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (PrefsManager.getInstance().getStringPref(activity, PrefsManager.isBonusReceivedKey) == null || PrefsManager.getInstance().getStringPref(activity, PrefsManager.isBonusReceivedKey).isEmpty() || PrefsManager.getInstance().getStringPref(activity, PrefsManager.isBonusReceivedKey).equalsIgnoreCase("0")) {
                try {

                    if (resultCode == Activity.RESULT_OK) {
                        response.getTermsConditionsModel().setTotalTaskComplete(String.valueOf(Integer.parseInt(response.getTermsConditionsModel().getTotalTaskComplete()) + 1));
                    }
                    if (!BonusRewardsData.getInstance().isFirstTaskDone) {
                        BonusRewardsData.getInstance().isFirstTaskDone = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((MainMenuActivity) activity).handleTermsModel(response.getTermsConditionsModel());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Request 22011 reloads the list from page one; every other result goes to TaskUtils
            // with the selected task.
            if (requestCode == 22011) {
                loadTasks(true);
            } else {
                TaskUtils.handleTaskActivityResult(activity, requestCode, resultCode, data, selectedTask, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures the activity used by every later call and registers the broadcast receiver that
     * onDestroyView unregisters.
     */
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTasksBinding3.inflate(inflater, container, false);
        activity = getActivity();

        LocalBroadcastManager.getInstance(activity).registerReceiver(taskReceiver, new IntentFilter("fragment_task_data"));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(taskReceiver);
        super.onDestroyView();
    }

    /**
     * Clears the host's isLocked flag while this screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((MainMenuActivity) activity).isLocked = false;
    }

    /**
     * Sets the host's isLocked flag and refreshes its title and action bar views each time the
     * screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainMenuActivity) activity).isLocked = true;
        ((MainMenuActivity) activity).getTitleView();
        ((MainMenuActivity) activity).getActionBarView();
    }

    /**
     * Builds the WhatsApp and Instagram helpers first, so they exist before the first task can be
     * started from the list.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WhatsAppSender whatsAppSender = new WhatsAppSender();
        whatsAppSender.withActivity(activity);
        whatsAppSender.toSender();
        helperSelectListener = whatsAppSender;

        InstagramShareHandler instagramHandler = new InstagramShareHandler();
        instagramHandler.withActivity(activity);
        instagramHandler.asShareHandler();
        helperItemListener = instagramHandler;

        initViews();
        loadTasks(true);
    }
}
