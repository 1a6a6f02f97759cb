/*
 * Describes one registered person as the server returns it. Every value, including dob,
 * registered_on and is_registered, is kept as raw text.
 */
package com.talderio.models.register

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys keep their own spelling, such as registeration_no and refered_by. A property can
 * be renamed freely, but changing a SerializedName value stops that key from being read.
 */
data class RegistrationData(
    @SerializedName("registeration_no") val registerationNo: String = "",
    @SerializedName("full_name") val fullName: String = "",
    @SerializedName("email_id") val emailId: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("dob") val dob: String = "",
    @SerializedName("state") val state: String = "",
    @SerializedName("district") val district: String = "",
    @SerializedName("ac") val ac: String = "",
    @SerializedName("registered_on") val registeredOn: String = "",
    @SerializedName("is_registered") val isRegistered: String = "",
    @SerializedName("refered_by") val referedBy: String = ""
)
