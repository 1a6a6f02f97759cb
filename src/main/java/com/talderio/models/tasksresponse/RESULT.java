/*
 * Task model built on RESULTDTO: it adds the completed_time key for Gson or Jackson, a selection
 * flag with no key annotation, and alias methods that only forward to inherited accessors.
 */
package com.talderio.models.tasksresponse;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.talderio.models.home.ReactionUserList;
import com.talderio.models.taskListingResponse.RESULTDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * One task as the task screens read it: the keys of RESULTDTO, the completion time, and the names
 * the screens use for the survey-form counts and the completed users. selected is screen state only.
 */
public class RESULT extends RESULTDTO {

    @SerializedName("completed_time")
    @JsonProperty("completed_time")
    private String completedTime;

    private boolean selected;

    public String getCompletedTime() {
        return completedTime;
    }

    public List<ReactionUserList> getCompletedUsers() {
        return getTaskCompletedUserList();
    }

    /**
     * created_date ("yyyy-MM-dd HH:mm:ss") as "dd MMM, yyyy"; text that does not parse comes back
     * unchanged.
     */
    public String getFormattedDate() {
        // The parse uses Locale.US so the numeric pattern reads the same on any device, while the
        // output uses the default locale, so the month name follows the device language.
        String createdDate = getCreatedDate();
        try {
            // Both formatters are created on each call rather than shared, since SimpleDateFormat
            // is not thread-safe; a null date lands in the NullPointerException branch and comes
            // back as null.
            return new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdDate));
        } catch (ParseException | NullPointerException e) {
            return createdDate;
        }
    }

    public String getTotalSurveyForms() {
        return getTotalSurvayForm();
    }

    public String getTotalCompletedSurveyForms() {
        return getTotalSurvayFormComplete();
    }

    /**
     * Writes the inherited completed survey-form value, so the base getter sees the change too.
     */
    public void setTotalCompletedSurveyForms(String totalCompletedSurveyForms) {
        setTotalSurvayFormComplete(totalCompletedSurveyForms);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
