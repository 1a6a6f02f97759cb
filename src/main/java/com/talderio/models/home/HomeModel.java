/*
 * Gson envelope shared by several news listings; it carries the status, page cursor, typed news
 * list, extra untyped items, profile-completion flags and the terms node. It has no setters, so
 * Gson is its only writer.
 */
package com.talderio.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of News, news/archivelisting and news/bookmarklisting (Gson). PRIORITY_NEWS holds news
 * items of the same shape as RESULT, left untyped here; the callers convert them to RESULT with
 * Jackson. NEXT is the page cursor ("-1" when no more); the two flags are "0"/"1" text.
 */
public class HomeModel {

    @SerializedName("CODE")
    @Expose
    private int code;

    @SerializedName("MESSAGE")
    @Expose
    private String message;

    @SerializedName("NEXT")
    @Expose
    private String next;

    @SerializedName("RESULT")
    @Expose
    private List<RESULT> result;

    /**
     * Declared as List<Object>, so Gson builds each element as a generic map of the JSON object
     * rather than a RESULT; none of RESULT's accessors work on these elements until they are
     * converted.
     */
    @SerializedName("PRIORITY_NEWS")
    @Expose
    private List<Object> priorityNews;

    @SerializedName("PAYMENT_DETAIL_ADDED")
    @Expose
    private String paymentDetailAdded;

    /**
     * Key IS_ID_PROOF_ADDED, read through getIsProofUpdate.
     */
    @SerializedName("IS_ID_PROOF_ADDED")
    @Expose
    private String isProofUpdate;

    @SerializedName("TERM_CONDITION")
    @Expose
    private TermsConditionsModel termsConditionsModel;

    public int getCODE() {
        return code;
    }

    public String getMESSAGE() {
        return message;
    }

    public String getNEXT() {
        return next;
    }

    public List<RESULT> getRESULT() {
        return result;
    }

    public List<Object> getPRIORITYNEWS() {
        return priorityNews;
    }

    public String getPaymentDetailAdded() {
        return paymentDetailAdded;
    }

    public String getIsProofUpdate() {
        return isProofUpdate;
    }

    public TermsConditionsModel getTermsConditionsModel() {
        return termsConditionsModel;
    }
}
