/*
 * Jackson maps CODE and RESULT into code and constituencyResult and ignores other keys. The list
 * is null, not empty, when RESULT is absent.
 */
package com.talderio.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of address for a district: CODE and its assembly constituencies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssemblyConstituency {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("RESULT")
    private List<AssemblyConstituencyResult> constituencyResult;

    public int getCODE() {
        return code;
    }

    public List<AssemblyConstituencyResult> getConstituencyResult() {
        return constituencyResult;
    }
}
