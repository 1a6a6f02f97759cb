/*
 * Shows the user's referral code in a dialog-style window and shares an invitation text when the
 * code is tapped. onCreate reads the code from the launching intent, builds the store link from
 * the app's package name, and hands both to shareReferral on click.
 */
package com.talderio.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.TitleTextBinding;
import com.talderio.utils.PrefsManager;

public class ReferralActivity extends AppCompatActivity {

    /**
     * Joins four string resources with the stored user name, the store link and the referral code
     * into one plain-text message, then opens the system chooser for it.
     */
    private void shareReferral(final String playStoreLink, final String referralCode) {
        ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(this);
        intentBuilder.setText(getString(R.string.share_referral_code_text_referred_to_1) + " "
                + PrefsManager.getInstance().getStringPref(this, "user_name") + ".\n"
                + getString(R.string.share_referral_code_text_play_store_2) + " "
                + playStoreLink + ".\n"
                + getString(R.string.share_referral_code_text_referral_3) + " "
                + referralCode + " "
                + getString(R.string.share_referral_code_text_closing_statement_4)
        );
        intentBuilder.setType("text/plain");
        intentBuilder.startChooser();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is transparent, blurs what lies behind it, spans the screen width, wraps its
        // content height, and does not close on an outside touch.
        setFinishOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final String playStoreLink = "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName();
        // Read once and captured by the click listener, so the code shown and the code shared are
        // always the same.
        final String referralCode = getIntent().getStringExtra("referral_code");
        final TitleTextBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_referral);
        binding.setTitle(referralCode);
        /* To share referral */
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareReferral(playStoreLink, referralCode);
            }
        });
    }
}
