/*
 * Holds one chat record parsed by Gson, plus two local flags, shouldAnimate and enabled, that
 * carry display state on the same object. Serializable, like the ChatCatgeoryMainEntity that holds
 * a list of these.
 */
package com.talderio.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatEntity implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    /**
     * Typed Object, so Gson picks the Java type from the JSON: a string stays a String, a number
     * becomes a Double, an object a LinkedTreeMap and an array an ArrayList; callers must check
     * the type before casting.
     */
    @SerializedName("question")
    @Expose
    private Object question;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * Same Object mapping as question, and null when the key is absent.
     */
    @SerializedName("attachment")
    @Expose
    private Object attachment;

    /**
     * The initializer runs because Gson uses the implicit no-argument constructor, so parsed
     * records start true; a JSON key literally named shouldAnimate would still override it.
     */
    private boolean shouldAnimate = true;

    private boolean enabled;

    public String getAnswer() {
        return answer;
    }

    public Object getAttachment() {
        return attachment;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public Object getQuestion() {
        return question;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShouldAnimate() {
        return shouldAnimate;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(Object question) {
        this.question = question;
    }

    public void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setType(String type) {
        this.type = type;
    }
}
