/*
 * Wraps a send reply; status is a String here, and data holds one record, defaulting to empty.
 */
package com.talderio.models.kcrchat

import com.google.gson.annotations.SerializedName

data class SendWithKCRResponse(

    @SerializedName("status")
    val status: String = "",

    @SerializedName("message")
    val message: String = "",

    @SerializedName("data")
    val data: SendWithKCRData = SendWithKCRData()

)
