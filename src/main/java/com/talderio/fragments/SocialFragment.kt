/*
 * Shows a four-page pager of social feeds under a tab bar whose tabs carry icons instead of text,
 * and logs a Firebase screen_view event each time a page is shown. onCreateView builds the
 * binding, attaches the pager adapter and links the TabLayout before createTabIcons runs, because
 * the tabs exist only after that link. onViewCreated then adds the page-change listener that logs
 * later pages and widens the spacing between tabs.
 */
package com.talderio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.talderio.R
import com.talderio.ViewIds
import com.talderio.adapters.SocialTabsPagerAdapter
import com.talderio.databinding.SocialTabsBinding

class SocialFragment : Fragment() {

    private var binding: SocialTabsBinding? = null

    /**
     * Inflates custom_layout once per tab and sets its icon background, so tab positions 0 to 3
     * must match the order in which SocialTabsPagerAdapter supplies pages. getTabAt returns null
     * for a missing position, and the safe call then skips that tab without any error.
     */
    private fun createTabIcons() {
        var tabOne : View? = layoutInflater.inflate(R.layout.custom_layout, null)
        tabOne!!.findViewById<ImageView>(R.id.icon)!!.setBackgroundResource(R.drawable.twitter_social)
        binding?.tabLayout?.getTabAt(0)?.customView = tabOne

        var tabTwo: View? = layoutInflater.inflate(R.layout.custom_layout, null)
        tabTwo!!.findViewById<ImageView>(R.id.icon)!!.setBackgroundResource(R.drawable.facebook_social)
        binding?.tabLayout?.getTabAt(1)?.customView = tabTwo

        var tabThree: View? = layoutInflater.inflate(R.layout.custom_layout, null)
        tabThree!!.findViewById<ImageView>(R.id.icon)!!.setBackgroundResource(R.drawable.youtube_social)
        binding?.tabLayout?.getTabAt(2)?.customView = tabThree

        var tabFour: View? = layoutInflater.inflate(R.layout.custom_layout, null)
        tabFour!!.findViewById<ImageView>(R.id.icon)!!.setBackgroundResource(R.drawable.instagram_social)
        binding?.tabLayout?.getTabAt(3)?.customView = tabFour

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SocialTabsBinding.inflate(inflater, container, false)
        // A limit of 3 pages on each side of the current one keeps all four pages alive, so
        // switching tabs does not rebuild the other pages.
        binding!!.viewPager.offscreenPageLimit = 3
        // childFragmentManager is used because the pages are fragments nested inside this one.
        binding!!.viewPager.adapter = SocialTabsPagerAdapter(requireContext(), childFragmentManager)
        // setupWithViewPager rebuilds the tabs from the adapter, which would replace any custom
        // views set before this call, so createTabIcons must come after it.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        createTabIcons()
        val bundle = Bundle()
        // Logs the first page here because the page listener is only attached later, in
        // onViewCreated.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "SocialTwitter")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A position outside 0..3 leaves the name empty, and that empty name is still
                // logged.
                var screenName = ""
                   when(position) {
                      0 -> screenName = "SocialTwitter"
                       1 -> screenName = "SocialFacebook"
                       2 -> screenName = "SocialYoutube"
                       3 ->  screenName = "SocialInstagram"
                   }
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity")
                FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }

        })


        // Add horizontal spacing around each tab
        for (i in 0 until getView()!!.findViewById<TabLayout>(ViewIds.tabLayout)!!.tabCount) {
            // The TabLayout's first child is the strip that holds one view per tab, in tab order,
            // so index i is tab i. setMargins takes pixels, which gives 20 px on each side, and
            // requestLayout applies the change.
            val tabStrip = getView()!!.findViewById<TabLayout>(ViewIds.tabLayout)!!.getChildAt(0) as ViewGroup
            val tab = tabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(20, 0, 20, 0)
            tab.requestLayout()
        }

    }

}
