/*
 * Shows a web page in a WebView chosen by the "screen_name" extra: the terms page, the privacy
 * page, or the URL in the "shareLink" extra for news. Back presses walk the page history before
 * leaving the activity.
 */
package com.talderio.activities

import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talderio.R
import com.talderio.ViewIds

class WebViewNewActivity : BonusRewardActivity() {

    private var screenName: String? = null
    private lateinit var newsLink: String

    private fun setupWebView(screen: String) {
        val webView = findViewById<WebView>(ViewIds.webView)!!
        webView.webViewClient = WebViewClient()
        // The checks run in order with contains, so a name holding both "Terms" and "Privacy"
        // loads the terms page; a null or unmatched name loads nothing.
        if (screenName?.contains("Terms") == true) {
            webView.loadUrl("https://portal.example/app/term")
        } else if (screenName?.contains("Privacy") == true) {
            webView.loadUrl("https://portal.example/app/privacy")
        } else if (screenName?.contains("NewsLink") == true) {
            webView.loadUrl(newsLink)
        }
        webView.getSettings().javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Safe Browsing is set only on API 26 (O) and above, where the setting exists.
            webView.settings.safeBrowsingEnabled = true
        }
    }

    override fun onBackPressed() {
        val webView = findViewById<WebView>(ViewIds.webView)!!
        // Back steps through the WebView history and leaves the activity only when there is none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_new)
        screenName = intent.getStringExtra("screen_name")
        // toString on a missing extra yields the text "null" rather than a null value, so the
        // lateinit newsLink is always initialised.
        newsLink = intent.getStringExtra("shareLink").toString()
        setupWebView(screenName.toString())
    }
}
