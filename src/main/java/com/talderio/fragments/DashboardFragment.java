/*
 * Shows a dashboard as a fixed four-row RecyclerView: daily tasks, rank, user profile and two
 * leaderboards. onViewCreated installs the row adapter and requests a full load (flag 1). Replies
 * reach onRetryAttempt with the same flag as request code, and its switch refills or extends the
 * shared lists and page cursors. Scroll listeners and the leaderboard dialogs request later pages
 * with flags 2 to 4 while a cursor is not -1. Row bindings are kept in fields as rows are bound. A
 * flag-1 reply needs userBinding and rankBinding set, otherwise the outer catch drops the rest of
 * that reply.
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
import com.talderio.adapters.LeaderboardAdapter2;
import com.talderio.adapters.TaskProgressAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.databinding.LayoutDashboardLeaderboardBinding;
import com.talderio.databinding.LayoutRankBinding;
import com.talderio.databinding.ProgressListBinding2;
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
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;

public class DashboardFragment extends Fragment implements RetryDownloadListener, RetryUploadListener, HomeFragment.FilterListener {
    /**
     * Platform filter used for task requests and given to TaskProgressAdapter. Empty means
     * loadDashboard sends no task_platform key; setPlatformFilter replaces it.
     */
    public String filter = "";
    /**
     * Set in onAttach and used as the context for every request, toast, dialog and preference
     * write; several calls cast it to MainMenuActivity.
     */
    private Activity hostActivity = null;
    /**
     * Inflated in onCreateView; its pbLoading spinner is shown by each request method and hidden
     * by every callback, so it must exist before any load starts.
     */
    private ProgressListBinding2 fragmentBinding;
    /**
     * This and the next three bindings stay null until DashboardAdapter binds their rows, which is
     * why the response code checks some of them before use.
     */
    private RecyclerEmptyBinding dailyTaskBinding;
    private UserProfileBinding userBinding;
    private LayoutDashboardLeaderboardBinding leaderboardBinding;
    private LayoutRankBinding rankBinding;
    /**
     * List of the last leaderboard dialog opened; each successful reply notifies its adapter so
     * pages loaded from the dialog appear there.
     */
    private RecyclerView leaderboardPopupList;

    /**
     * These lists are handed to the adapters, and onRetryAttempt clears and refills them in place
     * for flag 1 and appends to them for flags 2 to 4.
     */
    private ArrayList<Task> tasks;
    private ArrayList<Topleader> topLeaders;
    private ArrayList<Topleader> districtTopLeaders;
    /**
     * Code and message from the last reply. A reply missing CODE or MESSAGE leaves the earlier
     * value in place.
     */
    private int responseCode;
    private String responseMessage = "";
    /**
     * Next page numbers for tasks, top leaders and district leaders. -1 means no further page, and
     * every load-more path checks this before requesting.
     */
    private int nextTaskPage = -1;
    private int nextLeaderPage = -1;
    private int nextDistrictLeaderPage = -1;

    /**
     * Request code 9031 does not match any flag in onRetryAttempt; onUploadAttempt is the method
     * here that parses a ReferralResponse.
     */
    private void loadReferralUsers() {

        fragmentBinding.pbLoading.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ServiceFactory.createService(hostActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.referralUserList("0");

        ApiCaller.getInstance().enqueueWithResultCallback(hostActivity, call, this, 9031);

    }

    /**
     * Only the adapter is installed here; the row bindings are captured later when
     * onBindViewHolder runs for each position.
     */
    private void setupDashboardList() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false);
        fragmentBinding.rvList.setLayoutManager(manager);
        fragmentBinding.rvList.setAdapter(new DashboardAdapter());
        try {
            Objects.requireNonNull(fragmentBinding.rvList.getAdapter()).notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the row-0 binding and gives its list the shared tasks list. An empty list is created
     * if no reply has arrived yet.
     */
    private void bindDailyTask(RecyclerEmptyBinding recyclerEmptyBinding) {
        dailyTaskBinding = recyclerEmptyBinding;
        if (tasks == null)
            tasks = new ArrayList<>();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false);
        dailyTaskBinding.itemsList.setLayoutManager(layoutManager);
        dailyTaskBinding.itemsList.setAdapter(new TaskProgressAdapter(hostActivity, tasks, filter));

        AppUtils.playRecyclerAnimation(dailyTaskBinding.itemsList);

        // Rebinding the row would otherwise stack a second listener and fire duplicate page
        // requests on each scroll to the end.
        dailyTaskBinding.itemsList.clearOnScrollListeners();
        dailyTaskBinding.itemsList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore() {
                // The cursor check runs first, so the no-internet toast shows only when another
                // page is actually wanted.
                if (nextTaskPage != -1 && hasInternet()) {
                    loadDashboard(2, filter);
                }
            }
        });

        // Sets the empty text or the list visible to match whatever tasks are already loaded.
        onTasksChanged();
    }

    private void bindUser(UserProfileBinding userBinding) {
        this.userBinding = userBinding;
    }

    /**
     * Sets up the vertical top-leader list and the horizontal district list, each with its own
     * button and endless scroll. No adapter is set here; onLeaderboardChanged installs both.
     */
    private void bindLeaderboard(LayoutDashboardLeaderboardBinding leaderboardBinding) {
        this.leaderboardBinding = leaderboardBinding;
        if (topLeaders == null)
            topLeaders = new ArrayList<>();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false);
        leaderboardBinding.topLeadersList.setLayoutManager(layoutManager);
        // Nested scrolling is off so the inner list does not take scroll gestures from the outer
        // dashboard list.
        leaderboardBinding.topLeadersList.setNestedScrollingEnabled(false);
        leaderboardBinding.topLeadersButton.setOnClickListener(this::showTopLeaders);
        // Cleared before adding for the same reason as in bindDailyTask: each rebind of row 3
        // would otherwise add another listener.
        leaderboardBinding.topLeadersList.clearOnScrollListeners();
        leaderboardBinding.topLeadersList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore() {
                if (nextLeaderPage != -1 && hasInternet()) {
                    loadDashboard(3, filter);
                }
            }
        });

        if (districtTopLeaders == null)
            districtTopLeaders = new ArrayList<>();

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false);
        leaderboardBinding.districtLeadersList.setLayoutManager(layoutManager2);
        leaderboardBinding.districtLeadersList.setNestedScrollingEnabled(false);
        leaderboardBinding.districtLeadersButton.setOnClickListener(this::showDistrictLeaders);
        leaderboardBinding.districtLeadersList.clearOnScrollListeners();
        leaderboardBinding.districtLeadersList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) layoutManager2) {
            @Override
            public void onLoadMore() {
                if (nextDistrictLeaderPage != -1 && hasInternet()) {
                    loadDashboard(4, filter);
                }
            }
        });

        // Installs fresh adapters on both lists and toggles their empty texts.
        onLeaderboardChanged();
    }

    private void bindRank(LayoutRankBinding rankBinding) {
        this.rankBinding = rankBinding;
    }

    /**
     * Shows the no-internet toast as a side effect when it returns false, so callers do not show
     * their own.
     */
    private boolean hasInternet() {
        if (!AppUtils.isNetworkAvailable(hostActivity)) {
            AppUtils.showToast(hostActivity, getString(R.string.no_internet));
            return false;
        }

        return true;
    }

    /**
     * Checks the network before opening the top-leader dialog; showDistrictLeaders opens its
     * dialog with the current list directly.
     */
    private void showTopLeaders(View view) {
        if (AppUtils.isNetworkAvailable(hostActivity))
            showTopLeaderboardDialog(topLeaders);
        else
            AppUtils.showToast(hostActivity, getString(R.string.no_internet));

    }

    private void showDistrictLeaders(View view) {
        showLeaderboardDialog(districtTopLeaders);
    }

    /**
     * Attached to the profile row's content layout only when a referral reply has CODE 200.
     */
    private void showRewardStructure(View view) {
        ReferralListDialog bonusRewardsDialog2 = new ReferralListDialog(hostActivity);
        bonusRewardsDialog2.show();
    }

    /**
     * Reverses the hiding of the rank container that onRetryAttempt does at the start of each
     * flag-1 reply.
     */
    private void showRanks(RESULT result) {
        rankBinding.rankContainer.setVisibility(View.VISIBLE);
        rankBinding.districtRankText.setText(result.getDistrictRank());
        rankBinding.stateRankText.setText(result.getStateRank());
        // label_out_of takes the total as its format argument, so each total is shown as that
        // label around the number.
        rankBinding.stateTotalText.setText(getString(R.string.label_out_of, result.getStateTotal()));
        rankBinding.districtTotalText.setText(getString(R.string.label_out_of, result.getDistrictTotal()));
    }

    /**
     * Writes the followers_count resource text with one trailing space; no count from a reply is
     * used.
     */
    private void showFollowers() {
        String followers = getString(R.string.followers_count);
        userBinding.emailText.setText(String.format("%s ", followers));
    }

    /**
     * Shrinks the points text to the _8ssp size when it is longer than 5 characters: six
     * characters such as 123456 shrink, five such as 12345 keep their size.
     */
    private void adjustRewardTextSize() {
        if (userBinding.pointsText.getText().length() > 5) {
            userBinding.pointsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.requireActivity().getResources().getDimension(R.dimen._8ssp));
        }
    }

    /**
     * Fills the profile row from the reply's user info and writes name, image and verified flag to
     * preferences. The host's header is then refreshed from those values.
     */
    private void bindUserInfo(UserInfo userInfo) {
        userBinding.balanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(requireActivity(), WalletTransactionsActivity.class));
            }
        });
        // The avatar is loaded only when the image URL is non-null and non-empty. Placeholder and
        // error both use the person vector, and CircleTransformation crops it round.
        if (userInfo.getUserImage() != null && !userInfo.getUserImage().isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(userInfo.getUserImage());
            requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
            requestCreator.error(R.drawable.ic_vector_person_placeholder);
            requestCreator.transform(new CircleTransformation());
            requestCreator.into(userBinding.avatarImage);
        }
        adjustRewardTextSize();
        userBinding.pointsText.setText(userInfo.getRewards());
        // Repeats the length check on the newly set reward text, since the call above measured the
        // text shown before this reply.
        if (userBinding.pointsText.getText().length() > 5) {
            userBinding.pointsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, userBinding.pointsText.getContext().getResources().getDimension(R.dimen._8ssp));
        }
        userBinding.actionButton.setText("View Reward Structure");
        showFollowers();
        userBinding.levelText.setText(AppUtils.buildVerifiedName(hostActivity, userInfo.getFullName(), userInfo.getIsProfileVerified(), userInfo.getIsProfileApproved()));
        PrefsManager.getInstance().setStringPref(hostActivity, "user_name", userInfo.getFullName());
        PrefsManager.getInstance().setStringPref(hostActivity, "user_image", userInfo.getUserImage());
        PrefsManager.getInstance().setStringPref(hostActivity, "verified_profile", userInfo.getIsProfileVerified());

        // The cast throws when the host is not MainMenuActivity, and the catch lets the profile
        // binding finish anyway.
        try {
            ((MainMenuActivity) hostActivity).updateProfileHeader(false);
        } catch (Exception e) {

        }
    }

    /**
     * Each flag is true only when its reply field equals "1", ignoring case. The proof flag also
     * needs Facebook and Twitter linked. Separate try blocks mean a missing first field still lets
     * the second be set.
     */
    private void updateBonusFlags(DashboardResponse response) {
        try {
            BonusRewardsData.getInstance().isReimbursementUpdated = response.getPaymentDetailAdded().equalsIgnoreCase("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BonusRewardsData.getInstance().isProofUpdate = (response.getIsProofUpdate().equalsIgnoreCase("1") && AppUtils.isFacebookAndTwitterLinked(hostActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main reply handler; requestCode equals the flag passed to loadDashboard or a load-more
     * method. The whole body is in one try, so any failure stops the remaining steps for that
     * reply.
     */
    @Override
    public void onRetryAttempt(int rc, @NonNull String r, int requestCode) {

        try {
            // The rank container is hidden for a full reload and shown again only by showRanks on
            // a successful reply.
            if (requestCode == 1)
                rankBinding.rankContainer.setVisibility(View.GONE);
            fragmentBinding.pbLoading.setVisibility(View.GONE);

            // CODE is read with a plain JSONObject first so a non-200 reply only needs its
            // message, not the full DashboardResponse model.
            JSONObject jsonObject = new JSONObject(r);
            if (jsonObject.has("CODE"))
                responseCode = jsonObject.getInt("CODE");
            if (jsonObject.has("MESSAGE"))
                responseMessage = jsonObject.getString("MESSAGE");
            if (responseCode == 200) {

                // The full model is parsed only after CODE is 200.
                DashboardResponse response = new ObjectMapper().readValue(r, DashboardResponse.class);

                // 1 = full reload, 2 = more tasks, 3 = more top leaders, 4 = more district leaders
                switch (requestCode) {
                    case 1:
                        // Clearing keeps the same list objects the adapters already hold; new
                        // lists are created only if any of them is still null.
                        if (topLeaders != null && tasks != null && districtTopLeaders != null) {
                            topLeaders.clear();
                            districtTopLeaders.clear();
                            this.tasks.clear();
                        } else {
                            topLeaders = new ArrayList<>();
                            districtTopLeaders = new ArrayList<>();
                            tasks = new ArrayList<>();
                        }
                        try {
                            // Each page value is parsed on its own, so a value that fails to parse
                            // keeps only that page's previous value. -1 from the server stops
                            // further loading.
                            nextTaskPage = Integer.parseInt(response.getNEXT());
                        } catch (Exception ignored) {
                        }
                        try {
                            nextLeaderPage = Integer.parseInt(response.getNEXTLEADERS());
                        } catch (Exception ignored) {
                        }
                        try {
                            nextDistrictLeaderPage = Integer.parseInt(response.getNextDistrictLeaders());
                        } catch (Exception ignored) {
                        }

                        topLeaders.addAll(response.getRESULT().getTopleaders());
                        districtTopLeaders.addAll(response.getRESULT().getDistrictTopleaders());
                        tasks.addAll(response.getRESULT().getTask());
                        // Rows not yet bound are skipped; their bind methods later read the
                        // refilled lists themselves.
                        if (dailyTaskBinding != null)
                            dailyTaskBinding.itemsList.getAdapter().notifyDataSetChanged();
                        if (leaderboardBinding != null) {
                            leaderboardBinding.topLeadersList.getAdapter().notifyDataSetChanged();
                            leaderboardBinding.districtLeadersList.getAdapter().notifyDataSetChanged();
                        }

                        // Both calls dereference userBinding and rankBinding, so rows 1 and 2 must
                        // have been bound by now.
                        bindUserInfo(response.getRESULT().getUserInfo());
                        showRanks(response.getRESULT());
                        break;
                    case 2:

                        // Only the task cursor changes here; a failed parse keeps the previous
                        // value, so the same page can be requested again.
                        try {
                            nextTaskPage = Integer.parseInt(response.getNEXT());
                        } catch (Exception ignored) {
                        }
                        tasks.addAll(response.getRESULT().getTask());
                        // Within this class flag 2 is requested only from bindDailyTask's scroll
                        // listener, so dailyTaskBinding is set by then.
                        dailyTaskBinding.itemsList.getAdapter().notifyDataSetChanged();
                        break;
                    case 3:
                        try {
                            nextLeaderPage = Integer.parseInt(response.getNEXTLEADERS());
                        } catch (Exception ignored) {
                        }
                        topLeaders.addAll(response.getRESULT().getTopleaders());
                        // Flags 3 and 4 come from listeners and dialogs opened from row 3, so
                        // leaderboardBinding is already set.
                        leaderboardBinding.topLeadersList.getAdapter().notifyDataSetChanged();
                        break;
                    case 4:
                        try {
                            nextDistrictLeaderPage = Integer.parseInt(response.getNextDistrictLeaders());
                        } catch (Exception ignored) {
                        }
                        districtTopLeaders.addAll(response.getRESULT().getDistrictTopleaders());
                        leaderboardBinding.districtLeadersList.getAdapter().notifyDataSetChanged();
                        break;
                }


                // Runs for every flag: empty texts are toggled and the leader lists get new
                // adapters over the updated lists.
                onTasksChanged();
                onLeaderboardChanged();
                // Keeps an open leaderboard dialog in step with pages just appended.
                if (leaderboardPopupList != null && leaderboardPopupList.getAdapter() != null)
                    leaderboardPopupList.getAdapter().notifyDataSetChanged();
                try {
                    updateBonusFlags(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((MainMenuActivity) hostActivity).handleTermsModel(response.getTermsConditionsModel());
                String level_id = response.getRESULT().getLevelId();
                PrefsManager.getInstance().setStringPref(hostActivity, "level_id", level_id);
                // The wallet text shows the level id, or "1" when the reply has none; the raw
                // value, null included, is saved to preferences.
                if (level_id != null)
                    userBinding.walletText.setText(level_id);
                else
                    userBinding.walletText.setText("1");

                // joined date arrives as yyyy-MM-dd..., shown as dd.MM.yyyy
                String joindate = response.getRESULT().getJoinedDate();
                // Characters 8 to 9 give the day, 5 to 6 the month and 0 to 3 the year. A value
                // shorter than 10 characters throws, and the outer catch then leaves the old join
                // date shown.
                String finalJoinDate = joindate.substring(8, 10) + "." + joindate.substring(5, 7) + "." + joindate.substring(0, 4);
                userBinding.nameText.setText(finalJoinDate);

            } else {
                // When the reply has no MESSAGE this shows the message kept from an earlier reply.
                AppUtils.showToast(hostActivity, responseMessage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the referral reply: CODE 200 shows the followers text and makes the content layout
     * open the reward structure; 202 shows the text without the click; any other code shows the
     * server message. A parse failure shows the generic error toast.
     */
    @Override
    public void onUploadAttempt(int uploadCount, @NonNull String r, int requestCode) throws IOException {
        fragmentBinding.pbLoading.setVisibility(View.GONE);
        try {
            ReferralResponse response = new ObjectMapper().readValue(r, ReferralResponse.class);
            if (response.getCODE() == 200) {
                response.getJoineddate();
                showFollowers();
                userBinding.contentLayout.setOnClickListener(this::showRewardStructure);
            }
            else if (response.getCODE() == 202) {
                response.getJoineddate();
                showFollowers();
            }
            else {

                AppUtils.showToast(hostActivity, response.getMESSAGE());
            }
        } catch (Exception e) {
            AppUtils.showToast(hostActivity, getString(R.string.error));
            e.printStackTrace();
        }
    }

    /**
     * isAdded guards the toast, because getString throws once the fragment is no longer attached
     * to its activity.
     */
    @Override
    public void onRetryFailed(@NonNull String response, int responseCode, String message) {

        if (isAdded()) {
            fragmentBinding.pbLoading.setVisibility(View.GONE);
            AppUtils.showToast(hostActivity, getString(R.string.error));
        }

    }

    /**
     * Opens a four-column grid dialog over the given district leader list and logs a screen-view
     * event for it. Scrolling to its end requests the next district page with flag 4.
     */
    public void showLeaderboardDialog(ArrayList<Topleader> topLeaders) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LeaderboardPopup");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(hostActivity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        RelativeLayout progressBarHolder = new RelativeLayout(hostActivity);
        progressBarHolder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Dialog dialog = new Dialog(hostActivity);
        dialog.setCancelable(true);
        // Android requires the no-title window feature to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        dialog.setContentView(R.layout.dialog_leaderboard);
        dialog.show();
        RecyclerView rv_leaderboard = (RecyclerView) dialog.findViewById(R.id.rv_leaderboard);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText(R.string.district_leaderboard);
        ImageView cancelDashboard = dialog.findViewById(R.id.cancelDashboard);
        cancelDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 4);

        rv_leaderboard.setLayoutManager(layoutManager);

        // The adapter gets the caller's list itself, so district pages appended by onRetryAttempt
        // show after the notify there.
        rv_leaderboard.setAdapter(new LeaderboardAdapter2(hostActivity, topLeaders));
        leaderboardPopupList = rv_leaderboard;

        rv_leaderboard.addOnScrollListener(new EndlessScrollListener((GridLayoutManager) layoutManager) {
            @Override
            public void onLoadMore() {
                if (nextDistrictLeaderPage != -1 && hasInternet()) {
                    loadMoreDistrictLeaders();
                }
            }
        });
    }

    /**
     * Builds the dashboard query for a flag: dates, optional task_platform and, for flags 2 to 4,
     * one page key. Offline it only shows a toast and sends nothing.
     */
    public void loadDashboard(int flag, @NonNull String filter_platform) {
        if (AppUtils.isNetworkAvailable(hostActivity)) {
            fragmentBinding.pbLoading.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ServiceFactory.createService(hostActivity, ApiInterface.class);
            HashMap<String, String> apiData = new HashMap<>();
            apiData.put("flag", String.valueOf(flag));
            Date now = Calendar.getInstance().getTime();
            String endDate = AppUtils.formatDate(now, "yyyy-MM-dd");
            apiData.put("end_date", endDate);
            // The start is six days before today, so with today as end_date the window spans seven
            // calendar days.
            String start_date_new = AppUtils.convertDateFormat(getStartDate(), "yyyy-MM-dd", "dd MMM, yyyy");
            apiData.put("start_date", start_date_new);
            // Empty filter sends no key and "all" sends an empty one. Offline-Tasks maps to
            // "offline", Online-Form to "online", and any other filter is sent lowercased. The
            // mapping reads the filter field; every call in this class passes that field, so the
            // two agree.
            if (!filter_platform.isEmpty()) {
                if (filter_platform.equalsIgnoreCase("all"))
                    apiData.put("task_platform", "");
                else
                    apiData.put("task_platform", filter.toLowerCase().equalsIgnoreCase("Offline-Tasks".toLowerCase()) ? "offline" : filter.toLowerCase().equalsIgnoreCase("Online-Form".toLowerCase()) ? "online" : filter.toLowerCase());
            }


            // Flag 1 sends no page key, so the server returns the first page of every list.
            if (flag == 2)
                apiData.put("count", String.valueOf(nextTaskPage));
            else if (flag == 3)
                apiData.put("leaderscount", String.valueOf(nextLeaderPage));
            else if (flag == 4)
                apiData.put("districtleaderscount", String.valueOf(nextDistrictLeaderPage));

            Call<ResponseBody> call = apiInterface.getDashboardContent(apiData);

            // The flag is the request code, which selects the matching case in onRetryAttempt.
            ApiCaller.getInstance().enqueueWithCallback(hostActivity, call, this, flag);
        } else {
            AppUtils.showToast(hostActivity, getString(R.string.no_internet));
        }
    }

    /**
     * Requests the next top-leader page with flag 3, sending only the flag and leaderscount with
     * no dates or platform. Does nothing while the cursor is -1.
     */
    public void loadMoreTopLeaders() {
        if (nextLeaderPage != -1) {
            fragmentBinding.pbLoading.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ServiceFactory.createService(hostActivity, ApiInterface.class);
            HashMap<String, String> apiData = new HashMap<>();
            apiData.put("flag", String.valueOf(3));
            apiData.put("leaderscount", String.valueOf(nextLeaderPage));
            Call<ResponseBody> call = apiInterface.getDashboardContent(apiData);

            ApiCaller.getInstance().enqueueWithCallback(hostActivity, call, this, 3);
        }
    }

    /**
     * Moving back six days with Calendar.add rolls month and year boundaries correctly, so a date
     * early in a month lands in the previous month.
     */
    public String getStartDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -6);
        return AppUtils.formatDate(c.getTime(), "dd MMM, yyyy");
    }

    /**
     * District counterpart of loadMoreTopLeaders: flag 4 with only districtleaderscount, skipped
     * while the cursor is -1.
     */
    public void loadMoreDistrictLeaders() {
        if (nextDistrictLeaderPage != -1) {
            fragmentBinding.pbLoading.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ServiceFactory.createService(hostActivity, ApiInterface.class);
            HashMap<String, String> apiData = new HashMap<>();
            apiData.put("flag", String.valueOf(4));
            apiData.put("districtleaderscount", String.valueOf(nextDistrictLeaderPage));
            Call<ResponseBody> call = apiInterface.getDashboardContent(apiData);

            ApiCaller.getInstance().enqueueWithCallback(hostActivity, call, this, 4);
        }
    }

    /**
     * Called when retries end without a usable reply; shows failure_msg only while the fragment is
     * attached.
     */
    @Override
    public void onRetryDone() {

        if (isAdded()) {
            fragmentBinding.pbLoading.setVisibility(View.GONE);

            AppUtils.showToast(hostActivity, getString(R.string.failure_msg));
        }
    }

    /**
     * Same dialog as showLeaderboardDialog, but it keeps the layout's own title and its endless
     * scroll requests top-leader pages with flag 3.
     */
    public void showTopLeaderboardDialog(ArrayList<Topleader> topLeaders) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LeaderboardPopup");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(hostActivity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        RelativeLayout progressBarHolder = new RelativeLayout(hostActivity);
        progressBarHolder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Dialog dialog = new Dialog(hostActivity);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        dialog.setContentView(R.layout.dialog_leaderboard);
        dialog.show();
        RecyclerView rv_leaderboard = (RecyclerView) dialog.findViewById(R.id.rv_leaderboard);
        ImageView cancelDashboard = dialog.findViewById(R.id.cancelDashboard);
        cancelDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 4);

        rv_leaderboard.setLayoutManager(layoutManager);

        rv_leaderboard.setAdapter(new LeaderboardAdapter2(hostActivity, topLeaders));
        leaderboardPopupList = rv_leaderboard;

        rv_leaderboard.addOnScrollListener(new EndlessScrollListener((GridLayoutManager) layoutManager) {
            @Override
            public void onLoadMore() {
                if (nextLeaderPage != -1 && hasInternet()) {
                    loadMoreTopLeaders();
                }
            }
        });
    }

    public void scrollToTop() {

        try {
            // The catch covers a call made before onCreateView, when fragmentBinding is still
            // null.
            fragmentBinding.rvList.smoothScrollToPosition(0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast assumes a fragment is attached only to an Activity context.
        this.hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onViewCreated starts the first load, since loadDashboard
        // shows its spinner.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);

        return fragmentBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainMenuActivity) hostActivity).getTitleView();
        ((MainMenuActivity) hostActivity).getActionBarView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is installed before the first request, but the reply may arrive before rows
        // are bound; onRetryAttempt's null checks and the bind methods cover both orders.
        setupDashboardList();
        loadDashboard(1, filter);

        // The root view must be focusable and focused to receive key events through the listener
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the release of the back key is consumed, sending the host back to the home
                // fragment. The press itself returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    if (hostActivity instanceof MainMenuActivity)
                        ((MainMenuActivity) hostActivity).showHomeFragment();

                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onUploadFailed(@NonNull String response, int responseCode, String message) {
        // Upload failures only hide the spinner; no message is shown here.
        fragmentBinding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void onUploadDone() {
        fragmentBinding.pbLoading.setVisibility(View.GONE);
    }

    /**
     * The dates and custom flag are not read; the reload uses loadDashboard's fixed seven-day
     * window and the current filter.
     */
    @Override
    public void applyDateFilter(String start_date, String end_date, boolean custom) {
        if (hasInternet())
            loadDashboard(1, filter);
    }

    /**
     * Stores the filter, reloads everything with flag 1 and reloads the referral list. The static
     * TaskProgressAdapter.category is then updated and row 0 refreshed, so dailyTaskBinding must
     * already be bound. Offline, each hasInternet call shows its own toast.
     */
    @Override
    public void setPlatformFilter(String filter) {
        this.filter = filter;
        if (hasInternet())
            loadDashboard(1, filter);

        if (hasInternet())
            loadReferralUsers();
        TaskProgressAdapter.category = filter;
        dailyTaskBinding.itemsList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setStatusFilter(String filter) {

    }

    /** Shows the daily task list, or its empty text when there are no tasks. */
    private void onTasksChanged() {
        // Returns early until row 0 is bound; bindDailyTask calls this again once it is.
        if (dailyTaskBinding == null)
            return;
        boolean empty = tasks == null || tasks.isEmpty();
        dailyTaskBinding.headerText.setVisibility(empty ? View.VISIBLE : View.GONE);
        dailyTaskBinding.itemsList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Gives the leader lists their adapters and swaps each list with its empty text. */
    private void onLeaderboardChanged() {
        if (leaderboardBinding == null)
            return;
        // Fresh adapters over the current lists are built on each call, and bindLeaderboard relies
        // on this to set them the first time.
        leaderboardBinding.topLeadersList.setAdapter(new LeaderboardAdapter2(hostActivity, topLeaders));
        leaderboardBinding.districtLeadersList.setAdapter(new LeaderboardAdapter2(hostActivity, districtTopLeaders));
        boolean noLeaders = topLeaders == null || topLeaders.isEmpty();
        leaderboardBinding.tvNoTopLeaders.setVisibility(noLeaders ? View.VISIBLE : View.GONE);
        leaderboardBinding.topLeadersList.setVisibility(noLeaders ? View.GONE : View.VISIBLE);
        boolean noDistrict = districtTopLeaders == null || districtTopLeaders.isEmpty();
        leaderboardBinding.tvNoDistrictLeaders.setVisibility(noDistrict ? View.VISIBLE : View.GONE);
        leaderboardBinding.districtLeadersList.setVisibility(noDistrict ? View.GONE : View.VISIBLE);
    }

    // One row per section; the view type equals the position.
    class DashboardAdapter extends RecyclerView.Adapter<DashboardFragment.DashboardAdapter.DashboardViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull DashboardViewHolder holder, int position) {
            // Binding a row again keeps that section's loaded list.
            if (position == 3) {
                // bind attaches to the layout already inflated by onCreateViewHolder for the same
                // view type, so position and layout stay matched.
                LayoutDashboardLeaderboardBinding binding = DataBindingUtil.bind(holder.itemView);
                bindLeaderboard(binding);
            } else if (position == 1) {
                LayoutRankBinding binding = DataBindingUtil.bind(holder.itemView);
                bindRank(binding);
            } else if (position == 2) {
                UserProfileBinding binding = DataBindingUtil.bind(holder.itemView);
                bindUser(binding);
            } else if (position == 0) {
                RecyclerEmptyBinding binding = DataBindingUtil.bind(holder.itemView);
                bindDailyTask(binding);
            }
        }

        @NonNull
        @Override
        public DashboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(hostActivity);
            switch (viewType) {
                case 0:
                    return new DashboardViewHolder(inflater.inflate(R.layout.layout_daily_task, parent, false));
                case 1:
                    return new DashboardViewHolder(inflater.inflate(R.layout.layout_rank, parent, false));
                case 2:
                    return new DashboardViewHolder(inflater.inflate(R.layout.layout_dashboard_user2, parent, false));
                case 3:
                    return new DashboardViewHolder(inflater.inflate(R.layout.layout_dashboard_leaderboard, parent, false));
                default:
                    return new DashboardViewHolder(inflater.inflate(R.layout.layout_dashboard_leaderboard, parent, false));
            }
        }

        @Override
        public int getItemCount() {
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Holds the inflated section view; all binding work happens in the outer adapter's
         * onBindViewHolder.
         */
        class DashboardViewHolder extends RecyclerView.ViewHolder {
            private View itemView;

            DashboardViewHolder(View view) {
                super(view);
                this.itemView = view;
            }
        }
    }
}
