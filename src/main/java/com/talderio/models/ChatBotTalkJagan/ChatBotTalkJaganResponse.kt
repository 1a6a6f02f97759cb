/*
 * Gson model for a bucket reply: a status string plus ChatBotTalkJaganListItem entries, an empty
 * list when absent.
 */
package com.talderio.models.ChatBotTalkJagan

import com.google.gson.annotations.SerializedName

data class ChatBotTalkJaganResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("data") val data: List<ChatBotTalkJaganListItem> = emptyList()
)
