/*
 * Gives a ViewPager a fixed list of fragments in list order, one page for each entry.
 */
package com.calbero.live.vertical.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPageAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public MyPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so no page is asked for.
        return fragments == null?0:fragments.size();
    }
}
