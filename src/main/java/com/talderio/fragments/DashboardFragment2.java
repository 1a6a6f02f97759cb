/*
 * Shows a dashboard as a RecyclerView of four fixed rows (rank, leaderboard, profile and tasks)
 * and fills them from one paged server request. onViewCreated builds the outer list and requests
 * flag 1. The reply reaches onRetryAttempt, which refills the shared task, top-leader and
 * district-leader lists, binds profile and rank data and stores the next-page cursors. Scrolling a
 * row or a leaderboard dialog to its end requests flag 2, 3 or 4 with the matching cursor, and
 * that reply is appended. Row bindings are captured only when the adapter binds each row, so a
 * reply can arrive before some rows exist.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.WalletTransactionsActivity;
import com.talderio.adapters.LeaderboardAdapter;
import com.talderio.adapters.LeaderboardAdapter2;
import com.talderio.adapters.TaskProgressAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.databinding.LayoutDashboardLeaderboardBinding;
import com.talderio.databinding.LayoutRankBinding;
import com.talderio.databinding.ProgressRecyclerListBinding;
import com.talderio.databinding.RecyclerEmptyBinding;
import com.talderio.databinding.UserProfileBinding;
import com.talderio.dialogs.ReferralListDialog;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.RetryUploadListener;
import com.talderio.models.BonusRewardsData;
import com.talderio.models.dashboardmodel.DashboardResponse;
import com.talderio.models.dashboardmodel.RESULT;
import com.talderio.models.dashboardmodel.Task;
import com.talderio.models.dashboardmodel.Topleader;
import com.talderio.models.dashboardmodel.UserInfo;
import com.talderio.models.referralresponsemodel.ReferralResponse;
import com.talderio.models.walletmodel.UserDataModel;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * It is passed as the callback object to ApiCaller, which is why it implements both listener
 * interfaces; the home screen's filter listener lets platform and date changes trigger a full
 * reload.
 */
public class DashboardFragment2 extends Fragment implements RetryDownloadListener, RetryUploadListener, HomeFragment.FilterListener {

/**
 * Root binding created in onCreateView. Every request shows its progress bar and every reply or
 * failure handler hides it, so this binding must exist before any fetch runs.
 */
private ProgressRecyclerListBinding stateBinding;
/**
 * This binding and the three below stay null until the outer adapter binds the matching row.
 */
private UserProfileBinding userBinding;
private LayoutDashboardLeaderboardBinding leaderboardBinding;
private LayoutRankBinding rankBinding;
private RecyclerEmptyBinding tasksBinding;
/**
 * Current platform filter. An empty value sends no task_platform key at all.
 */
public String platform="";

/**
 * Backing lists handed to the row and dialog adapters. A flag 1 reply clears and refills them, and
 * page replies append to them.
 */
private ArrayList<Task> tasks;
private ArrayList<Topleader> topLeaders;
private ArrayList<Topleader> districtLeaders;
/**
 * Adapters of the leaderboard dialogs, kept so that page replies can refresh an open dialog.
 * Opening a dialog again replaces the stored adapter.
 */
private RecyclerView.Adapter<?> topLeadersDialogAdapter;
private RecyclerView.Adapter<?> districtLeadersDialogAdapter;

/**
 * Persists across replies, so a body without CODE is judged by the previous code, which starts at
 * 0.
 */
private int responseCode;
private String responseMessage = "";
/**
 * Next-page cursors, sent as count, leaderscount and districtleaderscount. The start value -1
 * blocks load-more until a reply supplies a number that parses.
 */
private int nextTaskPage = -1;
private int nextLeaderPage = -1;
private int nextDistrictPage = -1;
/**
 * Set in onAttach and used as the Context for every request, toast and dialog.
 */
private Activity activity = null;

/**
 * Requests the referral list with id 9031, which lies outside the dashboard ids 1–4. The reply
 * body is a ReferralResponse, which onUploadAttempt parses.
 */
private void fetchReferralList() {
        stateBinding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.referralUserList("0");
        ApiCaller.getInstance().enqueueWithResultCallback(activity, call, this, 9031);
        }


/**
 * The outer list holds exactly the four section rows, and each row sets itself up when it is
 * bound. This must run before fetchDashboard so that replies have rows to fill.
 */
private void setupTaskList() {
        stateBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        stateBinding.recyclerView.setAdapter(new DashboardPagerAdapter());
        try {
        Objects.requireNonNull(stateBinding.recyclerView.getAdapter()).notifyDataSetChanged();
        } catch (Exception ignored) {
        }
        }


/**
 * Each bind hands the current task list to a new adapter, making an empty one only when none exists
 * yet. Later responses append to whatever list the field holds.
 */
private void setupTasksSection(RecyclerEmptyBinding binding) {
        tasksBinding = binding;
        if (tasks == null) tasks = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.itemsList.setLayoutManager(layoutManager);
        binding.itemsList.setAdapter(new TaskProgressAdapter(activity, tasks, platform));
        AppUtils.playRecyclerAnimation(binding.itemsList);

        // Clearing first keeps a rebind of this row from stacking several load-more listeners on
        // the same list.
        binding.itemsList.clearOnScrollListeners();
        binding.itemsList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
@Override
public void onLoadMore() {
        // No request is made while the cursor is -1. If a reply's NEXT parses to -1, task paging
        // stops.
        if (nextTaskPage != -1) {
        if (checkInternet()) fetchDashboard(2, platform);
        }
        }
        });

        updateTasksVisibility();
        }

/**
 * Only stores the binding; bindUserInfo fills it once a reply arrives.
 */
private void bindUserSection(UserProfileBinding binding) {
        userBinding = binding;
        }

/**
 * Sets up the vertical top-leader list with paging, and the horizontal district list with a layout
 * manager and paging but no adapter.
 */
private void setupLeaderboardSection(LayoutDashboardLeaderboardBinding binding) {
        leaderboardBinding = binding;
        if (topLeaders == null) topLeaders = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.topLeadersRecycler.setLayoutManager(layoutManager);
        // The inner list sits inside the outer RecyclerView, so it is kept out of nested
        // scrolling.
        binding.topLeadersRecycler.setNestedScrollingEnabled(false);
        LeaderboardAdapter leaderboardAdapter = new LeaderboardAdapter(activity, topLeaders, this);
        binding.topLeadersRecycler.setAdapter(leaderboardAdapter);
        AppUtils.playRecyclerAnimation(binding.topLeadersRecycler);
        binding.topLeadersButton.setOnClickListener(this::openTopLeaders);
        binding.topLeadersRecycler.clearOnScrollListeners();
        binding.topLeadersRecycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
@Override
public void onLoadMore() {
        // Sends flag 3 with nextLeaderPage through fetchDashboard, so the date and platform keys
        // go along as well.
        if (nextLeaderPage != -1) {
        if (checkInternet()) fetchDashboard(3, platform);
        }
        }
        });


        // No adapter is attached to the district recycler here. That is why every notify on it
        // first checks getAdapter() for null.
        if (districtLeaders == null) districtLeaders = new ArrayList<>();
        final LinearLayoutManager districtLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        binding.districtLeadersRecycler.setLayoutManager(districtLayoutManager);
        binding.districtLeadersRecycler.setNestedScrollingEnabled(false);
        binding.districtLeadersButton.setOnClickListener(this::openDistrictLeaders);
        binding.districtLeadersRecycler.clearOnScrollListeners();
        binding.districtLeadersRecycler.addOnScrollListener(new EndlessScrollListener(districtLayoutManager) {
@Override
public void onLoadMore() {
        if (nextDistrictPage != -1) {
        if (checkInternet()) fetchDashboard(4, platform);
        }
        }
        });

        refreshPlaceholder();
        }


/**
 * Only stores the binding; updateRanks and bindUserInfo write into it later.
 */
private void setupRankSection(LayoutRankBinding binding) {
        rankBinding = binding;
        }

/**
 * Shows the no-internet toast and returns false when offline. Every caller then skips its request.
 */
private boolean checkInternet() {
        if (!AppUtils.isNetworkAvailable(activity)) {
        AppUtils.showToast(activity, getString(R.string.no_internet));
        return false;
        }
        return true;
        }

/**
 * Opens the top-leaderboard modal when the network is available.
 */
private void openTopLeaders(View anchorView) {
        if (AppUtils.isNetworkAvailable(activity)) {
        showTopLeaderboard(topLeaders);
        } else {
        AppUtils.showToast(activity, getString(R.string.no_internet));
        }
        }

/**
 * Opens the district-leaderboard modal.
 */
private void openDistrictLeaders(View anchorView) {
        // Unlike openTopLeaders, this does not check the network first. Paging inside the dialog
        // still checks it.
        showDistrictLeaderboard(districtLeaders);
        }

/**
 * Opens the referral-list modal.
 */
private void showReferralDialog(View anchorView) {
        new ReferralListDialog(activity).show();
        }


/**
 * Shows the rank numbers, plus each total through the label_out_of format. The name shown is read
 * from prefs before this reply's name is stored. In the flag 1 path, bindUserInfo has already
 * written that name.
 */
private void updateRanks(RESULT result) {
        rankBinding.districtRankText.setText(result.getDistrictRank());
        rankBinding.userNameText.setText(PrefsManager.getInstance().getStringPref(getActivity(), "user_name"));
        PrefsManager.getInstance().setStringPref(activity, "user_name", result.getUserInfo().getFullName());
        rankBinding.stateRankText.setText(result.getStateRank());
        rankBinding.stateTotalText.setText(getString(R.string.label_out_of, result.getStateTotal()));
        rankBinding.districtTotalText.setText(getString(R.string.label_out_of, result.getDistrictTotal()));
        }

private void updateFollowersCount() {
        // Only the label string followed by one space is written; no count value is formatted in.
        userBinding.emailText.setText(String.format("%s ", getString(R.string.followers_count)));
        }

private void adjustNameTextSize() {
        // Shrinks the points text to the _8ssp dimension once it holds more than five characters,
        // so "123456" shrinks and "12345" does not. getDimension returns pixels, hence
        // COMPLEX_UNIT_PX. The size is never enlarged again here.
        if (userBinding.pointsText.getText().length() > 5) {
        userBinding.pointsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        requireActivity().getResources().getDimension(R.dimen._8ssp));
        }
        }


/**
 * Writes the reply's user info into the rank and profile rows, stores the name, image and verified
 * flag in prefs, and then asks MainMenuActivity to refresh its header. It uses rankBinding and
 * userBinding without null checks, so it relies on those rows being bound.
 */
private void bindUserInfo(UserInfo userInfo, RESULT result) {
        rankBinding.userNameText.setText(userInfo.getFullName());
        rankBinding.stateRankText.setText(result.getStateRank());
        rankBinding.rewardsText.setText(userInfo.getRewards());
        userBinding.balanceText.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        startActivity(new Intent(requireActivity(), WalletTransactionsActivity.class));
        }
        });

        // A null or empty image URL skips loading, and the avatar keeps whatever it showed before.
        // A failed load shows the person placeholder.
        if (userInfo.getUserImage() != null && !userInfo.getUserImage().isEmpty()) {
        RequestCreator picassoOp = Picasso.get().load(userInfo.getUserImage());
        picassoOp.placeholder(R.drawable.ic_vector_person_placeholder);
        picassoOp.error(R.drawable.ic_vector_person_placeholder);
        picassoOp.transform(new CircleTransformation());
        picassoOp.into(userBinding.avatarImage);
        }

        adjustNameTextSize();
        rankBinding.rewardsText.setText(userInfo.getRewards());

        // The name shown comes from AppUtils.buildVerifiedName, which combines the full name with
        // the verified and approved flags. The same text is also written into levelText below.
        rankBinding.userNameText.setText(AppUtils.buildVerifiedName(activity, userInfo.getFullName(),
        userInfo.getIsProfileVerified(),
        userInfo.getIsProfileApproved())
        );
        if (userBinding.pointsText.getText().length() > 5) {
        userBinding.pointsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        userBinding.pointsText.getContext().getResources().getDimension(R.dimen._8ssp));
        }
        userBinding.actionButton.setText("View Reward Structure");
        updateFollowersCount();
        userBinding.levelText.setText(AppUtils.buildVerifiedName(activity, userInfo.getFullName(),
        userInfo.getIsProfileVerified(),
        userInfo.getIsProfileApproved())
        );
        PrefsManager.getInstance().setStringPref(activity, "user_name", userInfo.getFullName());
        PrefsManager.getInstance().setStringPref(activity, "user_image", userInfo.getUserImage());
        PrefsManager.getInstance().setStringPref(activity, "verified_profile", userInfo.getIsProfileVerified());
        // The header refresh runs only when the host is a MainMenuActivity. A failed cast or
        // refresh is swallowed.
        try {
        ((MainMenuActivity) activity).updateProfileHeader(false);
        } catch (Exception ignored) {
        }
        }

/**
 * The header stays hidden in both cases; only the list is toggled, and it shows only when at least
 * one task exists. It does nothing until the tasks row is bound.
 */
private void updateTasksVisibility() {
        if (tasksBinding == null) return;
        if (tasks == null || tasks.isEmpty()) {
        tasksBinding.headerText.setVisibility(View.GONE);
        tasksBinding.itemsList.setVisibility(View.GONE);
        } else {
        tasksBinding.headerText.setVisibility(View.GONE);
        tasksBinding.itemsList.setVisibility(View.VISIBLE);
        }
        }

/**
 * Each flag is set inside its own try, so a missing field leaves only that flag unchanged. A flag
 * is true only for the string "1", compared case-insensitively. isProofUpdate also needs both
 * social accounts to be linked.
 */
private void updateBonusFlags(final DashboardResponse dashboardResponse) {
        try {
        BonusRewardsData.getInstance().isReimbursementUpdated = (dashboardResponse.getPaymentDetailAdded().equalsIgnoreCase("1"));
        } catch (Exception ignored) {
        ignored.printStackTrace();
        }

        try {
        BonusRewardsData.getInstance().isProofUpdate = (dashboardResponse.getIsProofUpdate().equalsIgnoreCase("1") &&
        AppUtils.isFacebookAndTwitterLinked(activity));
        } catch (Exception ignored) {
        ignored.printStackTrace();
        }
        }

/**
 * Handles every dashboard reply, where downloadId is the requestId given to fetchDashboard. Any
 * exception inside the outer try is printed and swallowed, so a step that throws skips all the
 * steps after it.
 */
@Override
public void onRetryAttempt(final int viewId, final String response, final int downloadId) {
        try {
        // The leaderboard row may not be bound yet; its setup then shows the lists filled here.
        if (leaderboardBinding != null) {
        // The district list and its title are hidden on every reply, including page replies, while
        // the leaderboard row is bound.
        leaderboardBinding.districtLeadersRecycler.setVisibility(View.GONE);
        leaderboardBinding.districtLeadersTitle.setVisibility(View.GONE);
        }
        stateBinding.progressBar.setVisibility(View.GONE);

        // CODE and MESSAGE are read from raw JSON first. The full Jackson parse happens only for
        // code 200.
        final JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.has("CODE")) {
        responseCode = jsonObject.getInt("CODE");
        }
        if (jsonObject.has("MESSAGE")) {
        responseMessage = jsonObject.getString("MESSAGE");
        }
        if (responseCode == 200) {
        final ObjectMapper objectMapper = new ObjectMapper();
        final DashboardResponse dashboardResponse = objectMapper.readValue(response, DashboardResponse.class);

        // Bind User Information

        bindUserInfo(dashboardResponse.getRESULT().getUserInfo(), dashboardResponse.getRESULT());

        // 1 reloads everything; 2, 3 and 4 append the next page of tasks, leaders and district leaders
        switch (downloadId) {
        case 2:
        try {
        nextTaskPage = Integer.parseInt(dashboardResponse.getNEXT());
        } catch (Exception ignored) {
        }
        // Page replies append, and rely on the tasks row and its adapter already existing.
        tasks.addAll(dashboardResponse.getRESULT().getTask());
        tasksBinding.itemsList.getAdapter().notifyDataSetChanged();
        break;
        case 3:
        try {
        nextLeaderPage = Integer.parseInt(dashboardResponse.getNEXTLEADERS());
        } catch (Exception ignored) {
        }
        topLeaders.addAll(dashboardResponse.getRESULT().getTopleaders());
        leaderboardBinding.topLeadersRecycler.getAdapter().notifyDataSetChanged();
        if (topLeadersDialogAdapter != null) {
        topLeadersDialogAdapter.notifyDataSetChanged();
        }
        break;
        case 4:
        try {
        nextDistrictPage = Integer.parseInt(dashboardResponse.getNextDistrictLeaders());
        } catch (Exception ignored) {
        }
        districtLeaders.addAll(dashboardResponse.getRESULT().getDistrictTopleaders());
        // This recycler has no adapter of its own from setup, so the null check is needed here.
        if (leaderboardBinding.districtLeadersRecycler.getAdapter() != null) {
        leaderboardBinding.districtLeadersRecycler.getAdapter().notifyDataSetChanged();
        }
        if (districtLeadersDialogAdapter != null) {
        districtLeadersDialogAdapter.notifyDataSetChanged();
        }
        break;
        case 1:
        // All three lists are created anew if any one of them is missing. Otherwise they are
        // cleared in place, and the adapters already holding them see the refill.
        if (topLeaders == null || tasks == null || districtLeaders == null) {
        topLeaders = new ArrayList<>();
        districtLeaders = new ArrayList<>();
        tasks = new ArrayList<>();
        } else {
        topLeaders.clear();
        districtLeaders.clear();
        tasks.clear();
        }
        // Each page cursor is parsed on its own, so a value that fails to parse keeps only that
        // cursor's previous value.
        try {
        nextTaskPage = Integer.parseInt(dashboardResponse.getNEXT());
        } catch (Exception ignored) {
        }
        try {
        nextLeaderPage = Integer.parseInt(dashboardResponse.getNEXTLEADERS());
        } catch (Exception ignored) {
        }
        try {
        nextDistrictPage = Integer.parseInt(dashboardResponse.getNextDistrictLeaders());
        } catch (Exception ignored) {
        }
        topLeaders.addAll(dashboardResponse.getRESULT().getTopleaders());
        districtLeaders.addAll(dashboardResponse.getRESULT().getDistrictTopleaders());
        tasks.addAll(dashboardResponse.getRESULT().getTask());
        // Either row may not be bound yet. Its later setup then shows the lists filled here.
        if (tasksBinding != null) {
        tasksBinding.itemsList.getAdapter().notifyDataSetChanged();
        }
        if (leaderboardBinding != null) {
        leaderboardBinding.topLeadersRecycler.getAdapter().notifyDataSetChanged();
        if (leaderboardBinding.districtLeadersRecycler.getAdapter() != null) {
        leaderboardBinding.districtLeadersRecycler.getAdapter().notifyDataSetChanged();
        }
        }
        // bindUserInfo runs before updateRanks, so the stored user_name that updateRanks reads is
        // already this reply's name.
        bindUserInfo(dashboardResponse.getRESULT().getUserInfo(), dashboardResponse.getRESULT());
        final UserDataModel userDataModel = new UserDataModel();
        updateRanks(dashboardResponse.getRESULT());
        break;
        }

        // Visibility and placeholder updates run after every successful reply, page replies
        // included.
        updateTasksVisibility();
        refreshPlaceholder();
        try {
        updateBonusFlags(dashboardResponse);
        } catch (Exception ignored) {
        ignored.printStackTrace();
        }
        // This cast assumes the host is a MainMenuActivity. Any other host throws here, and the
        // outer catch skips the rest of the reply.
        final MainMenuActivity mainMenuActivity = ((MainMenuActivity) activity);
        mainMenuActivity.handleTermsModel(dashboardResponse.getTermsConditionsModel());

        // The level id is stored in prefs even when null. The wallet text then falls back to "1".
        String levelId = dashboardResponse.getRESULT().getLevelId();
        PrefsManager.getInstance().setStringPref(activity, "level_id", levelId);
        if (levelId != null)
        userBinding.walletText.setText(levelId);
        else
        userBinding.walletText.setText("1");
        String joinedDate = dashboardResponse.getRESULT().getJoinedDate();

        // yyyy-MM-dd... shown as dd.MM.yyyy
        userBinding.nameText.setText(joinedDate.substring(8, 10) + "." + joinedDate.substring(5, 7) + "." + joinedDate.substring(0, 4));
        bindUserInfo(dashboardResponse.getRESULT().getUserInfo(), dashboardResponse.getRESULT());

        } else {
        // For any code other than 200, only the server's message is shown and the lists are left
        // untouched.
        AppUtils.showToast(activity, responseMessage);
        }
        } catch (Exception ignored) {
        ignored.printStackTrace();
        }

        }


/**
 * Handles the referral-list reply. Code 200 refreshes the followers text and makes the profile
 * content open the referral dialog. Code 202 only refreshes the text. Any other code shows the
 * server message, and a parse failure shows the generic error.
 */
@Override
public void onUploadAttempt(final int viewId, final String response, final int uploadId) throws IOException {
        stateBinding.progressBar.setVisibility(View.GONE);
        try {
        final ObjectMapper objectMapper = new ObjectMapper();
        final ReferralResponse referralResponse = objectMapper.readValue(response, ReferralResponse.class);
        if (referralResponse.getCODE() == 200) {
        referralResponse.getJoineddate();
        updateFollowersCount();
        userBinding.contentLayout.setOnClickListener(this::showReferralDialog);
        } else if (referralResponse.getCODE() == 202) {
        referralResponse.getJoineddate();
        updateFollowersCount();
        } else {
        AppUtils.showToast(activity, referralResponse.getMESSAGE());
        }
        } catch (final Exception ignored) {
        AppUtils.showToast(activity, getString(R.string.error));
        ignored.printStackTrace();
        }
        }


@Override
public void onRetryFailed(final String response, final int viewId, final String error) {
        // getString needs the fragment to be attached, so a failure that arrives after detach is
        // ignored.
        if (isAdded()) {
        stateBinding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(activity, getString(R.string.error));
        }
        }


/**
 * Opens a cancelable, untitled dialog with a four-column grid of the given leaders and logs a
 * screen_view event. The caller passes the districtLeaders field itself, so flag 4 replies
 * appended to it reach the stored adapter.
 */
public void showDistrictLeaderboard(ArrayList<Topleader> leaders) {
final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LeaderboardPopup");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
final RelativeLayout rootLayout = new RelativeLayout(activity);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        // Android requires window features to be requested before setContentView, so this call
        // must stay before it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_leaderboard);
        dialog.show();

final RecyclerView recyclerView = dialog.findViewById(R.id.rv_leaderboard);
final TextView titleText = dialog.findViewById(R.id.tv_title);
final ImageView cancelButton = dialog.findViewById(R.id.cancelDashboard);

        titleText.setText(R.string.district_leaderboard);

        cancelButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(final View view) {
        dialog.dismiss();
        }
        });
final GridLayoutManager topLeadersGrid = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(topLeadersGrid);
        districtLeadersDialogAdapter = new LeaderboardAdapter2(activity, leaders);
        recyclerView.setAdapter(districtLeadersDialogAdapter);

        // Paging in the dialog goes through fetchDistrictLeaders, which sends only the flag and
        // the cursor.
        recyclerView.addOnScrollListener(new EndlessScrollListener(topLeadersGrid) {
@Override
public void onLoadMore() {
        if (nextDistrictPage != -1) {
        if (checkInternet()) fetchDistrictLeaders();
        }
        }
        });
        }

/**
 * Builds and sends one dashboard request. requestId is both the flag sent to the server and the
 * case that onRetryAttempt switches on: 1 is a full reload, and 2, 3 and 4 are the next page of
 * tasks, leaders and district leaders. It returns early with a toast when offline.
 */
public void fetchDashboard(final int requestId, @NonNull final String platform) {
        if (!AppUtils.isNetworkAvailable(activity)) {
        AppUtils.showToast(activity, getString(R.string.no_internet));
        return;
        }
        stateBinding.progressBar.setVisibility(View.VISIBLE);
        final ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
final HashMap<String, String> dashboardRequest = new HashMap<>();
        dashboardRequest.put("flag", String.valueOf(requestId));
        // The window runs from six days ago to today, both taken from the device clock, so it
        // always spans seven calendar days.
        dashboardRequest.put("end_date", AppUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
        dashboardRequest.put("start_date", AppUtils.convertDateFormat(getStartDate(),
        "yyyy-MM-dd", "dd MMM, yyyy"));
        // "all" sends an empty task_platform, "Offline-Tasks" sends "offline" and "Online-Form"
        // sends "online". Any other value is lowercased, so "Facebook" sends "facebook". The
        // mapping reads the field, and every shown caller passes that same field.
        if (!platform.isEmpty()) {
        if (platform.equalsIgnoreCase("all")) {
        dashboardRequest.put("task_platform", "");
        } else
        dashboardRequest.put("task_platform",
        this.platform.toLowerCase().equalsIgnoreCase("Offline-Tasks".toLowerCase()) ? "offline"
        : this.platform.toLowerCase().equalsIgnoreCase("Online-Form".toLowerCase()) ? "online" : this.platform.toLowerCase());
        }


        // Only the cursor for the requested section is sent. A full reload sends none.
        if (requestId == 2) {
        dashboardRequest.put("count", String.valueOf(nextTaskPage));
        } else if (requestId == 3) {
        dashboardRequest.put("leaderscount", String.valueOf(nextLeaderPage));
        } else if (requestId == 4) {
        dashboardRequest.put("districtleaderscount", String.valueOf(nextDistrictPage));
        }
final Call<ResponseBody> call = apiInterface.getDashboardContent(dashboardRequest);
        ApiCaller.getInstance().enqueueWithCallback(activity, call, this, requestId);
        }


/**
 * Requests the next top-leader page with flag 3 and only the leaderscount key, without the date or
 * platform keys that fetchDashboard adds. It has no network check of its own; the dialog's scroll
 * listener checks before calling it.
 */
public void fetchMoreLeaders() {
        if (nextLeaderPage != -1) {
        stateBinding.progressBar.setVisibility(View.VISIBLE);
        final ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
final HashMap<String, String> dashboardRequest = new HashMap<>();
        dashboardRequest.put("flag", String.valueOf(3));
        dashboardRequest.put("leaderscount", String.valueOf(nextLeaderPage));
final Call<ResponseBody> call = apiInterface.getDashboardContent(dashboardRequest);
        ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 3);
        }
        }

/**
 * Six days before now, formatted as "dd MMM, yyyy". fetchDashboard passes it through
 * AppUtils.convertDateFormat before sending.
 */
public String getStartDate() {
final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -6);
return AppUtils.formatDate(calendar.getTime(), "dd MMM, yyyy");
        }

/**
 * Same pattern as fetchMoreLeaders with flag 4 and the districtleaderscount key. The reply is
 * handled by case 4 in onRetryAttempt.
 */
public void fetchDistrictLeaders() {
        if (nextDistrictPage != -1) {
        stateBinding.progressBar.setVisibility(View.VISIBLE);
        final ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
final HashMap<String, String> dashboardRequest = new HashMap<>();
        dashboardRequest.put("flag", String.valueOf(4));
        dashboardRequest.put("districtleaderscount", String.valueOf(nextDistrictPage));
final Call<ResponseBody> call = apiInterface.getDashboardContent(dashboardRequest);
        ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 4);
        }
        }

@Override
public void onRetryDone() {
        // Shows the failure message only while the fragment is attached, since getString would
        // throw otherwise.
        if (isAdded()) {
        stateBinding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(activity, getString(R.string.failure_msg));
        }
        }

/**
 * Same dialog as showDistrictLeaderboard, but it keeps the layout's own title and pages with
 * fetchMoreLeaders. The stored adapter lets flag 3 replies refresh the grid while it is open.
 */
public void showTopLeaderboard(ArrayList<Topleader> leaders) {
final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LeaderboardPopup");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
final RelativeLayout rootLayout = new RelativeLayout(activity);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_leaderboard);
        dialog.show();

final RecyclerView recyclerView = dialog.findViewById(R.id.rv_leaderboard);
final ImageView cancelButton = dialog.findViewById(R.id.cancelDashboard);
        cancelButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(final View view) {
        dialog.dismiss();
        }
        });
final GridLayoutManager topLeadersGrid = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(topLeadersGrid);
        topLeadersDialogAdapter = new LeaderboardAdapter2(activity, leaders);
        recyclerView.setAdapter(topLeadersDialogAdapter);

        recyclerView.addOnScrollListener(new EndlessScrollListener(topLeadersGrid) {
@Override
public void onLoadMore() {
        if (nextLeaderPage != -1) {
        if (checkInternet()) fetchMoreLeaders();
        }
        }
        });
        }


@Override
public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
        }

@Nullable
@Override
public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated here so that stateBinding exists before onViewCreated starts the first fetch.
        stateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_state, container, false);
        return stateBinding.getRoot();
        }

@Override
public void onPause() {
        super.onPause();
        }

@Override
public void onResume() {
        super.onResume();
        ((MainMenuActivity) activity).getTitleView();
        ((MainMenuActivity) activity).getActionBarView();
        }


@Override
public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTaskList();
        // The first load uses the current platform field, which is empty unless setPlatformFilter
        // has already run.
        fetchDashboard(1, platform);
        // The view must hold focus for the key listener below to receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(
        new View.OnKeyListener() {
@Override
public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of back is consumed, and it switches to the home fragment; the key-down
        // still returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && KeyEvent.ACTION_UP == event.getAction()) {
        if (activity instanceof MainMenuActivity) {
        ((MainMenuActivity) activity).showHomeFragment();
        }
        return true;
        }
        return false;
        }
        }
        );
        }

@Override
public void setStatusFilter(final String filter) {

        }

@Override
public void applyDateFilter(final String startDate, final String endDate, final boolean isCustomDate) {
        // The start and end arguments are not used here. fetchDashboard always requests the last
        // seven days.
        if (checkInternet()) fetchDashboard(1, platform);
        }

/**
 * Stores the filter before fetching, because fetchDashboard maps the field and not its argument.
 * Each network check shows its own toast, so going offline produces two toasts.
 */
@Override
public void setPlatformFilter(final String platform) {
    this.platform = platform;
        if (checkInternet()) fetchDashboard(1, platform);

      if (checkInternet()) fetchReferralList();

        // Also sets the static category on TaskProgressAdapter, which makes it shared by every
        // instance.
        TaskProgressAdapter.category = platform;
        }

@Override
public void onUploadFailed(final String response, final int uploadId, final String error) {
        stateBinding.progressBar.setVisibility(View.GONE);
        }

@Override
public void onUploadDone() {
        stateBinding.progressBar.setVisibility(View.GONE);
        }

private void refreshPlaceholder() {
        // No placeholder views to update.
        }

/**
 * Four fixed rows, where the position is also the view type: 0 rank, 1 leaderboard, 2 user
 * profile, 3 tasks. Binding a row again reruns its setup, which keeps the loaded lists.
 */
class DashboardPagerAdapter extends RecyclerView.Adapter<DashboardPagerAdapter.PagerViewHolder> {

/**
 * Binds the existing row view to its generated binding class and runs that section's setup.
 * Rebinding a row reruns the setup and replaces the stored binding.
 */
@Override
public void onBindViewHolder(@NonNull PagerViewHolder holder, int position) {
        if (position == 1) {
        final LayoutDashboardLeaderboardBinding binding = DataBindingUtil.bind(holder.rowView);
        setupLeaderboardSection(binding);
        } else if (position == 0) {
        final LayoutRankBinding binding = DataBindingUtil.bind(holder.rowView);
        setupRankSection(binding);
        } else if (position == 2) {
        final UserProfileBinding binding = DataBindingUtil.bind(holder.rowView);
        bindUserSection(binding);
        } else if (position == 3) {
final RecyclerEmptyBinding binding = DataBindingUtil.bind(holder.rowView);
        setupTasksSection(binding);
        }
        }

@NonNull
@Override
public PagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
final LayoutInflater inflater = LayoutInflater.from(activity);
final View rowView;
        switch (viewType) {
        case 1: {
        rowView = inflater.inflate(R.layout.layout_dashboard_leaderboard, parent, false);
        break;
        }
        case 0: {
        rowView = inflater.inflate(R.layout.layout_rank, parent, false);
        break;
        }
        case 2: {
        rowView = inflater.inflate(R.layout.layout_dashboard_user2, parent, false);
        break;
        }

        case 3:
        rowView = inflater.inflate(R.layout.layout_daily_task, parent, false);
        break;
default:
        rowView = inflater.inflate(R.layout.layout_daily_task, parent, false);

        break;
        }
return new PagerViewHolder(rowView);
        }

@Override
public int getItemCount() {
// The count is fixed at four rows, whatever the data holds.
return 4;
        }


/**
 * Holds the inflated row so that onBindViewHolder can bind it with DataBindingUtil.
 */
class PagerViewHolder extends RecyclerView.ViewHolder {
private View rowView;

PagerViewHolder(View itemView) {
        super(itemView);
        this.rowView = itemView;
        }
        }

@Override
public int getItemViewType(int position) {
// Returning the position gives each of the four rows its own view type, and so its own layout.
return position;
        }
        }
        }
