/*
 * One model serves two replies, so every field is optional. Whatever a reply lacks stays null,
 * except code, which reads as 0. levels and achievement hold the models of the levels package as
 * the reply lists them, in order.
 */
package com.talderio.models.walletmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.talderio.models.levels.Achievement;
import com.talderio.models.levels.SingleLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of level and of wallet_logs. level fills levels, achievement, USERINFO, WALLETDETAIL and
 * total_wallet_amount; wallet_logs fills RESULT and the COUNT cursor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletModelResponse {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("MESSAGE")
    private String message;

    /**
     * An Integer rather than an int, so a reply without COUNT, such as the level one, shows as
     * null instead of looking like a count of 0.
     */
    @JsonProperty("COUNT")
    private Integer count;

    /**
     * The wallet_logs entries, each a walletmodel RESULT that ResultDataModel wraps for one row.
     * Null, not an empty list, when the key is absent.
     */
    @JsonProperty("RESULT")
    private List<RESULT> result;

    @JsonProperty("levels")
    private ArrayList<SingleLevel> levels;

    @JsonProperty("achievement")
    private ArrayList<Achievement> achievement;

    @JsonProperty("USERINFO")
    private USERINFO userinfo;

    @JsonProperty("WALLETDETAIL")
    private WALLETDETAIL walletdetail;

    @JsonProperty("total_wallet_amount")
    private String totalWalletAmount;

    public int getCODE() {
        return code;
    }

    public String getMESSAGE() {
        return message;
    }

    public Integer getCOUNT() {
        return count;
    }

    public List<RESULT> getRESULT() {
        return result;
    }

    public ArrayList<SingleLevel> getLevels() {
        return levels;
    }

    public ArrayList<Achievement> getAchievement() {
        return achievement;
    }

    public USERINFO getUSERINFO() {
        return userinfo;
    }

    public WALLETDETAIL getWALLETDETAIL() {
        return walletdetail;
    }

    public String getTotalWalletAmount() {
        return totalWalletAmount;
    }
}
