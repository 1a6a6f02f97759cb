/*
 * Jackson model of one poll that keeps every scalar as text, including the voted flag and the
 * creation time. The options list holds PollOption entries and stays null when poll_option is
 * absent, so readers must check it before iterating.
 */
package com.talderio.models.poll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One poll. isvoted is "no" until the user has voted; pollType is "textarea" (free text),
 * "radio" or "linear".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Poll {

    @JsonProperty("poll_id")
    private String pollId;

    @JsonProperty("poll_heading")
    private String pollHeading;

    @JsonProperty("poll_question")
    private String pollQuestion;

    @JsonProperty("poll_type")
    private String pollType;

    /**
     * A text flag, so its state is read by string comparison; null when the key is absent.
     */
    @JsonProperty("isvoted")
    private String isvoted;

    @JsonProperty("created_on")
    private String createdOn;

    @JsonProperty("poll_option")
    private List<PollOption> pollOption;

    public String getPollId() {
        return pollId;
    }

    public String getPollHeading() {
        return pollHeading;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public String getPollType() {
        return pollType;
    }

    public String getIsvoted() {
        return isvoted;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public List<PollOption> getPollOption() {
        return pollOption;
    }
}
