// Stands in for Twitter Kit (com.twitter.sdk.android:twitter-core, served by no registry here), a sign-in
// service: a plain stand-in that lets the app run. No session exists until one is set; a session's API calls
// go to the Twitter API (v1.1) at the setting talderio.twitter.url.
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static volatile TwitterCore instance;

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();
    private TwitterApiClient guestClient;

    public static TwitterCore getInstance() {
        if (instance == null) {
            synchronized (TwitterCore.class) {
                if (instance == null) {
                    // Works before Twitter.initialize; Twitter Kit throws IllegalStateException
                    // until then.
                    instance = new TwitterCore();
                }
            }
        }
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    /** A client for the active session (or a guest client when there is none). */
    public TwitterApiClient getApiClient() {
        TwitterSession session = sessionManager.getActiveSession();
        if (session != null) {
            // New client each call; Twitter Kit caches one per session.
            return new TwitterApiClient(session);
        }
        if (guestClient == null) {
            guestClient = new TwitterApiClient();
        }
        return guestClient;
    }
}
