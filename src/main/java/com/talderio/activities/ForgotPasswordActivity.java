/*
 * Lets a user either request a password reset for the phone number typed into the bound input, or
 * go to OTPActivity with that number. The reset request goes through ApiCaller with this activity
 * as the RetryDownloadListener. Each of its three callbacks dismisses the progress dialog shown
 * before the call and reports the result by toast. onCreate must set the binding before
 * bindListeners runs and before any click handler reads the input.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.ToolbarBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ForgotPasswordActivity extends BonusRewardActivity implements View.OnClickListener, RetryDownloadListener {

	private ToolbarBinding binding;
	private String loginKey;

	private void requestPasswordReset() {
		AppUtils.showProgressDialog(this, "#FFFFFF");
		ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);
		HashMap<String, String> loginRequest = new HashMap<>();
		// The input text is sent as typed, under the key "email"; validation checks a trimmed
		// copy, but this value is not trimmed.
		loginRequest.put("email", binding.phoneInput.etMobileNumber.getText().toString());
		Call<ResponseBody> call = apiService.forgotPassword(loginRequest);
		// The progress dialog opened above stays up until one of the listener callbacks below
		// dismisses it.
		ApiCaller.getInstance().enqueueWithCallback(this, call, this, 1);
	}

	private void bindListeners() {
		binding.actionButton.setOnClickListener(this);
		binding.toolbar.setOnLeftIconClickListener(this);
		binding.otpButton.setOnClickListener(this);
	}

	private Boolean validatePhoneNumber() {
		// Checks the trimmed text: empty shows h_number, fewer than 10 characters (e.g. "98765")
		// shows h_number_length, and 10 or more passes, with no upper limit or digit check.
		if (binding.phoneInput.etMobileNumber.getText().toString().trim().length() == 0) {
			AppUtils.showToast(this, getResources().getString(R.string.h_number));
			return false;
		} else if (binding.phoneInput.etMobileNumber.getText().toString().trim().length() < 10) {
			AppUtils.showToast(this, getResources().getString(R.string.h_number_length));
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void onRetryAttempt(int responseCode, String response, int apiCode) {
		AppUtils.dismissProgressDialog();
		try {
			// A 200 response shows the server's message and closes the screen; any other code
			// shows the message and leaves the user here. A body that is not JSON, or lacks the
			// message key, only logs the stack trace, with the dialog already gone.
			JSONObject responseJson = new JSONObject(response);
			if (responseCode == 200) {
				AppUtils.showToast(this, responseJson.getString(AppConstants.messageKey));
				finish();
			} else {
				AppUtils.showToast(this, responseJson.getString(AppConstants.messageKey));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRetryFailed(String message, int retryCount, String response) {
		AppUtils.dismissProgressDialog();
		AppUtils.showToast(this, getString(R.string.error));
	}

	@Override
	public void onRetryDone() {
		AppUtils.dismissProgressDialog();
		AppUtils.showToast(this, getString(R.string.failure_msg));
	}

	@Override
	public void onClick(View v) {
		// Views are routed by id, so the toolbar's left icon and the OTP button must carry the ids
		// iv_left_icon and tv_otp for these cases to match.
		switch (v.getId()) {

			case R.id.iv_left_icon:
				onBackPressed();
				break;

			case R.id.tv_otp:
				if (validatePhoneNumber()) {
					// The trimmed number is saved in preferences and also passed as the
					// "forgot_login" extra; this screen stays on the back stack under OTPActivity.
					PrefsManager.getInstance().setMobileNumber(ForgotPasswordActivity.this,
							binding.phoneInput.etMobileNumber.getText().toString().trim());
					Intent forgotIn = new Intent(this, OTPActivity.class)
							.putExtra("forgot_login",
									binding.phoneInput.etMobileNumber.getText().toString().trim());
					startActivity(forgotIn);
				}
				break;

			case R.id.action_button:
				// Connectivity is checked before validation, so offline users see the no-internet
				// toast even when the field is empty.
				if (AppUtils.isNetworkAvailable(this)) {
					if (validatePhoneNumber()) {
						requestPasswordReset();
					}
				} else {
					AppUtils.showToast(this, getString(R.string.no_internet));
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
		loginKey = getIntent().getStringExtra("KEY");
		// A "1" value titles the screen for password reset; any other value uses the OTP-login
		// title.
		if (loginKey.equalsIgnoreCase("1")) {
			binding.toolbar.setActionBarTitle(getString(R.string.title_forgot_password));
		} else {
			binding.toolbar.setActionBarTitle(getString(R.string.login_with_otp_login));
		}
		bindListeners();
	}
}
