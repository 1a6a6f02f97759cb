/*
 * Hosts a WebView that loads one social link passed in as url, with JavaScript and DOM storage
 * enabled and SocialLinkWebViewClient handling navigation. When the fragment is recreated through
 * its no-argument constructor, url defaults to empty, so the value is saved under "url" and
 * restored in onCreate before onCreateView reads it.
 */
package com.talderio.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.talderio.R
import com.talderio.databinding.WebContentBinding
import com.talderio.helpers.SocialLinkWebViewClient
import com.talderio.utils.AppUtils

class SocialWebViewFragment(var url: String = "") : Fragment() {

    private var binding: WebContentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("url")?.let { url = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("url", url)
    }

    /**
     * Consumes BACK only on key-down and only when the WebView has history, stepping back one
     * page. Otherwise it returns false so the host handles the key. It must be attached to a
     * WebView, since the cast throws for any other view.
     */
    class BackKeyListener : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView: WebView = v as WebView
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()
                ) {
                    webView.goBack()
                    return true
                }
            }
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_web_view, container, false)

        binding?.wvContent?.settings?.javaScriptEnabled = true
        binding?.wvContent?.settings?.domStorageEnabled = true
        binding?.wvContent?.webViewClient = SocialLinkWebViewClient()
        // When offline, the fragment shows a toast and loads nothing. A blank url is skipped
        // without any message.
        if(AppUtils.isNetworkAvailable(activity)){
            if(url.isNotBlank()){
                binding?.wvContent?.loadUrl(url)
            }
        }else{
            AppUtils.showToast(activity,getString(R.string.no_internet))
        }

        binding?.wvContent?.setOnKeyListener(BackKeyListener())
        return binding!!.root
    }

}
