/*
 * Wraps Android SharedPreferences access with three separate stores. The language choice lives in
 * its own language file under PREF_SEL_LANG. The mobile number lives in a mobile_number file.
 * Everything else uses the default preferences under the public key constants. clearPreferences
 * wipes only the default file, so the language and mobile number survive it. No Context is stored,
 * so every method takes one.
 */
package com.talderio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsManager {

    /**
     * The lint suppression covers holding a static instance; the class keeps no Context fields,
     * which is why each call takes one.
     */
    @SuppressLint("StaticFieldLeak")
    private static PrefsManager instance;

    /**
     * Keys into the default preferences; renaming one orphans values already stored under the old
     * name.
     */
    public static String userIdKey = "USER_ID";
    public static String otpKey = "OTP";
    public static String isVerifiedKey = "is_verified";
    public static String profileKey = "profile";
    public static String deviceTokenKey = "device_token";
    public static String accessTokenKey = "access_token";
    public static String isLoginKey = "is_login";
    public static String genderKey = "gender";
    public static String isBonusReceivedKey = "is_bonus_received";
    public static String referralCodeKey = "referral_code";
    public static String walkThroughCompletedKey = "is_walk_through_completed";
    public static String birthdayPopUpCountKey = "bday_pop_up_count";
    public static String introVideoShownKey = "leader_video_shown";
    public static String requestPermissionsKey = "request_permissions";

    /**
     * A fresh PrefsManager is returned whenever instance is null; instances hold no state, so
     * every one reads and writes the same preference files.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            return new PrefsManager();
        }
        return instance;
    }

    /**
     * Uses the application context and returns en when no language was ever saved.
     */
    public static String getSelectedLanguage(Context context) {
        SharedPreferences appDefaultsPrefs = context
                .getApplicationContext()
                .getSharedPreferences("language", Context.MODE_PRIVATE);

        return appDefaultsPrefs.getString("PREF_SEL_LANG", "en");
    }

    /**
     * Same key with an empty default, so callers can tell a language never chosen apart from
     * English.
     */
    public static String getSelectedLanguageOrEmpty(Context context) {
        SharedPreferences appDefaultsPrefs = context
                .getApplicationContext()
                .getSharedPreferences("language", Context.MODE_PRIVATE);

        return appDefaultsPrefs.getString("PREF_SEL_LANG", "");
    }

    public static void setSelectedLanguage(Context context, String lang) {
        SharedPreferences prefs = context
                .getApplicationContext()
                .getSharedPreferences("language", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PREF_SEL_LANG", lang);
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        editor.apply();
    }

    /**
     * commit blocks until the clear reaches disk; the language and mobile_number files are not
     * touched.
     */
    @SuppressLint("ApplySharedPref")
    public void clearPreferences(Context context) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefsEditor.clear();
        prefsEditor.commit();
    }

    /**
     * Clears the whole mobile_number file asynchronously through apply.
     */
    public void clearMobileNumber(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mobile_number", Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Missing keys read as false; a key stored with another type throws ClassCastException.
     */
    public boolean getBooleanPref(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(key, false);
    }

    /**
     * Missing keys read as 0, so a stored 0 cannot be told apart from never set.
     */
    public int getIntPref(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt(key, 0);
    }

    public long getLongPref(Context context, String key, long defVal) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getLong(key, defVal);
    }

    public String getMobileNumber(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("mobile_number", Context.MODE_PRIVATE);
        return preferences.getString("mobile_number", "");
    }

    /**
     * Returns null rather than an empty string when the key is missing.
     */
    public String getStringPref(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    public String getStringPrefOrDefault(Context context, String key, String defValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, defValue);
    }

    /**
     * These setters use commit, which blocks the calling thread on disk I/O; the suppression
     * silences lint's advice to use apply.
     */
    @SuppressLint("ApplySharedPref")
    public void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setIntPref(Context context, String key, int value) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void setLongPref(Context context, String key, long value) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefsEditor.putLong(key, value);
        prefsEditor.commit();
    }

    /**
     * Unlike the default-file setters, this one uses apply, so the write finishes in the
     * background.
     */
    public void setMobileNumber(Context context, String mobileNumber) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mobile_number", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("mobile_number", mobileNumber).apply();
    }

    @SuppressLint("ApplySharedPref")
    public void setStringPref(Context context, String key, String value) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }
}
