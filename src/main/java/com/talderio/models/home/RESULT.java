/*
 * News item model filled either by Gson from a listing reply or by Jackson when a raw item is
 * converted; both paths map the same snake_case keys, and Jackson drops keys it does not know.
 * After parsing, only the like state, like type, bookmark flag, share count and selection can
 * change, through setters that update the same instance the lists hold. The nested MediaResponse
 * and ReactionUserList types are Serializable too, so the whole item can be written out with its
 * lists.
 */
package com.talderio.models.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One news item. Read by Gson (HomeModel) and by Jackson (the PRIORITY_NEWS round trip), so
 * each key carries both annotations. Serializable because it travels in Intents. isLike is "like"
 * once liked, isBookmarked "yes" once bookmarked; the counts are text. selected is screen state only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT implements Serializable {

    @SerializedName("news_id")
    @Expose
    @JsonProperty("news_id")
    private String newsId;

    @SerializedName("news_title")
    @Expose
    @JsonProperty("news_title")
    private String newsTitle;

    @SerializedName("news_description")
    @Expose
    @JsonProperty("news_description")
    private String newsDescription;

    @SerializedName("news_category")
    @Expose
    @JsonProperty("news_category")
    private String newsCategory;

    @SerializedName("home_section")
    @Expose
    @JsonProperty("home_section")
    private String homeSection;

    @SerializedName("optional_url")
    @Expose
    @JsonProperty("optional_url")
    private String optionalUrl;

    @SerializedName("created_date")
    @Expose
    @JsonProperty("created_date")
    private String createdDate;

    /**
     * Null, not empty, when content_media_set is absent, so readers must check it before
     * iterating.
     */
    @SerializedName("content_media_set")
    @Expose
    @JsonProperty("content_media_set")
    private List<MediaResponse> contentMediaSet;

    @SerializedName("comments_count")
    @Expose
    @JsonProperty("comments_count")
    private String commentsCount;

    @SerializedName("share_count")
    @Expose
    @JsonProperty("share_count")
    private String shareCount;

    /**
     * The field name keeps the key's underscore form and is read through getTotal_likes; like the
     * other counts it is text, so any arithmetic needs a parse that copes with null.
     */
    @SerializedName("total_likes")
    @Expose
    @JsonProperty("total_likes")
    private String total_likes;

    @SerializedName("click_user_count")
    @Expose
    @JsonProperty("click_user_count")
    private String clickUserCount;

    /**
     * Follows the same null-when-absent rule as the media list; each element is Serializable, so
     * the item stays serializable.
     */
    @SerializedName("reaction_user_list")
    @Expose
    @JsonProperty("reaction_user_list")
    private List<ReactionUserList> reactionUserLists;

    /**
     * Paired with likeType: both have setters, and updating them together keeps the like state and
     * its type consistent.
     */
    @SerializedName("is_like")
    @Expose
    @JsonProperty("is_like")
    private String isLike;

    @SerializedName("like_type")
    @Expose
    @JsonProperty("like_type")
    private String likeType;

    @SerializedName("is_bookmarked")
    @Expose
    @JsonProperty("is_bookmarked")
    private String isBookmarked;

    /**
     * Starts false and changes only through setSelected; it is not transient, so it is kept when
     * the item is serialized.
     */
    private boolean selected;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public String getNewsCategory() {
        return newsCategory;
    }

    public String getHomeSection() {
        return homeSection;
    }

    public String getOptionalUrl() {
        return optionalUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public List<MediaResponse> getContentMediaSet() {
        return contentMediaSet;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    /**
     * The share count is written back as text, so a caller that increments it must parse, add and
     * convert back.
     */
    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getTotal_likes() {
        return total_likes;
    }

    public String getClickUserCount() {
        return clickUserCount;
    }

    public List<ReactionUserList> getReactionUserLists() {
        return reactionUserLists;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(String isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
