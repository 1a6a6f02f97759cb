/*
 * Delivers a chosen Uri together with an integer index.
 */
package com.talderio.listeners;

import android.net.Uri;

public interface UriIndexCallback {
    void onUriChosen(Uri uri, int idx);
}
