/*
 * Pager adapter over a caller-supplied list of fragments, set up so that a data change rebuilds
 * every page.
 */
package com.zaldevex.zsmart.workstation.common.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> pages;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        pages = fragments;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    /**
     * Exceptions from committing the pending fragment transaction are caught and dropped instead
     * of reaching the pager.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
        }
    }

    /**
     * Ids come from each fragment's hashCode, so a different fragment at the same position gets a
     * different id.
     */
    @Override
    public long getItemId(int position) {
        return pages.get(position).hashCode();
    }

    /**
     * POSITION_NONE makes the pager treat every item as changed on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
