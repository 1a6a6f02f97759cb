/*
 * Envelope for the district list reply. A missing data key leaves an empty list rather than null.
 */
package com.talderio.models.register

import com.google.gson.annotations.SerializedName

data class DistrictsResponse(
    @SerializedName("status") val status: Any = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: List<DistrictsData> = emptyList()
)
