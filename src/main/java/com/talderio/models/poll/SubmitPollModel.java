/*
 * Jackson model of the vote reply, holding a status code and a message; unknown keys are skipped,
 * and a missing CODE leaves the primitive at 0.
 */
package com.talderio.models.poll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of poll/votepoll; only CODE is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitPollModel {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("MESSAGE")
    private String message;

    public int getCODE() {
        return code;
    }

    public String getMESSAGE() {
        return message;
    }
}
