package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

/**
 * Keys are uppercase CODE/MESSAGE/RESULT; a missing RESULT leaves an empty block list. Also read
 * by the address pickers (AddressApi), which name the code and the list getCode()/getResult().
 */
data class BlockResponse(
    @SerializedName("CODE")
    val status: Int = 0,

    @SerializedName("MESSAGE")
    val message: String = "",

    @SerializedName("RESULT")
    val data: List<BlockData> = emptyList()
) {
    fun getCode(): Int = status

    fun getResult(): List<BlockData> = data
}
