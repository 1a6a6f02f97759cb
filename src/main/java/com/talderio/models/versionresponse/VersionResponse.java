/*
 * Jackson fills the int code and the nested version object. An absent CODE reads as 0 and an
 * absent RESULT as null, so check both before reading the version.
 */
package com.talderio.models.versionresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of App_Version: CODE and the latest version in RESULT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionResponse {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("RESULT")
    private RESULT result;

    public int getCODE() {
        return code;
    }

    public RESULT getRESULT() {
        return result;
    }
}
