/*
 * Keeps a WebView's navigation to a set of social links: both shouldOverrideUrlLoading overloads
 * return true, so the WebView never follows a link by itself, and a matching URL is reopened
 * through loadUrl. The String overload matches five account-specific prefixes, and the request
 * overload matches four host prefixes.
 */
package com.talderio.helpers

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Loads only the listed social links inside the WebView; every other navigation is swallowed.
class SocialLinkWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Matching is case-sensitive on the whole prefix, so an http link or one whose path
        // differs in letter case is not loaded.
        if (url.startsWith("https://twitter.com/sampleleader")
            ||url.startsWith("https://mobile.twitter.com/sampleleader")
            || url.startsWith("https://www.facebook.com/SampleLeader/")
            || url.startsWith("https://m.facebook.com/SampleLeader/")
            || url.startsWith("https://www.instagram.com/sampleleader/")
        ) {
            if (view != null) {
                view.loadUrl(url)
            }
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Throws if the request is null; the four prefixes below accept any path on those hosts.
        val url = request!!.url.toString()
        if (url.startsWith("https://twitter.com/")
            || url.startsWith("https://mobile.twitter.com/")
            || url.startsWith("https://www.facebook.com/")
            || url.startsWith("https://m.facebook.com/")
        ) {
            if (view != null) {
                view.loadUrl(request.url.toString())
            }
        }
        return true
    }
}
