/*
 * Gson model for a question reply carrying status, message, open_input kept as a raw string, and
 * ChatBotQuestionListItem entries, which default to an empty list.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

data class ChatBotQuestionResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("open_input") val openInput: String = "",
    @SerializedName("data") val data: List<ChatBotQuestionListItem> = emptyList()
)
