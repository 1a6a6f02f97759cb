/*
 * One live comment as Gson reads it from JSON, with value equality over all six fields so that the
 * comment list can drop repeats.
 */
package com.talderio.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CommentModel {

    @SerializedName("message")
    public String message;

    @SerializedName("name")
    public String name;

    @SerializedName("profile_pic")
    public String profilePic;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("time")
    public long time;

    @SerializedName("code")
    public String code;

    /**
     * Two comments are equal only when all six fields match, including code;
     * LiveCommentAdapter.addComment relies on this to skip a comment already shown.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommentModel that = (CommentModel) o;
        return time == that.time &&
                Objects.equals(message, that.message) &&
                Objects.equals(name, that.name) &&
                Objects.equals(profilePic, that.profilePic) &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal comments always share a hash
        // code.
        return Objects.hash(message, name, profilePic, userId, time, code);
    }

    @NotNull
    @Override
    public String toString() {
        // The text lists five fields; code is left out of it.
        return "CommentModel{" +
                "message='" + message + '\'' +
                ", name='" + name + '\'' +
                ", profilePic='" + profilePic + '\'' +
                ", userId='" + userId + '\'' +
                ", time=" + time +
                '}';
    }
}
