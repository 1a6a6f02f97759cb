/*
 * Holds one avatar URL that Gson or Jackson reads under the same user_image key; it is
 * Serializable so that lists of it inside a Serializable news item serialize with the item.
 */
package com.talderio.models.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user shown by avatar next to a like or completion count.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReactionUserList implements Serializable {

    @SerializedName("user_image")
    @Expose
    @JsonProperty("user_image")
    private String userImage;

    public String getUserImage() {
        return userImage;
    }
}
