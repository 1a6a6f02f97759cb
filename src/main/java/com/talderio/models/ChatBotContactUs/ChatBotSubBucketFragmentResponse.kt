/*
 * Gson target for a reply carrying a list of sub-bucket items; every field has a default, so
 * missing JSON keys leave an empty string or an empty list.
 */
package com.talderio.models.ChatBotContactUs

import com.google.gson.annotations.SerializedName
import com.talderio.models.chatBot.ChatBotSubBucketListItem

data class ChatBotSubBucketFragmentResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: List<ChatBotSubBucketListItem> = emptyList()
)
