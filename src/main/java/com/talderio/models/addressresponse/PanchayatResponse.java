/*
 * Read with Gson, not Jackson like the other address replies here. result is null and code 0 when
 * those keys are missing.
 */
package com.talderio.models.addressresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of address/panchayat for a block: CODE and its wards or gram panchayats.
 */
public class PanchayatResponse {

    @SerializedName("CODE")
    @Expose
    private int code;

    @SerializedName("RESULT")
    @Expose
    private List<Panchayat> result;

    public int getCode() {
        return code;
    }

    public List<Panchayat> getResult() {
        return result;
    }
}
