/*
 * Supplies a ViewPager with fragments taken straight from the given list, one page per entry, in
 * list order.
 */
package com.gallera.customer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ServiceRecommendFragmentAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public ServiceRecommendFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager=fm;
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages it has not already created, so replacing
        // a list entry does not swap an existing page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
