/*
 * Wraps a message list reply; status is typed Any, so it holds whatever JSON type arrives.
 */
package com.talderio.models.kcrchat

import com.google.gson.annotations.SerializedName

data class GetConnectWithKCRListResponse(

    @SerializedName("status")
    val status: Any = "",

    @SerializedName("message")
    val message: String = "",

    @SerializedName("data")
    val data: List<GetConnectWithKCRListData> = listOf()

)
