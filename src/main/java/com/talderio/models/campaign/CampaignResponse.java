/*
 * Gson-mapped envelope pairing a numeric CODE and a MESSAGE with the RESULT list of Campaign
 * entries.
 */
package com.talderio.models.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignResponse {

    /**
     * A primitive int, so a response without CODE leaves it at 0 rather than null.
     */
    @SerializedName("CODE")
    private int code;

    @SerializedName("MESSAGE")
    private String message;

    /**
     * A missing RESULT key leaves this null, not an empty list.
     */
    @SerializedName("RESULT")
    private List<Campaign> results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Campaign> getResults() {
        return results;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResults(List<Campaign> results) {
        this.results = results;
    }
}
