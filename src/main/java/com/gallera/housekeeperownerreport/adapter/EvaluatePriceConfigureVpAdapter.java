/*
 * Pages through a list of EvaluatePriceConfigureFragment instances built by the owner and handed
 * over with setLists, returning them by position.
 */
package com.gallera.housekeeperownerreport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallera.housekeeperownerreport.fragment.EvaluatePriceConfigureFragment;

import java.util.List;

/**
 * @Title: EvaluatePriceConfigureVpAdapter
 * @Description: 配置项vp adapter
  */
public class EvaluatePriceConfigureVpAdapter extends FragmentPagerAdapter {

    private List<EvaluatePriceConfigureFragment> fragments;

    public EvaluatePriceConfigureVpAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setLists(List<EvaluatePriceConfigureFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment already built at this index, so setLists must be called before the
        // pager asks for pages.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // With no list set, the pager has no pages.
        return fragments != null ? fragments.size() : 0;
    }
}
