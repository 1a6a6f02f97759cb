/*
 * Delivers a chosen Uri together with a page number.
 */
package com.talderio.listeners;

import android.net.Uri;

public interface UriIndexListener {
    void onUriChosen(Uri uri, int page);
}
