/*
 * Supplies one fragment per first-level to-do tab to a ViewPager. setTitleList must be called
 * before the pager asks for pages: it stores the list and builds every fragment at once into a map
 * keyed by tab code, and getItem then looks them up by the tab's code. Tabs with the same code
 * share one map entry, so they all return the last fragment built for that code. setIsVisible
 * reaches only the last MainManagerWaitingFragment created.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallera.main.agent.MainManagerWaitingFragment;
import com.gallera.main.agent.TeamAgentFragment;
import com.gallera.main.model.WaitingEventOneLevelListBean;

import java.util.List;

/**
 * 待办一级页签
 */
public class NewWaitingPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<WaitingEventOneLevelListBean> oneLevelList;
    //Pager管理的Fragment集合
    private ArrayMap<String, Fragment> fragmentMap;
    //最后创建的待办Fragment
    private MainManagerWaitingFragment currentFragment;

    public NewWaitingPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        fragmentMap = new ArrayMap<>();
    }

    public void setTitleList(List<WaitingEventOneLevelListBean> tabModels) {
        this.oneLevelList = tabModels;
        initFragments();
    }

    private void initFragments() {
        // oneLevelList must be non-null here, because size() is called on it directly.
        for (int i = 0; i < oneLevelList.size(); i++) {
            String tag = oneLevelList.get(i).getCode();
            Fragment fragment = createFragment(i);
            fragmentMap.put(tag, fragment);
        }
    }

    private Fragment createFragment(int position) {
        switch (oneLevelList.get(position).getCode()) {
            case "TEAM_STATISTICS":
                //团队统计
                Bundle bundle = new Bundle();
                // The team statistics tab gets an empty Bundle.
                return TeamAgentFragment.newInstance(bundle);
            // This case has no body of its own and falls through to the default, so "TODAY_TODO"
            // and every unknown code get a waiting fragment.
            case "TODAY_TODO":
                //今日待办
            default:
                // Overwritten for each waiting tab, so after initFragments this holds the waiting
                // fragment of the last non-statistics tab.
                currentFragment = new MainManagerWaitingFragment();
                // The new fragment receives this tab's second-level list before the pager shows
                // it.
                currentFragment.notifyTabData(oneLevelList.get(position).getTwoLevelList());
                return currentFragment;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentMap.get(oneLevelList.get(position).getCode());
    }

    @Override
    public int getCount() {
        // Gives 0 until setTitleList has supplied a list.
        return oneLevelList == null ? 0 : oneLevelList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return oneLevelList.get(position).getName();
    }

    public void setIsVisible(boolean isVisible) {
        if (null == currentFragment){
            return;
        }
        // Only the fragment stored in currentFragment gets the hint; other waiting fragments are
        // not touched.
        currentFragment.setUserVisibleHint(isVisible);
    }
}
