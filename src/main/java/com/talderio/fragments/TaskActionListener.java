/*
 * Declares a callback that delivers one task-list RESULT, along with the enum of task kinds,
 * grouped by the social, offline, online-form or install channel each one belongs to.
 */
package com.talderio.fragments;

import com.talderio.models.tasksresponse.RESULT;

public interface TaskActionListener {

    public enum TaskType {
        FACEBOOK_SHARE,
        FACEBOOK_LIKE,
        FACEBOOK_COMMENTS,
        FACEBOOK_POST,
        FACEBOOK_FOLLOW,
        TWITTER_FOLLOW,
        TWITTER_TWEET,
        TWITTER_RETWEET,
        TWITTER_LIKE,
        TWITTER_COMMENT,
        WHATSAPP_SHARE,
        WHATSAPP_SET_DP,
        WHATSAPP_DEFAULT,
        WHATSAPP_ABOUT_STATUS,
        WHATSAPP_IMAGE,
        WHATSAPP_VIDEO,
        WHATSAPP_AUDIO,
        WHATSAPP_GIF,
        OFFLINE_CAMPAIGN,
        OFFLINE_EVENT,
        OFFLINE_QRCODE,
        OFFLINE_IMAGE,
        OFFLINE_VIDEO,
        YOUTUBE,
        ONLINE_FORM,
        INSTALL,
        WHATSAPP_PROFILE,
        INSTAGRAM_SET_DP,
        INSTAGRAM_DEFAULT,
        INSTAGRAM_ABOUT_STATUS,
        INSTAGRAM_IMAGE,
        INSTAGRAM_VIDEO,
        INSTAGRAM_GIF,
        INSTAGRAM_LIKE,
        INSTAGRAM_COMMENT}

    /**
     * The RESULT here comes from the tasksresponse package, not the dashboardmodel RESULT that
     * DashboardFragment2 parses.
     */
    public void onTasksReceived(RESULT results);

}
