/*
 * Binds the USERINFO object of a referral reply, which carries the referral code, its content text
 * and the bonus points, all as Strings. Jackson reads each snake_case key into its field and
 * collects other keys in additionalProperties, and null fields are left out when the object is
 * written.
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
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "referal_code",
        "referal_content",
        "referal_bonus_point"
})

public class USERINFO {

    // Has no setter, so Jackson sets it through this annotated field, and outside code only has
    // the getter.
    @JsonProperty("referal_bonus_point")
    private String referalBonusPoint;
    @JsonProperty("referal_code")
    private String referalCode;
    @JsonProperty("referal_content")
    private String referalContent;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Hands back the live map, and entries put into it are written as top-level keys of
        // USERINFO.
        return this.additionalProperties;
    }

    @JsonProperty("referal_bonus_point")
    public String getReferalBonusPoint() {
        return referalBonusPoint;
    }

    @JsonProperty("referal_code")
    public String getReferalCode() {
        return referalCode;
    }

    @JsonProperty("referal_content")
    public String getReferalContent() {
        return referalContent;
    }

    // Stores any key not bound to a field, and a repeated key replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("referal_code")
    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    @JsonProperty("referal_content")
    public void setReferalContent(String referalContent) {
        this.referalContent = referalContent;
    }

}
