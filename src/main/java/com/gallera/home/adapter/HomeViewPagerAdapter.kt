/*
 * Serves a fixed fragment list to a ViewPager, one page per fragment. Titles are read by the same
 * index, so mTitles needs at least as many entries as mFragments.
 */
package com.gallera.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeViewPagerAdapter(fm: FragmentManager, behavior: Int, var mFragments: List<Fragment>,
                           var mTitles: List<String>) : FragmentStatePagerAdapter(fm, behavior) {
    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }
}
