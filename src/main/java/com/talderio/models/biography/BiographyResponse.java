/*
 * Gson-mapped wrapper for a response whose upper-case CODE, MESSAGE and RESULT keys fill a status
 * code, a message and a list of RESULT items; the setters let code build the same shape without
 * parsing.
 */
package com.talderio.models.biography;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BiographyResponse {

    @SerializedName("CODE")
    private int code;

    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("RESULT")
    private List<RESULT> results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RESULT> getResults() {
        return results;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResults(List<RESULT> results) {
        this.results = results;
    }
}
