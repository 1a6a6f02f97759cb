// Stands in for Twitter Kit (com.twitter.sdk.android:twitter-core, served by no registry here), a sign-in
// service: a plain stand-in that lets the app run. No session exists until one is set; a session's API calls
// go to the Twitter API (v1.1) at the setting talderio.twitter.url.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A retrofit Call that fails with its exception: execute() throws it, enqueue() reports it on the main thread. */
final class FailedCall<T> implements Call<T> {

    private final TwitterException error;
    private boolean executed;
    private boolean canceled;

    FailedCall(TwitterException error) {
        this.error = error;
    }

    @Override
    public Response<T> execute() {
        markExecuted();
        throw error;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        markExecuted();
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(this, error));
    }

    private synchronized void markExecuted() {
        if (executed) {
            throw new IllegalStateException("Already executed.");
        }
        executed = true;
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public synchronized void cancel() {
        canceled = true;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new FailedCall<>(error);
    }

    @Override
    public Request request() {
        return new Request.Builder().url("http://localhost/").build();
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
