/*
 * Reuses the start screen's language list and Next handling with its own layout. Once the choice
 * is stored, it applies the language and restarts the main menu instead of going on to
 * verification.
 */
package com.talderio.activities;

import android.content.Intent;

import com.talderio.R;
import com.talderio.utils.LanguageHelper;

/**
 * Language switcher opened from the action bar and the drawer. The same list as the start screen;
 * the stored choice is applied and the main menu restarts in it.
 */
public class ChangeLanguageActivity extends ChooseLanguageStartActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    protected void openNextScreen() {
        LanguageHelper.applyLanguage(this);
        // NEW_TASK with CLEAR_TASK removes every activity already open, so no screen drawn in the
        // old language is left to go back to.
        startActivity(new Intent(this, MainMenuActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
