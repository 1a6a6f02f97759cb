/*
 * Gives text views of the inherited listing envelope; nothing is stored here, and every method
 * reads the values the base class parsed.
 */
package com.talderio.models.tasksresponse;

import com.talderio.models.TermsConditionsModel;
import com.talderio.models.taskListingResponse.TaskListingResponseDTO;

/**
 * The task listing as the task screens read it (with Jackson): the same envelope as
 * TaskListingResponseDTO, with the counts and flags as text.
 */
public class TaskResponse extends TaskListingResponseDTO {

    /**
     * String.valueOf turns the base value into text, so a null object comes back as the text
     * "null" rather than null, and a null check on the result will not catch it.
     */
    public String gettOTALCompletedTask() {
        return String.valueOf(getTOTALCOMPLETETASK());
    }

    public String getIsCampaignFormFilled() {
        return getISCAMPAIGNFORMFILLED();
    }

    public String getIsProfileEdited() {
        return getISPROFILEEDITED();
    }

    public String getIsProofUpdate() {
        return getISIDPROOFADDED();
    }

    public String getPaymentDetailAdded() {
        return String.valueOf(getPAYMENTDETAILADDED());
    }

    public TermsConditionsModel getTermsConditionsModel() {
        return getTERMCONDITION();
    }
}
