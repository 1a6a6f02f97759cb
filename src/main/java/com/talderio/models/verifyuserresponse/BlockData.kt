package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson leaves absent JSON keys as empty strings. The address pickers
 * name the id and the name getId()/getBlock().
 */
data class BlockData(
    @SerializedName("id")
    val blockId: String = "",

    @SerializedName("district_id")
    val districtId: String = "",

    @SerializedName("block")
    val blockName: String = ""
) {
    fun getId(): String = blockId

    fun getBlock(): String = blockName
}
