/*
 * Supplies a ViewPager with fragments from a list the caller provides, one page per entry.
 */
package com.gallera.workorder.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * viewpager切换Adapter
 *
 */

public class MyPageAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> pages;

    public MyPageAdapter(FragmentManager fm, ArrayList<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing; getItem still expects a position from
        // 0 to size minus one.
        return pages == null ? 0 : pages.size();
    }

}
