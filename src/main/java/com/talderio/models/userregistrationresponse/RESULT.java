/*
 * Jackson fills these private fields straight from the keys in their @JsonProperty annotations,
 * since there are no setters, and the getters only read them back. Every value stays a String
 * exactly as sent, ids and yes/no flags included. A key the reply leaves out leaves its field
 * null. Keys not listed here are dropped because of ignoreUnknown.
 */
package com.talderio.models.userregistrationresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The signed-in user. The flags are "0"/"1" text; accessToken goes back in the Accesstoken
 * header.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("user_id")
    private String userId;

    @JsonProperty("accesstoken")
    private String accessToken;

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("user_image")
    private String userImage;

    @JsonProperty("otp")
    private String otp;

    /**
     * Compare the flags as text, as "1".equals(getIsBonusReceived()) does, so a null field from an
     * absent key reads as not set instead of throwing.
     */
    @JsonProperty("is_bonus_received")
    private String isBonusReceived;

    @JsonProperty("is_profile_verified")
    private String isProfileVerified;

    @JsonProperty("is_number_verified")
    private String isNumberVerified;

    @JsonProperty("twitter_name")
    private String twitterName;

    @JsonProperty("twitter_id")
    private String twitterId;

    @JsonProperty("facebook_id")
    private String facebookId;

    /**
     * The JSON key is spelled referal_code while the field and getter say referralCode. Renaming
     * the field keeps the mapping, but changing the key string breaks it.
     */
    @JsonProperty("referal_code")
    private String referralCode;

    /**
     * The key and the field share this spelling, so the getter name must stay as it is for callers
     * that use it.
     */
    @JsonProperty("registeration_no")
    private String registerationNo;

    @JsonProperty("district")
    private String district;

    @JsonProperty("state")
    private String state;

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getFullName() {
        return fullName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getOtp() {
        return otp;
    }

    public String getIsBonusReceived() {
        return isBonusReceived;
    }

    public String getIsProfileVerified() {
        return isProfileVerified;
    }

    public String getIsNumberVerified() {
        return isNumberVerified;
    }

    public String getTwitterName() {
        return twitterName;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getRegisterationNo() {
        return registerationNo;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }
}
