/*
 * Gson model of one contact-us message: user and message ids, text, sender type, and media with
 * its thumbnail.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

/**
 * Property names match the snake_case JSON keys, and each defaults to an empty string.
 */
data class SendContactUsData(
    @SerializedName("user_id")
    val user_id: String = "",
    @SerializedName("message_id")
    val message_id: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("sender_type")
    val sender_type: String = "",
    @SerializedName("media_type")
    val media_type: String = "",
    @SerializedName("media")
    val media: String = "",
    @SerializedName("media_thumb")
    val media_thumb: String = "",
)
