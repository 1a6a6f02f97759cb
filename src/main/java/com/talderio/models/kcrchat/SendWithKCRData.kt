/*
 * Holds one sent chat message as returned by the server: user and message ids, text, sender type
 * and media fields, each an empty string by default.
 */
package com.talderio.models.kcrchat

import com.google.gson.annotations.SerializedName

data class SendWithKCRData(

    @SerializedName("user_id")
    val user_id: String = "",

    @SerializedName("message_id")
    val message_id: String = "",

    @SerializedName("message")
    val message: String = "",

    @SerializedName("sender_type")
    val sender_type: String = "",

    @SerializedName("media_type")
    val media_type: String = "",

    @SerializedName("media_thumb")
    val media_thumb: String = "",

    )
