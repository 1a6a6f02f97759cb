/*
 * Jackson model of one poll answer; all three values are text and stay null when absent.
 */
package com.talderio.models.poll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One answer of a poll. voteCount is text, parsed by the caller for the result bars.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PollOption {

    @JsonProperty("option_id")
    private String optionId;

    @JsonProperty("option_name")
    private String optionName;

    /**
     * A null or non-numeric value makes the numeric parse throw, so that parse needs a fallback.
     */
    @JsonProperty("vote_count")
    private String voteCount;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getVoteCount() {
        return voteCount;
    }
}
