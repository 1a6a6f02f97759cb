/*
 * Gson-mapped pair of a user id and a numeric time, nothing more.
 */
package com.talderio.live;

import com.google.gson.annotations.SerializedName;

public class CampaignResponseModel {

    @SerializedName("time")
    public long time;

    @SerializedName("user_id")
    public String userId;

}
