/*
 * Jackson envelope for one notification page, holding the status code, message, the text paging
 * cursor and the notifications as notificationlistresponse.RESULT entries; unknown keys are
 * skipped, and a missing CODE reads 0.
 */
package com.talderio.models.notificationlistresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of notification: one page of notifications and the NEXT cursor ("-1" when no more).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetNotificationListResponse {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("MESSAGE")
    private String message;

    /**
     * Kept as text, so the end-of-list value is compared as a string.
     */
    @JsonProperty("NEXT")
    private String next;

    @JsonProperty("RESULT")
    private List<RESULT> result;

    public int getCODE() {
        return code;
    }

    public String getMESSAGE() {
        return message;
    }

    public String getNEXT() {
        return next;
    }

    public List<RESULT> getRESULT() {
        return result;
    }
}
