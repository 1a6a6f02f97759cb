/*
 * Plays a walkthrough video through the application's proxy cache in a VideoView with a
 * MediaController. A button switches the screen between portrait and fullscreen landscape, and the
 * Back key restores portrait and returns to the home fragment. The host activity is captured in
 * onAttach and used for the orientation, system UI and toolbar changes. It must be a
 * MainMenuActivity, because toggleOrientation and the landscape step in handleBackKey cast it
 * without checking.
 */
package com.talderio.fragments

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import com.talderio.IpacApplication
import com.talderio.activities.MainMenuActivity
import com.talderio.databinding.VideoViewBindingBase
import com.talderio.utils.PrefsManager

class WalkthroughFragment : BaseAnalyticsFragment() {

    private lateinit var binding: VideoViewBindingBase

    /**
     * Set in onAttach, before any view callback reads it.
     */
    private var activity: Activity? = null
    lateinit var mediaController: MediaController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = getActivity()
    }

    /**
     * Reads the current orientation and requests the opposite one. In portrait it hides the system
     * UI, lets the video container size to the video, locks landscape and hides the toolbar. In
     * landscape it shows the system UI, locks portrait and shows the toolbar.
     */
    private fun toggleOrientation(view: View) {
        val newOrientation = activity!!.resources.configuration.orientation
        when (newOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN;

                binding.videoContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                (activity as MainMenuActivity).setToolbarVisible(false)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                (activity as MainMenuActivity).setToolbarVisible(true)
            }

        }
    }

    /**
     * Acts only on the BACK key-up. Key-down returns false, and returning true on key-up consumes
     * the press so the activity does not also handle it. Landscape is reset to portrait first,
     * then MainMenuActivity shows the home fragment; the is-check guards that last cast.
     */
    private fun handleBackKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP
        ) {
            val newOrientation = activity!!.resources.configuration.orientation
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                (activity as MainMenuActivity).setToolbarVisible(true)
            }
            if (getActivity() is MainMenuActivity) {
                (getActivity() as MainMenuActivity).showHomeFragment()
            }
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            VideoViewBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The path is chosen by the language stored in PrefsManager, and the proxy cache turns the
        // remote address into the URL that the VideoView plays.
        var videoUrl: Uri = if (PrefsManager.getSelectedLanguage(activity).toString()
                .equals("en")
        ) {
            Uri.parse(
                IpacApplication.getProxyCache(activity)
                    .getProxyUrl("https://video-bucket.example/android1665051866617.mp4")
            )
        } else {
            Uri.parse(
                IpacApplication.getProxyCache(activity)
                    .getProxyUrl("https://video-bucket.example/android1665051866617.mp4")
            )
        }
        binding.videoView.setVideoPath(videoUrl.toString())
        // Playback starts at once, before the controller is attached.
        binding.videoView.start();

        mediaController = MediaController(activity)
        // Anchoring to the VideoView places the controller's controls over the video.
        mediaController.setAnchorView(binding.videoView)
        binding.videoView.setMediaController(mediaController)
        binding.videoView.requestFocus()

        binding.fullscreenToggle.setOnClickListener { toggleOrientation(it) }

        // The root view must be focusable in touch mode and hold focus to get key events; without
        // this, Back never reaches handleBackKey. It also takes focus away from the VideoView that
        // requested it above.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            handleBackKey(
                v,
                keyCode,
                event
            )
        }
    }

    /**
     * Supplies this screen's name to BaseAnalyticsFragment.
     */
    override fun getScreenName() = "Walkthrough"
}
