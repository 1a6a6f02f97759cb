/*
 * Jackson envelope for a task search, holding the status code, a message and the list of task
 * entries; unknown keys are skipped, so extra server fields do not break parsing.
 */
package com.talderio.models.expensesmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of offline_task: CODE 200 with the matching tasks in RESULT, 202 when none match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSearchModel {

    /**
     * Primitive int, so a missing CODE reads as 0.
     */
    @JsonProperty("CODE")
    private int code;

    @JsonProperty("MESSAGE")
    private String message;

    @JsonProperty("RESULT")
    private List<RESULT> result;

    public int getCODE() {
        return code;
    }

    public String getMESSAGE() {
        return message;
    }

    public List<RESULT> getRESULT() {
        return result;
    }
}
