/*
 * Media entry that both Gson and Jackson can read, because news items that hold it pass through
 * either parser; each key is named for both, and Jackson skips unmapped keys. It is Serializable
 * so that a Serializable news item holding a list of these can be written whole.
 */
package com.talderio.models.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A photo or video attached to a news item or a task: mediaType ("image", "video"...), its
 * URL and a thumbnail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaResponse implements Serializable {

    @SerializedName("media_type")
    @Expose
    @JsonProperty("media_type")
    private String mediaType;

    @SerializedName("media_url")
    @Expose
    @JsonProperty("media_url")
    private String mediaUrl;

    @SerializedName("media_thumb")
    @Expose
    @JsonProperty("media_thumb")
    private String mediaThumb;

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMediaThumb() {
        return mediaThumb;
    }
}
