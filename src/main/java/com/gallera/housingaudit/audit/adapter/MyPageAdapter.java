/*
 * Serves a list of fragments to a ViewPager, one page per fragment in list order.
 */
package com.gallera.housingaudit.audit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPageAdapter  extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragmentArrayList;

    public MyPageAdapter(FragmentManager mFragmentManager, ArrayList<Fragment> fragmentArrayList){
        super(mFragmentManager);
        this.fragmentArrayList = fragmentArrayList;
    }

    /**
     * Only replaces the reference; the pager sees the new count after notifyDataSetChanged is
     * called.
     */
    public void setFragmentArrayList(ArrayList<Fragment> fragmentArrayList) {
        this.fragmentArrayList = fragmentArrayList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragmentArrayList == null ? 0 : fragmentArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {

        return fragmentArrayList.get(position);
    }
}
