package com.gallera.housekeeperschedule.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 日程首页的页面适配器: 按给定顺序展示个人日程与团队行程页面
 */
class TripAdapter(fm: FragmentManager?, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
