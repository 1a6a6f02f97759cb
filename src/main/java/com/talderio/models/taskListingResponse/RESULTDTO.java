/*
 * Holds one task record read from JSON by either Gson or Jackson. Gson finds each field through
 * its @SerializedName key, while Jackson derives the same key from the bean accessor names with
 * snake_case naming, so the two libraries agree only while each accessor name matches its field.
 * Fifty of the fifty-three fields are plain Strings that keep the server's text unparsed, so
 * numbers, dates, flags and coordinates reach callers as text, or as null when the key is missing.
 * Two lists hold nested user and media objects, and one field is untyped. The getters and setters
 * only read and write fields, and toString prints every field under its JSON key.
 */
package com.talderio.models.taskListingResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.gson.annotations.SerializedName;
import com.talderio.models.home.ReactionUserList;
import com.talderio.models.tasksresponse.MediaResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One task. Gson reads the keys below; Jackson reads the same keys through the snake_case names of
 * the accessors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class RESULTDTO implements Serializable {

    /**
     * Jackson reaches this field through getAc and setAc, which snake-case to the same key ac that
     * Gson reads from the annotation.
     */
    @SerializedName("ac")
    private String ac;

    @SerializedName("action")
    private String action;

    @SerializedName("channel_id")
    private String channelId;

    @SerializedName("college")
    private String college;

    /**
     * The text is stored as sent and is never parsed here, so ordering or formatting against
     * start_date and end_date needs a parse step first, and that step must handle null.
     */
    @SerializedName("created_date")
    private String createdDate;

    @SerializedName("district")
    private String district;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("facebook_follow_id")
    private String facebookFollowId;

    @SerializedName("facebook_follow_name")
    private String facebookFollowName;

    @SerializedName("form_id")
    private String formId;

    @SerializedName("form_steps")
    private String formSteps;

    @SerializedName("form_url")
    private String formUrl;

    @SerializedName("gender")
    private String gender;

    @SerializedName("greeting_message")
    private String greetingMessage;

    @SerializedName("instruction_description")
    private String instructionDescription;

    @SerializedName("instruction_video_url")
    private String instructionVideoUrl;

    /**
     * This flag is stored as text, so callers compare strings. A JSON true arrives as "true" and a
     * JSON 1 as "1", and these two do not compare equal. Because the getter is named
     * getIsPushNotifSent and not isPushNotifSent, the Jackson property stays isPushNotifSent and
     * snake-cases to is_push_notif_sent, which matches the Gson key.
     */
    @SerializedName("is_push_notif_sent")
    private String isPushNotifSent;

    /**
     * This is the same text-flag rule as is_push_notif_sent: the value is compared as a string and
     * is never read as a boolean.
     */
    @SerializedName("is_send_notif")
    private String isSendNotif;

    /**
     * Coordinates arrive as text, so a JSON number 12.5 is stored as "12.5". Together with
     * longitude and radius, the value must be parsed before any arithmetic, and parsing null or
     * non-numeric text throws.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("notif_description")
    private String notifDescription;

    @SerializedName("notif_title")
    private String notifTitle;

    @SerializedName("notification_update")
    private String notificationUpdate;

    @SerializedName("pc")
    private String pc;

    /**
     * A JSON number 10 becomes "10". Summing points therefore needs Integer.parseInt or a similar
     * call per task, guarded against null.
     */
    @SerializedName("points")
    private String points;

    @SerializedName("post_content")
    private String postContent;

    @SerializedName("post_id")
    private String postId;

    @SerializedName("post_url")
    private String postUrl;

    /**
     * The type is Object, so the runtime class depends on the payload and the reader. In Gson a
     * JSON string gives a String, a number gives a Double, an object gives a map and an array
     * gives a list. Jackson gives String, Integer or Double, LinkedHashMap or ArrayList, and JSON
     * null gives null under both. Java serialization of this instance succeeds only if the object
     * held here is Serializable.
     */
    @SerializedName("qr_code_url")
    private Object qrCodeUrl;

    @SerializedName("radius")
    private String radius;

    /**
     * The misspelled key must stay exactly as written, because both Gson and Jackson match
     * registeration_no letter for letter, and correcting it would leave the field null.
     */
    @SerializedName("registeration_no")
    private String registerationNo;

    @SerializedName("show_popup")
    private String showPopup;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("state")
    private String state;

    @SerializedName("status")
    private String status;

    @SerializedName("task_code")
    private String taskCode;

    @SerializedName("task_completed")
    private String taskCompleted;

    /**
     * Nothing ties this count to the size of task_completed_user_list, since both come from the
     * payload as sent. A count of "5" can arrive with three users listed.
     */
    @SerializedName("task_completed_user_count")
    private String taskCompletedUserCount;

    /**
     * Users who completed the task, shown by avatar. An absent key gives null, while [] gives an
     * empty list, and callers must handle both.
     */
    @SerializedName("task_completed_user_list")
    private List<ReactionUserList> taskCompletedUserList;

    @SerializedName("task_description")
    private String taskDescription;

    /**
     * Renaming getTaskId, for example to getTaskKey, would make Jackson look for task_key while
     * Gson kept reading task_id, so the field and its accessors have to be renamed together.
     */
    @SerializedName("task_id")
    private String taskId;

    @SerializedName("task_image_url")
    private String taskImageUrl;

    /**
     * The task's photos and videos, with the same null versus empty distinction.
     */
    @SerializedName("task_media_set")
    private List<MediaResponse> taskMediaSet;

    @SerializedName("task_status")
    private String taskStatus;

    @SerializedName("task_title")
    private String taskTitle;

    @SerializedName("task_type")
    private String taskType;

    /**
     * This key and total_survay_form_complete keep their spelling for the same exact-match reason
     * as registeration_no. Both are text, so a completion ratio needs two parses.
     */
    @SerializedName("total_survay_form")
    private String totalSurvayForm;

    @SerializedName("total_survay_form_complete")
    private String totalSurvayFormComplete;

    @SerializedName("twitter_follow_id")
    private String twitterFollowId;

    @SerializedName("twitter_follow_name")
    private String twitterFollowName;

    @SerializedName("video_id")
    private String videoId;

    /**
     * Snake-casing adds underscores only before capital letters, so whatsappImageUrl1 maps to
     * whatsapp_image_url1 with the digit left attached, which matches the Gson key.
     */
    @SerializedName("whatsapp_image_url1")
    private String whatsappImageUrl1;

    @SerializedName("whatsapp_image_url2")
    private String whatsappImageUrl2;

    public String getAc(){
        return ac;
    }

    public String getAction(){
        return action;
    }

    public String getChannelId(){
        return channelId;
    }

    public String getCollege(){
        return college;
    }

    public String getCreatedDate(){
        return createdDate;
    }

    public String getDistrict(){
        return district;
    }

    public String getEndDate(){
        return endDate;
    }

    public String getFacebookFollowId(){
        return facebookFollowId;
    }

    public String getFacebookFollowName(){
        return facebookFollowName;
    }

    public String getFormId(){
        return formId;
    }

    public String getFormSteps(){
        return formSteps;
    }

    public String getFormUrl(){
        return formUrl;
    }

    public String getGender(){
        return gender;
    }

    public String getGreetingMessage(){
        return greetingMessage;
    }

    public String getInstructionDescription(){
        return instructionDescription;
    }

    public String getInstructionVideoUrl(){
        return instructionVideoUrl;
    }

    public String getIsPushNotifSent(){
        return isPushNotifSent;
    }

    public String getIsSendNotif(){
        return isSendNotif;
    }

    public String getLatitude(){
        return latitude;
    }

    public String getLongitude(){
        return longitude;
    }

    public String getNotifDescription(){
        return notifDescription;
    }

    public String getNotifTitle(){
        return notifTitle;
    }

    public String getNotificationUpdate(){
        return notificationUpdate;
    }

    public String getPc(){
        return pc;
    }

    public String getPoints(){
        return points;
    }

    public String getPostContent(){
        return postContent;
    }

    public String getPostId(){
        return postId;
    }

    public String getPostUrl(){
        return postUrl;
    }

    /**
     * Callers must check the runtime class with instanceof before casting, because a String cast
     * fails when the payload sent a number or an object.
     */
    public Object getQrCodeUrl(){
        return qrCodeUrl;
    }

    public String getRadius(){
        return radius;
    }

    public String getRegisterationNo(){
        return registerationNo;
    }

    public String getShowPopup(){
        return showPopup;
    }

    public String getStartDate(){
        return startDate;
    }

    public String getState(){
        return state;
    }

    public String getStatus(){
        return status;
    }

    public String getTaskCode(){
        return taskCode;
    }

    public String getTaskCompleted(){
        return taskCompleted;
    }

    public String getTaskCompletedUserCount(){
        return taskCompletedUserCount;
    }

    /**
     * The getter returns the stored list itself rather than a copy, so adding or removing users
     * through it changes this task. A missing key makes it return null.
     */
    public List<ReactionUserList> getTaskCompletedUserList(){
        return taskCompletedUserList;
    }

    public String getTaskDescription(){
        return taskDescription;
    }

    public String getTaskId(){
        return taskId;
    }

    public String getTaskImageUrl(){
        return taskImageUrl;
    }

    /**
     * The getter returns the stored list as well, so it shares the same aliasing and the same null
     * rule as getTaskCompletedUserList.
     */
    public List<MediaResponse> getTaskMediaSet(){
        return taskMediaSet;
    }

    public String getTaskStatus(){
        return taskStatus;
    }

    public String getTaskTitle(){
        return taskTitle;
    }

    public String getTaskType(){
        return taskType;
    }

    public String getTotalSurvayForm(){
        return totalSurvayForm;
    }

    public String getTotalSurvayFormComplete(){
        return totalSurvayFormComplete;
    }

    public String getTwitterFollowId(){
        return twitterFollowId;
    }

    public String getTwitterFollowName(){
        return twitterFollowName;
    }

    public String getVideoId(){
        return videoId;
    }

    public String getWhatsappImageUrl1(){
        return whatsappImageUrl1;
    }

    public String getWhatsappImageUrl2(){
        return whatsappImageUrl2;
    }

    public void setAc(String ac){
        this.ac = ac;
    }

    public void setAction(String action){
        this.action = action;
    }

    public void setChannelId(String channelId){
        this.channelId = channelId;
    }

    public void setCollege(String college){
        this.college = college;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }

    public void setDistrict(String district){
        this.district = district;
    }

    public void setEndDate(String endDate){
        this.endDate = endDate;
    }

    public void setFacebookFollowId(String facebookFollowId){
        this.facebookFollowId = facebookFollowId;
    }

    public void setFacebookFollowName(String facebookFollowName){
        this.facebookFollowName = facebookFollowName;
    }

    public void setFormId(String formId){
        this.formId = formId;
    }

    public void setFormSteps(String formSteps){
        this.formSteps = formSteps;
    }

    public void setFormUrl(String formUrl){
        this.formUrl = formUrl;
    }

    public void setGender(String gender){
        this.gender = gender;
    }

    public void setGreetingMessage(String greetingMessage){
        this.greetingMessage = greetingMessage;
    }

    public void setInstructionDescription(String instructionDescription){
        this.instructionDescription = instructionDescription;
    }

    public void setInstructionVideoUrl(String instructionVideoUrl){
        this.instructionVideoUrl = instructionVideoUrl;
    }

    public void setIsPushNotifSent(String isPushNotifSent){
        this.isPushNotifSent = isPushNotifSent;
    }

    public void setIsSendNotif(String isSendNotif){
        this.isSendNotif = isSendNotif;
    }

    public void setLatitude(String latitude){
        this.latitude = latitude;
    }

    public void setLongitude(String longitude){
        this.longitude = longitude;
    }

    public void setNotifDescription(String notifDescription){
        this.notifDescription = notifDescription;
    }

    public void setNotifTitle(String notifTitle){
        this.notifTitle = notifTitle;
    }

    public void setNotificationUpdate(String notificationUpdate){
        this.notificationUpdate = notificationUpdate;
    }

    public void setPc(String pc){
        this.pc = pc;
    }

    public void setPoints(String points){
        this.points = points;
    }

    public void setPostContent(String postContent){
        this.postContent = postContent;
    }

    public void setPostId(String postId){
        this.postId = postId;
    }

    public void setPostUrl(String postUrl){
        this.postUrl = postUrl;
    }

    /**
     * Any object is accepted, and nothing checks that it matches what the JSON readers would
     * produce. It must be Serializable if this task is later serialized with Java serialization.
     */
    public void setQrCodeUrl(Object qrCodeUrl){
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setRadius(String radius){
        this.radius = radius;
    }

    public void setRegisterationNo(String registerationNo){
        this.registerationNo = registerationNo;
    }

    public void setShowPopup(String showPopup){
        this.showPopup = showPopup;
    }

    public void setStartDate(String startDate){
        this.startDate = startDate;
    }

    public void setState(String state){
        this.state = state;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setTaskCode(String taskCode){
        this.taskCode = taskCode;
    }

    public void setTaskCompleted(String taskCompleted){
        this.taskCompleted = taskCompleted;
    }

    public void setTaskCompletedUserCount(String taskCompletedUserCount){
        this.taskCompletedUserCount = taskCompletedUserCount;
    }

    /**
     * Stores the reference given.
     */
    public void setTaskCompletedUserList(List<ReactionUserList> taskCompletedUserList){
        this.taskCompletedUserList = taskCompletedUserList;
    }

    public void setTaskDescription(String taskDescription){
        this.taskDescription = taskDescription;
    }

    public void setTaskId(String taskId){
        this.taskId = taskId;
    }

    public void setTaskImageUrl(String taskImageUrl){
        this.taskImageUrl = taskImageUrl;
    }

    /**
     * The list passed in is kept as given, so later changes by the caller show up in this task.
     */
    public void setTaskMediaSet(List<MediaResponse> taskMediaSet){
        this.taskMediaSet = taskMediaSet;
    }

    public void setTaskStatus(String taskStatus){
        this.taskStatus = taskStatus;
    }

    public void setTaskTitle(String taskTitle){
        this.taskTitle = taskTitle;
    }

    public void setTaskType(String taskType){
        this.taskType = taskType;
    }

    public void setTotalSurvayForm(String totalSurvayForm){
        this.totalSurvayForm = totalSurvayForm;
    }

    public void setTotalSurvayFormComplete(String totalSurvayFormComplete){
        this.totalSurvayFormComplete = totalSurvayFormComplete;
    }

    public void setTwitterFollowId(String twitterFollowId){
        this.twitterFollowId = twitterFollowId;
    }

    public void setTwitterFollowName(String twitterFollowName){
        this.twitterFollowName = twitterFollowName;
    }

    public void setVideoId(String videoId){
        this.videoId = videoId;
    }

    public void setWhatsappImageUrl1(String whatsappImageUrl1){
        this.whatsappImageUrl1 = whatsappImageUrl1;
    }

    public void setWhatsappImageUrl2(String whatsappImageUrl2){
        this.whatsappImageUrl2 = whatsappImageUrl2;
    }

    @Override
    public String toString(){
        // Each value is wrapped in quotes and added through string concatenation. A null field
        // prints as 'null', which looks the same as the text "null", for example task_id = 'null'.
        // Lists print through their elements' own toString, so a large media set makes the output
        // long.
        return
                "RESULTDTO{" +
                        "task_id = '" + taskId + '\'' +
                        ",task_code = '" + taskCode + '\'' +
                        ",task_title = '" + taskTitle + '\'' +
                        ",task_description = '" + taskDescription + '\'' +
                        ",notif_title = '" + notifTitle + '\'' +
                        ",notif_description = '" + notifDescription + '\'' +
                        ",greeting_message = '" + greetingMessage + '\'' +
                        ",is_send_notif = '" + isSendNotif + '\'' +
                        ",post_url = '" + postUrl + '\'' +
                        ",post_content = '" + postContent + '\'' +
                        ",post_id = '" + postId + '\'' +
                        ",points = '" + points + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        ",end_date = '" + endDate + '\'' +
                        ",radius = '" + radius + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        ",qr_code_url = '" + qrCodeUrl + '\'' +
                        ",state = '" + state + '\'' +
                        ",district = '" + district + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",registeration_no = '" + registerationNo + '\'' +
                        ",video_id = '" + videoId + '\'' +
                        ",channel_id = '" + channelId + '\'' +
                        ",twitter_follow_id = '" + twitterFollowId + '\'' +
                        ",twitter_follow_name = '" + twitterFollowName + '\'' +
                        ",facebook_follow_id = '" + facebookFollowId + '\'' +
                        ",facebook_follow_name = '" + facebookFollowName + '\'' +
                        ",instruction_description = '" + instructionDescription + '\'' +
                        ",instruction_video_url = '" + instructionVideoUrl + '\'' +
                        ",task_image_url = '" + taskImageUrl + '\'' +
                        ",form_url = '" + formUrl + '\'' +
                        ",whatsapp_image_url1 = '" + whatsappImageUrl1 + '\'' +
                        ",whatsapp_image_url2 = '" + whatsappImageUrl2 + '\'' +
                        ",college = '" + college + '\'' +
                        ",form_id = '" + formId + '\'' +
                        ",form_steps = '" + formSteps + '\'' +
                        ",ac = '" + ac + '\'' +
                        ",pc = '" + pc + '\'' +
                        ",task_type = '" + taskType + '\'' +
                        ",action = '" + action + '\'' +
                        ",task_status = '" + taskStatus + '\'' +
                        ",show_popup = '" + showPopup + '\'' +
                        ",notification_update = '" + notificationUpdate + '\'' +
                        ",is_push_notif_sent = '" + isPushNotifSent + '\'' +
                        ",created_date = '" + createdDate + '\'' +
                        ",status = '" + status + '\'' +
                        ",task_completed = '" + taskCompleted + '\'' +
                        ",total_survay_form = '" + totalSurvayForm + '\'' +
                        ",total_survay_form_complete = '" + totalSurvayFormComplete + '\'' +
                        ",task_completed_user_count = '" + taskCompletedUserCount + '\'' +
                        ",task_media_set = '" + taskMediaSet + '\'' +
                        ",task_completed_user_list = '" + taskCompletedUserList + '\'' +
                        "}";
    }
}
