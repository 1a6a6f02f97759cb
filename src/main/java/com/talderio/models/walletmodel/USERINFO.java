/*
 * Jackson fills the USERINFO object of the level reply into three String fields. This is the one
 * reply model with setters, for totalPoint and defaultOption, so code can change those two values
 * after parsing. updatedDate stays read-only.
 */
package com.talderio.models.walletmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's wallet header: total points, the chosen payment option and the date of the last
 * update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class USERINFO {

    @JsonProperty("total_point")
    private String totalPoint;

    @JsonProperty("default_option")
    private String defaultOption;

    @JsonProperty("updated_date")
    private String updatedDate;

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public String getDefaultOption() {
        return defaultOption;
    }

    public void setDefaultOption(String defaultOption) {
        this.defaultOption = defaultOption;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }
}
