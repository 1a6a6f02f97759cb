/*
 * Stores a single first-launch flag in a private preferences file. isFirstTimeLaunch returns true
 * until setFirstTimeLaunch writes a value, and that value then persists across launches.
 */
package com.talderio.activities;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {

    // Shared preferences file name
    private static final String PREF_NAME = "androidhive-welcome";
    int launchCount = 0;
    // All Shared Preferences Keys
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    // Shared Preferences
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context context;

    // Constructor
    public WelcomePrefs(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * Reuses the editor created in the constructor and commits synchronously, so the value is
     * written when the call returns.
     */
    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }
}
