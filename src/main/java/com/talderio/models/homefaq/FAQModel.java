/*
 * Jackson envelope for the FAQ list that maps only the status and the entries and drops any other
 * keys; a missing CODE leaves the primitive at 0.
 */
package com.talderio.models.homefaq;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of home_faq: CODE and the FAQ entries in RESULT (null when absent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FAQModel {

    @JsonProperty("CODE")
    private int code;

    @JsonProperty("RESULT")
    private List<FAQ> result;

    public int getCODE() {
        return code;
    }

    public List<FAQ> getRESULT() {
        return result;
    }
}
