/*
 * Jackson fills both strings from one FAQ entry and skips unknown keys; a missing key leaves null,
 * so display code must allow for an absent title or description.
 */
package com.talderio.models.homefaq;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One FAQ entry: a title and its description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FAQ {

    @JsonProperty("faq_title")
    private String faqTitle;

    @JsonProperty("faq_description")
    private String faqDescription;

    public String getFaqTitle() {
        return faqTitle;
    }

    public String getFaqDescription() {
        return faqDescription;
    }
}
