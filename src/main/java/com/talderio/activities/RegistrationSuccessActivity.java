/*
 * Greets the newly registered user by the name stored under "user_name" and sends them on to the
 * main menu as a fresh task.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.ActivityRegistrationSuccessBinding;
import com.talderio.utils.PrefsManager;

/**
 * Shown once registration succeeds: greets the user by the stored "user_name", and continue opens
 * the main menu as a new task so back does not return to the registration flow.
 */
public class RegistrationSuccessActivity extends BonusRewardActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistrationSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_success);
        // A missing name leaves the text empty, since a TextView shows null as empty.
        binding.messageText.setText(PrefsManager.getInstance().getStringPref(this, "user_name"));
        binding.continueButton.setOnClickListener(v -> {
            // CLEAR_TASK with NEW_TASK removes this screen and everything under it before the menu
            // opens.
            startActivity(new Intent(this, MainMenuActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }
}
