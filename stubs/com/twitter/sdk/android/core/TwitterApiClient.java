// Stands in for Twitter Kit (com.twitter.sdk.android:twitter-core, served by no registry here), a sign-in
// service: a plain stand-in that lets the app run. No session exists until one is set, and API calls fail
// with a TwitterException.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.StatusesService;

import java.lang.reflect.Proxy;

import retrofit2.Call;

/**
 * Hands out the API services. Every call they make fails with a TwitterException, delivered to the
 * callback on the main thread, because the service behind them is not available.
 */
public class TwitterApiClient {

    private final TwitterSession session;

    public TwitterApiClient() {
        this(null);
    }

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public StatusesService getStatusesService() {
        return getService(StatusesService.class);
    }

    @SuppressWarnings("unchecked")
    protected <T> T getService(Class<T> cls) {
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (method.getReturnType() != Call.class) {
                throw new UnsupportedOperationException(method.getName());
            }
            String reason = session == null ? "No active Twitter session" : "Twitter API is not available";
            return new FailedCall<>(new TwitterException(reason + ": " + cls.getSimpleName() + "." + method.getName()));
        });
    }
}
