/*
 * Holds one district entry from JSON. Every field falls back to an empty string when Gson finds no
 * matching key.
 */
package com.talderio.models.register

import com.google.gson.annotations.SerializedName

data class DistrictsData(
    @SerializedName("district_id") val districtId: String = "",
    @SerializedName("state_id") val stateId: String = "",
    @SerializedName("district_code") val districtCode: String = "",
    @SerializedName("district_name") val districtName: String = ""
)
