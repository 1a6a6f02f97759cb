/*
 * Gson maps one item of the special video listing reply into this object, filling each private
 * field from the JSON key named in its @SerializedName; @Expose keeps the field mapped when Gson
 * is set to skip unexposed fields. Every value, ids and times included, stays a string as sent.
 */
package com.talderio.models.getspecialvideolisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One special video. isLiked is "1" when the user liked it, else "0"; mediaUrl is played
 * through the proxy cache.
 */
public class ResultItem {

    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("video_title")
    @Expose
    private String videoTitle;

    @SerializedName("video_desc")
    @Expose
    private String videoDesc;

    @SerializedName("media_url")
    @Expose
    private String mediaUrl;

    @SerializedName("media_thumb")
    @Expose
    private String mediaThumb;

    @SerializedName("is_liked")
    @Expose
    private String isLiked;

    @SerializedName("created_time")
    @Expose
    private String createdTime;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMediaThumb() {
        return mediaThumb;
    }

    public String getIsLiked() {
        return isLiked;
    }

    /**
     * The only setter, so the like flag is the one value callers change after parsing; it stores
     * whatever string it is given, unchecked.
     */
    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
