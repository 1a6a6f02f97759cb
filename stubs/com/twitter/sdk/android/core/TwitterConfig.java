// Stands in for Twitter Kit (com.twitter.sdk.android:twitter-core, served by no registry here), a sign-in
// service: a plain stand-in that lets the app run. No session exists until one is set; a session's API calls
// go to the Twitter API (v1.1) at the setting talderio.twitter.url.
package com.twitter.sdk.android.core;

import android.content.Context;
import android.util.Log;

public class TwitterConfig {

    final Context context;
    final Logger logger;
    final TwitterAuthConfig twitterAuthConfig;
    final boolean debug;

    private TwitterConfig(Context context, Logger logger, TwitterAuthConfig twitterAuthConfig, boolean debug) {
        this.context = context;
        this.logger = logger;
        this.twitterAuthConfig = twitterAuthConfig;
        this.debug = debug;
    }

    public static class Builder {
        private final Context context;
        private Logger logger;
        private TwitterAuthConfig twitterAuthConfig;
        private boolean debug;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context.getApplicationContext();
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.twitterAuthConfig = authConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context, logger != null ? logger : new DefaultLogger(Log.INFO), twitterAuthConfig, debug);
        }
    }
}
