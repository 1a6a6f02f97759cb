/*
 * An expense form fills particular and amount through the setters and attaches images with
 * setAddedImageList. getCommaSeparatedImageUrlList joins those images' uploaded URLs into one
 * string, the same comma-joined text a caller can store in mediaUrl. The three annotated fields
 * carry the media_url, amount and particular keys.
 */
package com.talderio.models.expensesmodel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import lib.social.upload.model.MediaItem;

/**
 * One expense line of the expense form. The list of them is written with Jackson as the
 * expense_file field; the caller copies the uploaded image URLs into mediaUrl and empties
 * addedImageList before that.
 */
public class ExpensesModel {

    @JsonProperty("particular")
    private String particular;

    @JsonProperty("amount")
    private String amount;

    @JsonProperty("media_url")
    private String mediaUrl;

    /**
     * Starts empty, so the getter and the URL join work before any list is set.
     */
    private ArrayList<MediaItem> addedImageList = new ArrayList<>();

    public String getParticular() {
        return particular;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public ArrayList<MediaItem> getAddedImageList() {
        return addedImageList;
    }

    /**
     * Keeps a copy: the form reuses and clears its own attachment list for the next expense.
     */
    public void setAddedImageList(ArrayList<MediaItem> addedImageList) {
        // The new list holds the same MediaItem objects, so later uploads recorded on those items
        // still show here.
        this.addedImageList = new ArrayList<>(addedImageList);
    }

    /**
     * The uploaded URLs joined with commas; attachments without a URL (still uploading, or the
     * empty slot of the form) are left out.
     */
    public String getCommaSeparatedImageUrlList() {
        StringBuilder urls = new StringBuilder();
        for (MediaItem item : addedImageList) {
            if (item.getUploadedUrl() != null && !item.getUploadedUrl().isEmpty()) {
                // The comma is added only before the second and later kept URLs, so urls "a", null
                // and "b" give "a,b" and an empty list gives "".
                if (urls.length() > 0) {
                    urls.append(",");
                }
                urls.append(item.getUploadedUrl());
            }
        }
        return urls.toString();
    }
}
