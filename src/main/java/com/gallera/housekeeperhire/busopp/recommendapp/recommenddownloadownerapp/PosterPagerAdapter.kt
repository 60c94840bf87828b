/*
 * Feeds a fixed fragment list to a ViewPager, resuming only the current page's fragment.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.recommenddownloadownerapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PosterPagerAdapter(val mList:List<Fragment>?, fm:FragmentManager):
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return mList?.size ?:0
    }

    override fun getItem(position: Int): Fragment {
        return mList!![position]
    }

    /**
     * Each id is the fragment's hashCode, which ties a page to its instance rather than its index;
     * a null list gives 0.
     */
    override fun getItemId(position: Int): Long {
        return mList?.get(position)?.hashCode()?.toLong() ?:0

    }
}
