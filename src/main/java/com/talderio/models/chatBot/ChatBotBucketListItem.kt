/*
 * Gson model for one bucket entry, adding a category string to the id and name, all defaulting
 * empty.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

data class ChatBotBucketListItem(
    @SerializedName("bucket_id") val bucketId: String = "",
    @SerializedName("bucket_name") val bucketName: String = "",
    @SerializedName("category") val category: String = ""
)
