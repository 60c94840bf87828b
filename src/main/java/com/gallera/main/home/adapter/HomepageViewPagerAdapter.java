/*
 * Supplies one page per tab to a ViewPager. Every page is a HomepageInfoListFragment built from
 * the same content list, and the tab list only fixes the page count. getItem reads infoBeanList
 * when it runs, so setInfoBeanList should be called before pages are requested.
 */
package com.gallera.main.home.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallera.main.home.HomepageInfoListFragment;
import com.gallera.main.model.HomepageContentModel;
import com.gallera.main.model.HomepageInfoListModel;

import java.util.List;

/**
 * 首页 Fragment
 *
 */
public class HomepageViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<HomepageContentModel.TabBean> tabs;
    private List<HomepageInfoListModel.ContentsBean> infoBeanList;

    public void setInfoBeanList(List<HomepageInfoListModel.ContentsBean> infoBeanList) {
        this.infoBeanList = infoBeanList;
    }

    public HomepageViewPagerAdapter(Activity context, List<HomepageContentModel.TabBean> tabs, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so a
        // later setInfoBeanList reaches only pages not yet built.
        return new HomepageInfoListFragment(infoBeanList);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
