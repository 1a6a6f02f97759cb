/*
 * applyLanguage reads the stored code and passes it to setLocale with the application context.
 * setLocale changes the JVM default locale, rewrites that context's resource configuration in
 * place, and returns a new context built for the same configuration. The stored value goes
 * straight into new Locale, so it must be a language code such as "te".
 */
package com.talderio.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language chosen in the app (PrefsManager.getSelectedLanguage) to the default locale
 * and to a context's resources.
 */
public class LanguageHelper {

    /**
     * Applies it to the application's resources: an activity's resources may be shared with every
     * context created for its old locale, which would then keep the new language.
     */
    public static void applyLanguage(Context context) {
        setLocale(context.getApplicationContext(), PrefsManager.getSelectedLanguage(context));
    }

    /**
     * Updates the context's resources in place and returns a context created for the locale, for
     * attachBaseContext.
     */
    @SuppressWarnings("deprecation")
    public static Context setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy, so the live configuration of the resources is not edited before
        // updateConfiguration applies it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
