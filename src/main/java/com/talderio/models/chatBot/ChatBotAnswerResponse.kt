/*
 * Answer reply model whose data is typed Any?, so Gson fills it with plain maps, lists or
 * primitives.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

data class ChatBotAnswerResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("data") val data: Any? = null,
    @SerializedName("message") val message: String = ""
)
