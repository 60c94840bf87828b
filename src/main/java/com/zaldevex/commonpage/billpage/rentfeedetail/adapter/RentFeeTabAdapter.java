/*
 * Serves RentFeeDetailFragment pages to a ViewPager through FragmentPagerAdapter. The constructor
 * stores the given list by reference, and getItem returns the element at the requested position.
 */
package com.zaldevex.commonpage.billpage.rentfeedetail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaldevex.commonpage.billpage.rentfeedetail.RentFeeDetailFragment;

import java.util.List;

public class RentFeeTabAdapter extends FragmentPagerAdapter {

    private List<RentFeeDetailFragment> fragments;

    public RentFeeTabAdapter(FragmentManager fm, List<RentFeeDetailFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
