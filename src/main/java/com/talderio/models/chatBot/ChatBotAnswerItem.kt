/*
 * Gson model for one answer, pairing its id and text with the id of the question it answers.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

data class ChatBotAnswerItem(
    @SerializedName("ans_id") val ansId: String = "",
    @SerializedName("qn_id") val qnId: String = "",
    @SerializedName("ans_name") val ansName: String = ""
)
