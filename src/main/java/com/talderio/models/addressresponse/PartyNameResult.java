/*
 * Jackson reads only party_name, as text, and ignores every other key.
 */
package com.talderio.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One party name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartyNameResult {

    @JsonProperty("party_name")
    private String partyName;

    public String getPartyName() {
        return partyName;
    }
}
