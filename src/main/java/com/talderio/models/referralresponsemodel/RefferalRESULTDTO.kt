/*
 * Holds one referred user from the RESULT array, which Gson maps from snake_case keys; every field
 * stays a String, including the verification flag and the creation date.
 */
package com.talderio.models.referralresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for Gson to
 * call.
 */
data class RefferalRESULTDTO(
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("full_name")
    val fullName: String = "",
    @SerializedName("email_id")
    val emailId: String = "",
    @SerializedName("registeration_no")
    val registerationNo: String = "",
    @SerializedName("user_image")
    val userImage: String = "",
    @SerializedName("created_date")
    val createdDate: String = "",
    @SerializedName("is_number_verified")
    val isNumberVerified: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String = ""
)
