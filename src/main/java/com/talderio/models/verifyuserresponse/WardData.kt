/*
 * Holds one ward entry parsed by Gson; the ward number stays a string, empty when the key is
 * absent.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class WardData(
    @SerializedName("ward_id")
    val wardId: String = "",

    @SerializedName("municipal_id")
    val municipalCorporationID: String = "",

    @SerializedName("ward_no")
    val wardNo: String = ""
)
