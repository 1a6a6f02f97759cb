/*
 * Gson fills the read-only code and message from CODE and MESSAGE; code stays 0 and message null
 * when the reply lacks them.
 */
package com.talderio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status-only reply: CODE (200 for success) and MESSAGE.
 */
public class GeneralResponse {

    @SerializedName("CODE")
    @Expose
    private int code;

    @SerializedName("MESSAGE")
    @Expose
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
