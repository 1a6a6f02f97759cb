/*
 * Maps one JSON entry of the ac list onto Kotlin properties, with Gson renaming keys such as id
 * and ac.
 */
package com.talderio.models.register

import com.google.gson.annotations.SerializedName

data class AcsData(
    @SerializedName("id") val acId: String = "",
    @SerializedName("state") val stateId: String = "",
    @SerializedName("district") val districtId: String = "",
    @SerializedName("ac") val acName: String = ""
)
