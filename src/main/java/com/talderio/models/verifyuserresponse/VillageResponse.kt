/*
 * Gson target for a village list reply: numeric CODE, MESSAGE text and the villages under RESULT.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class VillageResponse(
    @SerializedName("CODE")
    val status: Int = 0,

    @SerializedName("MESSAGE")
    val message: String = "",

    @SerializedName("RESULT")
    val data: List<VillageData> = emptyList()
)
