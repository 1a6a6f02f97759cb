/*
 * Gson-mapped envelope whose RESULT is a plain list of category strings, with a CODE and MESSAGE
 * beside it.
 */
package com.talderio.models.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatCategoryResponse {
    @SerializedName("RESULT")
    private List<String> categories;
    /**
     * A boxed Long, so an absent CODE reads back as null, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("CODE")
    private Long code;
    @SerializedName("MESSAGE")
    private String message;

    public List<String> getCategories() {
        return categories;
    }

    public Long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
