/*
 * Jackson maps CODE and RESULT into code and partyResult, skipping other keys; partyResult is null
 * when RESULT is absent.
 */
package com.talderio.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of getpartylist: CODE and the parties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartyName {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("RESULT")
    private List<PartyNameResult> partyResult;

    public int getCODE() {
        return code;
    }

    public List<PartyNameResult> getPartyResult() {
        return partyResult;
    }
}
