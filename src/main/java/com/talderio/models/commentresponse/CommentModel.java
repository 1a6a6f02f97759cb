/*
 * Holds one comment as parsed by Gson, with its author's details, like state and a nested list of
 * replies that are themselves CommentModel objects, so a thread forms a tree of any depth. The
 * like flag is the only value converted, between the raw is_like text and a boolean, by isLiked
 * and setLiked.
 */
package com.talderio.models.commentresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentModel {

    @SerializedName("comment_id")
    private String commentId;

    @SerializedName("user_id")
    private String userId;


    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("full_name")
    private String full_name;

    /**
     * The field name differs from its JSON key parent_id; renaming the Java field keeps parsing
     * intact because Gson reads the annotation.
     */
    @SerializedName("parent_id")
    private String parentCommentId;

    @SerializedName("registeration_no")
    private String registrationNo;

    @SerializedName("user_image")
    private String userImage;

    /**
     * Raw text from is_like; read it through isLiked, which turns it into a boolean.
     */
    @SerializedName("is_like")
    private String isLiked;

    @SerializedName("like_type")
    private String likeType;

    @SerializedName("submitted_timestamp")
    private String submittedTimeStamp;

    /**
     * Replies nest recursively under the comments key; this is null when the key is absent, which
     * any recursive walk must handle.
     */
    @SerializedName("comments")
    private List<CommentModel> subCommentList;

    @SerializedName("is_profile_verified")
    private String isProfileVerified;

    @Expose
    @SerializedName("is_profile_approved")
    private String isProfileApproved;


    public String getCommentId() {
        return commentId;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getIsProfileApproved() {
        return isProfileApproved;
    }

    public String getIsProfileVerified() {
        return isProfileVerified;
    }

    public String getLikeType() {
        return likeType;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public List<CommentModel> getSubCommentList() {
        return subCommentList;
    }

    public String getSubmittedTimeStamp() {
        return submittedTimeStamp;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    /**
     * Case-insensitive match against "like": "LIKE" gives true, while "dislike" or null gives
     * false, since equalsIgnoreCase returns false for a null argument.
     */
    public boolean isLiked() {
        return "like".equalsIgnoreCase(isLiked);
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setIsProfileApproved(String isProfileApproved) {
        this.isProfileApproved = isProfileApproved;
    }

    public void setIsProfileVerified(String isProfileVerified) {
        this.isProfileVerified = isProfileVerified;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    /**
     * Writes one of the two strings isLiked distinguishes, so true reads back true; false stores
     * "dislike", not null.
     */
    public void setLiked(boolean liked) {
        isLiked = liked ? "like" : "dislike";
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public void setSubCommentList(List<CommentModel> subCommentList) {
        this.subCommentList = subCommentList;
    }

    public void setSubmittedTimeStamp(String submittedTimeStamp) {
        this.submittedTimeStamp = submittedTimeStamp;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
