/*
 * Jackson fills both fields from one entry of the reactions list; keys it does not map are
 * ignored, and missing ones leave null.
 */
package com.talderio.models.friendreactionmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user who reacted, with the reaction type (the same values as home.RESULT's like_type).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("user_image")
    private String userImage;

    /**
     * Read through getLikeTye, the only accessor for the like_type value.
     */
    @JsonProperty("like_type")
    private String likeTye;

    public String getUserImage() {
        return userImage;
    }

    public String getLikeTye() {
        return likeTye;
    }
}
