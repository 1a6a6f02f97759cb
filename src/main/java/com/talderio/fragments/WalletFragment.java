/*
 * Shows the user's wallet and level screen. The header name and level id come from stored
 * preferences first, then the getLevel request (id 4021) fills the header model and a levels
 * pager. The parsed reply is kept in walletResponse, which the rewards dialog and the 4023 branch
 * read later. The right toolbar icon opens the add-expenses screen with request 4022, and an OK
 * result reloads the wallet. Network replies and failures arrive through the RetryDownloadListener
 * methods, each of which hides the footer progress.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.activities.AddExpensesActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.WalletTransactionsActivity;
import com.talderio.adapters.FragmentTitlePagerAdapter;
import com.talderio.databinding.FragmentUserBinding;
import com.talderio.databinding.MainBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.levels.Achievement;
import com.talderio.models.levels.SingleLevel;
import com.talderio.models.walletmodel.UserDataModel;
import com.talderio.models.walletmodel.WalletModelResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class WalletFragment extends BaseAnalyticsFragment implements MainMenuActivity.RightIconHandler,
        View.OnClickListener, RetryDownloadListener {

    private MainBinding binding;
    private Activity activity;
    // Dialog showing the wallet details
    private Dialog rewardsDialog;
    // Data from the response
    public WalletModelResponse walletResponse;
    /**
     * Single-slot array; index 0 is the value the 4023 branch stores as the user's default option.
     */
    final int levelCounter[] = new int[1];

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    /**
     * Does nothing when detached, or when no dialog exists or it is not showing.
     */
    private void dismissRewardsDialog() {
        if (isAdded())
            if (rewardsDialog != null && rewardsDialog.isShowing()) {
                rewardsDialog.dismiss();
            }
    }

    private void loadWallet() {
        showProgress(true);
        ApiInterface api = ServiceFactory.createService(activity, ApiInterface.class);

        HashMap<String, String> params = new HashMap<>();
        // The level request always sends count "0"; the reply is routed by id 4021.
        params.put("count", "" + 0);

        Call<ResponseBody> job = api.getLevel(params);
        ApiCaller.getInstance()
                .enqueueWithCallback(activity, job, this, 4021);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet,
                container, false);
        // Fills the header from preferences before any network reply, so this must follow the
        // binding assignment.
        showLevelId();
        showUserInfo();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Offline entry only toasts, leaving the prefilled header and no pager.
        if (AppUtils.checkInternetConnection(getActivity())) loadWallet();
        else AppUtils.showToast(getActivity(), getString(R.string.no_internet));

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on key release goes to the home fragment and is always consumed.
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

    private void setupLevelsAndAchievements(ArrayList<SingleLevel> levels, ArrayList<Achievement> achievements) {
        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter
                (getChildFragmentManager());
        // Only a Levels tab is added to the pager.
        adapter.addFragment(LevelsFragment.newInstance(levels), getString(R.string.levels));
        binding.pager.setAdapter(adapter);
        // Click listeners are wired only here, so the level id and transactions label do nothing
        // until the first successful 4021 reply.
        binding.toolbarBinding.tvLevelId.setOnClickListener(this);
        binding.toolbarBinding.tvRewardTransaction.setOnClickListener(this);
        binding.toolbarBinding.headerActionView.setVisibility(View.GONE);

        // Loads the stored user image URL, using the person placeholder while loading and on
        // error, and crops it to a circle.
        RequestCreator request = Picasso.get()
                .load(PrefsManager.getInstance().getStringPref(getActivity(), "user_image"));
        request.placeholder(R.drawable.ic_vector_person_placeholder);
        request.error(R.drawable.ic_vector_person_placeholder);
        request.transform(new CircleTransformation());
        request.into(binding.toolbarBinding.ivUserImage);

        binding.toolbarBinding.tvRewardTransaction.setText(R.string.rewards_transaction);
        binding.toolbarBinding.headerMenuView.setVisibility(View.GONE);
        binding.toolbarBinding.headerExtraView.setVisibility(View.GONE);
    }


    private void showLevelId() {
        final String level_id = PrefsManager.getInstance().getStringPref(getActivity(), "level_id");
        // A missing preference shows level "1".
        if (level_id != null) {
            binding.toolbarBinding.tvLevelId.setText(level_id);
        } else {
            binding.toolbarBinding.tvLevelId.setText("1");
        }
    }

    private void showUserInfo() {
        // requireActivity throws if the fragment is not attached; this runs from onCreateView,
        // where it is attached.
        String userName = PrefsManager.getInstance().getStringPref(requireActivity(), "user_name");
        String verifiedProfile = PrefsManager.getInstance().getStringPref(requireActivity(), "verified_profile");
        String verifiedApproval = PrefsManager.getInstance().getStringPref(requireActivity(), "verified_approval");
        binding.toolbarBinding.tvUserName.setText(AppUtils.buildVerifiedName(activity, userName, verifiedProfile, verifiedApproval));
    }

    /**
     * The host activity's footer serves as this screen's progress indicator.
     */
    private void showProgress(boolean show) {
        ((MainMenuActivity) activity).setFooterVisible(show);
    }

    private void showRewardsDialog() {
        try {
            // Closes any earlier dialog first, so at most one rewards dialog is open.
            dismissRewardsDialog();
            rewardsDialog = new Dialog(activity, R.style.CustomDialogTheme);
            // Colour 0 is fully transparent, so only the inflated layout is visible.
            rewardsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            rewardsDialog.getWindow().addFlags(4);
            rewardsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FragmentUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_wallet_details,
                    null, false);
            // Built from walletResponse; before the first 4021 reply that is null, the exception
            // is caught below and no dialog appears.
            UserDataModel userDataModel = new UserDataModel(walletResponse.getUSERINFO(), walletResponse.getWALLETDETAIL());
            binding.setUser(userDataModel);
            rewardsDialog.setContentView(binding.getRoot());
            rewardsDialog.setCancelable(true);
            // Tapping the avatar closes the dialog, as does back since it is cancelable.
            binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissRewardsDialog();
                }
            });
            rewardsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRetryAttempt(final int attempt, final String result, final int id) throws IOException {
        // The progress is hidden before the isAdded check, so it clears even when the reply is
        // dropped.
        showProgress(false);
        if (!isAdded()) {
            return;
        }
        if (id == 4021) {
            final ObjectMapper objectMapper = new ObjectMapper();
            // Jackson parse errors propagate as the declared IOException rather than being caught
            // here.
            walletResponse = objectMapper.readValue(result, WalletModelResponse.class);

            if (walletResponse.getCODE() == 200) {
                UserDataModel userDataModel = new UserDataModel();
                // The total wallet amount is written into the user info as total points before the
                // header model is built from it.
                walletResponse.getUSERINFO().setTotalPoint(walletResponse.getTotalWalletAmount());
                userDataModel.setData(walletResponse.getUSERINFO(), walletResponse.getWALLETDETAIL());
                binding.toolbarBinding.setUser(userDataModel);
                binding.titleText.setVisibility(View.GONE);
                binding.appBar.setVisibility(View.VISIBLE);
                binding.pager.setVisibility(View.VISIBLE);
                // The casts require the parsed lists to be ArrayList instances.
                setupLevelsAndAchievements((ArrayList<SingleLevel>) walletResponse.getLevels(),
                        (ArrayList<Achievement>) walletResponse.getAchievement());
            } else if (walletResponse.getCODE() == 202) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.appBar.setVisibility(View.GONE);
                binding.pager.setVisibility(View.GONE);
            } else {
                binding.appBar.setVisibility(View.GONE);
                binding.pager.setVisibility(View.GONE);
                AppUtils.showToast(activity, walletResponse.getMESSAGE());
            }
        } else {
            // 4023 replies are read with org.json. On CODE 200 the stored user info takes
            // levelCounter[0] as its default option; otherwise the server message is shown, and
            // malformed JSON shows the generic error.
            if (id == 4023) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("CODE") == 200) {
                        if (walletResponse != null && walletResponse.getUSERINFO() != null) {
                            walletResponse.getUSERINFO().setDefaultOption(String.valueOf(levelCounter[0]));
                            UserDataModel userDataModel = new UserDataModel();
                            userDataModel.setData(walletResponse.getUSERINFO(), walletResponse.getWALLETDETAIL());
                            userDataModel.setDefaultOption(walletResponse.getUSERINFO().getDefaultOption());
                        }
                    } else {
                        AppUtils.showToast(activity, jsonObject.getString("MESSAGE"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppUtils.showToast(activity, getString(R.string.error));
                }
            }
        }
    }


    @Override
    public void onRetryFailed(String result, int code, String e) {
        // Returns early when detached, since getString and the toast need an attached fragment.
        if (!isAdded()) {
            return;
        }
        showProgress(false);
        AppUtils.showToast(activity, getString(R.string.error));
    }

    @Override
    public void onRetryDone() {
        if (!isAdded()) {
            return;
        }
        showProgress(false);
        AppUtils.showToast(activity, getString(R.string.failure_msg));
    }

    @Override
    public void onRightIconClick() {
        // Request 4022 ties the expenses screen's result to the reload in onActivityResult.
        startActivityForResult(new Intent(activity, AddExpensesActivity.class),
                4022);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads, and only when online.
        if (requestCode == 4022 && resultCode == Activity.RESULT_OK) {
            if (AppUtils.isNetworkAvailable(activity)) loadWallet();
            else AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onClick(View view) {
        // The level id view is matched through the binding and the transactions view by resource
        // id; both listeners exist only after setupLevelsAndAchievements.
        if (view.getId() == binding.toolbarBinding.tvLevelId.getId()) {
            showRewardsDialog();
        } else if (view.getId() == R.id.tv_reward_transaction) {
            startActivity(new Intent(activity, WalletTransactionsActivity.class));
        }
    }

    @Override
    String getScreenName() {
        // Screen name reported by the base class's screen_view event.
        return "Wallet";
    }
}
