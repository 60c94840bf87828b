/*
 * Feeds a ViewPager with HotHouseBaseFragment pages and their tab titles from two lists indexed by
 * the same position.
 */
package com.gallera.housekeepermeeting.activity.hothouse.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Description: ViewPager数据适配器
 */
public class HotHouseViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<HotHouseBaseFragment> fragments;

    /**
     * The lists are kept as passed, not copied; titles needs an entry for every fragment index
     * because getPageTitle reads titles by page position.
     */
    public HotHouseViewPagerAdapter(FragmentManager fm, List<String> titles, List<HotHouseBaseFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
