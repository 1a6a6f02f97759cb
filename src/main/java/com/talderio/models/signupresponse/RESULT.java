/*
 * Jackson model of the signed-up user, shared by the registration and signup envelopes. All seven
 * values are text and unknown keys are dropped; any key a given reply omits stays null, so each
 * caller should read only the fields its reply sends.
 */
package com.talderio.models.signupresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user as both sign-up replies return it; each reply fills the keys it has.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("registeration_no")
    private String registerationNo;

    @JsonProperty("user_id")
    private String userId;

    /**
     * Session token under the key accesstoken, written with no separator, unlike the other
     * snake_case keys.
     */
    @JsonProperty("accesstoken")
    private String accesstoken;

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("user_image")
    private String userImage;

    @JsonProperty("district")
    private String district;

    @JsonProperty("state")
    private String state;

    public String getRegisterationNo() {
        return registerationNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public String getFullName() {
        return fullName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }
}
