/*
 * Jackson maps constituency_id and constituency_name as text and skips other keys. The name's
 * field and getter keep the spelling consitituency.
 */
package com.talderio.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One assembly constituency.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssemblyConstituencyResult {

    @JsonProperty("constituency_id")
    private String constituencyId;

    @JsonProperty("constituency_name")
    private String consitituencyName;

    public String getConstituencyId() {
        return constituencyId;
    }

    public String getConsitituencyName() {
        return consitituencyName;
    }
}
