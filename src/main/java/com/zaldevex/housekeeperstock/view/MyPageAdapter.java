package com.zaldevex.housekeeperstock.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 自定义ViewPager的适配器。
 */
public class MyPageAdapter extends FragmentPagerAdapter {

    /**
     * Stored as passed. getCount reports 0 for null, and the pager only requests positions below
     * that count.
     */
    private ArrayList<Fragment> fragments; // 存储Fragment的列表

    /**
     * 构造函数。
     * @param fm FragmentManager对象。
     * @param fragments Fragment列表。
     */
    public MyPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * 获取指定位置的Fragment。
     * @param i 位置索引。
     * @return 对应位置的Fragment。
     */
    @Override
    public Fragment getItem(int position) {
        // i must be within the list.
        return fragments.get(position);
    }

    /**
     * 获取Fragment的数量。
     * @return Fragment列表的大小。
     */
    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
