/*
 * Gson envelope for the channel list; it uses lowercase code and results keys, unlike the
 * uppercase envelopes. A missing list stays null, and a missing code reads 0.
 */
package com.talderio.models.podcasts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of Podcasts: code and the channels in results (the service plays the first).
 */
public class PodcastResponse {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("results")
    @Expose
    private List<Podcast> results;

    public int getCode() {
        return code;
    }

    public List<Podcast> getResults() {
        return results;
    }
}
