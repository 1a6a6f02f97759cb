/*
 * Jackson envelope for the registration step; RESULT is a single signupresponse.RESULT object, and
 * fields this reply does not fill read null.
 */
package com.talderio.models.signupresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of registration: CODE, MESSAGE and the registration number in RESULT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupRegistrationResponse {

    /**
     * A missing CODE leaves 0.
     */
    @JsonProperty("CODE")
    private int code;

    @JsonProperty("MESSAGE")
    private String message;

    @JsonProperty("RESULT")
    private RESULT result;

    public int getCODE() {
        return code;
    }

    public String getMESSAGE() {
        return message;
    }

    public RESULT getRESULT() {
        return result;
    }
}
