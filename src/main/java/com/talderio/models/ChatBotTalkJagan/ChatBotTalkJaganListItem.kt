/*
 * Gson model for one bucket entry, mapping bucket_id and bucket_name, each defaulting to an empty
 * string.
 */
package com.talderio.models.ChatBotTalkJagan

import com.google.gson.annotations.SerializedName

data class ChatBotTalkJaganListItem(
    @SerializedName("bucket_id") val bucketId: String = "",
    @SerializedName("bucket_name") val bucketName: String = ""
)
