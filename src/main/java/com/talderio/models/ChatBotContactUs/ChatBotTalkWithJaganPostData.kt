/*
 * Request body whose snake_case property names match their serialized keys; all four fields are
 * strings that default to empty.
 */
package com.talderio.models.ChatBotContactUs

import com.google.gson.annotations.SerializedName

data class ChatBotTalkWithJaganPostData(
    @SerializedName("user_id")
    val user_id: String = "",
    @SerializedName("bucket_id")
    val bucket_id: String = "",
    @SerializedName("sub_bucket_id")
    val sub_bucket_id: String = "",
    @SerializedName("user_input")
    val user_input: String = ""
)
