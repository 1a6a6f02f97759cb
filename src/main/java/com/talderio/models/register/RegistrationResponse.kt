/*
 * Envelope for a registration reply. Unlike the list replies, status is typed String, and data
 * holds a single RegistrationData.
 */
package com.talderio.models.register

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val `data`: RegistrationData = RegistrationData()
)
