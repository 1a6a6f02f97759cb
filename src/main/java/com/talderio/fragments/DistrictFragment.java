/*
 * Shows a four-row dashboard of rank, leaderboards, a user profile card and daily tasks, filled
 * from one paged dashboard endpoint. fetchDashboard and the loadMore methods send a request whose
 * flag chooses either a full reload or one more page of tasks, leaders or district leaders.
 * onRetryAttempt parses the reply, appends to or replaces the shared lists that the row adapters
 * and leaderboard popups read, then redraws the rows. The row bindings are captured only when
 * DashboardAdapter binds each row, so code that updates them runs after binding or checks for
 * null. onAttach must set activity before any request, and onViewCreated builds the list and
 * starts the first full load.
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
import com.talderio.adapters.TopLeaderAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.databinding.LayoutDashboardLeaderboardBinding;
import com.talderio.databinding.LayoutRankBinding;
import com.talderio.databinding.ProgressRecyclerBinding;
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
import java.util.HashMap;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * onRetryAttempt parses dashboard replies and onUploadAttempt parses referral replies; the filter
 * callbacks come through HomeFragment.FilterListener.
 */
public class DistrictFragment extends Fragment implements RetryDownloadListener, RetryUploadListener, HomeFragment.FilterListener {
    /**
     * Platform filter sent with each dashboard request and given to the tasks adapter; while it is
     * empty, fetchDashboard(…, taskPlatform) sends no task_platform key.
     */
    public String taskPlatform = "";
    /**
     * Kept across replies: a reply without "CODE" is judged by the previous reply's code, so an
     * earlier 200 lets it be parsed as dashboard data.
     */
    private int responseCode;
    private String responseMessage = "";
    /**
     * Next page numbers for tasks, leaders and district leaders. -1 means no further page, and it
     * is also the value before the first full load, so no scroll listener or loadMore call
     * requests a page until a reply sets one.
     */
    private int nextTaskPage = -1, nextLeadersPage = -1, nextDistrictLeadersPage = -1;
    /**
     * Shared with TaskProgressAdapter; pages appended later land in this same object, so a notify
     * is enough to show them.
     */
    private ArrayList<Task> tasks;
    private Activity activity = null;
    /**
     * topLeaders feeds the leaderboard popup; districtTopLeaders feeds both the district row
     * adapter and the district popup, so pages appended in onRetryAttempt show in both.
     */
    private ArrayList<Topleader> topLeaders, districtTopLeaders;
    /**
     * Row bindings stay null until DashboardAdapter binds the matching row;
     * updateDailyTaskVisibility and updateLeaderboardVisibility return early while theirs is null.
     */
    private UserProfileBinding userBinding;
    private ProgressRecyclerBinding fragmentBinding;
    private RecyclerEmptyBinding dailyTaskBinding;
    private LayoutDashboardLeaderboardBinding leaderboardBinding;
    private LayoutRankBinding rankBinding;
    /**
     * Popup adapters are kept so that page 3 and page 4 replies can refresh an open popup; each
     * new popup replaces the stored one.
     */
    private LeaderboardAdapter2 topLeadersPopupAdapter;
    private LeaderboardAdapter2 districtLeadersPopupAdapter;

    /**
     * Shows the progress bar and requests the referral list with "0" as argument and request code
     * 9031; onUploadAttempt, onUploadFailed and onUploadDone each hide the bar again.
     */
    private void loadReferralList() {
        fragmentBinding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ServiceFactory.createService(activity, ApiInterface.class);
        Call<ResponseBody> call = apiService.referralUserList("0");
        ApiCaller.getInstance().enqueueWithResultCallback(activity, call, this, 9031);
    }

    /**
     * Vertical list with one adapter holding the four dashboard rows; the notify right after
     * setAdapter sits in a catch-all, so a missing adapter is ignored.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL,
                false);
        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager);
        fragmentBinding.recyclerView.setAdapter(new DashboardAdapter());
        try {
            Objects.requireNonNull(fragmentBinding.recyclerView.getAdapter()).notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    // Each position is its own row type: 0 rank, 1 leaderboards, 2 user profile, 3 daily tasks
    class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
        /**
         * Because getItemViewType returns the position, the parameter named rowType is the
         * position and equals the view type. Each branch binds the row's root view and hands the
         * binding to a setup method that stores it in a field.
         */
        @Override
        public void onBindViewHolder(@NonNull final DashboardViewHolder viewHolder, int rowType) {
            if (rowType == 1) {
                LayoutDashboardLeaderboardBinding binding = DataBindingUtil.bind(viewHolder.rootView);
                setupLeaderboards(binding);
            } else if (rowType == 0) {
                LayoutRankBinding binding = DataBindingUtil.bind(viewHolder.rootView);
                setupRankBinding(binding);
            } else if (rowType == 2) {
                UserProfileBinding binding = DataBindingUtil.bind(viewHolder.rootView);
                setupUserBinding(binding);
            } else if (rowType == 3) {
                RecyclerEmptyBinding binding = DataBindingUtil.bind(viewHolder.rootView);
                setupDailyTasks(binding);
            }
        }

        /**
         * Inflates the layout for the view type; any type other than 0, 1 or 2 gets the daily task
         * layout, which with four rows means only type 3.
         */
        @NonNull
        @Override
        public DashboardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            if (viewType == 0) {
                return new DashboardViewHolder(inflater.inflate(R.layout.layout_rank, viewGroup, false));
            } else if (viewType == 1) {
                return new DashboardViewHolder(inflater.inflate(R.layout.layout_dashboard_leaderboard, viewGroup, false));
            } else if (viewType == 2) {
                return new DashboardViewHolder(inflater.inflate(R.layout.layout_dashboard_user2, viewGroup, false));
            } else {
                return new DashboardViewHolder(inflater.inflate(R.layout.layout_daily_task, viewGroup, false));
            }
        }

        /**
         * Using the position as view type gives every row its own type, so RecyclerView never
         * reuses one row's holder for another row.
         */
        @Override
        public int getItemViewType(int position) {

            return position;
        }

        @Override
        public int getItemCount() {

            // Fixed row count; positions 0 to 3 map to rank, leaderboards, user profile and daily
            // tasks.
            return 4;
        }


        class DashboardViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so onBindViewHolder can attach a data binding to the already inflated view.
             */
            private View rootView;

            DashboardViewHolder(View rootView) {
                super(rootView);
                this.rootView = rootView;
            }
        }
    }

    /**
     * Runs each time the task row is bound, building a fresh layout manager and adapter over the
     * shared tasks list. Clearing scroll listeners first keeps rebinding from stacking several
     * endless listeners that would each fire a page request.
     */
    private void setupDailyTasks(RecyclerEmptyBinding dailyTaskBinding) {
        this.dailyTaskBinding = dailyTaskBinding;
        // The list is created on the first bind and handed to the adapter; later responses fill this
        // list object.
        if (this.tasks == null) {
            this.tasks = new ArrayList<>();
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        dailyTaskBinding.itemsList.setLayoutManager(linearLayoutManager);
        dailyTaskBinding.itemsList.setAdapter(new TaskProgressAdapter(activity, tasks, taskPlatform));
        AppUtils.playRecyclerAnimation(dailyTaskBinding.itemsList);
        dailyTaskBinding.itemsList.clearOnScrollListeners();
        dailyTaskBinding.itemsList.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // Loads the next task page with flag 2 only when a page number is known and the
                // network is up; checkInternet shows a toast when it is not.
                if (nextTaskPage != -1) {
                    if (checkInternet()) {
                        fetchDashboard(2, taskPlatform);
                    }
                }
            }
        });
        updateDailyTaskVisibility();
    }

    private void setupUserBinding(UserProfileBinding userBinding) {
        this.userBinding = userBinding;
    }

    /**
     * Stores the binding and wires both leader lists. The top leaders list gets a layout manager
     * and scroll listener but no adapter here, which is why the refresh code in onRetryAttempt
     * checks its adapter for null. The district list gets a TopLeaderAdapter over the shared
     * districtTopLeaders list.
     */
    private void setupLeaderboards(LayoutDashboardLeaderboardBinding leaderboardBinding) {
        this.leaderboardBinding = leaderboardBinding;
        if (topLeaders == null) {
            topLeaders = new ArrayList<>();
        }
        LinearLayoutManager leaderManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        leaderboardBinding.rvTopLeaders.setLayoutManager(leaderManager);
        leaderboardBinding.rvTopLeaders.setNestedScrollingEnabled(false);
        leaderboardBinding.btnAllLeaders.setOnClickListener(this::onLeaderboardClicked);
        leaderboardBinding.rvTopLeaders.clearOnScrollListeners();
        leaderboardBinding.rvTopLeaders.addOnScrollListener(new EndlessScrollListener(leaderManager) {
            @Override
            public void onLoadMore() {
                // Flag 3 fetches the next leaders page; skipped when nextLeadersPage is -1 or the
                // device is offline.
                if (nextLeadersPage != -1) {
                    if (checkInternet()) {
                        fetchDashboard(3, taskPlatform);
                    }
                }
            }
        });
        if (districtTopLeaders == null) {
            districtTopLeaders = new ArrayList<>();
        }
        LinearLayoutManager districtManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        leaderboardBinding.rvDistrictLeaders.setLayoutManager(districtManager);
        leaderboardBinding.rvDistrictLeaders.setNestedScrollingEnabled(false);
        TopLeaderAdapter districtAdapter = new TopLeaderAdapter(activity, districtTopLeaders, this);
        leaderboardBinding.rvDistrictLeaders.setAdapter(districtAdapter);
        AppUtils.playRecyclerAnimation(leaderboardBinding.rvDistrictLeaders);
        leaderboardBinding.btnAllDistrictLeaders.setOnClickListener(this::onDistrictLeaderboardClicked);
        leaderboardBinding.rvDistrictLeaders.clearOnScrollListeners();
        leaderboardBinding.rvDistrictLeaders.addOnScrollListener(new EndlessScrollListener(districtManager) {
            @Override
            public void onLoadMore() {
                // Flag 4 fetches the next district leaders page under the same guards.
                if (nextDistrictLeadersPage != -1) {
                    if (checkInternet()) {
                        fetchDashboard(4, taskPlatform);
                    }
                }
            }
        });
        // While the district list is empty, the "no district leaders" text shows until data
        // arrives.
        updateLeaderboardVisibility();
    }

    private void setupRankBinding(LayoutRankBinding rankBinding) {
        this.rankBinding = rankBinding;
    }

    /**
     * Returns false and shows the no-internet toast when offline, so callers can bail out with one
     * check.
     */
    private boolean checkInternet() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    /**
     * Opens the top leaders popup only when online; otherwise only the toast shows.
     */
    private void onLeaderboardClicked(View view) {
        if (AppUtils.isNetworkAvailable(activity)) {
            showLeaderboardPopup(topLeaders);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Opens the district popup without a network check, unlike onLeaderboardClicked.
     */
    private void onDistrictLeaderboardClicked(View view) {
        showDistrictLeaderboard(districtTopLeaders);
    }

    private void onReferralClicked(View view) {
        ReferralListDialog dialog = new ReferralListDialog(activity);
        dialog.show();
    }

    /**
     * Needs rankBinding bound; each total is passed as the format argument of label_out_of, for
     * example a state total of 500 becomes that string's argument.
     */
    private void showRanks(RESULT result) {
        rankBinding.tvDistrictRank.setText(result.getDistrictRank());
        rankBinding.tvStateRank.setText(result.getStateRank());
        rankBinding.tvStateTotal.setText(getString(R.string.label_out_of, result.getStateTotal()));
        rankBinding.tvDistrictTotal.setText(getString(R.string.label_out_of, result.getDistrictTotal()));
    }

    /**
     * Sets the email field to the followers_count label followed by one space.
     */
    private void showFollowersCount() {
        userBinding.emailText.setText(String.format("%s ", getString(R.string.followers_count)));
    }

    /**
     * Shrinks the points text to the _8ssp dimension when it holds more than five characters, for
     * example "123456"; nothing here restores the larger size for a shorter value later.
     */
    private void adjustRewardTextSize() {
        if (userBinding.pointsText.getText().length() > 5) {
            userBinding.pointsText
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, requireActivity()
                            .getResources().getDimension(R.dimen._8ssp));

        }
    }

    /**
     * Fills the rank row and user card from one reply and stores name, image and verification flag
     * in preferences. It reads both rankBinding and userBinding, so both rows must be bound before
     * a reply arrives; an exception here ends in onRetryAttempt's outer catch.
     */
    private void showUserInfo(UserInfo userInfo, RESULT result) {
        rankBinding.tvUserName.setText(userInfo.getFullName());
        rankBinding.tvDistrictRank.setText(result.getDistrictRank());
        rankBinding.tvRewards.setText(userInfo.getRewards());
        userBinding.balanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), WalletTransactionsActivity.class));
            }
        });

        // Loads the avatar only for a non-empty URL, using one placeholder for both loading and
        // failure, cropped to a circle; with no URL the image view keeps what it showed before.
        if (userInfo.getUserImage() != null && !userInfo.getUserImage().isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(userInfo.getUserImage());
            requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
            requestCreator.error(R.drawable.ic_vector_person_placeholder);
            requestCreator.transform(new CircleTransformation());
            requestCreator.into(userBinding.avatarImage);
        }
        adjustRewardTextSize();
        // Replaces the plain name set above with the name that AppUtils.buildVerifiedName builds
        // from the verified and approved flags.
        rankBinding.tvUserName.setText(AppUtils
                .buildVerifiedName(activity, userInfo.getFullName(), userInfo.getIsProfileVerified(), userInfo.getIsProfileApproved()));
        userBinding.pointsText.setText(userInfo.getRewards());
        // Same length check as adjustRewardTextSize, applied to the rewards value just set.
        if (userBinding.pointsText.getText().length() > 5) {
            userBinding.pointsText
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, userBinding.pointsText.getContext()
                            .getResources().getDimension(R.dimen._8ssp));

        }
        userBinding.actionButton.setText("View Reward Structure");
        showFollowersCount();
        userBinding.levelText.setText(AppUtils.buildVerifiedName(activity, userInfo.getFullName(), userInfo.getIsProfileVerified(), userInfo.getIsProfileApproved()));
        // These preferences feed the host's profile header, which is refreshed just below.
        PrefsManager.getInstance().setStringPref(activity, "user_name", userInfo.getFullName());
        PrefsManager.getInstance().setStringPref(activity, "user_image", userInfo.getUserImage());
        PrefsManager.getInstance().setStringPref(activity, "verified_profile", userInfo.getIsProfileVerified());
        // The cast sits in a catch-all, so a host that is not MainMenuActivity skips the header
        // refresh instead of failing.
        try {
            ((MainMenuActivity) activity).updateProfileHeader(false);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the task list only when tasks holds at least one item; the header text stays hidden
     * either way.
     */
    private void updateDailyTaskVisibility() {
        if (dailyTaskBinding == null) return;
        if (tasks == null || tasks.isEmpty()) {
            dailyTaskBinding.headerText.setVisibility(View.GONE);
            dailyTaskBinding.itemsList.setVisibility(View.GONE);
        } else {
            dailyTaskBinding.headerText.setVisibility(View.GONE);
            dailyTaskBinding.itemsList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches between the "no district leaders" text and the district list depending on whether
     * districtTopLeaders is empty; the all-district button stays hidden in both states.
     */
    private void updateLeaderboardVisibility() {
        if (leaderboardBinding == null) return;
        if (districtTopLeaders == null || districtTopLeaders.isEmpty()) {
            leaderboardBinding.tvNoDistrictLeaders.setVisibility(View.VISIBLE);
            leaderboardBinding.rvDistrictLeaders.setVisibility(View.GONE);
            leaderboardBinding.btnAllDistrictLeaders.setVisibility(View.GONE);
        } else {
            leaderboardBinding.tvNoDistrictLeaders.setVisibility(View.GONE);
            leaderboardBinding.rvDistrictLeaders.setVisibility(View.VISIBLE);
            leaderboardBinding.btnAllDistrictLeaders.setVisibility(View.GONE);
        }
    }

    /**
     * Writes two flags into the BonusRewardsData singleton. Each one sits in its own try, so a
     * null field in the reply skips only that flag. Reimbursement is set when payment detail
     * equals "1", ignoring case. Proof update needs "1" plus linked Facebook and Twitter accounts.
     */
    private void saveBonusFlags(DashboardResponse dashboardResponse) {
        try {
            BonusRewardsData.getInstance().isReimbursementUpdated = dashboardResponse.getPaymentDetailAdded().equalsIgnoreCase("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BonusRewardsData.getInstance().isProofUpdate = (dashboardResponse.getIsProofUpdate().equalsIgnoreCase("1") && AppUtils.isFacebookAndTwitterLinked(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles dashboard replies; the switch below uses the same four numbers that fetchDashboard
     * sends as counter.
     */
    @Override
    public void onRetryAttempt(int requestCode, String responseString, int flag) {
        // These view changes run before the reply is parsed. Any exception anywhere in this
        // method, including one from an unbound row, is caught at the end and the rest of the
        // reply is dropped.
        try {
            leaderboardBinding.tvNoDistrictLeaders.setVisibility(View.GONE);
            leaderboardBinding.rvTopLeaders.setVisibility(View.GONE);
            leaderboardBinding.rvDistrictLeaders.setVisibility(View.VISIBLE);
            leaderboardBinding.btnAllDistrictLeaders.setVisibility(View.GONE);
            fragmentBinding.progressBar.setVisibility(View.GONE);

            // CODE and MESSAGE are read from the raw JSON before the full mapping, so a non-200
            // reply only shows its message as a toast.
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has("CODE")) {
                responseCode = jsonObject.getInt("CODE");
            }
            if (jsonObject.has("MESSAGE")) {
                responseMessage = jsonObject.getString("MESSAGE");
            }
            if (responseCode == 200) {
                // showUserInfo runs here for every flag and again inside each case.
                DashboardResponse dashboardResponse = new ObjectMapper()
                        .readValue(responseString, DashboardResponse.class);
                showUserInfo(dashboardResponse.getRESULT().getUserInfo(), dashboardResponse.getRESULT());

                // 1: full reload, 2: more tasks, 3: more leaders, 4: more district leaders
                switch (flag) {
                    case 1:
                        // New lists are made only when one is missing. Otherwise all three are
                        // cleared in place, so the adapters built in the setup methods keep
                        // pointing at the lists that get refilled.
                        if (topLeaders == null || tasks == null || districtTopLeaders == null) {
                            topLeaders = new ArrayList<>();
                            districtTopLeaders = new ArrayList<>();
                            tasks = new ArrayList<>();
                        } else {
                            topLeaders.clear();
                            districtTopLeaders.clear();
                            tasks.clear();
                        }
                        // Each page number is parsed on its own, so a value that fails to parse
                        // keeps only that page's previous number.
                        try {
                            nextTaskPage = Integer.parseInt(dashboardResponse.getNEXT());
                        } catch (Exception e) {
                        }
                        try {
                            nextLeadersPage = Integer.parseInt(dashboardResponse.getNEXTLEADERS());
                        } catch (Exception e) {
                        }
                        try {
                            nextDistrictLeadersPage = Integer.parseInt(dashboardResponse.getNextDistrictLeaders());
                        } catch (Exception e) {
                        }
                        topLeaders.addAll(dashboardResponse.getRESULT().getTopleaders());
                        districtTopLeaders.addAll(dashboardResponse.getRESULT().getDistrictTopleaders());
                        tasks.addAll(dashboardResponse.getRESULT().getTask());
                        // Each adapter is refreshed only when its row has been bound; a reply that
                        // arrives earlier just fills the lists, which the setup methods wrap when
                        // the rows bind.
                        if (dailyTaskBinding != null)
                            dailyTaskBinding.itemsList.getAdapter().notifyDataSetChanged();
                        if (leaderboardBinding != null) {
                            if (leaderboardBinding.rvTopLeaders.getAdapter() != null)
                                leaderboardBinding.rvTopLeaders.getAdapter().notifyDataSetChanged();
                            leaderboardBinding.rvDistrictLeaders.getAdapter().notifyDataSetChanged();
                        }
                        showUserInfo(dashboardResponse.getRESULT().getUserInfo(), dashboardResponse.getRESULT());
                        showRanks(dashboardResponse.getRESULT());
                        break;

                    case 2:
                        try {
                            nextTaskPage = Integer.parseInt(dashboardResponse.getNEXT());
                        } catch (Exception e) {
                        }
                        // Flag 2 is sent only from the task row's scroll listener, so the row and
                        // the list already exist when its page is appended.
                        tasks.addAll(dashboardResponse.getRESULT().getTask());
                        dailyTaskBinding.itemsList.getAdapter().notifyDataSetChanged();
                        showUserInfo(dashboardResponse.getRESULT().getUserInfo(), dashboardResponse.getRESULT());
                        break;

                    case 3:
                        try {
                            nextLeadersPage = Integer.parseInt(dashboardResponse.getNEXTLEADERS());
                        } catch (Exception e) {
                        }
                        // Appends the leaders page, then refreshes the row list if it has an
                        // adapter and any open popup, which shares topLeaders.
                        topLeaders.addAll(dashboardResponse.getRESULT().getTopleaders());
                        if (leaderboardBinding.rvTopLeaders.getAdapter() != null)
                            leaderboardBinding.rvTopLeaders.getAdapter().notifyDataSetChanged();
                        if (topLeadersPopupAdapter != null)
                            topLeadersPopupAdapter.notifyDataSetChanged();
                        showUserInfo(dashboardResponse.getRESULT().getUserInfo(), dashboardResponse.getRESULT());
                        break;

                    case 4:
                        try {
                            nextDistrictLeadersPage = Integer.parseInt(dashboardResponse.getNextDistrictLeaders());
                        } catch (Exception e) {
                        }
                        // Appends the district page; the row adapter and the popup adapter read
                        // the same list, so one addAll serves both.
                        districtTopLeaders.addAll(dashboardResponse.getRESULT().getDistrictTopleaders());
                        leaderboardBinding.rvDistrictLeaders.getAdapter().notifyDataSetChanged();
                        if (districtLeadersPopupAdapter != null)
                            districtLeadersPopupAdapter.notifyDataSetChanged();
                        showUserInfo(dashboardResponse.getRESULT().getUserInfo(), dashboardResponse.getRESULT());
                        break;
                }
                // Runs after every flag so the empty-state views follow the lists' new contents.
                updateDailyTaskVisibility();
                updateLeaderboardVisibility();

                try {
                    saveBonusFlags(dashboardResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((MainMenuActivity) activity).handleTermsModel(dashboardResponse.getTermsConditionsModel());
                // Stores the level id in preferences as given, null included, but the card shows
                // "1" when it is null.
                String levelId = dashboardResponse.getRESULT().getLevelId();
                PrefsManager.getInstance().setStringPref(activity, "level_id", levelId);
                if (levelId != null) {
                    userBinding.walletText.setText(levelId);
                } else {
                    userBinding.walletText.setText("1");
                }
                // Rewrites the first ten characters of the joined date from year-month-day to
                // day.month.year, so "YYYY-MM-DD..." becomes "DD.MM.YYYY". A string shorter than
                // ten characters throws and ends handling in the outer catch.
                String dtaMani = dashboardResponse.getRESULT().getJoinedDate();
                dtaMani = dtaMani.substring(8, 10) + "." + dtaMani.substring(5, 7) + "." + dtaMani.substring(0, 4);
                userBinding.nameText.setText(dtaMani);
            } else {
                AppUtils.showToast(activity, responseMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the referral reply. Code 200 shows the followers label and makes the card open
     * ReferralListDialog; 202 shows the label without the click; any other code toasts the server
     * message. A reply that fails to map toasts the generic error.
     */
    @Override
    public void onUploadAttempt(int requestCode, String responseString, int flag) throws IOException {
        fragmentBinding.progressBar.setVisibility(View.GONE);
        try {
            ReferralResponse response = new ObjectMapper().readValue(responseString, ReferralResponse.class);
            if (response.getCODE() == 200) {
                response.getJoineddate();
                showFollowersCount();
                userBinding.contentLayout.setOnClickListener(this::onReferralClicked);
            } else if (response.getCODE() == 202) {
                response.getJoineddate();
                showFollowersCount();
            } else {
                AppUtils.showToast(activity, response.getMESSAGE());
            }
        } catch (Exception e) {
            AppUtils.showToast(activity, getString(R.string.error));
            e.printStackTrace();
        }
    }

    /**
     * isAdded guards getString, which needs the fragment attached, for a reply that arrives after
     * the fragment has left.
     */
    @Override
    public void onRetryFailed(String error, int request, String msgValue) {
        if (isAdded()) {
            fragmentBinding.progressBar.setVisibility(View.GONE);
            AppUtils.showToast(activity, getString(R.string.error));
        }
    }

    /**
     * Logs a screen view to Firebase Analytics, then opens a dialog listing the given leaders in a
     * four-column grid. The adapter is kept in a field so page 4 replies refresh it while the
     * dialog is open, and scrolling to the end asks for the next district page.
     */
    public void showDistrictLeaderboard(ArrayList<Topleader> topleaders) {
        /****************FIREBASE******************************/
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LeaderboardPopup");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        RelativeLayout viewGroup = new RelativeLayout(activity);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        // The no-title feature is requested before setContentView because Android rejects window
        // features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_leaderboard);
        dialog.show();
        RecyclerView leaderboard = dialog.findViewById(R.id.rv_leaderboard);
        TextView title = dialog.findViewById(R.id.tv_title);
        title.setText(R.string.district_leaderboard);

        ImageView cancel = dialog.findViewById(R.id.cancelDashboard);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Four leaders per grid row; EndlessScrollListener is given this grid manager to detect
        // the end of the list.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 4);
        leaderboard.setLayoutManager(linearLayoutManager);
        districtLeadersPopupAdapter = new LeaderboardAdapter2(activity, topleaders);
        leaderboard.setAdapter(districtLeadersPopupAdapter);
        leaderboard.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                if (nextDistrictLeadersPage != -1) {
                    if (checkInternet()) {
                        // Uses loadMoreDistrictLeaders, which sends only the flag and page number,
                        // without the date range and platform that fetchDashboard adds.
                        loadMoreDistrictLeaders();
                    }
                }
            }
        });
    }

    /**
     * Sends one dashboard request with counter as both the flag field and the callback flag; the
     * retry callbacks hide the bar shown here. When offline, only the toast shows.
     */
    public void fetchDashboard(int counter, @NonNull String status) {
        if (AppUtils.isNetworkAvailable(activity)) {
            fragmentBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiService = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("flag", String.valueOf(counter));
            // The end date is today; the start date is getStartDate converted from "dd MMM, yyyy"
            // to "yyyy-MM-dd".
            map.put("end_date", AppUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd")); //last date is today's date
            map.put("start_date", AppUtils.convertDateFormat(getStartDate(), "yyyy-MM-dd", "dd MMM, yyyy")); //first date is last 7 days
            // The empty and "all" checks read status, while the mapped value reads the
            // taskPlatform field. "Offline-Tasks" becomes "offline", "Online-Form" becomes
            // "online" and anything else is lower-cased, all ignoring case. "all" sends an empty
            // task_platform, and an empty status sends none.
            if (!status.isEmpty()) {
                if (status.equalsIgnoreCase("all")) {
                    map.put("task_platform", "");
                } else {
                    map.put("task_platform", taskPlatform.toLowerCase().equalsIgnoreCase("Offline-Tasks".toLowerCase()) ? "offline" : taskPlatform.toLowerCase().equalsIgnoreCase("Online-Form".toLowerCase()) ? "online" : taskPlatform.toLowerCase());
                }
            }
            // Only the paged flags carry a page number, each under its own key; flag 1 sends none.
            if (counter == 2) {
                map.put("count", String.valueOf(nextTaskPage));
            } else if (counter == 3) {
                map.put("leaderscount", String.valueOf(nextLeadersPage));
            } else if (counter == 4) {
                map.put("districtleaderscount", String.valueOf(nextDistrictLeadersPage));
            }
            Call<ResponseBody> call = apiService.getDashboardContent(map);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, counter);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Requests the next top leaders page with flag 3 and no date range or platform; does nothing
     * when nextLeadersPage is -1.
     */
    public void loadMoreLeaders() {
        if (nextLeadersPage != -1) {
            fragmentBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiService = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("flag", String.valueOf(3));
            map.put("leaderscount", String.valueOf(nextLeadersPage));
            Call<ResponseBody> call = apiService.getDashboardContent(map);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 3);
        }
    }

    /**
     * The start date is six days back, so together with today it spans seven calendar days; on the
     * 10th of a month it returns the 4th.
     */
    public String getStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -6);
        return AppUtils.formatDate(calendar.getTime(), "dd MMM, yyyy");
    }

    /**
     * District counterpart of loadMoreLeaders, sending flag 4 and districtleaderscount.
     */
    public void loadMoreDistrictLeaders() {
        if (nextDistrictLeadersPage != -1) {
            fragmentBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiService = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("flag", String.valueOf(4));
            map.put("districtleaderscount", String.valueOf(nextDistrictLeadersPage));
            Call<ResponseBody> call = apiService.getDashboardContent(map);
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 4);
        }
    }

    /**
     * Shows the failure message once the retries are done, but only while attached, since
     * getString needs a context.
     */
    @Override
    public void onRetryDone() {
        if (isAdded()) {
            fragmentBinding.progressBar.setVisibility(View.GONE);
            AppUtils.showToast(activity, getString(R.string.failure_msg));
        }
    }

    /**
     * Same dialog as showDistrictLeaderboard but without changing the title text. Its adapter is
     * kept in topLeadersPopupAdapter so flag 3 replies refresh it.
     */
    public void showLeaderboardPopup(ArrayList<Topleader> topleaders) {
        /****************FIREBASE******************************/
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LeaderboardPopup");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        RelativeLayout viewGroup = new RelativeLayout(activity);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_leaderboard);
        dialog.show();
        RecyclerView leaderboard = dialog.findViewById(R.id.rv_leaderboard);
        ImageView cancel = dialog.findViewById(R.id.cancelDashboard);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 4);
        leaderboard.setLayoutManager(linearLayoutManager);
        topLeadersPopupAdapter = new LeaderboardAdapter2(activity, topleaders);
        leaderboard.setAdapter(topLeadersPopupAdapter);
        leaderboard.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                if (nextLeadersPage != -1) {
                    if (checkInternet()) {
                        loadMoreLeaders();
                    }
                }
            }
        });
    }

    /**
     * Stores the host for every later call; the casts to MainMenuActivity elsewhere assume this
     * host.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Only the outer layout is inflated here; the rows are filled after onViewCreated sets up the
     * list.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_district, container, false);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Assumes the host is MainMenuActivity; any other host throws ClassCastException here.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainMenuActivity) activity).getTitleView();
        ((MainMenuActivity) activity).getActionBarView();
    }

    /**
     * Sets up the rows and starts the full load, then takes focus so the key listener receives the
     * back key.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        fetchDashboard(1, taskPlatform);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes back on release and returns to the home fragment; the key press itself
                // returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (activity instanceof MainMenuActivity) {
                        ((MainMenuActivity) activity).showHomeFragment();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reloads the full dashboard when online; the request's range comes from the seven-day dates
     * that fetchDashboard builds.
     */
    @Override
    public void applyDateFilter(String startDate, String endDate, boolean isCustom) {
        if (checkInternet()) {
            fetchDashboard(1, taskPlatform);
        }
    }

    /**
     * Stores the platform, sets the static category read by TaskProgressAdapter, and reloads both
     * the dashboard and the referral list. checkInternet runs twice, so when offline the toast is
     * shown twice.
     */
    @Override
    public void setPlatformFilter(String taskPlatform) {
        this.taskPlatform = taskPlatform;
        if (checkInternet()) {
            fetchDashboard(1, taskPlatform);
        }
        if (checkInternet()) {
            loadReferralList();
        }

        TaskProgressAdapter.category = taskPlatform;
    }

    @Override
    public void setStatusFilter(String statusFilter) {

    }

    /**
     * Both upload end callbacks only hide the progress bar shown by loadReferralList.
     */
    @Override
    public void onUploadFailed(String error, int request, String msgValue) {
        fragmentBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onUploadDone() {
        fragmentBinding.progressBar.setVisibility(View.GONE);
    }
}
