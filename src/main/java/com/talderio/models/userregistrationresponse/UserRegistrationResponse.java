/*
 * Jackson fills the int code, the message and the nested session object from the upper-case reply
 * keys. A reply without CODE reads as 0, and one without RESULT leaves getRESULT() null.
 */
package com.talderio.models.userregistrationresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of login, verifyotp and Register_User: CODE, MESSAGE and the user's session in RESULT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRegistrationResponse {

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
