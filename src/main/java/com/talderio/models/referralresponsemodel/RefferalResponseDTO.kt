/*
 * Top-level referral reply that Gson fills from upper-case keys, nesting the referred-user list
 * and a USERINFODTO.
 */
package com.talderio.models.referralresponsemodel

import com.google.gson.annotations.SerializedName

/**
 * TOTAL_REFERAL is kept as a String, unlike the Int COUNT.
 */
data class RefferalResponseDTO(
    @SerializedName("CODE")
    val cODE: Int = 0,
    @SerializedName("MESSAGE")
    val mESSAGE: String = "",
    @SerializedName("RESULT")
    val rESULT: List<RefferalRESULTDTO> = listOf(),
    @SerializedName("USERINFO")
    val uSERINFO: USERINFODTO = USERINFODTO(),
    @SerializedName("TOTAL_REFERAL")
    val tOTALREFERAL: String = "",
    @SerializedName("COUNT")
    val cOUNT: Int = 0
)
