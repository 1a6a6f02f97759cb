/*
 * Each field carries both Gson and Jackson names, so either library reads and writes the same
 * snake_case keys; Jackson also skips unknown keys. All three values are kept as text, so the
 * caller compares or parses them itself. Serializable lets the whole object be put in an Intent or
 * Bundle.
 */
package com.talderio.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Terms state sent under TERM_CONDITION (read by Gson and by Jackson): termAcceptStatus "1"
 * asks the user to accept the terms of the given version; totalTaskComplete is the running count of
 * completed tasks, raised by the caller after each completion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TermsConditionsModel implements Serializable {

    @SerializedName("term_accept_status")
    @Expose
    @JsonProperty("term_accept_status")
    private String termAcceptStatus;

    @SerializedName("version")
    @Expose
    @JsonProperty("version")
    private String version;

    /**
     * Held as text, so the caller parses it, adds one and writes the result back with the setter,
     * e.g. "4" becomes "5".
     */
    @SerializedName("total_task_complete")
    @Expose
    @JsonProperty("total_task_complete")
    private String totalTaskComplete;

    public String getTermAcceptStatus() {
        return termAcceptStatus;
    }

    /**
     * Callers overwrite the status locally; nothing here sends it anywhere.
     */
    public void setTermAcceptStatus(String termAcceptStatus) {
        this.termAcceptStatus = termAcceptStatus;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTotalTaskComplete() {
        return totalTaskComplete;
    }

    public void setTotalTaskComplete(String totalTaskComplete) {
        this.totalTaskComplete = totalTaskComplete;
    }
}
