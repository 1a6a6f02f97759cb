/*
 * Holds one task entry that Jackson fills field by field from a search reply; with no setters,
 * deserialization is the only writer, and absent keys leave null.
 */
package com.talderio.models.expensesmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A task offered for an expense: its id and title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("task_id")
    private String taskId;

    @JsonProperty("task_title")
    private String taskTitle;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }
}
