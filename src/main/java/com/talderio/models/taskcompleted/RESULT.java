package com.talderio.models.taskcompleted;

/**
 * A user who completed a task. Same keys as a referred user (full_name, phone_number, user_image...),
 * so the one model serves both names.
 */
public class RESULT extends com.talderio.models.referralresponsemodel.RESULT {
}
