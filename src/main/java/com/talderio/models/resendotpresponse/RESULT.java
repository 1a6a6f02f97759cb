/*
 * Binds the RESULT object of a resend-OTP reply, whose only named key is otp, read and written as
 * a String. The any-setter keeps other keys in additionalProperties and the any-getter writes them
 * back, while a null otp is left out when the object is written.
 */
package com.talderio.models.resendotpresponse;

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
@JsonPropertyOrder("otp")
public class RESULT {
    @JsonProperty("otp")
    private String otp;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("otp")
    public String getOtp() {
        return otp;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }
    @JsonProperty("otp")
    public void setOtp(String otp) {
        this.otp = otp;
    }

}
