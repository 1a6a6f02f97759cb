/*
 * Holds one chatbot sub-bucket parsed by Gson: its ids, its name and its question items.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

/**
 * The JSON key questions fills data, and every field defaults to empty.
 */
data class ChatBotSubBucketListItem(
    @SerializedName("sub_bucket_id") val subBucketId: String = "",
    @SerializedName("bucket_id") val bucketId: String = "",
    @SerializedName("sub_bucket_name") val subBucketName: String = "",
    @SerializedName("questions") val data: List<ChatBotQuestionListItem> = listOf(),
)
