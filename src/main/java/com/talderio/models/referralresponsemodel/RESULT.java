/*
 * Holds one entry of the RESULT list in a referral response, as Jackson reads it from JSON. Each
 * snake_case key is bound to a String field through the @JsonProperty annotations on the field and
 * its accessors. Any key without a field lands in additionalProperties through the any-setter.
 * When the object is written, null fields are left out and the named keys come in the listed
 * order, followed by the entries of additionalProperties. getFormattedCreateDate is the only
 * method with logic: it hands created_date to AppUtils for reformatting.
 */
package com.talderio.models.referralresponsemodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.talderio.utils.AppUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "user_id",
        "full_name",
        "email_id",
        "registeration_no",
        "user_image",
        "created_date",
        "phone_number",
        "is_number_verified"
})
public class RESULT implements Serializable {

    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("full_name")
    private String fullName;
    @JsonProperty("email_id")
    private String emailId;
    @JsonProperty("registeration_no")
    private String registerationNo;
    @JsonProperty("user_image")
    private String userImage;
    @JsonProperty("created_date")
    private String createdDate;
    @JsonProperty("phone_number")
    private String phoneNumber;
    // No setter exists for is_number_verified, so Jackson fills it through this annotated field,
    // and outside code can only read it.
    @JsonProperty("is_number_verified")
    private String isNumberVerified;
    // Catches every JSON key not bound above, and a repeated key keeps only the last value put.
    // The map itself is not written, because the any-getter emits its entries instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so changes made through it alter what gets serialized.
        return this.additionalProperties;
    }

    @JsonProperty("created_date")
    public String getCreatedDate() {
        return createdDate;
    }

    @JsonProperty("email_id")
    public String getEmailId() {
        return emailId;
    }

    public String getFormattedCreateDate(){
        // Passes the raw created_date string and two date patterns to AppUtils.convertDateFormat.
        // The result, including what happens when createdDate is null or does not parse, is
        // whatever that method returns.
        String dateConverted =AppUtils.convertDateFormat(createdDate,"dd MMM, yyyy","yyyy-MM-dd HH:mm:ss");
        return dateConverted;
    }

    @JsonProperty("full_name")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("is_number_verified")
    public String getIsNumberVerified() {
        return isNumberVerified;
    }

    @JsonProperty("phone_number")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @JsonProperty("registeration_no")
    public String getRegisterationNo() {
        return registerationNo;
    }

    @JsonProperty("user_id")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("user_image")
    public String getUserImage() {
        return userImage;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
    @JsonProperty("created_date")
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
    @JsonProperty("email_id")
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
    @JsonProperty("full_name")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    @JsonProperty("phone_number")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    @JsonProperty("registeration_no")
    public void setRegisterationNo(String registerationNo) {
        this.registerationNo = registerationNo;
    }
    @JsonProperty("user_id")
    public void setUserId(String userId) {
        this.userId = userId;
    }
    @JsonProperty("user_image")
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

}
