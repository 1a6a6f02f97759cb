/*
 * Reports a clicked view together with its position index.
 */
package com.talderio.listeners;

import android.view.View;

public interface ViewIndexListener {
    void onViewIndexClick(View view, int pos);
}
