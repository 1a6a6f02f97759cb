/*
 * Holds district_id and the two names, district_name and district_name_tn, as text; callers choose
 * which name to show. Jackson skips every key other than these three.
 */
package com.talderio.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One district, with its name in English and in Telugu.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistrictResult {

    @JsonProperty("district_id")
    private String districtId;

    @JsonProperty("district_name")
    private String districtName;

    @JsonProperty("district_name_tn")
    private String districtNameTn;

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictNameTn() {
        return districtNameTn;
    }
}
