package com.zaldevex.android.manager.customer

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Titles are read by the same position as fragments, so tabs needs at least as many entries as
 * fragmentArrayList. A null fm throws here.
 */
class MainCustomerAdapter(
    fm: FragmentManager?,
    private val fragmentArrayList: MutableList<Fragment>,
    var tabs: MutableList<String>
) :
    FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragmentArrayList[position]
    }

    override fun getCount(): Int {
        return fragmentArrayList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position]
    }

    /**
     * Empty on purpose: the base class never removes or saves a page's fragment when the page
     * leaves the window.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }
}
