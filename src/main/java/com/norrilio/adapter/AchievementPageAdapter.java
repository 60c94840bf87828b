/*
 * Serves a fixed list of fragments to a pager, one page per fragment in list order, with either
 * the default or a caller-chosen behaviour flag.
 */
package com.norrilio.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AchievementPageAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public AchievementPageAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        // The cast requires an ArrayList, and any other List type throws ClassCastException here.
        // The adapter keeps the caller's list itself, so later changes to it change the pages.
        this.fragments = (ArrayList<Fragment>) fragments;
    }

    public AchievementPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = (ArrayList<Fragment>) fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
