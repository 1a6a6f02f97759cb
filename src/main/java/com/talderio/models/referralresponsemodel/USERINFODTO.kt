/*
 * Referral code, text and bonus points read from USERINFO; absent keys leave empty strings and
 * zero.
 */
package com.talderio.models.referralresponsemodel

import com.google.gson.annotations.SerializedName

data class USERINFODTO(
    @SerializedName("referal_code")
    val referalCode: String = "",
    @SerializedName("referal_content")
    val referalContent: String = "",
    @SerializedName("referal_bonus_point")
    val referalBonusPoint: Int = 0
)
