/*
 * Gives a ViewPager its pages from a list of fragments passed in at construction, where page n is
 * the fragment at index n.
 */
package com.gallera.housekeepermeeting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 最新发布房源页面
 */

public class LatestReleasedHousePageAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public LatestReleasedHousePageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
