/*
 * Lets the user write a message for one contact category and post it, then swaps the form for a
 * confirmation. initViews reads the category and helpline number from the intent and shows the
 * form. The send button stores the text and calls submitContactRequest, whose reply comes back
 * through the RetryDownloadListener methods via ApiCaller. A CODE of 200 logs a contact_us
 * analytics event and shows the success view; any other code shows the server's MESSAGE as a
 * toast.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.databinding.ProfileFormBinding2;
import com.talderio.helpers.SpaceTrimmingWatcher;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.contactuscategory.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ContactUsActivity extends BonusRewardActivity implements RetryDownloadListener, android.view.View.OnClickListener {

    private ProfileFormBinding2 binding;
    private String categoryName;
    private String contactContent;
    private String helpLineNumber;
    private String categoryId;

    private void initViews() {
        // CATEGORY_EXTRA must hold a RESULT. The "te" language picks getCategoryNameTn, and any
        // other language the default name.
        RESULT category = (RESULT) getIntent().getSerializableExtra("CATEGORY_EXTRA");
        categoryName = PrefsManager.getSelectedLanguage(this).equals("te") ? category.getCategoryNameTn() : category.getCategoryName();
        categoryId = category.getCategoryId();
        helpLineNumber = getIntent().getStringExtra("HELP_LINE_NUMBER");

        binding.actionBar.setActionBarLeftIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));
        binding.actionBar.setOnLeftIconClickListener(this);
        binding.actionBar.setActionBarTitle(getString(R.string.title_contact_us));

        EditText editText = binding.editText;
        editText.addTextChangedListener(new SpaceTrimmingWatcher(editText));

        binding.footerText.setOnClickListener(this);

        showForm();
    }

    /**
     * The params carry the category id and the text stored by onClick. This activity is passed as
     * the listener with request id 0, and the dialog shown here is dismissed in whichever listener
     * method runs.
     */
    private void submitContactRequest() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface service = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("contact_content", contactContent);

        Call<ResponseBody> call = service.postContactUs(params);

        ApiCaller.getInstance().enqueueWithCallback(this, call, this, 0);
    }

    /**
     * Sets the starting state: category title, editor and send footer visible, with the sent text
     * and success block hidden.
     */
    private void showForm() {
        binding.secondaryText.setText(categoryName);
        binding.editText.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.VISIBLE);
        binding.primaryText.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void showSuccess(@NonNull String successMessage) {
        TransitionManager.beginDelayedTransition(binding.cardView);
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
        binding.primaryText.setText(contactContent);
        binding.footerText.setVisibility(View.GONE);
        binding.editText.setVisibility(View.GONE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + helpLineNumber));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        String registrationSuccessText = getString(R.string.successfull_contact_request_registration);

        binding.tertiaryText.setText(registrationSuccessText);
        binding.tertiaryText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.primaryText.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);
        animation.setStartOffset(1000);
        binding.linearLayout.startAnimation(animation);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetryAttempt(int requestId, String response, int retryCount) throws IOException {
        AppUtils.dismissProgressDialog();

        try {
            JSONObject responseObject = new JSONObject(response);
            int responseCode = responseObject.getInt("CODE");

            if (responseCode == 200) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.logEvent("contact_us", null);
                showSuccess(responseObject.getString("MESSAGE"));
            } else {
                AppUtils.showToast(this, responseObject.getString("MESSAGE"));
            }
        } catch (Exception e) {
            AppUtils.showToast(this, getString(R.string.error));
            e.printStackTrace();

        }
    }

    @Override
    public void onRetryFailed(String url, int requestId, String requestTag) {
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
        switch (v.getId()) {
            case R.id.iv_left_icon:
                onBackPressed();
                break;

            case R.id.tv_send:
                contactContent = binding.editText.getText().toString();
                if (contactContent.length() > 10) submitContactRequest();
                else{   AppUtils.showToast(this, getString(R.string.pleaes_write_at_least_50_chars_in_contact_us));}
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        initViews();
    }
}
