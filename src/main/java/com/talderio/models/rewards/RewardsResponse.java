/*
 * Jackson envelope whose RESULT is one object, not a list; a missing RESULT leaves null and a
 * missing CODE leaves 0, so check both before reading the day.
 */
package com.talderio.models.rewards;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of task/dailyreward: CODE and the reward of the day in RESULT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardsResponse {

    @JsonProperty("CODE")
    private int cODE;

    @JsonProperty("RESULT")
    private RESULT result;

    public int getcODE() {
        return cODE;
    }

    public RESULT getResult() {
        return result;
    }
}
