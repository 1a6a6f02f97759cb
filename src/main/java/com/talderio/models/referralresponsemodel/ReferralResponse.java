/*
 * Top-level envelope of a referral reply, holding a numeric CODE, a MESSAGE, a list of RESULT
 * entries, a USERINFO object, and the TOTAL_REFERAL, COUNT, level_id and joined_date values.
 * Jackson fills it through the annotated fields and accessors, builds the nested RESULT and
 * USERINFO objects from their own classes, and routes unmatched keys to additionalProperties.
 * getTotalReferralCount builds a display string from the TOTAL_REFERAL value.
 */
package com.talderio.models.referralresponsemodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CODE",
        "MESSAGE",
        "RESULT",
        "USERINFO",
        "TOTAL_REFERAL",
        "COUNT",
        "level_id",
        "joined_date"
})
public class ReferralResponse {

    // Boxed, so an absent CODE stays null, and unboxing it to int without a check throws
    // NullPointerException.
    @JsonProperty("CODE")
    private Integer cODE;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    // Stays null when the JSON has no RESULT key, so callers of getRESULT must check before
    // iterating.
    @JsonProperty("RESULT")
    private List<RESULT> rESULT = null;
    @JsonProperty("TOTAL_REFERAL")
    private String tOTALREFERAL;
    @JsonProperty("COUNT")
    private Integer cOUNT;
    @JsonProperty("level_id")
    private String levelid;
    @JsonProperty("joined_date")
    private String joineddate;
    @JsonProperty("USERINFO")
    private USERINFO uSERINFO;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("CODE")
    public Integer getCODE() {
        return cODE;
    }

    @JsonProperty("COUNT")
    public Integer getCOUNT() {
        return cOUNT;
    }

    @JsonProperty("joined_date")
    public String getJoineddate() {
        return joineddate;
    }

    // The getter is named getLevelId while the setter is setLevelid, but Jackson still pairs them
    // because both carry the level_id annotation.
    @JsonProperty("level_id")
    public String getLevelId() {
        return levelid;
    }

    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return mESSAGE;
    }

    @JsonProperty("RESULT")
    public List<RESULT> getRESULT() {
        return rESULT;
    }

    @JsonProperty("TOTAL_REFERAL")
    public String getTOTALREFERAL() {
        return tOTALREFERAL;
    }
    public String getTotalReferralCount(){
        // String concatenation turns a TOTAL_REFERAL of "12" into "Total : 12", and a missing
        // value into "Total : null".
        return "Total : "+tOTALREFERAL;
    }
    @JsonProperty("USERINFO")
    public USERINFO getUSERINFO() {
        return uSERINFO;
    }

    // Receives each key not matched by a named property, so no unknown key is dropped despite
    // ignoreUnknown. A repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("CODE")
    public void setCODE(Integer cODE) {
        this.cODE = cODE;
    }

    @JsonProperty("COUNT")
    public void setCOUNT(Integer cOUNT) {
        this.cOUNT = cOUNT;
    }

    @JsonProperty("joined_date")
    public void setJoineddate(String joineddate){this.joineddate = joineddate;}

    @JsonProperty("level_id")
    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }

    @JsonProperty("MESSAGE")
    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    @JsonProperty("RESULT")
    public void setRESULT(List<RESULT> rESULT) {
        this.rESULT = rESULT;
    }

    @JsonProperty("TOTAL_REFERAL")
    public void setTOTALREFERAL(String tOTALREFERAL){
        this.tOTALREFERAL = tOTALREFERAL;
    }

    @JsonProperty("USERINFO")
    public void setUSERINFO(USERINFO uSERINFO) {this.uSERINFO = uSERINFO;}

}
