/*
 * Feeds a ViewPager with one SurveyRenovationCostFragment per cost category, plus each category's
 * name as the tab title. setTitleList stores the category list and the extra parameter, then
 * builds all fragments at once into an ArrayMap keyed by category code. getItem then looks
 * fragments up instead of creating them. Until setTitleList is called, getCount reports zero
 * pages.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallera.housekeeperhire.fragment.SurveyRenovationCostFragment;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class CostDetailViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * 品类数据
     */
    private List<ConfigurationDetailBean.QuoteConfigMajorVo> configList;
    /**
     * 品类的code+Fragment
     */
    private ArrayMap<String, Fragment> fragmentMap;

    /**
     * Passed unchanged to every fragment this adapter creates.
     */
    private String extraParam;

    public CostDetailViewPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        fragmentMap = new ArrayMap<>();
    }

    /**
     * Rebuilds the fragments immediately. titleList must be non-null, since createFragments calls
     * size() on it.
     */
    public void setTitleList(List<ConfigurationDetailBean.QuoteConfigMajorVo> titleList, String extraParam) {
        this.configList = titleList;
        this.extraParam = extraParam;
        createFragments();
    }

    /**
     * Fragments are stored by code, so two categories with the same code share the later-created
     * fragment.
     */
    private void createFragments() {
        for (int i = 0; i < configList.size(); i++) {
            SurveyRenovationCostFragment fragment = createFragment(i);
            fragmentMap.put(configList.get(i).getConfigMajorCode(), fragment);
        }
    }

    /**
     * Hands the category's children, name, cost and code, plus extraParam, to the fragment
     * factory.
     */
    private SurveyRenovationCostFragment createFragment(int position) {
        return SurveyRenovationCostFragment.getInstance(configList.get(position).getChildren(),
                configList.get(position).getConfigMajorName(), configList.get(position).getConfigMajorCost(),
                configList.get(position).getConfigMajorCode(), extraParam);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Lookup by the code at this position returns the instance built in createFragments rather
        // than creating a new one.
        return fragmentMap.get(configList.get(position).getConfigMajorCode());
    }

    @Override
    public int getCount() {
        return configList == null ? 0 : configList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return configList.get(position).getConfigMajorName();
    }
}
