/*
 * Jackson model of one notification with every field held as text; either id is null when its key
 * is absent, so readers should branch on notificationType before reading one.
 */
package com.talderio.models.notificationlistresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One notification. notificationType picks the screen it opens; newsId or taskId names the
 * item there. insertedOn is "yyyy-MM-dd HH:mm:ss".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("notification_text")
    private String notificationText;

    @JsonProperty("notification_type")
    private String notificationType;

    /**
     * A timestamp string, not a date; showing it in another form needs a parse with that pattern,
     * which fails on null or on text that does not match.
     */
    @JsonProperty("inserted_on")
    private String insertedOn;

    @JsonProperty("news_id")
    private String newsId;

    @JsonProperty("task_id")
    private String taskId;

    public String getNotificationText() {
        return notificationText;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getInsertedOn() {
        return insertedOn;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTaskId() {
        return taskId;
    }
}
