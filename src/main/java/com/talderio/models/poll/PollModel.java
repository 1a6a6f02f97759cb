/*
 * Jackson envelope for the poll list that maps only the status and the polls and drops other keys;
 * a missing CODE leaves the primitive at 0.
 */
package com.talderio.models.poll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of poll: CODE and the polls in RESULT (null when absent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PollModel {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("RESULT")
    private List<Poll> result;

    public int getCODE() {
        return code;
    }

    public List<Poll> getRESULT() {
        return result;
    }
}
