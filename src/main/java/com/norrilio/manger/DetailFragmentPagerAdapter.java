/*
 * Pager adapter for the achievement tabs that maps each tab title to a fragment. setTitleList
 * stores the titles and fills a map, keyed by title, with getFragment's result for each index.
 * getItem then looks up the fragment by the title at its position.
 */
package com.norrilio.manger;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallera.commonlib.ui.fragment.BaseFragment;

import java.util.List;

/**
 *  业绩页的tab viewpager Adapter
 */

public class DetailFragmentPagerAdapter extends FragmentPagerAdapter {
    private Activity activity;
    private ArrayMap<String, BaseFragment> fragmentMap;
    private List<String> titleList;

    //构造函数
    public DetailFragmentPagerAdapter(Activity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        fragmentMap = new ArrayMap<>();
    }

    //标题集合
    public void setTitleList(List<String> titleList) {
        // Must run before the pager asks for items or titles, since getItem and getPageTitle read
        // titleList without a null check.
        this.titleList = titleList;
        buildFragmentMap();
    }

    private void buildFragmentMap() {
        for (int i = 0; i < titleList.size(); i++) {
            // Titles are map keys: two tabs with the same title share one entry, with the later
            // index overwriting the earlier one, and entries from an earlier title list are not
            // removed.
            String title = titleList.get(i);
            BaseFragment baseFragment = getFragment(i);
            //按标题保存所有的Fragment
            fragmentMap.put(title, baseFragment);
        }
    }

    //获取需要展示的fragment
    public BaseFragment getFragment(int position) {
        BaseFragment baseFragment = null;
        String tabName = titleList.get(position);
        if (TextUtils.isEmpty(tabName)) {
            return baseFragment;
        }
        if ("组织".equals(tabName) ||
                "楼盘".equals(tabName) ||
                "房源".equals(tabName)
        ) {
        } else if ("产品".equals(tabName)) {// 产品
        }
        return baseFragment;
    }

    @Override
    public Fragment getItem(int position) {
        String key = titleList.get(position);
        return fragmentMap.get(key);
    }

    @Override
    public int getCount() {
        // Zero before any title list is set, so an empty pager can be attached first.
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    public ArrayMap<String, BaseFragment> getFragmentList() {
        return fragmentMap;
    }
}
