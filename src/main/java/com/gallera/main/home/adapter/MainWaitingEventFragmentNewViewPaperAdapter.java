package com.gallera.main.home.adapter;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.home.AboutTimeOverTimeWaitingEventFragment;
import com.gallera.main.home.IntelligentRecommendFragment;
import com.gallera.main.home.MainWaitingEventFragment;
import com.gallera.main.model.TodoGuideGuidetabResp;

import java.util.List;

/**
 * 待办事项适配器
 */

public class MainWaitingEventFragmentNewViewPaperAdapter extends FragmentPagerAdapter {

    private List<TodoGuideGuidetabResp.TGGR_Bean> tabList;
    private ArrayMap<String, Fragment> fragmentCache = new ArrayMap<>();

    public MainWaitingEventFragmentNewViewPaperAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * An empty list is ignored and the old tabs stay. Otherwise a fragment is created for every
     * tab and cached by position, replacing any fragment cached under the same position.
     */
    public void setTitleList(List<TodoGuideGuidetabResp.TGGR_Bean> titleList) {
        if(titleList.isEmpty()){
            return;
        }
        tabList = titleList;
        cacheFragments();
        notifyDataSetChanged();
    }



    @Override
    public Fragment getItem(int position) {
        // An out-of-range or absent tab gets a blank fragment.
        if(tabList == null || tabList.isEmpty() || position >= tabList.size()){
            return new Fragment();
        }
        // Every position has its own fragment, even when tabs share a tabType.
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet.
        return fragmentCache.get(String.valueOf(position));
    }

    @Override
    public int getCount() {
        return tabList == null ? 0 : tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No bounds check, so position must be below getCount().
        return tabList.get(position).getTabName();
    }



    private void cacheFragments(){
        if(tabList == null || tabList.size() <= 0){
            return;
        }

        for (int i = 0 ; i < tabList.size() ; i++){
            fragmentCache.put(String.valueOf(i), createFragment(i) );
        }
    }


    private Fragment createFragment(int position){

        TodoGuideGuidetabResp.TGGR_Bean data = tabList.get(position);
        if(HousekeeperUtils.isEmpty(data.getTabType())){
            return new Fragment();
        }

        // An unknown tab type, or an empty one, gets a blank fragment.
        switch (data.getTabType()){
            case "GUIDE":
                return IntelligentRecommendFragment.getInstance(data.getTabCode());
            case "OVERTIME":
                return AboutTimeOverTimeWaitingEventFragment.getInstance("YCS");
            case "ALL":
                return MainWaitingEventFragment.getInstance(100);
            default:
                return new Fragment();
        }
    }
}
