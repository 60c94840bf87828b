/*
 * Pages through a fixed list of prebuilt fragments and their titles. Each fragment is shown when
 * the pager instantiates it and is hidden rather than removed when the pager lets it go.
 */
package com.gallera.housekeeperowner.hire.fragment.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 房东出租马甲 TabPagerAdapter
 */
class MainViewPagerAdapter(
    var mFragmentManager: FragmentManager,
    var behavior: Int,
    var mFragments: MutableList<Fragment>,
    var mTitles: MutableList<String?>
) :
    FragmentStatePagerAdapter(mFragmentManager, behavior) {
    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * Returns the prebuilt instances directly, and getPageTitle reads mTitles at the same
     * position, so both lists must have matching sizes.
     */
    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment: Fragment =
            super.instantiateItem(container, position) as Fragment
        // Forces the fragment to be visible, since destroyItem may have hidden it earlier.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }

    /**
     * Does not call the base destroyItem, so the fragment stays attached and is only hidden. An
     * emptied list makes this a no-op instead of an index error.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (mFragments.size == 0) {
            return
        }
        val fragment: Fragment = mFragments[position]
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }
}
