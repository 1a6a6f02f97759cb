/*
 * Gson model for one language entry; lang_title maps to languageName and short_code to langCode,
 * so JSON keys differ from property names.
 */
package com.talderio.models

import com.google.gson.annotations.SerializedName

data class LanguageData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("lang_title")
    val languageName: String = "",
    @SerializedName("short_code")
    val langCode: String = ""
) {

}
