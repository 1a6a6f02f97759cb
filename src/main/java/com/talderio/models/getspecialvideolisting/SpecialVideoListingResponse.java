/*
 * Envelope for the special-video list, holding the status code, message and the ResultItem
 * entries; all are marked @Expose, so they survive a Gson set to exclude unexposed fields.
 */
package com.talderio.models.getspecialvideolisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getSpecialVideoListing (Retrofit, Gson).
 */
public class SpecialVideoListingResponse {

    /**
     * A missing CODE leaves 0.
     */
    @SerializedName("CODE")
    @Expose
    private int code;

    @SerializedName("MESSAGE")
    @Expose
    private String message;

    @SerializedName("RESULT")
    @Expose
    private List<ResultItem> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultItem> getResult() {
        return result;
    }
}
