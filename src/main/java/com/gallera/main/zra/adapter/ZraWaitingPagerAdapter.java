/*
 * Supplies a fixed list of fragments to a ViewPager by position and passes the behavior flag
 * through to FragmentPagerAdapter. getItem returns the stored instance itself rather than building
 * one, and a null list yields zero pages.
 */
package com.gallera.main.zra.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 待办页面适配器
 */
public class ZraWaitingPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ZraWaitingPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
