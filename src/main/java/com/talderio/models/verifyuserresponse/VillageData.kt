/*
 * Holds one village entry parsed by Gson; any key missing from the JSON keeps its empty-string
 * default.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

data class VillageData(
    @SerializedName("id")
    val villageId: String = "",

    @SerializedName("panch_id")
    val gramPanchayatId: String = "",

    @SerializedName("village_name")
    val villageName: String = ""
)
