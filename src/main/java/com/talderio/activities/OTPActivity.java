/*
 * Verifies a phone number with a one-time code, either for signing in or for a code already sent
 * before this screen opened. onCreate picks a mode from the launching intent: with a "login" or
 * "forgot_login" extra it asks the server to send a code (request id 3999); with the boolean "otp"
 * extra it starts the resend countdown at once; otherwise it only shows the resend text. Verify
 * taps send the entered code (id 1) and resend taps ask for a new code (id 2), and all three
 * responses reach onRetryAttempt, which switches on the id. The user id saved in preferences by
 * the 3999 response is what verify and resend send, and a successful verify stores the session and
 * opens MainMenuActivity as a new task.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.transition.TransitionManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.databinding.OtpVerificationBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.resendotpresponse.ResendOtpResponse;
import com.talderio.models.userregistrationresponse.UserRegistrationResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OTPActivity extends BonusRewardActivity implements RetryDownloadListener, View.OnClickListener {
    //<editor-fold desc="Variables">
    private OtpVerificationBinding binding;
    //</editor-fold

    //<editor-fold desc="Private Functions">
    private void resetResendButton() {
        // Puts the resend control back in its tappable state once the countdown ends: white text,
        // this activity as click listener and the timer hidden. beginDelayedTransition animates
        // these changes inside otpContainer. This is the only place the resend text gets a
        // listener, so resend can be tapped only after a countdown has finished.
        TransitionManager.beginDelayedTransition(binding.otpContainer);
        binding.resendText.setTextColor(ContextCompat.getColor(this, R.color.White));
        binding.timerLabelText.setTextColor(ContextCompat.getColor(this, R.color.White));
        binding.resendText.setText(getString(R.string.resend_code, ""));
        binding.resendText.setOnClickListener(this);
        binding.timerText.setVisibility(View.GONE);
        binding.timerLabelText.setVisibility(View.GONE);
    }

    private void requestLoginOtp() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        // The phone number comes from "forgot_login" when that extra is present, otherwise from
        // "login". The reply, handled under id 3999, supplies the user id that verify and resend
        // use later.
        params.put("phone_no", getIntent().hasExtra("forgot_login") ? getIntent().getStringExtra("forgot_login") : getIntent().getStringExtra("login"));
        params.put("login_type", "otp");
        Call<ResponseBody> responseCall = apiInterface.login(params);
        ApiCaller.getInstance().enqueueWithCallback(this, responseCall, this, 3999);
    }

    private void submitOtp() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();

        // The user_id here is the one saved by the 3999 response or earlier. The device token and
        // the Android id are added only when they are non-empty.
        params.put("user_id", PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey));
        String device_token = PrefsManager.getInstance().getStringPref(this, PrefsManager.deviceTokenKey);
        String device_id = AppUtils.getAndroidId(this);
        if (device_token != null && !device_token.isEmpty())
            params.put("device_token", device_token);
        if (device_id != null && !device_id.isEmpty())
            params.put("device_id", device_id);
        params.put("platform", "android");
        // The entered code goes as typed; validateOtpInput has already rejected anything shorter
        // than 4 characters.
        params.put("otp", binding.pinView.getEnteredText());

        Call<ResponseBody> responseCall = apiInterface.verifyOtp(params);
        ApiCaller.getInstance().enqueueWithCallback(this, responseCall, this, 1);
    }

    private void requestResendOtp() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        // Only the stored user id is sent; the server decides where the new code goes.
        params.put("user_id", PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey));
        Call<ResponseBody> responseCall = apiInterface.resendOtp(params);
        ApiCaller.getInstance().enqueueWithCallback(this, responseCall, this, 2);
    }

    private void setClickListeners() {
        binding.verifyText.setOnClickListener(this);
        binding.actionBar.setOnLeftIconClickListener(this);
    }

    private void showOtpSentMessage() {
        // The sent-to message uses the mobile number kept in preferences, not the number sent in
        // the request.
        binding.messageText.setText(getString(R.string.we_have_send_you_an_access_code_via_sms_for_mobile_verification_on_this_number, PrefsManager.getInstance().getMobileNumber(this)));
    }

    private Boolean validateOtpInput() {
        // Codes shorter than 4 characters are stopped here with a toast and never sent. Longer
        // input is passed on to the server unchanged.
        if (binding.pinView.getEnteredText().length() < 4) {
            AppUtils.showToast(this, getString(R.string.please_enter_the_verification_code));
            return false;
        }
        return true;
    }

    //</editor-fold>

    //<editor-fold desc="Override Functions">
    @Override
    public void onRetryAttempt(int statusCode, String rawJsonResponse, int requestId) throws IOException {
        AppUtils.dismissProgressDialog();
        // Verify response. Code 200 marks the user as verified and stores the user id, access
        // token, social ids, profile fields, bonus and referral values, then sets the login and
        // permission flags, opens MainMenuActivity in a cleared new task and finishes. Any other
        // code shows the message and clears the verified flag. A parse failure is only printed,
        // and the screen stays as it is.
        if (requestId == 1) {
            try {
                UserRegistrationResponse response = new ObjectMapper().readValue(rawJsonResponse, UserRegistrationResponse.class);
                if (response.getCODE() == 200) {

                    FirebaseAnalytics.getInstance(this).logEvent("otp_verified", null);
                    PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isVerifiedKey, true);

                    PrefsManager.getInstance().setStringPref(this, PrefsManager.userIdKey, response.getRESULT().getUserId());
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.accessTokenKey, response.getRESULT().getAccessToken());
                    PrefsManager.getInstance().setStringPref(this, "twitter_id", response.getRESULT().getTwitterName());
                    PrefsManager.getInstance().setStringPref(this, "SESSION_TWITTER_USERNAME", response.getRESULT().getTwitterName());

                    PrefsManager.getInstance().setStringPref(this, "TWITTER_SESSION_ID", response.getRESULT().getTwitterId());

                    PrefsManager.getInstance().setStringPref(this, "facebook_id", response.getRESULT().getFacebookId());
                    PrefsManager.getInstance().setStringPref(this, "user_name", response.getRESULT().getFullName());
                    PrefsManager.getInstance().setStringPref(this, "user_image", response.getRESULT().getUserImage());
                    PrefsManager.getInstance().setStringPref(this, "district_id", response.getRESULT().getDistrict());
                    PrefsManager.getInstance().setStringPref(this, "state_id", response.getRESULT().getState());
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.isBonusReceivedKey, response.getRESULT().getIsBonusReceived());
                    PrefsManager.getInstance().setBooleanPref(this, "VERIFICATION_REQUIRED", false);
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.referralCodeKey, response.getRESULT().getReferralCode());

                    FirebaseAnalytics.getInstance(this).setUserId(response.getRESULT().getUserId());
                    // The "login" analytics event with method OTP is logged only in the
                    // forgot_login flow. IS_FIRST_TIME_USER below is false for that flow and true
                    // for every other launch.
                    if (getIntent().hasExtra("forgot_login")) {
                        Bundle param = new Bundle();
                        param.putString("method", "OTP");
                        FirebaseAnalytics.getInstance(this).logEvent("login", param);
                    }

                    PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isLoginKey, true);
                    PrefsManager.getInstance().setBooleanPref(this, PrefsManager.requestPermissionsKey, true);
                    startActivity(new Intent(this, MainMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("IS_FIRST_TIME_USER", getIntent().hasExtra("forgot_login") ? false : true));
                    finish();
                } else {
                    AppUtils.showToast(this, response.getMESSAGE());
                    PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isVerifiedKey, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestId == 2) {
            // Resend response: the analytics event is logged for every reply, but the timer shows
            // and restarts only on code 200. Other codes change nothing on screen.
            ResendOtpResponse response = new ObjectMapper().readValue(rawJsonResponse, ResendOtpResponse.class);
            FirebaseAnalytics.getInstance(this).logEvent("resend_otp", null);

            if (response.getCODE() == 200) {
                binding.timerText.setVisibility(View.VISIBLE);
                binding.resendText.setText(getString(R.string.resend_code, "in"));
                binding.timerLabelText.setVisibility(View.VISIBLE);
                startResendTimer();
            }

        } else if (requestId == 3999) {
            try {
                JSONObject object = new JSONObject(rawJsonResponse);
                // Sign-in code response. Code 200 starts the countdown and saves user_id, otp and,
                // when present, accesstoken for the later verify. Any other code shows the
                // message, and codes 511 or 102 also close the screen. Missing keys or bad JSON
                // are only printed.
                if (object.getInt("CODE") == 200) {

                    binding.timerText.setVisibility(View.VISIBLE);
                    binding.timerLabelText.setVisibility(View.VISIBLE);
                    binding.resendText.setText(getString(R.string.resend_code, "in"));
                    startResendTimer();

                    PrefsManager.getInstance().setStringPref(this, PrefsManager.userIdKey, object.getJSONObject("RESULT").getString("user_id"));
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.otpKey, object.getJSONObject("RESULT").getString("otp"));
                    if (object.getJSONObject("RESULT").has("accesstoken"))
                        PrefsManager.getInstance().setStringPref(this, PrefsManager.accessTokenKey, object.getJSONObject("RESULT").getString("accesstoken"));

                } else {
                    AppUtils.showToast(this, object.getString("MESSAGE"));
                    if (object.getInt("CODE") == 511 || object.getInt("CODE") == 102) {
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRetryFailed(String errorMessage, int requestId, String errorData) {
        // Failed request: the verified flag is cleared and errorData is read as JSON with a CODE.
        // Codes 511 or 102 finish the screen, 307 shows the server's message, other codes show a
        // generic error, and unreadable data also shows the generic error.
        PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isVerifiedKey, false);
        AppUtils.dismissProgressDialog();
        try {
            JSONObject object = new JSONObject(errorData);
            if (object.getInt("CODE") == 511 || object.getInt("CODE") == 102) {
                finish();
            } else if (object.getInt("CODE") == 307) {
                AppUtils.showToast(this, object.getString("MESSAGE"));
            } else {
                AppUtils.showToast(this, getString(R.string.error));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(this, getString(R.string.error));
        }
    }

    public void startResendTimer() {
        // Counts down 60 seconds, ticking once per second, and the whole tick body runs on every
        // tick.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Each tick greys the resend and label text and removes the resend listener, so
                // resend can't be tapped mid-countdown.
                binding.resendText.setTextColor(ContextCompat.getColor(OTPActivity.this, R.color.non_focused_til));
                binding.timerLabelText.setTextColor(ContextCompat.getColor(OTPActivity.this, R.color.non_focused_til));

                if (binding.resendText.hasOnClickListeners()) {
                    binding.resendText.setOnClickListener(null);
                }

                // The time is shown in whole seconds, zero-padded below 10: 9500 ms left gives 9
                // and "0:09", while 45000 ms gives "0:45".
                long time = millisUntilFinished / 1000;
                if (time < 10) {
                    binding.resendText.setText(getString(R.string.resend_code, "in"));
                    binding.timerText.setText("0:" + ("0" + time));
                } else {
                    binding.resendText.setText(getString(R.string.resend_code, "in"));
                    binding.timerText.setText("0:" + time);
                }
            }
            public void onFinish() {
                // When the countdown ends, resetResendButton makes resend tappable again.
                resetResendButton();
            }
        }.start();
    }

    @Override
    public void onRetryDone() {
        // Called when ApiCaller stops retrying; it clears the verified flag and shows the failure
        // message.
        AppUtils.dismissProgressDialog();
        PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isVerifiedKey, false);
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen always clears the verified flag before normal back handling.
        PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isVerifiedKey, false);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon goes through onBackPressed, so it also clears the verified flag.
            case R.id.iv_left_icon:
                onBackPressed();
                break;
            case R.id.tv_resend_code:
                // Resend and verify do nothing when no network is available, and no message is
                // shown here.
                if (AppUtils.isNetworkAvailable(this)) {
                    requestResendOtp();
                }
                break;
            case R.id.tv_send_otp:
                if (AppUtils.isNetworkAvailable(this)) {
                    // Verify sends the code only after validateOtpInput passes.
                    if (validateOtpInput()) {
                        submitOtp();
                    }
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (OtpVerificationBinding) DataBindingUtil.setContentView(this, R.layout.activity_otp);
        // Sign-in mode: no code has been sent yet, so the countdown waits for a successful 3999
        // reply.
        if (getIntent().hasExtra("login") || getIntent().hasExtra("forgot_login")) {
            showOtpSentMessage();
            requestLoginOtp();
        } else if (getIntent().getBooleanExtra("otp", false)) {
            showOtpSentMessage();
            startResendTimer();
            binding.timerText.setVisibility(View.VISIBLE);
            binding.timerLabelText.setVisibility(View.VISIBLE);
            binding.resendText.setText(getString(R.string.resend_code, "in"));
        } else {
            // No code has been sent: resend is shown without a countdown or timer.
            binding.resendText.setText(getString(R.string.resend_code, ""));
            binding.timerText.setVisibility(View.GONE);
            binding.timerLabelText.setVisibility(View.GONE);
        }
        // Verify and the back icon get their listeners here in every mode.
        setClickListeners();
    }
    //</editor-fold>
}
