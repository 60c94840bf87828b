/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter. Each page position is an index into
 * the list and the page count is its size, so the caller's list order decides the page order.
 */
package com.zaldevex.android.manager.oauth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ServiceRecommendFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public ServiceRecommendFragmentAdapter(FragmentManager fm, List<Fragment> fragments)
    {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;

    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }
}
