/*
 * Shows the user's profile and lets them fill in missing verification items and a Paytm number.
 * onViewCreated locks the bank fields, wires the listeners and calls loadProfile, which fetches
 * the profile with request code 501. ApiCaller hands the response back through onRetryAttempt,
 * which parses it with Gson and passes it to bindProfile to fill the views. Saving the Paytm
 * number posts with code 502 and takes the same route. The profile field and the profileComplete
 * and awaitingProofUpload flags carry state between these calls and decide when a "profile
 * completed" toast appears.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.activities.ChangePasswordActivity;
import com.talderio.activities.EditProfileActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.ProfileImageViewActivity;
import com.talderio.activities.UploadProofActivity;
import com.talderio.activities.VerifyDemographicInformationActivity;
import com.talderio.databinding.HomeFeedBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.helpers.AesCrypto;
import com.talderio.helpers.CircleTransformation;
import com.talderio.helpers.SpaceTrimmingWatcher;
import com.talderio.models.profile.IdProof;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.models.profile.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class ProfileVerifyFragment extends BaseAnalyticsFragment implements RetryDownloadListener,
        View.OnClickListener {

    /**
     * Last profile passed to bindProfile; it stays null until the first 200 response, and the
     * click and payment checks test for null before using it.
     */
    private RESULT profile;
    private HomeFeedBinding binding;

    /**
     * Completeness as it stood before the latest 501 response. The 502 branch compares it with the
     * new profile so the completion toast shows only when the profile has just become complete.
     */
    private boolean profileComplete = false;
    /**
     * Set after a successful proof upload so the next 501 response can show the completion toast.
     */
    private boolean awaitingProofUpload = false;

    /**
     * Host activity cached on attach. Several paths cast it to MainMenuActivity, so this fragment
     * needs that activity as its host.
     */
    private Activity activity;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Cached here so the network and toast helpers have a context to use.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bank and payment fields start read-only; only the save icon's edit state unlocks them.
        setBankFieldsEditable(false);

        // Set listeners for click
        setListeners();

        // Load profile data from server
        loadProfile();

        setLevelText();

        // The root view must be focusable and hold focus, otherwise its key listener never
        // receives the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent
                        .ACTION_UP) {
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the whole back stack
                    // is popped, not just this entry. Acting only on ACTION_UP handles each press
                    // once rather than on both the down and up events.
                    getFragmentManager().popBackStack(null, 1);
                    return true;
                } else {
                    return false;
                }
            }

        });

    }

//region UI Bindings

    private void setLevelText() {
        // The stored level id is shown after the level label. When the preference is missing the
        // level falls back to 1, giving for example "Level 1".
        String levelId = PrefsManager.getInstance().getStringPref(getActivity(), "level_id");
        if (levelId != null)
            binding.titleOne.setText(getResources().getString(R.string.dashboard_level) + " " + levelId);
        else
            binding.titleOne.setText(getResources().getString(R.string.dashboard_level) + " " + 1);
    }

    private void setListeners() {
        binding.topLayout.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.textOne.setOnClickListener(this);
        binding.headerCard.setOnClickListener(this);
        binding.profileImage.setOnClickListener(this);
        // Watches the account name field and passes it to SpaceTrimmingWatcher as it is edited.
        binding.taskHeader.accountNameInput.addTextChangedListener(
                new SpaceTrimmingWatcher(binding.taskHeader.accountNameInput));
        binding.taskHeader.saveBankIcon.setOnClickListener(this);

        // A pull-to-refresh gesture goes to refreshProfile, which starts the same fetch as the
        // first load.
        binding.refreshLayout.setOnRefreshListener(this::refreshProfile);
    }

    /**
     * Applies the same read-only or editable state to all five payment inputs at once.
     */
    private void setBankFieldsEditable(boolean isEditable) {
        setEditableState(binding.taskHeader.ifscCodeInput, isEditable);
        setEditableState(binding.taskHeader.accountNumberInput, isEditable);
        setEditableState(binding.taskHeader.accountNameInput, isEditable);
        setEditableState(binding.taskHeader.upiAddressInput, isEditable);
        setEditableState(binding.taskHeader.paytmNumberInput, isEditable);
    }

    /**
     * Clearing focusability in both the normal and touch modes, plus the cursor and clicks, keeps
     * a field's text visible while stopping any editing.
     */
    private void setEditableState(AppCompatEditText editText, boolean isEditable) {
        editText.setCursorVisible(isEditable);
        editText.setFocusable(isEditable);
        editText.setClickable(isEditable);
        editText.setFocusableInTouchMode(isEditable);
    }

    /**
     * Shows a prompt to log in to a social network when its username is null or empty, and the
     * username otherwise. It reads the profile field, so bindProfile must set that field first.
     */
    private void setSocialUsernames() {

        if (profile.getFbUsername() == null || profile.getFbUsername().isEmpty())
            binding.textTwo.setText(R.string.login_to_facebook);
        else
            binding.textTwo.setText(profile.getFbUsername());

        if (profile.getTwitterUsername() == null || profile.getTwitterUsername().isEmpty())
            binding.textNine.setText(R.string.login_to_twitter);
        else
            binding.textNine.setText(profile.getTwitterUsername());
    }

    //endregion

//region Helpers

    private void bindProfile(@NonNull RESULT profile) {
        // Stored first because setSocialUsernames, isPaymentDetailsEmpty and bindBankDetails all
        // read the field rather than this parameter.
        this.profile = profile;

        // The social-login hint shows when either the Facebook id or the Twitter id is missing; it
        // hides only when both are present.
        if (profile.getFacebookId() == null || profile.getFacebookId().isEmpty() ||
                profile.getTwitterId() == null || profile.getTwitterId().isEmpty())
            binding.textEight.setVisibility(View.VISIBLE);
        else
            binding.textEight.setVisibility(View.GONE);

        // The pending-ID-proof banner shows for a null, non-list or empty proof list.
        if (profile.getIdProof() == null || !(profile.getIdProof() instanceof List) ||
                profile.getIdProof().isEmpty()) {
            binding.idProofPendingView.setVisibility(View.VISIBLE);
        } else {
            binding.idProofPendingView.setVisibility(View.GONE);
        }

        // The hint and save icon show only when Paytm, UPI and account number are all empty (see
        // isPaymentDetailsEmpty). Once any one of them is set, the section stays hidden.
        if (isPaymentDetailsEmpty()) {
            binding.taskHeader.emptyPaymentHint.setVisibility(View.VISIBLE);
            binding.taskHeader.saveBankIcon.setVisibility(View.VISIBLE);
        } else {
            binding.taskHeader.emptyPaymentHint.setVisibility(View.GONE);
            binding.taskHeader.saveBankIcon.setVisibility(View.GONE);
        }

        // Caches name, image and verification flag in preferences for use outside this fragment.
        PrefsManager.getInstance().setStringPref(activity, "user_name", profile.getFullName());
        PrefsManager.getInstance().setStringPref(activity, "user_image", profile.getUserImage());
        PrefsManager.getInstance().setStringPref(activity, "verified_profile", profile.getIsProfileVerified());

        binding.taskHeader.paytmNumberInput.setText(profile.getPaytmNumber());
        Log.d("verified", profile.getIsProfileVerified());
        // The displayed name is built from the full name together with the verified and approved
        // flags.
        binding.textSeven.setText(AppUtils.buildVerifiedName(activity, profile.getFullName(),
                profile.getIsProfileVerified(), profile.getIsProfileApproved()));
        binding.textTwelve.setText(profile.getRegisterationNo());
        binding.textEleven.setText(profile.getEmailId());
        binding.textThirteen.setText(profile.getDistrictName());
        binding.textTen.setText(profile.getPhoneNumber());

        // Only the first proof in the list is shown.
        if (profile.getIdProof() != null && !profile.getIdProof().isEmpty()) {
            IdProof idProof = (IdProof) profile.getIdProof().get(0);
            binding.headerCard.setVisibility(View.VISIBLE);
            // Proof type is one-based in the data and the array is zero-based: type "3" picks
            // index 2, and "0" or "1" both pick index 0. A non-numeric type makes parseInt throw,
            // which ends binding and reaches the caller's catch.
            binding.textFive.setText(getResources().getStringArray(R.array
                    .idType)[Math.max(Integer.parseInt(idProof.getProofType()) - 1, 0)]);
            binding.textThree.setText(idProof.getIdNumber());
        } else {
            binding.textThree.setText(getString(R.string.not_available_social));
            binding.textFive.setText(getString(R.string.not_available_social));
        }

        setSocialUsernames();
        // An all-zero WhatsApp number is treated as not set, so the phone number is shown in its
        // place.
        if (profile.getWhatsupNumber().equalsIgnoreCase("0000000000")) {
            binding.textFourteen.setText(profile.getPhoneNumber());
        } else {
            binding.textFourteen.setText(profile.getWhatsupNumber());
        }
        binding.textSix.setText(profile.getPaytmNumber());

        // The listeners are reattached on every bind so the edit-profile click carries the profile
        // from the latest response.
        binding.footerLayout.setOnClickListener(v -> openEditProfile(profile, v));
        binding.emptyLayout.setOnClickListener(v -> openVerifyDemographics(v));

        // Both of these rows open the demographics screen and differ only in the screen_name
        // extra, "ipac" here and "party" below.
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, VerifyDemographicInformationActivity.class);
                i.putExtra("screen_name", "ipac");
                startActivity(i);

            }
        });

        binding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, VerifyDemographicInformationActivity.class);
                i.putExtra("screen_name", "party");
                startActivity(i);

            }
        });

        // Picasso shows the default avatar while loading and on error. The catch covers calls that
        // throw at once, setting the same avatar as the view background.
        try {
            RequestCreator requestCreator = Picasso.get()
                    .load(profile.getUserImage());
            requestCreator.placeholder(R.drawable.ic_vector_profile);
            requestCreator.error(R.drawable.ic_vector_profile);
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.transform(new CircleTransformation());
            requestCreator.into(binding.profileImage);

        } catch (Exception e) {
            binding.profileImage.setBackgroundResource(R.drawable.ic_vector_profile);
        }

        // Any exception from the bank-field step is only printed, so a bad encoded value does not
        // reach onRetryAttempt's catch and no failure toast appears.
        try {
            bindBankDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each stored bank value goes through encryptValue before it is shown. Afterwards the fields
     * are locked again, because a rebind can follow an edit.
     */
    private void bindBankDetails() {
        binding.taskHeader.upiAddressInput.setText(encryptValue(profile.getUpiAddress()));
        binding.taskHeader.accountNameInput.setText(encryptValue(profile.getAccountName()));
        binding.taskHeader.accountNumberInput.setText(encryptValue(profile.getAccountNumber()));
        binding.taskHeader.ifscCodeInput.setText(encryptValue(profile.getIfscCode()));
        setBankFieldsEditable(false);
    }

    private void openVerifyDemographics(View v) {
        activity.startActivity(new Intent(activity, VerifyDemographicInformationActivity.class));
    }

    /**
     * Null or empty input gives "" without calling AesCrypto; other input returns the result of
     * decryptBase64 on the value.
     */
    private String encryptValue(String data) {
        if (data == null || data.isEmpty()) return "";
        AesCrypto aesCrypto = new AesCrypto("SECRET_KEY_PLACEHOLDER", 256, "SECRET_SALT_PLACEHOLDER");
        return aesCrypto.decryptBase64(data);
    }

    /**
     * Passes the profile under "PROFILE_DATE" with code 1301, the code that onActivityResult
     * answers by reloading.
     */
    private void openEditProfile(RESULT profile, View v) {
        activity.startActivityForResult(new Intent(activity, EditProfileActivity.class)
                .putExtra("PROFILE_DATE", profile), 1301);
    }

    /**
     * False when no profile is bound yet. Otherwise it is true only when all three are empty:
     * Paytm null, empty or "0"; UPI empty after encryptValue; and account number empty or "0"
     * after encryptValue.
     */
    private boolean isPaymentDetailsEmpty() {
        return profile != null &&
                (profile.getPaytmNumber() == null || profile.getPaytmNumber().isEmpty() ||
                        profile.getPaytmNumber().equalsIgnoreCase("0")) &&
                (profile.getUpiAddress() == null || encryptValue(profile.getUpiAddress()).isEmpty()) &&
                (profile.getAccountNumber() == null ||
                        encryptValue(profile.getAccountNumber()).isEmpty() ||
                        encryptValue(profile.getAccountNumber()).equalsIgnoreCase("0"));
    }

    /**
     * The spinner is cleared at once rather than when the response arrives, so it does not wait
     * for the network.
     */
    private void refreshProfile() {
        binding.refreshLayout.setRefreshing(false);
        loadProfile();
    }

    /**
     * Posts only the trimmed Paytm number. The reply comes back through onRetryAttempt with code
     * 502 and is bound like a fresh profile.
     */
    private void updatePaytmNumber() {
        if (AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showProgressDialog(activity, "#FFFFFF");

            HashMap<String, String> map = new HashMap<>();
            ApiInterface networkManager = ServiceFactory.createService(activity,
                    ApiInterface.class);
            //Attach map data
            map.put("paytm_number", binding.taskHeader.paytmNumberInput
                    .getText().toString().trim());
            //Make call instance
            Call<ResponseBody> call = networkManager.postProfile(map);
            // Code 502 selects the update branch in onRetryAttempt.
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 502);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Length limits are inclusive: 9 characters fails with the invalid message, 10 to 12 pass, and
     * 13 fails. Empty input gets its own message.
     */
    private boolean validatePaytmNumber() {
        if (binding.taskHeader.paytmNumberInput.length() == 0) {
            AppUtils.showToast(activity, getString(R.string.enter_paytm));
            return false;
        }
        // The lengths are counted on the raw field text, while updatePaytmNumber sends the trimmed
        // text.
        if (binding.taskHeader.paytmNumberInput.length() < 10 || binding.taskHeader.paytmNumberInput.length() > 12) {
            AppUtils.showToast(activity, getString(R.string.invalid_paytm));
            return false;
        }
        return true;
    }

    //endregion Helpers

//region Functional Listeners

    private void loadProfile() {
        // With no network only a toast is shown and the profile on screen stays as it was. The
        // footer turns on while the request runs and every callback turns it off.
        if (AppUtils.isNetworkAvailable(activity)) {
            ((MainMenuActivity) activity).setFooterVisible(true);
            ApiInterface networkManager = ServiceFactory.createService(activity,
                    ApiInterface.class);
            //Make call instance
            Call<ResponseBody> call = networkManager.getProfile(new HashMap<>());
            // Code 501 selects the profile-load branch in onRetryAttempt.
            ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 501);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onRetryAttempt(int attempt, String data, int requestCode) {
        // Skipped when the fragment is no longer added, so late replies never touch detached views
        // or resources.
        if (isAdded()) {
            ((MainMenuActivity) activity).setFooterVisible(false);
            AppUtils.dismissProgressDialog();
            switch (requestCode) {
                case 501: {
                    try {
                        // These preferences are written before CODE is checked. A null RESULT,
                        // phone number or district throws here, and the catch turns that into the
                        // failure toast through onRetryDone.
                        ProfileModelGetRequest request = new Gson().fromJson(data, ProfileModelGetRequest.class);
                        PrefsManager.getInstance().setStringPref(activity, PrefsManager.isBonusReceivedKey,
                                request.getRESULT().getIsBonusReceived());
                        PrefsManager.getInstance().setStringPref(activity, "mobile_number",
                                request.getRESULT().getPhoneNumber().toString());
                        PrefsManager.getInstance().setStringPref(activity, "SESSION_TWITTER_USERNAME",
                                request.getRESULT().getTwitterUsername());
                        PrefsManager.getInstance().setStringPref(activity, "TWITTER_SESSION_ID",
                                request.getRESULT().getTwitterId());
                        PrefsManager.getInstance().setStringPref(activity,
                                "district_id", request.getRESULT().getDistrict().toString());

                        if (request.getCODE() == 200) {
                            // Read from the previously bound profile before bindProfile replaces
                            // it. On the first load the field is null, so this is false.
                            profileComplete = isProfileComplete(profile);
                            bindProfile(request.getRESULT());
                            // The toast shows on a reload that follows a successful proof upload,
                            // and only if the new profile passes isProfileComplete.
                            if (awaitingProofUpload && isProfileComplete(request.getRESULT())) {
                                // A 1 ms post moves the toast to a later pass of the main loop,
                                // after the binding work in this call has finished.
                                new Handler().postDelayed(() -> showProfileCompleted(),
                                        1);
                            }
                        } else {
                            AppUtils.showToast(activity, request.getMESSAGE());
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onRetryDone();
                        return;
                    }
                    // Any exception from the header refresh is ignored, so it cannot undo the
                    // profile that was just bound.
                    try {
                        ((MainMenuActivity) activity).updateProfileHeader(false);
                    } catch (Exception e) {

                    }
                }
                break;
                case 502: {
                    try {
                        // The update reply has the same shape as a profile fetch, so it is parsed
                        // with the same model.
                        ProfileModelGetRequest request = new Gson().fromJson(data, ProfileModelGetRequest.class);
                        PrefsManager.getInstance().setStringPref(activity, PrefsManager.isBonusReceivedKey,
                                request.getRESULT().getIsBonusReceived());
                        // On success the event is logged and the full profile is stored as JSON
                        // under profileKey, which the load branch does not do.
                        if (request.getCODE() == 200) {

                            FirebaseAnalytics.getInstance(activity).logEvent("update_paytm_number", null);

                            PrefsManager.getInstance().setStringPref(activity,
                                    PrefsManager.profileKey, new Gson().toJson(request.getRESULT()));
                            PrefsManager.getInstance().setStringPref(activity,
                                    "user_name", request.getRESULT().getFullName());
                            PrefsManager.getInstance().setStringPref(activity,
                                    "user_image", request.getRESULT().getUserImage());

                            bindProfile(request.getRESULT());
                            // Compares the new profile with the flag saved by the last load. Going
                            // from incomplete to complete gives one toast, while a profile that
                            // was already complete gives none.
                            if (!profileComplete && isProfileComplete(request.getRESULT())) {
                                new Handler().postDelayed(() -> showProfileCompletedToast(), 1);
                            }
                        } else {
                            AppUtils.showToast(activity, request.getMESSAGE());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onRetryDone();
                    }
                }
                break;
            }
        }
    }

    /**
     * Shows the error text from ApiCaller and clears the progress and footer. The request code is
     * not used here.
     */
    @Override
    public void onRetryFailed(String errorMessage, int errorCode, String requestCode) {
        if (isAdded()) {
            ((MainMenuActivity) activity).setFooterVisible(false);
            AppUtils.showToast(activity, errorMessage);
            AppUtils.dismissProgressDialog();
        }
    }

    /**
     * Also called directly from both parse catches, so every failure ends with the same generic
     * toast.
     */
    @Override
    public void onRetryDone() {
        if (isAdded()) {
            ((MainMenuActivity) activity).setFooterVisible(false);
            AppUtils.showToast(activity, getString(R.string.failure_msg));
            AppUtils.dismissProgressDialog();
        }
    }

    /**
     * Complete means both social ids, a non-empty Paytm number and a non-empty proof list are
     * present. Bank account and UPI values are not checked.
     */
    private boolean isProfileComplete(RESULT profile) {
        return profile != null &&
                profile.getFacebookId() != null && !profile.getFacebookId().isEmpty() &&
                profile.getTwitterId() != null && !profile.getTwitterId().isEmpty() &&
                profile.getPaytmNumber() != null && !profile.getPaytmNumber().isEmpty() &&
                profile.getIdProof() != null && profile.getIdProof() instanceof List &&
                !profile.getIdProof().isEmpty();
    }

    /**
     * Used by the proof-upload path; the 502 path uses showProfileCompletedToast, which shows the
     * same string.
     */
    private void showProfileCompleted() {
        AppUtils.showToast(activity, getString(R.string.your_profile_is_completed));
    }

    private void showProfileCompletedToast() {
        AppUtils.showToast(activity, getString(R.string.your_profile_is_completed));
    }

    //endregion

    @Override
    String getScreenName() {
        return "Profile";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1301 always reloads whatever the result code is. 1903 reloads only on RESULT_OK and
        // first sets awaitingProofUpload so the reload can show the completion toast.
        switch (requestCode) {
            case /*EDIT_PROFILE*/1301:
                loadProfile();
                break;
            case /*UPLOAD_PROOF*/1903:
                if (resultCode == Activity.RESULT_OK) {
                    awaitingProofUpload = true;
                    loadProfile();
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The click cases are matched by view id, not by the binding fields, so a view whose id
        // has no case here does nothing when clicked.
        switch (v.getId()) {
            case R.id.iv_save_bank:
                binding.taskHeader.emptyPaymentHint.setVisibility(View.GONE);
                // The icon's current drawable is its state. Matching the edit icon's ConstantState
                // means the fields are locked, so a click unlocks them and swaps in the tick icon.
                if (binding.taskHeader.saveBankIcon.getDrawable().getConstantState() == ContextCompat
                        .getDrawable(activity, R.drawable.ic_b_edit).getConstantState()) {
                    binding.taskHeader.saveBankIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_profile_tick));
                    binding.taskHeader.bankDetailsContainer.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_stroke_rect_progress_background));
                    setBankFieldsEditable(true);
                } else {
                    // In the tick state a valid number locks the fields and submits. The network
                    // is also checked inside updatePaytmNumber, so offline input shows the
                    // no-internet toast once from either place.
                    if (validatePaytmNumber()) {
                        binding.taskHeader.saveBankIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_b_edit));
                        binding.taskHeader.bankDetailsContainer.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_stroke_rect_progress_background_exp));
                        if (AppUtils.isNetworkAvailable(activity)) {
                            updatePaytmNumber();
                        } else {
                            AppUtils.showToast(activity, getString(R.string.no_internet));
                        }
                        setBankFieldsEditable(false);
                    } else {
                        // On invalid input the fields stay editable and the icon stays a tick, so
                        // the user can correct the value and tap again.
                        setBankFieldsEditable(true);
                        return;
                    }
                }

                break;
            case R.id.tv_change_password:
                // Request code -1 has no case in onActivityResult, so nothing reloads after these
                // screens.
                startActivityForResult(new Intent(activity, ChangePasswordActivity.class), -1);
                return;
            case R.id.riv_profile_image:
                startActivityForResult(new Intent(activity, ProfileImageViewActivity.class), -1);
                return;
            case R.id.facebook_rlyt:
                // Starts Facebook login only when a profile is bound and has no Facebook id. If
                // the login manager call throws, the host sets up Facebook login instead.
                if (profile != null && (profile.getFacebookId() == null || profile.getFacebookId().length() == 0)) {
                    try {
                        ((MainMenuActivity) activity).facebookLoginManager.startLogin();
                    } catch (Exception e) {
                        ((MainMenuActivity) activity).setupFacebookLogin();
                    }
                }

                break;

            case R.id.twitter_rlyt:
                if (profile != null && (profile.getTwitterId() == null || profile.getTwitterId().length() == 0)) {
                    try {
                        ((MainMenuActivity) activity).twitterAuthClient.startLogin();
                    } catch (Exception e) {
                        ((MainMenuActivity) activity).setupTwitterLogin();
                    }
                }

                break;
            // Opens the upload screen only while the proof list is missing or empty, with code
            // 1903 so a successful upload triggers the reload in onActivityResult.
            case R.id.cv_id_proof_container:
                if (profile != null && (profile.getIdProof() == null ||
                        !(profile.getIdProof() instanceof List) || profile.getIdProof().isEmpty()))
                    startActivityForResult(new Intent(activity, UploadProofActivity.class), 1903);


                break;
        }
    }
}
