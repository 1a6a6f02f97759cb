/*
 * Gson-mapped envelope whose RESULT list is read into ChatQA items, next to an Integer CODE and a
 * MESSAGE.
 */
package com.talderio.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatQAResponse {
    @SerializedName("RESULT")
    @Expose
    private List<ChatQA> chatQA = null;
    /**
     * Integer rather than int, so a missing CODE stays null and must be checked before unboxing.
     */
    @SerializedName("CODE")
    @Expose
    private Integer code;
    @SerializedName("MESSAGE")
    @Expose
    private String message;

    public List<ChatQA> getChatQA() {
        return chatQA;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setChatQA(List<ChatQA> chatQA) {
        this.chatQA = chatQA;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
