/*
 * Pager adapter over a caller-supplied list of fragments in which only the visible page is
 * resumed. Together with POSITION_NONE, it rebuilds pages from the current list after
 * notifyDataSetChanged.
 */
package com.gallera.im.conversation.rent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentApader extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentApader(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // An id taken from the instance's hashCode makes a replaced fragment at the same position
        // count as a new item.
        return fragments.get(position).hashCode();
    }

    /**
     * 返回POSITION_NONE，使notifyDataSetChanged时重新创建页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
