/*
 * Lets a user set a new password for the account whose userId arrives as a query parameter of the
 * launching intent's data URI. The reset button checks connectivity and validates the input;
 * resetPassword then posts the userId and trimmed password through ApiCaller with request code 1.
 * The RetryDownloadListener callbacks dismiss the progress dialog and report the outcome, and a
 * 200 response sends the user to the login screen in a fresh task.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.ActionBarFormBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ResetPasswordActivity extends BonusRewardActivity implements View.OnClickListener, RetryDownloadListener {

    /**
     * Tracks the show/hide toggle; it starts as false.
     */
    private boolean isPasswordVisible = false;
    private ActionBarFormBinding binding;
    private String userId = "";

    /**
     * Sends the same trimmed text that validatePassword checked, so leading and trailing spaces
     * never become part of the password.
     */
    private void resetPassword() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("password", binding.input.getText().toString().trim());
        Call<ResponseBody> call = apiService.reset(hashMap);
        ApiCaller.getInstance().enqueueWithCallback(ResetPasswordActivity.this, call, this, 1);
    }

    private void setupListeners() {
        binding.descriptionText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.toolbar.setOnLeftIconClickListener(this);
    }

    /**
     * Checks the trimmed input: "  abc  " trims to 3 characters and gets the too-short message,
     * while input made only of spaces counts as empty.
     */
    private Boolean validatePassword() {
        if (binding.input.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.h_password));
            return false;
        }
        if (binding.input.getText().toString().trim().length() < 6) {
            AppUtils.showToast(this, getResources().getString(R.string.h_password_lenght));
            return false;
        }
        return true;
    }

    /**
     * Shows the server's message for any parsed response. On code 200 it opens the login screen
     * with flags that clear the existing task, so back does not return here.
     */
    @Override
    public void onRetryAttempt(int requestCode, String response, int code) {
        AppUtils.dismissProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int responseCode = jsonObject.getInt(AppConstants.responseCodeKey);
            AppUtils.showToast(this, jsonObject.getString(AppConstants.messageKey));
            if (responseCode == 200) {
                Intent intent = new Intent(this, LogInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A body with CODE 301 shows the server's MESSAGE; any other code, or a body that cannot be
     * parsed, shows the generic error.
     */
    @Override
    public void onRetryFailed(String response, int requestCode, String message) {
        AppUtils.dismissProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("CODE");
            if (code == 301) {
                AppUtils.showToast(this, jsonObject.getString("MESSAGE"));
            } else {
                AppUtils.showToast(this, getString(R.string.error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(this, getString(R.string.error));
        }
    }

    /**
     * Shows only the generic failure text without reading any response.
     */
    @Override
    public void onRetryDone() {
        AppUtils.dismissProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_icon:
                onBackPressed();
                break;
            case R.id.tv_show_hide:
                // Each tap flips the flag, swaps the label between hide and show, and changes the
                // input type. The cursor is then moved to the end of any text, because changing
                // the input type can move it.
                if (!isPasswordVisible) {
                    isPasswordVisible = true;
                    binding.descriptionText.setText(getString(R.string.hide));
                    binding.input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPasswordVisible = false;
                    binding.descriptionText.setText(getString(R.string.show));
                    binding.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                if (binding.input.getText().length() != 0) {
                    binding.input.setSelection(binding.input.getText().length());
                }
                break;
            case R.id.tv_reset_pass:
                // Offline taps stop here before validation, so no request is sent.
                if (!(AppUtils.isNetworkAvailable(this))) {
                    AppUtils.showToast(this, getResources().getString(R.string.no_internet));
                    return;
                }
                if (validatePassword()) {
                    resetPassword();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        // getData() is null when the activity starts without a URI; the NullPointerException is
        // caught and userId keeps its initial value.
        try {
            userId = (getIntent().getData().getQueryParameter("userId"));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        setupListeners();
    }
}
