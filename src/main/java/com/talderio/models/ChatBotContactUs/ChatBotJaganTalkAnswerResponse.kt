/*
 * Gson target for an answer reply; data is left untyped, so callers must cast or inspect it
 * themselves.
 */
package com.talderio.models.ChatBotContactUs

import com.google.gson.annotations.SerializedName

data class ChatBotJaganTalkAnswerResponse (
        @SerializedName("status")
        val status: String = "",
        @SerializedName("message")
        val message: String = "",
        @SerializedName("data")
        val data: Any? = null
)
