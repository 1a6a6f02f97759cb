/*
 * Jackson sets both private fields from the update_type and version_name keys. The getters return
 * them unparsed, and an absent key gives null.
 */
package com.talderio.models.versionresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Latest version name and its update type, both kept as sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("update_type")
    private String updateType;

    @JsonProperty("version_name")
    private String versionName;

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionName() {
        return versionName;
    }
}
