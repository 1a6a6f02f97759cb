/*
 * Jackson maps CODE and RESULT into code and districtResult, ignoring other keys; districtResult
 * is null when RESULT is missing.
 */
package com.talderio.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of address for a state: CODE and its districts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDistrict {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("RESULT")
    private List<DistrictResult> districtResult;

    public int getCODE() {
        return code;
    }

    public List<DistrictResult> getDistrictResult() {
        return districtResult;
    }
}
