/*
 * Supplies four fixed tabs to a ViewPager through FragmentStatePagerAdapter. Each tab is a
 * SocialWebViewFragment that opens one social profile page.
 */
package com.talderio.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talderio.fragments.SocialWebViewFragment

class SocialTabsPagerAdapter(context: Context, manager: FragmentManager) :
    FragmentStatePagerAdapter(manager) {

    var context: Context

    init {
        this.context = context
    }

    /**
     * The four fragments are created once with the adapter, and getItem hands out these same
     * instances rather than new ones.
     */
    private val mksTwitterFragment: SocialWebViewFragment =
        SocialWebViewFragment("https://twitter.com/sample_handle_one")

    private val mksFacebookFragment: SocialWebViewFragment =
        SocialWebViewFragment("https://www.facebook.com/sample_handle_two")

    private val mksYoutubeFragment: SocialWebViewFragment =
        SocialWebViewFragment("https://www.youtube.com/user/sample_handle_two?app=desktop")

    private val mksInstagramFragment: SocialWebViewFragment =
        SocialWebViewFragment("https://www.instagram.com/sample_handle_two/?hl=en")

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> mksTwitterFragment
            1 -> mksFacebookFragment
            2 -> mksYoutubeFragment
            3 -> mksInstagramFragment
            else -> mksTwitterFragment
        }
    }

    override fun getCount(): Int {
        // This count must match the positions handled in getItem.
        return 4
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returning null means the adapter supplies no tab titles.
        return null
    }
}
