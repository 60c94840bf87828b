/*
 * Supplies a fixed list of fragments to a pager by position; the count is the list size, or zero
 * when no list was given.
 */
package com.garbevia.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Tab页面适配器
 */
public class MyPageAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;


    public MyPageAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within the list, which the pager respects because its count comes
        // from getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
