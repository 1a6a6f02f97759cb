// Stands in for Twitter Kit (com.twitter.sdk.android:twitter-core, served by no registry here), a sign-in
// service: a plain stand-in that lets the app run. No session exists until one is set; a session's API calls
// go to the Twitter API (v1.1) at the setting talderio.twitter.url.
package com.twitter.sdk.android.core;

public interface Logger {

    /**
     * Only d here; Twitter Kit's Logger also has v, i, w, e and log.
     */
    void d(String tag, String text);
}
