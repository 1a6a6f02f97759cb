/*
 * Holds one user profile record as Gson decodes it from a JSON object, with each Kotlin property
 * bound to a snake_case key through its SerializedName annotation. Every property has a default,
 * so Kotlin also emits a no-argument constructor; Gson can build the object through it, and any
 * key missing from the JSON keeps its empty-string default. Nearly every value, including flags,
 * counts, points and earnings, stays a String, so callers compare or parse the text themselves.
 * Location data appears twice, once as a code such as state and once as a display name such as
 * state_name.
 */
package com.talderio.models.verifyuserresponse

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the property names, decide the mapping, so a property can be
 * renamed freely, but each key string must keep the exact spelling the JSON uses, including
 * registeration_no, whatsup_number and referal_code. Flags stay text, so an is_profile_approved
 * value of "1" reads as the string "1", not as true. The four properties typed Any take whatever
 * JSON value arrives: Gson turns a string into String, a number into Double, an object into a map
 * and an array into a list, so readers must check the runtime type first. As a data class, equals,
 * hashCode and copy cover every listed property.
 */
data class RESULT(
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("registeration_no")
    val registerationNo: String = "",
    @SerializedName("full_name")
    val fullName: String = "",
    @SerializedName("email_id")
    val emailId: String = "",
    @SerializedName("facebook_id")
    val facebookId: String = "",
    @SerializedName("twitter_id")
    val twitterId: String = "",
    @SerializedName("user_image")
    val userImage: String = "",
    @SerializedName("language")
    val language: String = "",
    @SerializedName("whatsup_number")
    val whatsupNumber: String = "",
    @SerializedName("paytm_number")
    val paytmNumber: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String = "",
    @SerializedName("about")
    val about: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("dob")
    val dob: String = "",
    @SerializedName("education")
    val education: String = "",
    @SerializedName("occupation")
    val occupation: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("district")
    val district: String = "",
    @SerializedName("ac")
    val ac: String = "",
    @SerializedName("block")
    val block: String = "",
    @SerializedName("ward_panchayat")
    val wardPanchayat: String = "",
    @SerializedName("ward_panchayat_other")
    val wardPanchayatOther: Any = "",
    @SerializedName("block_other")
    val blockOther: Any = "",
    @SerializedName("gram_panchayat")
    val gramPanchayat: String = "",
    @SerializedName("village")
    val village: String = "",
    @SerializedName("municipal_corp")
    val municipalCorp: String = "",
    @SerializedName("ward")
    val ward: String = "",
    @SerializedName("region")
    val region: String = "",
    @SerializedName("designation")
    val designation: String = "",
    @SerializedName("aadhar_no")
    val aadharNo: String = "",
    @SerializedName("aadhar_front_img")
    val aadharFrontImg: String = "",
    @SerializedName("aadhar_back_img")
    val aadharBackImg: String = "",
    @SerializedName("is_profile_approved")
    val isProfileApproved: String = "",
    @SerializedName("is_profile_verified")
    val isProfileVerified: String = "",
    @SerializedName("inclined_party")
    val inclinedParty: String = "",
    @SerializedName("party_name")
    val partyName: String = "",
    @SerializedName("college")
    val college: String = "",
    @SerializedName("is_user_college_student")
    val isUserCollegeStudent: String = "",
    @SerializedName("points_earned")
    val pointsEarned: String = "",
    @SerializedName("task_completed")
    val taskCompleted: String = "",
    @SerializedName("fb_username")
    val fbUsername: String = "",
    @SerializedName("twitter_username")
    val twitterUsername: String = "",
    @SerializedName("ranking")
    val ranking: String = "",
    @SerializedName("campaign_participated")
    val campaignParticipated: String = "",
    @SerializedName("registered_on")
    val registeredOn: String = "",
    @SerializedName("is_active")
    val isActive: String = "",
    @SerializedName("is_deleted")
    val isDeleted: String = "",
    @SerializedName("state_name")
    val stateName: String = "",
    @SerializedName("district_name")
    val districtName: String = "",
    @SerializedName("ac_name")
    val acName: String = "",
    @SerializedName("block_name")
    val blockName: String = "",
    @SerializedName("ward_panchayat_name")
    val wardPanchayatName: Any = "",
    @SerializedName("college_name")
    val collegeName: Any = "",
    @SerializedName("is_email_approved")
    val isEmailApproved: String = "",
    @SerializedName("referal_code")
    val referalCode: String = "",
    @SerializedName("is_profile_edited")
    val isProfileEdited: String = "",
    @SerializedName("requested_for_edit_profile")
    val requestedForEditProfile: String = "",
    @SerializedName("total_earning")
    val totalEarning: String = "",
    @SerializedName("last_earning_update")
    val lastEarningUpdate: String = "",
    @SerializedName("upi_address")
    val upiAddress: String = "",
    @SerializedName("account_name")
    val accountName: String = "",
    @SerializedName("ifsc_code")
    val ifscCode: String = "",
    @SerializedName("account_number")
    val accountNumber: String = "",
    @SerializedName("is_bonus_received")
    val isBonusReceived: String = "",
    @SerializedName("dmk_member")
    val dmkMember: String = "",
    @SerializedName("dmk_id")
    val dmkId: String = "",
    @SerializedName("is_notification_received")
    val isNotificationReceived: String = "",

)
