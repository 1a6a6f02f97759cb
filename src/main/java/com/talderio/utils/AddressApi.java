/*
 * Wraps three server lookups behind static methods that all follow the same pattern: blocks for a
 * district, panchayats for a block, and party names. Each method checks connectivity, shows a
 * progress dialog, builds ApiInterface through ServiceFactory and enqueues the call. The Retrofit
 * callback dismisses the dialog and parses the raw body into a response model. It then routes on
 * the code field inside the JSON rather than the HTTP status. Success hands the parsed value to
 * the caller's ValueCallback, a 401 logs the user out through AppUtils, and any other code, parse
 * error or transport failure ends in a toast.
 */
package com.talderio.utils;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.talderio.R;
import com.talderio.listeners.ValueCallback;
import com.talderio.models.verifyuserresponse.BlockResponse;
import com.talderio.models.addressresponse.PanchayatResponse;
import com.talderio.models.addressresponse.PartyName;
import com.talderio.models.addressresponse.PartyNameResult;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressApi {

    /**
     * Results arrive asynchronously, and the callback receives the whole BlockResponse only when
     * its code is 200 or 201; no other path calls it, so callers must not wait on it.
     */
    public static void fetchBlocks(Activity activity, String districtId,
                                   ValueCallback<BlockResponse> callback) {
        // Without a network the request is never sent and only the no-internet toast appears.
        if (AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showProgressDialog(activity, "#FFFFFF");
            ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
            // The body is requested as a raw ResponseBody and parsed by hand below, so the code in
            // the JSON payload decides the outcome, not Retrofit's HTTP status.
            Call<ResponseBody> call = apiInterface.getBlocks(districtId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call,
                                       @NotNull Response<ResponseBody> response) {
                    // Dismissing first closes the dialog on every outcome, including the parse
                    // failures caught below.
                    AppUtils.dismissProgressDialog();
                    try {
                        // Retrofit's body() is null for non-2xx HTTP replies; the resulting
                        // exception, like malformed JSON, lands in the catch and shows the failure
                        // toast.
                        BlockResponse blockResponse = new Gson().fromJson(response.body().string(), BlockResponse.class);
                        if (blockResponse.getCode() == 200 || blockResponse.getCode() == 201) {
                            callback.onValueReady(blockResponse);
                        }
                        else if (blockResponse.getCode() == 401) {
                            // A 401 code in the payload logs the user out instead of showing the
                            // generic error toast.
                            AppUtils.logoutUser(activity);
                        }
                        else {
                            AppUtils.showToast(activity, activity.getString(R.string.error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(activity, activity.getString(R.string.failure_msg));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(activity, activity.getString(R.string.failure_msg));
                }
            });
        }
        else {
            AppUtils.showToast(activity, activity.getString(R.string.no_internet));
        }
    }

    /**
     * Same flow as fetchBlocks keyed by a block id, again accepting 200 or 201 as success.
     */
    public static void fetchPanchayats(Activity activity, String blockId,
                                       ValueCallback<PanchayatResponse> callback) {
        if (AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showProgressDialog(activity, "#FFFFFF");
            ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
            Call<ResponseBody> call = apiInterface.getPanchayat(blockId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call,
                                       @NotNull Response<ResponseBody> response) {
                    AppUtils.dismissProgressDialog();
                    try {
                        PanchayatResponse panchayatResponse = new Gson().fromJson(response.body().string(), PanchayatResponse.class);
                        if (panchayatResponse.getCode() == 200 || panchayatResponse.getCode() == 201) {
                            callback.onValueReady(panchayatResponse);
                        }
                        else if (panchayatResponse.getCode() == 401) {
                            AppUtils.logoutUser(activity);
                        }
                        else {
                            AppUtils.showToast(activity, activity.getString(R.string.error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(activity, activity.getString(R.string.failure_msg));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(activity, activity.getString(R.string.failure_msg));
                }
            });
        }
        else {
            AppUtils.showToast(activity, activity.getString(R.string.no_internet));
        }
    }

    /**
     * Parties are fetched with an empty request map and parsed with Jackson rather than Gson; only
     * code 200 counts as success here, so a 201 falls through to the error toast.
     */
    public static void fetchParties(Activity activity, ValueCallback<String[]> callback) {
        if (AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showProgressDialog(activity, "#FFFFFF");
            ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
            Call<ResponseBody> call = apiInterface.getParty(new HashMap<>());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call,
                                       @NotNull Response<ResponseBody> response) {
                    AppUtils.dismissProgressDialog();
                    try {
                        PartyName partyName = new ObjectMapper().readValue(response.body().string(), PartyName.class);
                        if (partyName.getCODE() == 200) {
                            callback.onValueReady(buildPartyNames(partyName));
                        }
                        else if (partyName.getCODE() == 401) {
                            AppUtils.logoutUser(activity);
                        }
                        else {
                            AppUtils.showToast(activity, activity.getString(R.string.error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(activity, activity.getString(R.string.failure_msg));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(activity, activity.getString(R.string.failure_msg));
                }
            });
        }
        else {
            AppUtils.showToast(activity, activity.getString(R.string.no_internet));
        }
    }

    /**
     * Builds a label array with a fixed prompt at index 0, so its length is results + 1; three
     * parties give [prompt, p0, p1, p2].
     */
    private static String[] buildPartyNames(PartyName partyName) {
        AppUtils.dismissProgressDialog();
        String[] partyNames = new String[partyName != null ? partyName.getPartyResult().size() + 1 : 0];
        List<PartyNameResult> results = partyName.getPartyResult();
        partyNames[0] = "Select party name";
        // Each result i is written at i + 1, leaving slot 0 for the prompt.
        for (int i = 0; i < results.size(); i++) {
            partyNames[i + 1] = results.get(i).getPartyName();
        }
        return partyNames;
    }
}
