/*
 * User verification envelope read from CODE, MESSAGE and RESULT; a missing RESULT leaves a fresh
 * RESULT().
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class VerifyUserResponse(
    @SerializedName("CODE")
    val code: Int = 0,

    @SerializedName("MESSAGE")
    val message: String = "",

    @SerializedName("RESULT")
    val result: RESULT = RESULT()
)
