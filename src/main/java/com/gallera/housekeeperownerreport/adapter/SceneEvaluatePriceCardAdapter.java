/*
 * Feeds a ViewPager from a caller-supplied list of SceneEvaluatePriceCardFragment pages, each 90%
 * of the pager width so the next card shows at the edge. setList only stores the list, and a
 * change appears after notifyDataSetChanged.
 */
package com.gallera.housekeeperownerreport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallera.housekeeperownerreport.fragment.SceneEvaluatePriceCardFragment;

import java.util.List;

public class SceneEvaluatePriceCardAdapter extends FragmentPagerAdapter {

    private List<SceneEvaluatePriceCardFragment> fragments;


    public void setList(List<SceneEvaluatePriceCardFragment> fragments) {
        this.fragments = fragments;
    }

    public SceneEvaluatePriceCardAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // With no list set, the pager has zero pages and never asks getItem for one.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public float getPageWidth(int position) {
        return (float) 0.9;
    }
}
