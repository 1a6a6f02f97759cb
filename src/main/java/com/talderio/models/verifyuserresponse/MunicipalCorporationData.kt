/*
 * Gson model for one municipal corporation row, linked to its district by districtId; absent keys
 * default to empty strings.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class MunicipalCorporationData(
    @SerializedName("id")
    val municipalCorporationId: String = "",

    @SerializedName("district_id")
    val districtId: String = "",

    @SerializedName("municipal_corp_name")
    val municipalCorporationName: String = ""
)
