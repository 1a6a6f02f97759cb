/*
 * Jackson envelope for one page of users who completed a task, holding the status code, message,
 * text cursor and taskcompleted.RESULT entries, which reuse the referred-user model; unknown keys
 * are skipped.
 */
package com.talderio.models.taskcompleted;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of task/getPeerGroup: one page of the users who completed a task.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCompletedResponse {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("MESSAGE")
    private String message;

    /**
     * Page cursor kept as text and null when absent; compare it as a string to detect the last
     * page.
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
