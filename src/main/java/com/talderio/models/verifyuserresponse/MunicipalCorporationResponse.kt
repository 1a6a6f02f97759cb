/*
 * Uppercase CODE, MESSAGE and RESULT envelope for municipal corporations; missing keys leave
 * status 0 and an empty list.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class MunicipalCorporationResponse(
    @SerializedName("CODE")
    val status: Int = 0,

    @SerializedName("MESSAGE")
    val message: String = "",

    @SerializedName("RESULT")
    val data: List<MunicipalCorporationData> = emptyList()
)
