/*
 * Sends prepared Retrofit calls asynchronously and turns each outcome into a listener callback. A
 * response with a body goes to the attempt method with its HTTP code and text. An error body is
 * parsed as JSON for CODE and MESSAGE. Transport failures and exceptions end in the done method.
 * The same rules are applied twice, once for RetryDownloadListener and once for
 * RetryUploadListener.
 */
package com.talderio.network;

import android.content.Context;

import com.talderio.R;
import com.talderio.activities.LogInActivity;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.RetryUploadListener;
import com.talderio.utils.AppUtils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCaller {

    private static ApiCaller getInstance;

    public static ApiCaller getInstance() {
        return getInstance == null ? new ApiCaller() : getInstance;
    }

    /**
     * The retries value is not used here; it is handed back unchanged as the last numeric argument
     * of onRetryAttempt and onRetryFailed, so a caller can tell its requests apart.
     */
    public void enqueueWithCallback(final Context context, Call<ResponseBody> call, final RetryDownloadListener listener, final int retries) {

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A response with neither a body nor an error body produces no listener
                    // callback at all.
                    if (response.body() != null) {
                        // string() reads the whole body into memory and consumes it, so the body
                        // can be read only this once.
                        listener.onRetryAttempt(response.code(), response.body().string(), retries);
                    } else if (response.errorBody() != null) {
                        JSONObject mainObject;
                        String msg = context.getString(R.string.error);
                        String errorBody = "";

                        try {
                            errorBody = response.errorBody().string();
                            mainObject = new JSONObject(errorBody);
                            // For an error body such as {"CODE":101,...}, outside LogInActivity
                            // the user is logged out and the listener gets no callback. In
                            // LogInActivity it falls through and MESSAGE is reported. CODE 401
                            // logs out in every context.
                            if (mainObject.getInt("CODE") == 401 || (mainObject.getInt("CODE") == 101 && !(context instanceof LogInActivity))) {
                                AppUtils.logoutUser(context);
                                return;
                            }

                            // A missing CODE or MESSAGE key, or a body that is not JSON, throws
                            // JSONException. msg then stays the localized generic error, while
                            // errorBody keeps the raw text.
                            msg = mainObject.getString("MESSAGE");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        listener.onRetryFailed(msg, retries, errorBody);
                    }
                } catch (Exception e) {
                    // Reached on an IOException while reading a body, or on any exception thrown
                    // by the listener itself, so a listener can get onRetryDone after its attempt
                    // callback has already started.
                    e.printStackTrace();
                    listener.onRetryDone();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onRetryDone();
            }
        });
    }

    /**
     * Same routing as enqueueWithCallback, mapped onto the upload listener's attempt, failed and
     * done methods.
     */
    public void enqueueWithResultCallback(final Context context, Call<ResponseBody> call, final RetryUploadListener listener, final int retries) {

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        listener.onUploadAttempt(response.code(), response.body().string(), retries);
                    } else if (response.errorBody() != null) {
                        JSONObject mainObject;
                        String msg = context.getString(R.string.error);
                        String errorBody = "";

                        try {
                            errorBody = response.errorBody().string();
                            mainObject = new JSONObject(errorBody);
                            if (mainObject.getInt("CODE") == 401 || (mainObject.getInt("CODE") == 101 && !(context instanceof LogInActivity))) {
                                AppUtils.logoutUser(context);
                                return;
                            }

                            msg = mainObject.getString("MESSAGE");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        listener.onUploadFailed(msg, retries, errorBody);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onUploadDone();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onUploadDone();
            }
        });
    }
}
