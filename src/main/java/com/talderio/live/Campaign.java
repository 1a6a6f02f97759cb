/*
 * Holds one campaign record as Gson maps it from JSON: each field is bound to a snake_case key
 * through @SerializedName, and the class only stores and returns those strings through plain
 * getters and setters. Every field is a String, so a key missing from the JSON leaves its field
 * null, and nothing here checks or converts values.
 */
package com.talderio.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Campaign {

    @SerializedName("browser")
    @Expose
    private String browser;

    @SerializedName("firebase_event")
    @Expose
    private String firebaseEvent;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * The _tn keys sit beside image, message and title as separate strings, and the class keeps no
     * link between a field and its _tn partner, so callers pick which one to use.
     */
    @SerializedName("image_tn")
    @Expose
    private String imageTn;

    @SerializedName("lang_key")
    @Expose
    private String langKey;

    @SerializedName("lang_param_type")
    @Expose
    private String langParamType;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("message_tn")
    @Expose
    private String messageTn;

    @SerializedName("short_image")
    @Expose
    private String shortImage;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("title_tn")
    @Expose
    private String titleTn;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Getters return the stored reference as is, including null for an absent key, so callers must
     * check before use.
     */
    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getFirebaseEvent() {
        return firebaseEvent;
    }

    public void setFirebaseEvent(String firebaseEvent) {
        this.firebaseEvent = firebaseEvent;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageTn() {
        return imageTn;
    }

    public void setImageTn(String imageTn) {
        this.imageTn = imageTn;
    }

    public String getLangKey() {
        return langKey;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public String getLangParamType() {
        return langParamType;
    }

    public void setLangParamType(String langParamType) {
        this.langParamType = langParamType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageTn() {
        return messageTn;
    }

    public void setMessageTn(String messageTn) {
        this.messageTn = messageTn;
    }

    public String getShortImage() {
        return shortImage;
    }

    public void setShortImage(String shortImage) {
        this.shortImage = shortImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleTn() {
        return titleTn;
    }

    public void setTitleTn(String titleTn) {
        this.titleTn = titleTn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
