/*
 * fromCallable defers the request until subscription, so every subscribe sends a fresh profile
 * call with an empty map. A reply whose response is not successful gives false. An exception from
 * execute ends the Single with an error instead of false.
 */
package com.talderio.utils;

import android.app.Activity;

import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;

import java.util.HashMap;

import io.reactivex.Single;

/**
 * Asks the server for the logged-in user's profile: the user counts as authenticated when the
 * server answers it successfully. The call blocks, so the Single is meant to be subscribed on a
 * background scheduler.
 */
public class UserService {

    private static UserService instance;

    public static UserService getInstance() {
        if (instance == null) {
            instance = new UserService();
        }
        return instance;
    }

    public Single<Boolean> fetchUserStatus(Activity activity) {
        return Single.fromCallable(() -> ServiceFactory.createService(activity, ApiInterface.class)
                .getProfile(new HashMap<>()).execute().isSuccessful());
    }
}
