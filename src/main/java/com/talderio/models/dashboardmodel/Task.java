package com.talderio.models.dashboardmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One day of task progress: completed and total counts per platform (text, parsed by the
 * caller), the points of the day and the day itself as "yyyy-MM-dd".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Task {

    /**
     * The day is text; a caller that needs a date has to parse it with the matching pattern.
     */
    @JsonProperty("added_on")
    private String addedOn;

    @JsonProperty("rewardpoints")
    private String rewardpoints;

    /**
     * The overall pair; the platform pairs that follow use the same completed-over-total reading.
     */
    @JsonProperty("completed_task")
    private String completedTask;

    @JsonProperty("total_task")
    private String totalTask;

    @JsonProperty("completed_fb_task")
    private String completedFbTask;

    @JsonProperty("total_fb_task")
    private String totalFbTask;

    @JsonProperty("completed_twitter_task")
    private String completedTwitterTask;

    @JsonProperty("total_twitter_task")
    private String totalTwitterTask;

    @JsonProperty("completed_whatsapp_task")
    private String completedWhatsappTask;

    @JsonProperty("total_whatsapp_task")
    private String totalWhatsappTask;

    @JsonProperty("completed_youtube_task")
    private String completedYoutubeTask;

    @JsonProperty("total_youtube_task")
    private String totalYoutubeTask;

    @JsonProperty("completed_offline_task")
    private String completedOfflineTask;

    @JsonProperty("total_offline_task")
    private String totalOfflineTask;

    @JsonProperty("completed_form_task")
    private String completedFormTask;

    @JsonProperty("total_form_task")
    private String totalFormTask;

    public String getAddedOn() {
        return addedOn;
    }

    /**
     * Text as sent; any sum across days is left to the caller.
     */
    public String getRewardpoints() {
        return rewardpoints;
    }

    public String getCompletedTask() {
        return completedTask;
    }

    public String getTotalTask() {
        return totalTask;
    }

    public String getCompletedFbTask() {
        return completedFbTask;
    }

    public String getTotalFbTask() {
        return totalFbTask;
    }

    public String getCompletedTwitterTask() {
        return completedTwitterTask;
    }

    public String getTotalTwitterTask() {
        return totalTwitterTask;
    }

    public String getCompletedWhatsappTask() {
        return completedWhatsappTask;
    }

    public String getTotalWhatsappTask() {
        return totalWhatsappTask;
    }

    public String getCompletedYoutubeTask() {
        return completedYoutubeTask;
    }

    public String getTotalYoutubeTask() {
        return totalYoutubeTask;
    }

    public String getCompletedOfflineTask() {
        return completedOfflineTask;
    }

    public String getTotalOfflineTask() {
        return totalOfflineTask;
    }

    public String getCompletedFormTask() {
        return completedFormTask;
    }

    public String getTotalFormTask() {
        return totalFormTask;
    }
}
