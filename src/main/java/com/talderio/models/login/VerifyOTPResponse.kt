package com.talderio.models.login

import com.google.gson.annotations.SerializedName

/**
 * Reply of verifyOtp. On status "200" data carries the session; a missing data gives an empty
 * VerifyOTPData, whose empty userId the caller treats as a failed check.
 */
data class VerifyOTPResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val `data`: VerifyOTPData = VerifyOTPData()
)

/**
 * isRegistered is "0" for a number with no profile yet. accessToken is null when the key is absent.
 */
data class VerifyOTPData(
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("is_registered") val isRegistered: String = "",
    @SerializedName("user_name") val userName: String = ""
)
