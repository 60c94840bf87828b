/*
 * Supplies the search tab pages from a fragment list handed in through setmFragmentList. Before a
 * list is set, the pager sees zero pages. Setting a list notifies the pager so it rebuilds its
 * pages.
 */
package com.gallera.housekeeperstore.fragment.customersearch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gallera.commonlib.godbase.GodFragment;

import java.util.List;

/**
 * 客户搜索ViewPage的适配器
 */
public class SearchTabViewPageAdapter extends FragmentStatePagerAdapter {
    FragmentManager fragmentManager;
    private List<GodFragment> fragmentList;

    public SearchTabViewPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragmentManager = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the list entry only for positions inside the list; any other position returns
        // null.
        if (fragmentList != null && fragmentList.size() > position) {
            return fragmentList.get(position);
        }else {
            return null;
        }
    }

    @Override
    public int getCount() {
        if (fragmentList == null) {
            return 0;
        }
        return fragmentList.size();
    }

    /**
     * The list is kept by reference, and notifyDataSetChanged makes the pager re-read getCount and
     * its pages.
     */
    public void setmFragmentList(List<GodFragment> mFragmentList) {
        this.fragmentList = mFragmentList;
        notifyDataSetChanged();
    }
}
