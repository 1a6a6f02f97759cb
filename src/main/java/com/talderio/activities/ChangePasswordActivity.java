/*
 * Shows a dialog-style form for changing the account password, with labels that switch each
 * field's input type, validation that both values are at least six trimmed characters, and a
 * changePassword request carrying the new and old values. The response's code decides the outcome:
 * 200 logs an analytics event and closes the screen with RESULT_OK, 490 and 492 only show the
 * server's message, and anything else shows a generic error.
 */
package com.talderio.activities;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.databinding.DialogEditFormBinding;
import com.talderio.helpers.SpaceTrimmingWatcher;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BonusRewardActivity implements View.OnClickListener {

    private DialogEditFormBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the window don't close it; the window spans the screen width while its
        // height wraps its content.
        setFinishOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        binding = DataBindingUtil.setContentView(ChangePasswordActivity.this, R.layout
                .activity_change_password);
        setupListeners();
    }

    private void setupListeners() {
        // The three labels dispatch through onClick by view id; only the two password fields get
        // the trimming watcher.
        binding.thirdLabel.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);
        binding.secondInput.addTextChangedListener(new SpaceTrimmingWatcher(binding.secondInput));
        binding.firstInput.addTextChangedListener(new SpaceTrimmingWatcher(binding.firstInput));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_pass_done:
                if (AppUtils.isNetworkAvailable(ChangePasswordActivity.this)) {
                    if (validateInputs()) {
                        submitPasswordChange();
                    }
                } else {
                    AppUtils.showToast(ChangePasswordActivity.this, getString(R.string.no_internet));
                }
                break;
            case R.id.tv_show_hide_old_pass:
                // The label's own text is the toggle state, compared case-insensitively to the
                // show string, and the field's input type switches along with it.
                if (binding.thirdLabel.getText().toString().equalsIgnoreCase(getString(R.string.show))) {
                    binding.thirdLabel.setText(getString(R.string.hide));
                    binding.secondInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    binding.thirdLabel.setText(getString(R.string.show));
                    binding.secondInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor back at the end of any text once the input type has changed.
                if (binding.secondInput.getText().length() != 0) {
                    binding.secondInput.setSelection(binding.secondInput.getText().length());
                }
                break;
            case R.id.tv_show_hide_new_pass:
                if (binding.secondLabel.getText().toString().equalsIgnoreCase(getString(R.string.show))) {
                    binding.secondLabel.setText(getString(R.string.hide));
                    binding.firstInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    binding.secondLabel.setText(getString(R.string.show));
                    binding.firstInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                if (binding.firstInput.getText().length() != 0) {
                    binding.firstInput.setSelection(binding.firstInput.getText().length());
                }
                break;
        }
    }

    private boolean validateInputs() {
        // Checks run old first, then new, so only the first problem is shown; lengths use trimmed
        // text, so " abc12 " counts as 5 and fails the six-character rule.
        if (binding.secondInput.getText().toString().trim().length() == 0) {
            AppUtils.showToast(ChangePasswordActivity.this, getResources().getString(R.string.h_old_password));
            return false;
        }
        if (binding.secondInput.getText().toString().trim().length() < 6) {
            AppUtils.showToast(ChangePasswordActivity.this, getResources().getString(R.string.h_password_old_lenght));
            return false;
        }
        if (binding.firstInput.getText().toString().trim().length() == 0) {
            AppUtils.showToast(ChangePasswordActivity.this, getResources().getString(R.string.h_new_password));
            return false;
        }
        if (binding.firstInput.getText().toString().trim().length() < 6) {
            AppUtils.showToast(ChangePasswordActivity.this, getResources().getString(R.string.h_password_new_lenght));
            return false;
        }
        return true;
    }

    private void submitPasswordChange() {
        AppUtils.showProgressDialog(ChangePasswordActivity.this, "#CC1100");
        ApiInterface apiService = ServiceFactory.createService(ChangePasswordActivity.this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        // firstInput supplies the new password and secondInput the old one, both trimmed.
        params.put("password", binding.firstInput.getText().toString().trim());
        params.put("oldpassword", binding.secondInput.getText().toString().trim());
        Call<ResponseBody> call = apiService.changePassword(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.dismissProgressDialog();
                AppUtils.showToast(ChangePasswordActivity.this, getString(R.string.failure_msg));
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String res;
                    try {
                        // A null body, as with an error status, throws NullPointerException here
                        // and the error body is read instead, so the server's JSON is still
                        // parsed.
                        res = response.body().string();
                    } catch (NullPointerException ex) {
                        res = response.errorBody().string();
                    }
                    AppUtils.dismissProgressDialog();
                    JSONObject jsonObject = new JSONObject(res);
                    int code = jsonObject.getInt(AppConstants.responseCodeKey);
                    // 490 and 492 show the server's message but keep the screen open; any other
                    // code, or a parse error below, shows the generic error.
                    if (code == 200 || code == 490 || code == 492) {
                        AppUtils.showToast(ChangePasswordActivity.this, jsonObject.getString(AppConstants.messageKey));
                        if (code == 200) {
                            // Only success logs the change_password event and reports RESULT_OK to
                            // the caller.
                            FirebaseAnalytics.getInstance(ChangePasswordActivity.this).logEvent("change_password", null);
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        AppUtils.showToast(ChangePasswordActivity.this, getString(R.string.error));
                    }
                } catch (Exception e) {
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(ChangePasswordActivity.this, getString(R.string.error));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
