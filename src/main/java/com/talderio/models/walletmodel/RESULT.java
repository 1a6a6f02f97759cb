/*
 * Jackson maps one entry of the wallet_logs list onto these fields, all kept as Strings. Nothing
 * here parses points or the date. ResultDataModel compares status as text and reformats
 * createdDate for the row.
 */
package com.talderio.models.walletmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One wallet transaction. status is "1" earned, "2" waiting for approval, "3" redeemed,
 * "4" rejected; statusText is the server's wording of it. createdDate is "yyyy-MM-dd HH:mm:ss".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("title")
    private String title;

    @JsonProperty("description")
    private String description;

    /**
     * Kept as a String, so the row shows the amount exactly as sent, with no number formatting.
     */
    @JsonProperty("points")
    private String points;

    @JsonProperty("status")
    private String status;

    @JsonProperty("status_text")
    private String statusText;

    /**
     * ResultDataModel parses this text and falls back to the raw value when it does not parse.
     */
    @JsonProperty("created_date")
    private String createdDate;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPoints() {
        return points;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
