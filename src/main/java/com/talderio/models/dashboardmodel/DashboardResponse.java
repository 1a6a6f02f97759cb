/*
 * Jackson reads the top-level leaderboard reply and ignores unknown keys. Every value except
 * TERM_CONDITION and RESULT is text. Each of the three NEXT cursors belongs to one list, so each
 * list pages on its own.
 */
package com.talderio.models.dashboardmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.talderio.models.TermsConditionsModel;

/**
 * Reply of leaderboard. The NEXT cursors page the task list, the top leaders and the district
 * leaders ("-1" when no more); the flags are "0"/"1" text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardResponse {

    @JsonProperty("NEXT")
    private String next;

    @JsonProperty("NEXT_LEADERS")
    private String nextLeaders;

    @JsonProperty("NEXT_DISTRICT_LEADERS")
    private String nextDistrictLeaders;

    @JsonProperty("IS_ID_PROOF_ADDED")
    private String isProofUpdate;

    @JsonProperty("PAYMENT_DETAIL_ADDED")
    private String paymentDetailAdded;

    /**
     * Parsed as a nested TermsConditionsModel; null when the reply has no TERM_CONDITION.
     */
    @JsonProperty("TERM_CONDITION")
    private TermsConditionsModel termsConditionsModel;

    /**
     * This RESULT is the dashboardmodel one in the same package, not the contact-us category type.
     */
    @JsonProperty("RESULT")
    private RESULT result;

    public String getNEXT() {
        return next;
    }

    public String getNEXTLEADERS() {
        return nextLeaders;
    }

    public String getNextDistrictLeaders() {
        return nextDistrictLeaders;
    }

    public String getIsProofUpdate() {
        return isProofUpdate;
    }

    public String getPaymentDetailAdded() {
        return paymentDetailAdded;
    }

    public TermsConditionsModel getTermsConditionsModel() {
        return termsConditionsModel;
    }

    public RESULT getRESULT() {
        return result;
    }
}
