/*
 * Serves a fixed list of fragments to a ViewPager by position, and counts zero pages when the list
 * is null.
 */
package com.gallera.management.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SauronSecondPageAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> pages;

    public SauronSecondPageAdapter(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        // The list must be an ArrayList, or this cast throws ClassCastException. It is kept by
        // reference, not copied.
        this.pages = (ArrayList<Fragment>) pages;
    }

    public SauronSecondPageAdapter(FragmentManager fm, int behavior, List<Fragment> pages) {
        super(fm, behavior);
        this.pages = (ArrayList<Fragment>) pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }
}
