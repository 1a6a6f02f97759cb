/*
 * Jackson maps the user's name, image, rewards and the two profile flags as text, skipping unknown
 * keys. A caller tests a flag by comparing the text with "1"; any other value, including null, is
 * not a match.
 */
package com.talderio.models.dashboardmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's own card on the dashboard; the two flags are "0"/"1" text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo {

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("user_image")
    private String userImage;

    @JsonProperty("rewards")
    private String rewards;

    @JsonProperty("is_profile_verified")
    private String isProfileVerified;

    @JsonProperty("is_profile_approved")
    private String isProfileApproved;

    public String getFullName() {
        return fullName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getRewards() {
        return rewards;
    }

    public String getIsProfileVerified() {
        return isProfileVerified;
    }

    public String getIsProfileApproved() {
        return isProfileApproved;
    }
}
