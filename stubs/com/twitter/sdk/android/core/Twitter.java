// Stands in for Twitter Kit (com.twitter.sdk.android:twitter-core, served by no registry here), a sign-in
// service: a plain stand-in that lets the app run. No session exists until one is set; a session's API calls
// go to the Twitter API (v1.1) at the setting talderio.twitter.url.
package com.twitter.sdk.android.core;

public final class Twitter {

    private static volatile Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    public static void initialize(TwitterConfig config) {
        // Each call replaces the instance; Twitter Kit keeps the first one.
        instance = new Twitter(config);
        if (config.debug) {
            config.logger.d("Twitter", "Twitter initialized");
        }
    }
}
