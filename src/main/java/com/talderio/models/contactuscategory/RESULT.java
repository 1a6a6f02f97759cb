/*
 * Gson fills the id and both names from their category keys. HelpFragment shows category_name_tn
 * when the language is "te" and category_name otherwise. It passes the whole object to
 * ContactUsActivity.
 */
package com.talderio.models.contactuscategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One contact-us category, with its name in English and in Telugu. Serializable because it
 * is passed as the CATEGORY_EXTRA Intent extra.
 */
public class RESULT implements Serializable {

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("category_name_tn")
    @Expose
    private String categoryNameTn;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameTn() {
        return categoryNameTn;
    }
}
