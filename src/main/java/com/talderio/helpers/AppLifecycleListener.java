/*
 * Records when a logged-in user's session ends and reports it the next time the app comes back. On
 * ON_STOP the current time is saved to preferences under SESSION_END_DATE_TIME. On ON_START that
 * saved value is read back and posted with the device id through ApiInterface.logSession. Both
 * paths check the login flag first, and both are skipped while isYoutubeLiveActive returns true,
 * so stops and starts in that state are neither saved nor reported.
 */
package com.talderio.helpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talderio.IpacApplication;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for the application moving to the background or foreground so that
 * the end of a session can be stored and reported for a logged-in user.
 */

public class AppLifecycleListener implements LifecycleObserver {

    private void saveSessionEnd() {
        boolean isLoggedIn = PrefsManager.getInstance().getBooleanPref(IpacApplication.getInstance().getApplicationContext(), PrefsManager.isLoginKey);
        if (isLoggedIn) {
            // The pattern has a fixed layout with seconds; a stop at 14:05:09 is stored as that
            // day's date followed by 14:05:09.
            String endDateTime = AppUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
            PrefsManager.getInstance().setStringPref(IpacApplication.getInstance().getApplicationContext(), "SESSION_END_DATE_TIME", endDateTime);
        }
    }

    private void sendSessionLog() {
        boolean isLoggedIn = PrefsManager.getInstance().getBooleanPref(IpacApplication.getInstance().getApplicationContext(), PrefsManager.isLoginKey);
        if (isLoggedIn) {
            ApiInterface ai = ServiceFactory.createService(IpacApplication.getInstance().getApplicationContext(), ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            String deviceId = AppUtils.getAndroidId(IpacApplication.getInstance().getApplicationContext());
            map.put("device_id", deviceId);
            // This is the value the last ON_STOP wrote through saveSessionEnd, if any, so the time
            // reported is when the app last went to the background.
            String endDate = PrefsManager.getInstance().getStringPref(IpacApplication.getInstance().getApplicationContext(), "SESSION_END_DATE_TIME");
            map.put("deactive_date", endDate);
            // The request is asynchronous: on success the body is read and thrown away, failures
            // are ignored, and nothing is retried.
            ai.logSession(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        response.body().string();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                }
            });
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        if (IpacApplication.getInstance().isYoutubeLiveActive()) return;
        // Exceptions are swallowed so that a preference or network setup error cannot break the
        // lifecycle callback.
        try {
            saveSessionEnd();
        } catch (Exception ignored) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (IpacApplication.getInstance().isYoutubeLiveActive()) return;
        try {
            sendSessionLog();
        } catch (Exception ignored) {
        }
    }
}
