/*
 * Handles phone-and-password sign-in. onClick validates the form and sends the login request, and
 * the reply returns through the RetryDownloadListener methods with request id 1. A 200 reply
 * stores session and profile values and opens the main menu or, for an unverified number, sign-up.
 * Code 511, in either a parsed or a failed reply, sets VERIFICATION_REQUIRED and also opens
 * sign-up. The language buttons relabel the form, and the remembered phone is saved or cleared
 * after each reply parsed in onRetryAttempt and prefilled on create.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.databinding.ProfileFormBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.userregistrationresponse.RESULT;
import com.talderio.models.userregistrationresponse.UserRegistrationResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.util.HashMap;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts both as the click listener for the form views and as the listener for its own login
 * request.
 */
public class LogInActivity extends BonusRewardActivity implements View.OnClickListener, RetryDownloadListener {
    private ProfileFormBinding binding;
    /**
     * Toggled by the show/hide control; starts false and decides which input type the next click
     * sets.
     */
    private boolean isPasswordVisible = false;
    /**
     * Runs after each successfully parsed login reply, whatever its code. A checked Remember me
     * stores the trimmed phone; an unchecked one clears it. onCreate reads the stored value back
     * to prefill the field.
     */
    private void saveOrClearRememberedPhone() {
        if (binding.cbRememberMe.isChecked()) {
            PrefsManager.getInstance().setMobileNumber(LogInActivity.this, binding.mobileNumberInput.etMobileNumber.getText().toString().trim());
        } else {
            PrefsManager.getInstance().clearMobileNumber(LogInActivity.this);
        }
    }

    /**
     * Expects checkInput to have passed. device_token and device_id are sent only when non-null
     * and non-empty, and phone and password are trimmed. Each of the three listener methods
     * dismisses the progress dialog shown here.
     */
    private void loginWithPassword() {
        AppUtils.showProgressDialog(LogInActivity.this, "#FFFFFF");
        ApiInterface apiInterface = ServiceFactory.createService(LogInActivity.this, ApiInterface.class);
        HashMap<String, String> parameterHashMap = new HashMap<>();
        parameterHashMap.put("phone_no", binding.mobileNumberInput.etMobileNumber.getText().toString().trim());
        parameterHashMap.put("login_type", "password");

        String deviceToken = PrefsManager.getInstance().getStringPref(LogInActivity.this, PrefsManager.deviceTokenKey);
        String androidId = AppUtils.getAndroidId(LogInActivity.this);
        if (deviceToken != null && !deviceToken.isEmpty()) {
            parameterHashMap.put("device_token", deviceToken);
        }
        if (androidId != null && !androidId.isEmpty()) {
            parameterHashMap.put("device_id", androidId);
        }
        parameterHashMap.put("platform", "android");
        parameterHashMap.put("password", binding.etPassword.getText().toString().trim());
        Call<ResponseBody> registrationCall = apiInterface.login(parameterHashMap);
        ApiCaller.getInstance().enqueueWithCallback(this, registrationCall, this, 1);
    }

    private void setupViews() {
        binding.mobileNumberInput.etMobileNumber.setImeOptions(5);
        // Shows the password field and routes every clickable view to onClick. This must run
        // before onCreate's performClick on rbEnglish, or that click would reach no listener.
        binding.tilPassword.setVisibility(View.VISIBLE);
        binding.forgotPassword.setOnClickListener(this);
        binding.loginWithOtpLinear.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvShowHide.setOnClickListener(this);
        binding.tvSignup.setOnClickListener(this);
        binding.linNewUser.setOnClickListener(this);
        binding.rbTamil.setOnClickListener(this);
        binding.rbEnglish.setOnClickListener(this);
    }

    /**
     * Checks in order and stops at the first problem with one toast: empty phone, phone under 10
     * characters, empty password, password under 6. All lengths are measured after trim; for
     * example, "98765 " gives length 5 and the length toast.
     */
    private Boolean checkInput() {
        if (binding.mobileNumberInput.etMobileNumber.getText().toString().trim().length() == 0) {
            AppUtils.showToast(LogInActivity.this, getResources().getString(R.string.h_number));
            return false;
        } else if (binding.mobileNumberInput.etMobileNumber.getText().toString().trim().length() < 10) {
            AppUtils.showToast(LogInActivity.this, getResources().getString(R.string.h_number_length));
            return false;
        } else if (binding.etPassword.getText().toString().trim().length() == 0) {
            AppUtils.showToast(LogInActivity.this, getResources().getString(R.string.h_password));
            return false;
        } else if (binding.etPassword.getText().toString().trim().length() < 6) {
            AppUtils.showToast(LogInActivity.this, getResources().getString(R.string.h_password_lenght));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRetryAttempt(int number, String body, int thirdNumber) {
        // Dismissed before parsing so the spinner goes away even when parsing fails.
        AppUtils.dismissProgressDialog();
        UserRegistrationResponse resModel;
        switch (thirdNumber) {
            case 1:
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    resModel = mapper.readValue(body, UserRegistrationResponse.class);
                    saveOrClearRememberedPhone();
                    if (resModel.getCODE() == 200) { //login successfully completed
                        RESULT result = resModel.getRESULT();
                        // The access token, login flag and profile fields from RESULT are stored
                        // before the next screen is chosen, so that screen can read them.
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, PrefsManager.accessTokenKey, result.getAccessToken());
                        PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isLoginKey, true);
                        PrefsManager.getInstance().setBooleanPref(this, PrefsManager.requestPermissionsKey, true);
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, PrefsManager.accessTokenKey, result.getAccessToken());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, "user_name", result.getFullName());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, PrefsManager.userIdKey, result.getUserId());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, "user_image", result.getUserImage());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, PrefsManager.isBonusReceivedKey, result.getIsBonusReceived());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, "verified_profile", result.getIsProfileVerified());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, "twitter_id", result.getTwitterName());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, "SESSION_TWITTER_USERNAME", result.getTwitterName());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, "TWITTER_SESSION_ID", result.getTwitterId());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, "facebook_id", result.getFacebookId());
                        PrefsManager.getInstance().setStringPref(LogInActivity.this, PrefsManager.referralCodeKey, result.getReferralCode());

                        Intent replaceIntent;
                        // An isNumberVerified of "0" opens sign-up with VERIFICATION_REQUIRED set,
                        // a flag LandingActivity.navigateNext checks before opening the main menu.
                        // Any other value, including null, goes to the main menu.
                        if (("0").equalsIgnoreCase(result.getIsNumberVerified())) {
                            PrefsManager.getInstance().setBooleanPref(this, "VERIFICATION_REQUIRED", true);
                            PrefsManager.getInstance().setStringPref(LogInActivity.this, "user_registration", result.getRegisterationNo());
                            replaceIntent = new Intent(this, SignUpActivity.class);
                        } else {
                            replaceIntent = new Intent(LogInActivity.this, MainMenuActivity.class);
                            // These flags clear the task, so Back from the main menu does not
                            // return to login.
                            replaceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The user id and a LOGIN event with method phone are sent to
                            // analytics only on this verified path.
                            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            mFirebaseAnalytics.setUserId(result.getUserId());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.METHOD, "phone");
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                        }
                        startActivity(replaceIntent);
                    } else { //some error occurred while logging in
                        AppUtils.showToast(LogInActivity.this, resModel.getMESSAGE());
                        // For every non-200 code the server message is toasted first; only 511
                        // also stores the registration number and opens sign-up, without clearing
                        // this screen from the stack.
                        if (resModel.getCODE() == 511) {
                            PrefsManager.getInstance().setBooleanPref(this,
                                    "VERIFICATION_REQUIRED", true);
                            PrefsManager.getInstance().setStringPref(LogInActivity.this,
                                    "user_registration",
                                    resModel.getRESULT().getRegisterationNo());
                            Intent intent = new Intent(this, SignUpActivity.class);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Parse or field errors are only printed; no toast is shown on this path.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onRetryFailed(String msg, int methodTypeInt,String methodType) {
        AppUtils.dismissProgressDialog();
        try {
            JSONObject responseObject = new JSONObject(methodType);
            // 511 stores the token, profile and location values from RESULT, sets
            // VERIFICATION_REQUIRED and opens sign-up with a cleared task.
            if (responseObject.getInt("CODE") == 511) {
                UserRegistrationResponse resModel;
                ObjectMapper mapper = new ObjectMapper();
                resModel = mapper.readValue(methodType, UserRegistrationResponse.class);
                PrefsManager.getInstance().setStringPref(LogInActivity.this, PrefsManager.accessTokenKey, resModel.getRESULT().getAccessToken());
                PrefsManager.getInstance().setStringPref(LogInActivity.this, PrefsManager.accessTokenKey, resModel.getRESULT().getAccessToken());
                PrefsManager.getInstance().setStringPref(LogInActivity.this, "user_name", resModel.getRESULT().getFullName());
                PrefsManager.getInstance().setStringPref(LogInActivity.this, "user_image", resModel.getRESULT().getUserImage());
                PrefsManager.getInstance().setStringPref(LogInActivity.this, "twitter_id", resModel.getRESULT().getTwitterName());
                PrefsManager.getInstance().setStringPref(LogInActivity.this, "facebook_id", resModel.getRESULT().getFacebookId());
                PrefsManager.getInstance().setStringPref(LogInActivity.this, "district_id", resModel.getRESULT().getDistrict());
                PrefsManager.getInstance().setStringPref(LogInActivity.this, "state_id", resModel.getRESULT().getState());
                PrefsManager.getInstance().setBooleanPref(this,
                        "VERIFICATION_REQUIRED", true);
                PrefsManager.getInstance().setStringPref(LogInActivity.this,
                        "user_registration",
                        resModel.getRESULT().getRegisterationNo());
                Intent intent = new Intent(this, SignUpActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (responseObject.getInt("CODE") == 102) {
                AppUtils.showToast(LogInActivity.this, responseObject.getString("MESSAGE"));
            } else if (responseObject.getInt("CODE") == 101) {
                AppUtils.showToast(LogInActivity.this, responseObject.getString("MESSAGE"));
            } else {
                AppUtils.showToast(LogInActivity.this, getString(R.string.error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(LogInActivity.this, getString(R.string.error));
        }
    }

    @Override
    public void onRetryDone() {
        // Clears the spinner and shows the failure text; the screen does not change.
        AppUtils.dismissProgressDialog();
        AppUtils.showToast(LogInActivity.this, getString(R.string.failure_msg));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Starts a transition on the root layout so the view changes made by this click are
        // animated.
        TransitionManager.beginDelayedTransition(binding.rootLayout);
        switch (view.getId()) {
            case R.id.forgot_password:
                Intent intent = new Intent(LogInActivity.this, ForgotPasswordActivity.class);
                // Both entries open ForgotPasswordActivity, with KEY "1" for the forgot-password
                // link and "2" for OTP login.
                intent.putExtra("KEY", "1");
                startActivity(intent);
                break;
            case R.id.login_with_otp_linear:
                Intent intent2 = new Intent(LogInActivity.this, ForgotPasswordActivity.class);
                intent2.putExtra("KEY", "2");
                startActivity(intent2);
                break;
            case R.id.tv_login:
                // The network is checked before the form, so offline users see the no-internet
                // toast even with empty fields.
                if (AppUtils.isNetworkAvailable(LogInActivity.this)) {
                    if (checkInput()){
                        loginWithPassword();
                    }
                } else {
                    AppUtils.showToast(LogInActivity.this, getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.tv_signup:
            case R.id.linNewUser:
                // isVerifiedKey is reset to false before sign-up is opened from either new-user
                // control.
                PrefsManager.getInstance().setBooleanPref(LogInActivity.this, PrefsManager.isVerifiedKey, false);
                Intent intent1 = new Intent(LogInActivity.this, SignUpActivity.class);
                startActivity(intent1);
                break;
            case R.id.rbEnglish:
                // Saves "en" and rewrites every form label, including the phone hint, in English.
                PrefsManager.setSelectedLanguage(LogInActivity.this, "en");
                binding.mobileNumberInput.inputLayout.setHint(getString(R.string.hint_mobile_number_en));
                binding.tilPassword.setHint(getString(R.string.password_en));
                binding.forgotPassword.setText(R.string.forgot_password_en);
                binding.cbRememberMe.setText(R.string.remember_me_en);
                binding.tvLogin.setText(R.string.login_en);
                binding.tvSignup.setText(R.string.new_user_sign_up_english);
                binding.tvNewUser.setText(R.string.new_user_en);
                break;
            case R.id.rbTamil:
                // Saves "ta" and switches the password, link, checkbox, button and new-user labels
                // to their Tamil strings.
                PrefsManager.setSelectedLanguage(LogInActivity.this, "ta");
                binding.tilPassword.setHint(getString(R.string.password_ta));
                binding.forgotPassword.setText(R.string.forgot_password_ta);
                binding.cbRememberMe.setText(R.string.remember_me_ta);
                binding.tvLogin.setText(R.string.login_ta);
                binding.tvSignup.setText(R.string.new_user_sign_up_ta);
                binding.tvNewUser.setText(R.string.new_user_ta);
                break;
            case R.id.tv_show_hide:
                // The first click sets only the password variation flag and labels the control
                // hide; the next click restores TYPE_CLASS_TEXT with the same variation and labels
                // it show.
                if (!isPasswordVisible) {
                    isPasswordVisible = true;
                    binding.tvShowHide.setText(getString(R.string.hide));
                    binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPasswordVisible = false;
                    binding.tvShowHide.setText(getString(R.string.show));
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // After the type change, the cursor is placed after the last character; this is
                // skipped when the field is empty.
                if (binding.etPassword.getText().length() != 0) {
                    binding.etPassword.setSelection(binding.etPassword.getText().length());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // A random UUID is made on each create and shown in the log and a short toast; it is not
        // sent or stored.
        String uuid = UUID.randomUUID().toString();
        Log.d("uuid", uuid);
        Toast.makeText(this, "uuid is:" + uuid, Toast.LENGTH_SHORT).show();
        setupViews();

        // The returned language is discarded. performClick then runs the rbEnglish case in
        // onClick, saving "en" and applying the English labels.
        PrefsManager.getSelectedLanguageOrEmpty(this);
        binding.rbEnglish.setChecked(true);
        binding.rbEnglish.performClick();

        // Prefills the phone field with the number saved when Remember me was checked.
        binding.mobileNumberInput.etMobileNumber.setText(PrefsManager.getInstance().getMobileNumber(LogInActivity.this));
    }
}
