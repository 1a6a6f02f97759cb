/*
 * Gson target for a ward list reply; a missing RESULT leaves data as an empty list.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class WardResponse(
    @SerializedName("CODE")
    val status: Int = 0,

    @SerializedName("MESSAGE")
    val message: String = "",

    @SerializedName("RESULT")
    val data: List<WardData> = emptyList()
)
