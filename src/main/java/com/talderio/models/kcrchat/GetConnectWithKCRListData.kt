/*
 * Describes one chat message entry that Gson reads from JSON, binding each property to a
 * snake_case key through SerializedName and keeping every value, timestamps and read status
 * included, as text.
 */
package com.talderio.models.kcrchat

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a key absent from the JSON leaves that property as an empty
 * string.
 */
data class GetConnectWithKCRListData(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("sender_type")
    val senderType: String = "",

    @SerializedName("message")
    val message: String = "",

    @SerializedName("media")
    val media: String = "",

    @SerializedName("media_thumb")
    val media_thumb: String = "",

    @SerializedName("media_type")
    val media_type: String = "",

    @SerializedName("read_status")
    val read_status: String = "",

    @SerializedName("send_timestamp")
    val send_timestamp: String = ""
)
