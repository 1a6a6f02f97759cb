// Stands in for Twitter Kit (com.twitter.sdk.android:twitter-core, served by no registry here), a sign-in
// service: a plain stand-in that lets the app run. No session exists until one is set; a session's API calls
// go to the Twitter API (v1.1) at the setting talderio.twitter.url.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.StatusesService;

import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the API services: Retrofit on the Twitter API at the setting talderio.twitter.url, each
 * request naming the session's account by user_id. Without a session every call fails with a
 * TwitterException, delivered to the callback on the main thread.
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
        if (session != null) {
            // Only adds user_id to each request; Twitter Kit signs requests with OAuth 1.0a from
            // the session's token instead.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().addQueryParameter("user_id", String.valueOf(session.getUserId())).build())
                    .build())).build();
            return new Retrofit.Builder().baseUrl(System.getProperty("talderio.twitter.url", "https://api.twitter.com/1.1/"))
                    .client(client).addConverterFactory(GsonConverterFactory.create()).build().create(cls);
        }
        // Twitter Kit's sessionless client authenticates as a guest; this proxy fails every Call
        // instead.
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (method.getReturnType() != Call.class) {
                throw new UnsupportedOperationException(method.getName());
            }
            return new FailedCall<>(new TwitterException("No active Twitter session: " + cls.getSimpleName() + "." + method.getName()));
        });
    }
}
