/*
 * Reports a chosen WhatsApp intent action with a task id, image URL and type.
 */
package com.talderio.listeners;

import com.talderio.helpers.WhatsAppIntentBuilder;

public interface HelperSelectListener {
    void onHelperSelected(WhatsAppIntentBuilder.Action action, String taskId, String imageUrl, int type);
}
