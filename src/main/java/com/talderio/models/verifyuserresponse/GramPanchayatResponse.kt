/*
 * Wraps gram panchayat rows under uppercase CODE, MESSAGE and RESULT keys; a missing RESULT yields
 * an empty list.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class GramPanchayatResponse(
    @SerializedName("CODE")
    val status: Int = 0,

    @SerializedName("MESSAGE")
    val message: String = "",

    @SerializedName("RESULT")
    val data: List<GramPanchayatData> = emptyList()
)
