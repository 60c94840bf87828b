/*
 * Hosts two rental record lists, for this house source and for this building, as the pages of a
 * view pager with a tab row above. Intent extras go into both fragments. The two tab titles line
 * up by index with the two fragments. Tab taps and page changes both update selectedIndex and the
 * tab highlight, so the tabs and the pager stay in step.
 */
package com.gallera.main.housepriceapproval;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.gallera.main.model.HousePriceTabBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 出房记录页面
 */
public class RentRecordsActivity extends GodActivity implements ViewPager.OnPageChangeListener, OnItemClickListener {
    private RecyclerView tabRecyclerView;
    private RentRecordsTabAdapter tabAdapter;
    private NoScrollViewPager viewPager;
    private CommonTitleView titleView;
    /**
     * The order must match the fragment order in initFragments, since a tab's index is used as the
     * page index.
     */
    private List<String> tabTitles = Arrays.asList("本房源出房记录", "本楼盘出房记录");
    private int selectedIndex = 0;
    private List<Fragment> fragments = new ArrayList<>();
    private String houseSourceCode;
    private String productType;
    private String roomCode;
    private String applyId;
    /**
     * Used only by the building fragment, together with applyId.
     */
    private String resblockdId;
    private String productCode;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        houseSourceCode = intent.getStringExtra("houseSourceCode");
        productCode = intent.getStringExtra("productCode");
        productType = intent.getStringExtra("productType");
        roomCode = intent.getStringExtra("roomCode");
        applyId = intent.getStringExtra("applyId");
        resblockdId = intent.getStringExtra("resblockdId");
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rent_records_activity;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.title_view_3);
        tabRecyclerView = findViewById(R.id.tab_recycler_view_2);
        viewPager = findViewById(R.id.view_pager_7);

        // Fragments are built first because the pager adapter and its offscreen limit read the
        // fragments list.
        initFragments();
        initTabs();
        initViewPager();
    }

    private void initFragments() {
        // The house-source page gets three keys. The building page below also needs productCode,
        // applyId and resblockdId.
        CurHouseSourceFragment houseSourceFragment = CurHouseSourceFragment.newInstance(houseSourceCode, productType, roomCode);
        CurBuildFragment buildFragment = CurBuildFragment.newInstance(houseSourceCode, productCode, productType, roomCode, applyId, resblockdId);

        fragments.add(houseSourceFragment);
        fragments.add(buildFragment);
    }

    private void initViewPager() {
        RentRecordsViewPagerAdapter adapter = new RentRecordsViewPagerAdapter(
                getSupportFragmentManager(), 1);
        viewPager.setAdapter(adapter);
        // With two fragments the limit is 2, so both pages stay created while switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(selectedIndex);
        viewPager.addOnPageChangeListener(this);
    }

    private void initTabs() {
        List<HousePriceTabBean> tabBeans = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);
            HousePriceTabBean tabBean = new HousePriceTabBean();
            // Only the tab at selectedIndex starts highlighted, matching the pager's first page.
            tabBean.setSelected(i == selectedIndex);
            tabBean.setText(title);
            tabBeans.add(tabBean);
        }

        // One grid column per title, so the two tabs share the row width equally.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, tabTitles.size()));
        tabAdapter = new RentRecordsTabAdapter(R.layout.rent_records_activity_layout);
        tabAdapter.setNewInstance(tabBeans);
        tabRecyclerView.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener(this);
    }

    /**
     * Moving the pager here also fires onPageSelected. Its second setSelect does nothing, because
     * that tab is already selected.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // tab点击
        tabAdapter.setSelect(position);
        viewPager.setCurrentItem(position);
        selectedIndex = position;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Keeps the tab highlight in step when the page changes without a tab tap.
     */
    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        tabAdapter.setSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Serves pages straight from the activity's fragments list, so the page count is that list's
     * size.
     */
    public class RentRecordsViewPagerAdapter extends FragmentStatePagerAdapter {

        public RentRecordsViewPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
