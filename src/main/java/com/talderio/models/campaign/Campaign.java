/*
 * Holds one campaign entry as parsed by Gson, with every field kept as a String mapped from a
 * snake_case JSON key. It is plain state with getters and setters and no checks, so null means the
 * key was absent; CampaignResponse carries a list of these.
 */
package com.talderio.models.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Campaign {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("lang_key")
    @Expose
    private String langKey;

    /**
     * Colors arrive as raw strings; turning them into color values is left to the caller, which
     * must handle null and malformed text.
     */
    @SerializedName("tile_color")
    @Expose
    private String tileColor;

    @SerializedName("text_color")
    @Expose
    private String textColor;

    /**
     * Kept as text, so ordering campaigns by this field compares strings, where "10" sorts before
     * "9", unless the caller parses it to a number first.
     */
    @SerializedName("sequence")
    @Expose
    private String sequence;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("image_tn")
    @Expose
    private String imageTn;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("browser")
    @Expose
    private String browser;

    @SerializedName("title_tn")
    @Expose
    private String titleTn;

    @SerializedName("firebase_event")
    @Expose
    private String firebaseEvent;

    /**
     * The date stays an unparsed string, so its format is whatever the JSON sends.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("lang_param_type")
    @Expose
    private String langParamType;

    public String getBrowser() {
        return browser;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFirebaseEvent() {
        return firebaseEvent;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageTn() {
        return imageTn;
    }

    public String getLangKey() {
        return langKey;
    }

    public String getLangParamType() {
        return langParamType;
    }

    public String getSequence() {
        return sequence;
    }

    public String getStatus() {
        return status;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTileColor() {
        return tileColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTn() {
        return titleTn;
    }

    public String getUrl() {
        return url;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFirebaseEvent(String firebaseEvent) {
        this.firebaseEvent = firebaseEvent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public void setLangParamType(String langParamType) {
        this.langParamType = langParamType;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTileColor(String tileColor) {
        this.tileColor = tileColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
