/*
 * Shared constant names and keys: push topic names that switch between staging and production
 * forms through AppUtils.isEnabled(), JSON key names and storage settings.
 */
package com.talderio.utils;

import android.os.Environment;

public class AppConstants {

    public interface TopicNames {
        /**
         * Interface fields are implicitly static final, so these strings are computed once when
         * TopicNames is initialized; when enabled this yields live_session_staging, otherwise
         * live_session.
         */
        String liveSessionTopic = "live_session" + (AppUtils.isEnabled() ? "_staging" : "");
        String taskTopic = (AppUtils.isEnabled() ? "stag_" : "prod_") + "task";
        String newsTopic = (AppUtils.isEnabled() ? "stag_" : "prod_") + "news";
        String radioTopic = (AppUtils.isEnabled() ? "stag_" : "prod_") + "radio";
        String radioSilentTopic = (AppUtils.isEnabled() ? "stag_" : "prod_") + "radio_silent";
        /**
         * The condition is inverted, but the result matches the lines above: enabled gives
         * stag_custom, disabled gives prod_custom.
         */
        String customTopic = (!AppUtils.isEnabled() ? "prod_" : "stag_") + "custom";
    }

    public static String responseCodeKey = "CODE";

    public static String messageKey = "MESSAGE";

    public static String cognitoIdentityPoolId = "YOUR_COGNITO_IDENTITY_POOL_ID";
    public static String bucketName = "sample-bucket";
    /**
     * Taken from a JVM system property when one is set, otherwise the default URL shown.
     */
    public static String bucketUrl = System.getProperty("talderio.bucket.url", "https://sample-bucket.example/");
    public static String bucketHost = "s3.ap-south-1.amazonaws.com/";

    public static String facebookUsernameKey = "fbUsername";
    public static String twitterUsernameKey = "twitterUsername";

    static {
        String storageRoot = Environment.getExternalStorageDirectory() + "/";
    }
}
