/*
 * Gson reply envelope holding status, message text and one contact-us message record, each
 * defaulting to empty.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

data class SendContactUsResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: SendContactUsData = SendContactUsData(),
)
