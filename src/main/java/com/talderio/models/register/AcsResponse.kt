/*
 * Envelope for the ac list reply. status is Any, so Gson keeps the JSON type, and a number 1
 * becomes Double 1.0.
 */
package com.talderio.models.register

import com.google.gson.annotations.SerializedName

data class AcsResponse(
    @SerializedName("status") val status: Any = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: List<AcsData> = emptyList()
)
