/*
 * Gson target for the post reply, with data parsed into ChatBotTalkWithJaganPostData and
 * defaulting to an instance whose strings are all empty.
 */
package com.talderio.models.ChatBotContactUs

import com.google.gson.annotations.SerializedName

data class ChatBotTalkWithJaganPostResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: ChatBotTalkWithJaganPostData = ChatBotTalkWithJaganPostData()
)
