/*
 * Gson-mapped envelope whose RESULT is a list of ChatEntity records, next to an Integer CODE and a
 * MESSAGE; both it and its ChatEntity items implement Serializable.
 */
package com.talderio.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChatCatgeoryMainEntity implements Serializable {

    /**
     * The explicit null initializer changes nothing, since Gson overwrites it when RESULT is
     * present and leaves it null otherwise.
     */
    @SerializedName("RESULT")
    @Expose
    private List<ChatEntity> result = null;
    @SerializedName("CODE")
    @Expose
    private Integer code;
    @SerializedName("MESSAGE")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ChatEntity> getResult() {
        return result;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<ChatEntity> result) {
        this.result = result;
    }

}
