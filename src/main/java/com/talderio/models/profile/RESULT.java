/*
 * Holds one user's profile record as decoded by Gson, where each field takes the JSON key named in
 * its @SerializedName. Every field but two is a String, including flags, counts, earnings and
 * dates, so no parsing or validation happens here. id_proof nests a list of IdProof entries, and
 * college_name is left untyped. Getters and setters only read and write the fields, so any
 * conversion or check falls to the code that reads them. Implementing Serializable lets the whole
 * record, with its IdProof list, pass through Java serialization as long as every held value is
 * serializable.
 */
package com.talderio.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RESULT implements Serializable {

@SerializedName("aadhar_back_img")
@Expose
private String aadhaarBackImg;
@SerializedName("aadhar_front_img")
@Expose
private String aadhaarFrontImg;
@SerializedName("aadhar_no")
@Expose
private String aadharNo;
@SerializedName("about")
@Expose
private String about;
@SerializedName("ac")
@Expose
private String ac;
@SerializedName("ac_name")
@Expose
private String acName;
@SerializedName("account_name")
@Expose
private String accountName;
@SerializedName("account_number")
@Expose
private String accountNumber;
@SerializedName("address")
@Expose
private String address;
/**
 * block, block_name and block_other are three independent keys; nothing in this class keeps them
 * consistent or picks which one to show.
 */
@SerializedName("block")
@Expose
private String block;
@SerializedName("block_name")
@Expose
private String blockName;
@SerializedName("block_other")
@Expose
private String blockOther;
@SerializedName("campaign_participated")
@Expose
private String campaignParticipated;
@SerializedName("college")
@Expose
private String college;
/**
 * Typed Object, so Gson picks the natural Java type from the JSON: a string becomes a String, a
 * number such as 3 becomes the Double 3.0, an object becomes a map and an array becomes a list.
 * Readers must test the runtime type before casting.
 */
@SerializedName("college_name")
@Expose
private Object collegeName;
@SerializedName("designation")
@Expose
private String designation;
@SerializedName("district")
@Expose
private String district;
@SerializedName("district_name")
@Expose
private String districtName;
@SerializedName("dmk_id")
@Expose
private String dmkId;
@SerializedName("dmk_member")
@Expose
private String dmkMember;
/**
 * Kept as the raw JSON text with no date parsing, so its format is whatever the reply holds; the
 * same goes for last_earning_update and registered_on.
 */
@SerializedName("dob")
@Expose
private String dob;
@SerializedName("education")
@Expose
private String education;
@SerializedName("email_id")
@Expose
private String emailId;
@SerializedName("facebook_id")
@Expose
private String facebookId;
@SerializedName("fb_username")
@Expose
private String fbUsername;
@SerializedName("full_name")
@Expose
private String fullName;
@SerializedName("gender")
@Expose
private String gender;
@SerializedName("gram_panchayat")
@Expose
private String gramPanchayat;
/**
 * A missing id_proof key or a JSON null leaves this null, while [] yields an empty list, so
 * readers must null-check before iterating. Gson builds an ArrayList of IdProof with one element
 * per JSON object, in order.
 */
@SerializedName("id_proof")
@Expose
private List<IdProof> idProof = null;
@SerializedName("ifsc_code")
@Expose
private String ifscCode;
@SerializedName("inclined_party")
@Expose
private String inclinedParty;
/**
 * Flags are strings: Gson's String adapter turns JSON true into "true" and the number 1 into "1",
 * so comparisons must match that text. A nested object or array under any String field's key makes
 * fromJson throw JsonSyntaxException.
 */
@SerializedName("is_active")
@Expose
private String isActive;
@SerializedName("is_bonus_received")
@Expose
private String isBonusReceived;
@SerializedName("is_deleted")
@Expose
private String isDeleted;
@SerializedName("is_email_approved")
@Expose
private String isEmailApproved;
@SerializedName("is_notification_received")
@Expose
private String isNotificationReceived;
@SerializedName("is_profile_approved")
@Expose
private String isProfileApproved;
@SerializedName("is_profile_edited")
@Expose
private String isProfileEdited;
@SerializedName("is_profile_verified")
@Expose
private String isProfileVerified;
@SerializedName("is_user_college_student")
@Expose
private String isUserCollegeStudent;
@SerializedName("language")
@Expose
private String language;
@SerializedName("last_earning_update")
@Expose
private String lastEarningUpdate;
@SerializedName("level_id")
@Expose
private String levelId;
@SerializedName("municipal_corp")
@Expose
private String municipalCorporation;
@SerializedName("occupation")
@Expose
private String occupation;
@SerializedName("party_name")
@Expose
private String partyName;
@SerializedName("paytm_number")
@Expose
private String paytmNumber;
/**
 * Phone numbers stay strings, so leading zeros and a leading plus sign survive decoding.
 */
@SerializedName("phone_number")
@Expose
private String phoneNumber;
/**
 * Points, ranking, tasks and earnings are text, so arithmetic needs parsing first.
 * Integer.parseInt throws NumberFormatException both for "12.5" and for the null left by an absent
 * key, so decimals need Double.parseDouble or BigDecimal.
 */
@SerializedName("points_earned")
@Expose
private String pointsEarned;
@SerializedName("ranking")
@Expose
private String ranking;
@SerializedName("referal_code")
@Expose
private String referalCode;
@SerializedName("region")
@Expose
private String region;
@SerializedName("registeration_no")
@Expose
private String registerationNo;
@SerializedName("registered_on")
@Expose
private String registeredOn;
@SerializedName("requested_for_edit_profile")
@Expose
private String requestedForEditProfile;
@SerializedName("state")
@Expose
private String state;
@SerializedName("state_name")
@Expose
private String stateName;
@SerializedName("task_completed")
@Expose
private String taskCompleted;
@SerializedName("total_earning")
@Expose
private String totalEarning;
@SerializedName("twitter_id")
@Expose
private String twitterId;
@SerializedName("twitter_username")
@Expose
private String twitterUsername;
@SerializedName("upi_address")
@Expose
private String upiAddress;
@SerializedName("user_id")
@Expose
private String userId;
@SerializedName("user_image")
@Expose
private String userImage;
@SerializedName("village")
@Expose
private String village;
@SerializedName("ward")
@Expose
private String ward;
@SerializedName("ward_panchayat")
@Expose
private String wardPanchayat;
@SerializedName("ward_panchayat_name")
@Expose
private String wardPanchayatName;
@SerializedName("ward_panchayat_other")
@Expose
private String wardPanchayatOther;
@SerializedName("whatsup_number")
@Expose
private String whatsupNumber;

/**
 * Getters hand back the stored value as is, null included; none substitutes a default or converts
 * the text.
 */
public String getAadhaarBackImg() {
return aadhaarBackImg;
}

public String getAadhaarFrontImg() {
return aadhaarFrontImg;
}

public String getAadharNo() {
return aadharNo;
}

public String getAbout() {
return about;
}

public String getAc() {
return ac;
}

public String getAcName() {
return acName;
}

public String getAccountName() {
return accountName;
}

public String getAccountNumber() {
return accountNumber;
}

public String getAddress() {
return address;
}

public String getBlock() {
return block;
}

public String getBlockName() {
return blockName;
}

public String getBlockOther() {
return blockOther;
}

public String getCampaignParticipated() {
return campaignParticipated;
}

public String getCollege() {
return college;
}

/**
 * Returns Object, so callers need an instanceof check, because the value may be a String, a
 * Double, a map or a list.
 */
public Object getCollegeName() {
return collegeName;
}

public String getDesignation() {
return designation;
}

public String getDistrict() {
return district;
}

public String getDistrictName() {
return districtName;
}

public String getDmkId() {
return dmkId;
}

public String getDmkMember() {
return dmkMember;
}

public String getDob() {
return dob;
}

public String getEducation() {
return education;
}

public String getEmailId() {
return emailId;
}

public String getFacebookId() {
return facebookId;
}

public String getFbUsername() {
return fbUsername;
}

public String getFullName() {
return fullName;
}

public String getGender() {
return gender;
}

public String getGramPanchayat() {
return gramPanchayat;
}

/**
 * Returns the stored list itself, not a copy, so adding or removing entries through it changes
 * this record and anything serialized from it later.
 */
public List<IdProof> getIdProof() {
return idProof;
}

public String getIfscCode() {
return ifscCode;
}

public String getInclinedParty() {
return inclinedParty;
}

/**
 * Boolean.parseBoolean on this text gives true only for "true" in any letter case, so a flag sent
 * as "1" reads false; compare against the exact text the reply uses.
 */
public String getIsActive() {
return isActive;
}

public String getIsBonusReceived() {
return isBonusReceived;
}

public String getIsDeleted() {
return isDeleted;
}

public String getIsEmailApproved() {
return isEmailApproved;
}

public String getIsNotificationReceived() {
return isNotificationReceived;
}

public String getIsProfileApproved() {
return isProfileApproved;
}

public String getIsProfileEdited() {
return isProfileEdited;
}

public String getIsProfileVerified() {
return isProfileVerified;
}

public String getIsUserCollegeStudent() {
return isUserCollegeStudent;
}

public String getLanguage() {
return language;
}

public String getLastEarningUpdate() {
return lastEarningUpdate;
}

public String getLevelId() {
return levelId;
}

public String getMunicipalCorporation() {
return municipalCorporation;
}

public String getOccupation() {
return occupation;
}

public String getPartyName() {
return partyName;
}

public String getPaytmNumber() {
return paytmNumber;
}

public String getPhoneNumber() {
return phoneNumber;
}

public String getPointsEarned() {
return pointsEarned;
}

public String getRanking() {
return ranking;
}

public String getReferalCode() {
return referalCode;
}

public String getRegion() {
return region;
}

public String getRegisterationNo() {
return registerationNo;
}

public String getRegisteredOn() {
return registeredOn;
}

public String getRequestedForEditProfile() {
return requestedForEditProfile;
}

public String getState() {
return state;
}

public String getStateName() {
return stateName;
}

public String getTaskCompleted() {
return taskCompleted;
}

/**
 * A null here means the key was absent or null, not zero, so treat it separately before any sum.
 */
public String getTotalEarning() {
return totalEarning;
}

public String getTwitterId() {
return twitterId;
}

public String getTwitterUsername() {
return twitterUsername;
}

public String getUpiAddress() {
return upiAddress;
}

public String getUserId() {
return userId;
}

public String getUserImage() {
return userImage;
}

public String getVillage() {
return village;
}

public String getWard() {
return ward;
}

public String getWardPanchayat() {
return wardPanchayat;
}

public String getWardPanchayatName() {
return wardPanchayatName;
}

public String getWardPanchayatOther() {
return wardPanchayatOther;
}

public String getWhatsupNumber() {
return whatsupNumber;
}

/**
 * Setters assign without any check, so null and any text are accepted. Gson writes fields by
 * reflection and never calls them, so logic added to a setter does not run for decoded replies.
 */
public void setAadhaarBackImg(String aadhaarBackImg) {
this.aadhaarBackImg = aadhaarBackImg;
}

public void setAadhaarFrontImg(String aadhaarFrontImg) {
this.aadhaarFrontImg = aadhaarFrontImg;
}

public void setAadharNo(String aadharNo) {
this.aadharNo = aadharNo;
}

public void setAbout(String about) {
this.about = about;
}

public void setAc(String ac) {
this.ac = ac;
}

public void setAcName(String acName) {
this.acName = acName;
}

public void setAccountName(String accountName) {
this.accountName = accountName;
}

public void setAccountNumber(String accountNumber) {
this.accountNumber = accountNumber;
}

public void setAddress(String address) {
this.address = address;
}

public void setBlock(String block) {
this.block = block;
}

public void setBlockName(String blockName) {
this.blockName = blockName;
}

public void setBlockOther(String blockOther) {
this.blockOther = blockOther;
}

public void setCampaignParticipated(String campaignParticipated) {
this.campaignParticipated = campaignParticipated;
}

public void setCollege(String college) {
this.college = college;
}

/**
 * Accepts any Object. Java serialization of this record then throws NotSerializableException if
 * the value's runtime type does not implement Serializable, while Gson's toJson writes it by its
 * runtime type.
 */
public void setCollegeName(Object collegeName) {
this.collegeName = collegeName;
}

public void setDesignation(String designation) {
this.designation = designation;
}

public void setDistrict(String district) {
this.district = district;
}

public void setDistrictName(String districtName) {
this.districtName = districtName;
}

public void setDmkId(String dmkId) {
this.dmkId = dmkId;
}

public void setDmkMember(String dmkMember) {
this.dmkMember = dmkMember;
}

public void setDob(String dob) {
this.dob = dob;
}

public void setEducation(String education) {
this.education = education;
}

public void setEmailId(String emailId) {
this.emailId = emailId;
}

public void setFacebookId(String facebookId) {
this.facebookId = facebookId;
}

public void setFbUsername(String fbUsername) {
this.fbUsername = fbUsername;
}

public void setFullName(String fullName) {
this.fullName = fullName;
}

public void setGender(String gender) {
this.gender = gender;
}

public void setGramPanchayat(String gramPanchayat) {
this.gramPanchayat = gramPanchayat;
}

/**
 * Stores the caller's list reference without copying, so later changes the caller makes to that
 * list show through getIdProof.
 */
public void setIdProof(List<IdProof> idProof) {
this.idProof = idProof;
}

public void setIfscCode(String ifscCode) {
this.ifscCode = ifscCode;
}

public void setInclinedParty(String inclinedParty) {
this.inclinedParty = inclinedParty;
}

/**
 * Stores the flag text verbatim; nothing normalises "True" or "1" to one form, so writers and
 * readers must agree on the exact text.
 */
public void setIsActive(String isActive) {
this.isActive = isActive;
}

public void setIsBonusReceived(String isBonusReceived) {
this.isBonusReceived = isBonusReceived;
}

public void setIsDeleted(String isDeleted) {
this.isDeleted = isDeleted;
}

public void setIsEmailApproved(String isEmailApproved) {
this.isEmailApproved = isEmailApproved;
}

public void setIsNotificationReceived(String isNotificationReceived) {
this.isNotificationReceived = isNotificationReceived;
}

public void setIsProfileApproved(String isProfileApproved) {
this.isProfileApproved = isProfileApproved;
}

public void setIsProfileEdited(String isProfileEdited) {
this.isProfileEdited = isProfileEdited;
}

public void setIsProfileVerified(String isProfileVerified) {
this.isProfileVerified = isProfileVerified;
}

public void setIsUserCollegeStudent(String isUserCollegeStudent) {
this.isUserCollegeStudent = isUserCollegeStudent;
}

public void setLanguage(String language) {
this.language = language;
}

public void setLastEarningUpdate(String lastEarningUpdate) {
this.lastEarningUpdate = lastEarningUpdate;
}

public void setLevelId(String levelId) {
this.levelId = levelId;
}

public void setMunicipalCorporation(String municipalCorporation) {
this.municipalCorporation = municipalCorporation;
}

public void setOccupation(String occupation) {
this.occupation = occupation;
}

public void setPartyName(String partyName) {
this.partyName = partyName;
}

public void setPaytmNumber(String paytmNumber) {
this.paytmNumber = paytmNumber;
}

public void setPhoneNumber(String phoneNumber) {
this.phoneNumber = phoneNumber;
}

public void setPointsEarned(String pointsEarned) {
this.pointsEarned = pointsEarned;
}

public void setRanking(String ranking) {
this.ranking = ranking;
}

public void setReferalCode(String referalCode) {
this.referalCode = referalCode;
}

public void setRegion(String region) {
this.region = region;
}

public void setRegisterationNo(String registerationNo) {
this.registerationNo = registerationNo;
}

public void setRegisteredOn(String registeredOn) {
this.registeredOn = registeredOn;
}

public void setRequestedForEditProfile(String requestedForEditProfile) {
this.requestedForEditProfile = requestedForEditProfile;
}

public void setState(String state) {
this.state = state;
}

public void setStateName(String stateName) {
this.stateName = stateName;
}

public void setTaskCompleted(String taskCompleted) {
this.taskCompleted = taskCompleted;
}

/**
 * Takes the earning as text with no numeric check, so a value like "abc" is stored and only fails
 * when parsed.
 */
public void setTotalEarning(String totalEarning) {
this.totalEarning = totalEarning;
}

public void setTwitterId(String twitterId) {
this.twitterId = twitterId;
}

public void setTwitterUsername(String twitterUsername) {
this.twitterUsername = twitterUsername;
}

public void setUpiAddress(String upiAddress) {
this.upiAddress = upiAddress;
}

public void setUserId(String userId) {
this.userId = userId;
}

public void setUserImage(String userImage) {
this.userImage = userImage;
}

public void setVillage(String village) {
this.village = village;
}

public void setWard(String ward) {
this.ward = ward;
}

public void setWardPanchayat(String wardPanchayat) {
this.wardPanchayat = wardPanchayat;
}

public void setWardPanchayatName(String wardPanchayatName) {
this.wardPanchayatName = wardPanchayatName;
}

public void setWardPanchayatOther(String wardPanchayatOther) {
this.wardPanchayatOther = wardPanchayatOther;
}

/**
 * Like every setter here, this changes only the in-memory object. Gson's toJson writes the new
 * value under the whatsup_number key, and a null is left out unless Gson is set to serialize
 * nulls.
 */
public void setWhatsupNumber(String whatsupNumber) {
this.whatsupNumber = whatsupNumber;
}

}
