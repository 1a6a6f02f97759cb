/*
 * Jackson fills one row from five text keys and ignores any others. Values stay as sent, so
 * sorting or numeric use is left to the caller. The same type backs both the top and the district
 * leader lists.
 */
package com.talderio.models.dashboardmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One leaderboard row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Topleader {

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("user_image")
    private String userImage;

    @JsonProperty("ranking")
    private String ranking;

    @JsonProperty("rating")
    private String rating;

    @JsonProperty("rewards")
    private String rewards;

    public String getFullName() {
        return fullName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRating() {
        return rating;
    }

    public String getRewards() {
        return rewards;
    }
}
