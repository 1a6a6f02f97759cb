package com.talderio.models.login

import com.google.gson.annotations.SerializedName

/**
 * Reply of sendOtp. Only status is read ("200" means the OTP was sent).
 */
data class SendOTPResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = ""
)
