/*
 * One user's live event as Gson maps it: a user id, a time and the JSON type key, held in
 * actionTypeLive, compared by value.
 */
package com.talderio.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserLiveModel {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("time")
    public long time;

    @SerializedName("type")
    public String actionTypeLive;

    /**
     * Equal only when time, userId and actionTypeLive all match, with null matching null; hashCode
     * uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserLiveModel that = (UserLiveModel) o;
        return time == that.time &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(actionTypeLive, that.actionTypeLive);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, time, actionTypeLive);
    }

    @Override
    public String toString() {
        return "UserLiveModel{" +
                "userId='" + userId + '\'' +
                ", time=" + time +
                ", actionTypeLive='" + actionTypeLive + '\'' +
                '}';
    }
}
