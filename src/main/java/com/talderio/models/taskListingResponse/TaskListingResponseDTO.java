package com.talderio.models.taskListingResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson envelope for the task listing. It carries status fields and the RESULT list of RESULTDTO
 * entries under upper-case keys.
 */
public class TaskListingResponseDTO implements Serializable {

    @SerializedName("CAMPAIGN_FORM_URL")
    private String campaignFormUrl;

    /**
     * For int fields an absent key leaves 0, so a missing CODE cannot be told from a sent 0.
     * Quoted numeric text still parses, but non-numeric text makes Gson throw JsonSyntaxException.
     */
    @SerializedName("CODE")
    private int code;

    @SerializedName("IS_CAMPAIGN_FORM_FILLED")
    private String isCampaignFormFilled;

    @SerializedName("IS_ID_PROOF_ADDED")
    private String isIdProofAdded;

    @SerializedName("IS_PROFILE_EDITED")
    private String isProfileEdited;

    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("NEXT")
    private String next;

    @SerializedName("PAYMENT_DETAIL_ADDED")
    private int paymentDetailAdded;

    /**
     * Null when RESULT is absent, and each element is bound as a RESULTDTO.
     */
    @SerializedName("RESULT")
    private List<RESULTDTO> result;

    /**
     * Declared as Object, so the runtime type follows the JSON, such as String, Double, Map or
     * List.
     */
    @SerializedName("TERM_CONDITION")
    private Object termCondition;

    /**
     * TOTAL is text while TOTAL_COMPLETE_TASK is an int. Parse TOTAL before comparing the two.
     */
    @SerializedName("TOTAL")
    private String total;

    @SerializedName("TOTAL_COMPLETE_TASK")
    private int totalCompleteTask;

    /**
     * Accessor names mirror the JSON keys. Gson reads fields, not methods, so renaming these
     * breaks callers but not parsing.
     */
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
     * Returns the stored list itself, not a copy.
     */
    public List<RESULTDTO> getRESULT() {
        return result;
    }

    public Object getTERMCONDITION() {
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

    public void setRESULT(List<RESULTDTO> result){
        this.result = result;
    }

    public void setTERMCONDITION(Object termCondition){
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
