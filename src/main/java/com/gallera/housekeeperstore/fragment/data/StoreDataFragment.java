/*
 * Shows store data for one store code as one or two pages in a ViewPager, with a two-column tab
 * strip above it. newInstance puts the store code into the arguments, and fetchIntents reads it
 * back into storeCode, which setupTabs passes to both tab pages. setupTabs sends a tracking event
 * and then chooses the layout from the employee role kept in preferences. Roles "1", "3" and "4"
 * get a core tab and a transform tab, each backed by a StoreDataTabFragment for that tab code; any
 * other role gets a single page with the tab strip hidden. Tab taps move the pager and swipes move
 * the tab highlight, and both use the same index into tabBeans and tabFragments.
 */
package com.gallera.housekeeperstore.fragment.data;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.listener.ExpandablePage;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.activity.data.StoreDataTabFragment;
import com.gallera.housekeeperstore.adapter.StoreTabAdapter;
import com.gallera.housekeeperstore.bean.StoreDataTabBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreDataFragment extends GodFragment implements ViewPager.OnPageChangeListener, ExpandablePage {
    /**
     * Tab codes are passed to StoreDataTabFragment.newInstance and stored on the matching
     * StoreDataTabBean. The core tab is code 1 at index 0, and the transform tab is code 2 at
     * index 1.
     */
    private final int coreTabCode = 1;

    private final int transformTabCode = 2;

    @BindView(12425)
    ViewPager mViewpager;
    @BindView(11806)
    RecyclerView mRvType;
    /**
     * These are parallel lists: tabBeans.get(i) is the tab for page i in tabFragments. When the
     * role has no tabs, tabBeans stays empty and tabFragments holds one page.
     */
    private List<StoreDataTabBean> tabBeans = new ArrayList<>();
    private List<StoreDataTabFragment> tabFragments = new ArrayList<>();

    private String storeCode;

    /**
     * Created only in the tabbed branch of setupTabs; it stays null for roles without tabs.
     */
    private StoreTabAdapter tabAdapter;

    private StoreTabPagerAdapter pagerAdapter;

    /**
     * Stores the store code under the "storeCode" argument key, the same key fetchIntents reads.
     */
    public static StoreDataFragment newInstance(String storeCode) {
        Bundle bundle = new Bundle();
        bundle.putString("storeCode",storeCode);
        StoreDataFragment fragment = new StoreDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        storeCode = bundle.getString("storeCode");
    }

    @Override
    public void initViews(View view) {
        setupTabs();
    }

    /**
     * 配置viewPager
     */
    private void setupViewPager() {

        // 填充viewpager
        pagerAdapter = new StoreTabPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The adapter built above uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
        // page is resumed. Its pages come from tabFragments, so setupTabs must fill that list
        // before this method runs.
        mViewpager.setAdapter(pagerAdapter);
        // The fragment listens itself so that swipes reach onPageSelected and update the tab
        // highlight.
        mViewpager.addOnPageChangeListener(this);
    }

    /**
     * 配置tabs
     */
    private void setupTabs() {

        // 获取角色信息
        String empRole = UserPreferences.getEmpRole();
        // Reports the page view with the role and account id; a JSON failure is only printed, so
        // tab setup still goes on.
        try {
            JSONObject params = new JSONObject();
            params.put("empRole", empRole);
            params.put("keeperId", UserPreferences.getUser_account());
            TrackManager.trackEvent("StoreData", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 只有角色1、3、4有tab
        boolean noTab = !("1".equals(empRole)
            || "3".equals(empRole)
            || "4".equals(empRole));
        // 配置tabs
        if (noTab) {
            // For these roles the tab strip is hidden and one page is created without a tab code
            // or store code.
            mRvType.setVisibility(View.GONE);
            StoreDataTabFragment fragment = StoreDataTabFragment.newInstance();
            tabFragments.add(fragment);
        } else {
            mRvType.setVisibility(View.VISIBLE);
            // The core tab starts selected to match the pager, which opens at page 0.
            StoreDataTabBean coreTab = new StoreDataTabBean();
            StoreDataTabBean transformTab = new StoreDataTabBean();
            coreTab.setTabName("核心数据");
            coreTab.setSelected(true);
            coreTab.setCode(coreTabCode);
            transformTab.setTabName("转化数据");
            transformTab.setCode(transformTabCode);
            transformTab.setSelected(false);
            tabBeans.add(coreTab);
            tabBeans.add(transformTab);
            tabAdapter = new StoreTabAdapter(mContext);
            mRvType.setAdapter(tabAdapter);
            // Two columns, so the two tabs sit side by side in a single row.
            mRvType.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
            tabAdapter.setNewInstance(tabBeans);
            StoreDataTabFragment fragment1 = StoreDataTabFragment.newInstance(coreTabCode,storeCode);
            StoreDataTabFragment fragment2 = StoreDataTabFragment.newInstance(transformTabCode,storeCode);
            tabFragments.add(fragment1);
            tabFragments.add(fragment2);

            tabAdapter.setOnItemClickListener((adapter, view, position) -> {
                onTabItemClick(adapter,view,position);
            });
        }

        // 配置viewPager
        setupViewPager();
    }

    /**
     * Moves the pager to the tapped tab, then marks only that tab selected and redraws the strip.
     * When the page actually changes, setCurrentItem also fires onPageSelected, which repeats the
     * same highlight work. Position 0 sends the core-tab event and position 1 sends the
     * transform-tab event.
     */
    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        mViewpager.setCurrentItem(position);
        for (int i=0;i<tabBeans.size();i++) {
            tabBeans.get(i).setSelected(false);
        }
        tabBeans.get(position).setSelected(true);
        tabAdapter.notifyDataSetChanged();
        if(position == 0){
            TrackManager.trackEvent("StoreDatadetailsCore");
        } else if(position == 1){
            TrackManager.trackEvent("StoreDataTransform");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Clears every tab and then selects the one at the new page index. For example, swiping to
        // page 1 leaves only the transform tab selected.
        for (int i=0;i<tabBeans.size();i++) {
            tabBeans.get(i).setSelected(false);
        }
        tabBeans.get(position).setSelected(true);
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.store_fragment_data;
    }


    /**
     * Serves pages straight from tabFragments, so the page count is always that list's size.
     */
    public class StoreTabPagerAdapter extends FragmentStatePagerAdapter {
        public StoreTabPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            return tabFragments.get(position);

        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 返回POSITION_NONE，刷新时重新创建fragment
            return POSITION_NONE;
        }
    }

    @Override
    public boolean pageIsExpand()
    {

        return true;
    }

}
