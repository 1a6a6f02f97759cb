/*
 * Gson reads id and ward_panchayat as text; @Expose keeps both fields when Gson is set to require
 * exposed fields.
 */
package com.talderio.models.addressresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ward or gram panchayat.
 */
public class Panchayat {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("ward_panchayat")
    @Expose
    private String wardPanchayat;

    public String getId() {
        return id;
    }

    public String getWardPanchayat() {
        return wardPanchayat;
    }
}
