/*
 * Gson model for a bucket reply: a status plus ChatBotBucketListItem entries, an empty list when
 * absent.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

data class ChatBotBucketResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("data") val data: List<ChatBotBucketListItem> = emptyList()
)
