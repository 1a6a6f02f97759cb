/*
 * Gson model for one question, linking its id and text to the sub_bucket_id it sits under, each
 * defaulting empty.
 */
package com.talderio.models.chatBot

import com.google.gson.annotations.SerializedName

data class ChatBotQuestionListItem(
    @SerializedName("qn_id") val qnId: String = "",
    @SerializedName("sub_bucket_id") val subBucketId: String = "",
    @SerializedName("qn_name") val qnName: String = ""
)
