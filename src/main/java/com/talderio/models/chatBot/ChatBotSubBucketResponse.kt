/*
 * Gson envelope pairing a status string with one sub-bucket item under data.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

data class ChatBotSubBucketResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("data") val data: ChatBotSubBucketListItem = ChatBotSubBucketListItem(),
)
