/*
 * Lets the user pick one of two languages and continue: tapping a row stores a language code in
 * selectedLanguage and relabels the title and description in that language, and tapping the
 * continue view saves the code through PrefsManager and opens MainMenuActivity. selectedLanguage
 * stays null until a row is tapped, so that is what gets saved if continue comes first.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.FragmentSettingsBinding;
import com.talderio.utils.PrefsManager;

public class ChooseLanguageActivity extends BonusRewardActivity implements View.OnClickListener {

    private FragmentSettingsBinding binding;
    String selectedLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_language);
        binding.titleText.setOnClickListener(this);
        binding.layoutOne.setOnClickListener(this);
        binding.layoutTwo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed fall through with no effect.
        switch (v.getId()) {
            case R.id.tv_continue:
                PrefsManager.setSelectedLanguage(ChooseLanguageActivity.this, selectedLanguage);
                startActivity(new Intent(ChooseLanguageActivity.this, MainMenuActivity.class));

                break;
            case R.id.row_linearlayout:
                selectedLanguage = "en";
                binding.titleText.setText(R.string.str_continue);
                binding.descriptionText.setText(R.string.select_language);
                break;
            case R.id.row_linearlayouts:
                selectedLanguage = "te";
                // Literal text instead of string resources, so these labels stay the same whatever
                // the app locale is.
                binding.titleText.setText("కొనసాగించు");
                binding.descriptionText.setText("భాషను ఎంచుకోండి");
                break;
        }

    }
}
