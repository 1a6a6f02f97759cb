/*
 * Gson model for one gram panchayat row, linked to its block by blockId; absent keys stay empty
 * strings.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class GramPanchayatData(
    @SerializedName("id")
    val gramPanchayatId: String = "",

    @SerializedName("block_id")
    val blockId: String = "",

    @SerializedName("panch_name")
    val gramPanchayatName: String = ""
)
