/*
 * Shows a two-row language list where a tap only records the row's code. Pressing the header
 * checks that a row was picked, stores its code, then hands off to openNextScreen, which
 * subclasses replace with their own destination. The layout id likewise comes from the overridable
 * getLayoutId, read once in onCreate.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talderio.R;
import com.talderio.adapters.LanguageAdapter;
import com.talderio.databinding.ListLayoutBinding;
import com.talderio.models.LanguageData;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.util.Arrays;

import app.ui.language.listener.LanguageClickListener;

/**
 * First screen for logged-out users: the user picks "en" or "te" from the list, and next stores
 * it with PrefsManager and continues to mobile-number verification.
 */
public class ChooseLanguageStartActivity extends BonusRewardActivity implements LanguageClickListener {

    protected ListLayoutBinding binding;
    /**
     * Null until a row is tapped; a later tap replaces it, so Next uses the last row chosen.
     */
    protected String selectedLanguage;

    /**
     * Any layout returned here must still provide listView and headerLayout, as onCreate reaches
     * both through ListLayoutBinding.
     */
    protected int getLayoutId() {
        return R.layout.activity_choose_language_start;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps back to this activity through LanguageClickListener.
        binding.listView.setAdapter(new LanguageAdapter(Arrays.asList(
                new LanguageData("English", "English", "en"),
                new LanguageData("Telugu", "తెలుగు", "te")), this));
        // The header acts as the Next control.
        binding.headerLayout.setOnClickListener(v -> onNextClicked());
    }

    @Override
    public void onLanguageSelected(int position, LanguageData item) {
        selectedLanguage = item.getLangCode();
    }

    private void onNextClicked() {
        // With nothing picked, a toast asks for a choice and nothing is stored.
        if (selectedLanguage == null) {
            AppUtils.showToast(this, getString(R.string.select_language));
            return;
        }
        // Stored before openNextScreen runs, so the next screen reads the new choice.
        PrefsManager.setSelectedLanguage(this, selectedLanguage);
        openNextScreen();
    }

    /**
     * Activities started from here attach with the stored language (BonusRewardActivity).
     */
    protected void openNextScreen() {
        startActivity(new Intent(this, VerifyMobileNumberActivity.class));
        finish();
    }
}
