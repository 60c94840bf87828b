/*
 * Gives the ViewPager, by position, the activity's prebuilt fragment list, so each page is the
 * same instance the activity matches by view. Only the current page is resumed.
 */
package com.gallera.housekeeperrent.lookhouse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RecommendHousePerShowAdapter (fm: FragmentManager, fragments: List<Fragment>) : FragmentStatePagerAdapter(fm,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments: List<Fragment>

    init {
        this.fragments = fragments
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getCount(): Int {
        return fragments!!.size
    }
}
