/*
 * Wraps a task listing reply, holding status, paging and profile values under upper-case keys, the
 * list of tasks under RESULT, and a TermsConditionsModel under TERM_CONDITION. Each field carries
 * both a Gson @SerializedName and a Jackson @JsonProperty naming the same key, so both libraries
 * bind the same JSON. The accessors only read and write the fields, and toString prints all
 * twelve.
 */
package com.talderio.models.taskListingResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.talderio.models.TermsConditionsModel;
import com.talderio.models.tasksresponse.RESULT;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope for the task listing, read by Gson (Retrofit) and by Jackson (as TaskResponse). It
 * carries status fields and the RESULT list of tasks under upper-case keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskListingResponseDTO implements Serializable {

    @SerializedName("CAMPAIGN_FORM_URL")
    @JsonProperty("CAMPAIGN_FORM_URL")
    private String campaignFormUrl;

    /**
     * An int field: a missing CODE leaves 0, which a caller cannot tell apart from a server that
     * sent 0.
     */
    @SerializedName("CODE")
    @JsonProperty("CODE")
    private int code;

    /**
     * This flag and the other IS_ flags are kept as text and compared as strings. A missing key
     * leaves null, not "0".
     */
    @SerializedName("IS_CAMPAIGN_FORM_FILLED")
    @JsonProperty("IS_CAMPAIGN_FORM_FILLED")
    private String isCampaignFormFilled;

    @SerializedName("IS_ID_PROOF_ADDED")
    @JsonProperty("IS_ID_PROOF_ADDED")
    private String isIdProofAdded;

    @SerializedName("IS_PROFILE_EDITED")
    @JsonProperty("IS_PROFILE_EDITED")
    private String isProfileEdited;

    @SerializedName("MESSAGE")
    @JsonProperty("MESSAGE")
    private String message;

    @SerializedName("NEXT")
    @JsonProperty("NEXT")
    private String next;

    /**
     * Unlike the IS_ flags, this flag is an int, so an absent key and a sent 0 both read as 0.
     */
    @SerializedName("PAYMENT_DETAIL_ADDED")
    @JsonProperty("PAYMENT_DETAIL_ADDED")
    private int paymentDetailAdded;

    /**
     * Null when RESULT is absent, and each element is bound as a task RESULT (a RESULTDTO).
     */
    @SerializedName("RESULT")
    @JsonProperty("RESULT")
    private List<RESULT> result;

    @SerializedName("TERM_CONDITION")
    @JsonProperty("TERM_CONDITION")
    private TermsConditionsModel termCondition;

    /**
     * TOTAL is text while TOTAL_COMPLETE_TASK is an int, so comparing them means parsing TOTAL
     * first, for example "12" to 12, and handling null.
     */
    @SerializedName("TOTAL")
    @JsonProperty("TOTAL")
    private String total;

    @SerializedName("TOTAL_COMPLETE_TASK")
    @JsonProperty("TOTAL_COMPLETE_TASK")
    private int totalCompleteTask;

    public String getCAMPAIGNFORMURL() {
        return campaignFormUrl;
    }

    public int getCODE() {
        return code;
    }

    public String getISCAMPAIGNFORMFILLED() {
        return isCampaignFormFilled;
    }

    public String getISIDPROOFADDED() {
        return isIdProofAdded;
    }

    public String getISPROFILEEDITED() {
        return isProfileEdited;
    }

    public String getMESSAGE() {
        return message;
    }

    public String getNEXT() {
        return next;
    }

    public int getPAYMENTDETAILADDED() {
        return paymentDetailAdded;
    }

    /**
     * The getter returns the stored list rather than a copy. Its elements are of the imported
     * tasksresponse RESULT class, whose fields decide what each task carries.
     */
    public List<RESULT> getRESULT() {
        return result;
    }

    public TermsConditionsModel getTERMCONDITION() {
        return termCondition;
    }

    public String getTOTAL() {
        return total;
    }

    public int getTOTALCOMPLETETASK() {
        return totalCompleteTask;
    }

    public void setCAMPAIGNFORMURL(String campaignFormUrl){
        this.campaignFormUrl = campaignFormUrl;
    }

    public void setCODE(int code){
        this.code = code;
    }

    public void setISCAMPAIGNFORMFILLED(String isCampaignFormFilled){
        this.isCampaignFormFilled = isCampaignFormFilled;
    }

    public void setISIDPROOFADDED(String isIdProofAdded){
        this.isIdProofAdded = isIdProofAdded;
    }

    public void setISPROFILEEDITED(String isProfileEdited){
        this.isProfileEdited = isProfileEdited;
    }

    public void setMESSAGE(String message){
        this.message = message;
    }

    public void setNEXT(String next){
        this.next = next;
    }

    public void setPAYMENTDETAILADDED(int paymentDetailAdded){
        this.paymentDetailAdded = paymentDetailAdded;
    }

    /**
     * The list passed in is kept as given, so later changes by the caller show up here.
     */
    public void setRESULT(List<RESULT> result){
        this.result = result;
    }

    public void setTERMCONDITION(TermsConditionsModel termCondition){
        this.termCondition = termCondition;
    }

    public void setTOTAL(String total){
        this.total = total;
    }

    public void setTOTALCOMPLETETASK(int totalCompleteTask){
        this.totalCompleteTask = totalCompleteTask;
    }

    @Override
    public String toString(){
        // Each label is the wire key with its first letter lower-cased, such as cODE for CODE, so
        // a search of the output for the exact key misses it. Nulls print as 'null', and RESULT
        // prints through its elements' toString.
        return
                "TaskListingResponseDTO{" +
                        "cODE = '" + code + '\'' +
                        ",mESSAGE = '" + message + '\'' +
                        ",rESULT = '" + result + '\'' +
                        ",nEXT = '" + next + '\'' +
                        ",tOTAL = '" + total + '\'' +
                        ",tOTAL_COMPLETE_TASK = '" + totalCompleteTask + '\'' +
                        ",iS_PROFILE_EDITED = '" + isProfileEdited + '\'' +
                        ",tERM_CONDITION = '" + termCondition + '\'' +
                        ",iS_CAMPAIGN_FORM_FILLED = '" + isCampaignFormFilled + '\'' +
                        ",cAMPAIGN_FORM_URL = '" + campaignFormUrl + '\'' +
                        ",pAYMENT_DETAIL_ADDED = '" + paymentDetailAdded + '\'' +
                        ",iS_ID_PROOF_ADDED = '" + isIdProofAdded + '\'' +
                        "}";
    }
}
