/*
 * Reports a chosen Instagram share action with its id, caption title and position.
 */
package com.talderio.listeners;

import com.talderio.helpers.InstagramIntents;

public interface HelperItemListener {
    void onHelperItem(InstagramIntents.ShareAction action, String rideId, String teluguCaptionTitle, int position);
}
