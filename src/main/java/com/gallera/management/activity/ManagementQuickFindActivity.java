/*
 * Shows two tabs in a ViewPager: community search first, house search second. The TabLayout and
 * the pager are kept in step by hand: a tab click moves the pager, a page change selects the tab,
 * and the tab listeners restyle the custom views and send page-view events. The starting tab comes
 * from the "tabIndex" extra, otherwise from the saved "management_default_tab" preference, and
 * every page change saves that preference again. Activity results are passed on to every attached
 * fragment.
 */
package com.gallera.management.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.adapter.SauronSecondPageAdapter;
import com.gallera.management.fragment.ManagementQuickFindCommunityFragment;
import com.gallera.management.fragment.ManagementQuickFindHouseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速查找页面，包含楼盘和房源两个标签
 */
public class ManagementQuickFindActivity extends GodActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result, so each fragment has to ignore request codes it did
        // not start.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initViews() {
        bindViews();
        initTabs();
        initPages();
        initListeners();
        int defaultIndex = PreferenceHelper.getInt(this, "management_default_tab", 0);
        // -1 means the extra is absent; any other value overrides the saved tab and is not
        // range-checked.
        final int msgTabIndex = getIntent().getIntExtra("tabIndex", -1);
        if (msgTabIndex != -1) {
            defaultIndex = msgTabIndex;
        }
        // Page 0 is already current, so setting it fires no page or tab callback, and its
        // page-view event has to be sent here.
        if (defaultIndex == 0) {
            TrackManager.trackEvent("deep_blockpage_view");
        } else if (defaultIndex == 1 && viewPager.getCurrentItem() == 1) {
            // Otherwise setCurrentItem below selects the tab, and its listener sends the event.
            TrackManager.trackEvent("deep_housepage_view");
        }
        // Moving to page 1 fires onPageSelected, which selects tab 1, and that runs the listener,
        // which restyles the tab and stores the preference.
        viewPager.setCurrentItem(defaultIndex);
    }

    private void bindViews() {
        findViewById(R.id.management_keeper_sauron_back).setOnClickListener(this::onBackClick);
        tabLayout = findViewById(R.id.management_quick_find_tabs);
        viewPager = findViewById(R.id.management_quick_find_viewpager);
    }

    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initTabs() {
        // Clears any existing tabs so exactly two are built.
        tabLayout.removeAllTabs();
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(createTabView(i));
            // The tab's own view gets the index as its tag and a click handler that routes through
            // onTabClick to the pager.
            LinearLayout tabTxtView = (LinearLayout) tab.view;
            tabTxtView.setTag(i);
            tabTxtView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            tabTxtView.setOnClickListener(this::onTabClick);
            tabLayout.addTab(tab);
        }
        int defaultIndex = PreferenceHelper.getInt(this, "management_default_tab", 0);
        final int msgTabIndex = getIntent().getIntExtra("tabIndex", -1);
        if (msgTabIndex != -1) {
            defaultIndex = msgTabIndex;
        }// 直接给第一页添加选中效果
        // Only tab 0 is styled here, because the TabLayout selects the first added tab before
        // initListeners attaches the listener; tab 1 is styled by that listener once the pager
        // moves.
        if (defaultIndex == 0) {
            // Assumes the custom view's root is a RelativeLayout whose child 0 is the label and
            // child 1 is the indicator, as the listeners below also expect.
            RelativeLayout relativeLayout = (RelativeLayout) tabLayout.getTabAt(defaultIndex).getCustomView();
            TextView textView = (TextView) relativeLayout.getChildAt(0);
            textView.setTextColor(getResources().getColor(R.color.black333));
            View view = relativeLayout.getChildAt(1);
            view.setVisibility(View.VISIBLE);
            ((TextView) relativeLayout.getChildAt(0)).getPaint().setFakeBoldText(true);
        }
    }

    private void onTabClick(View view) {
        // The tag is the index set in initTabs.
        final int index = (int) view.getTag();
        if (viewPager == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        viewPager.setCurrentItem(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private View createTabView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_root_list, null);
        TextView txtView = view.findViewById(R.id.text1);
        switch (index) {
            case 0:
                txtView.setText("楼盘");
                break;
            case 1:
                txtView.setText("房源");
                break;
        }
        return view;
    }

    private void initPages() {
        final List<Fragment> list = new ArrayList<>();
        // The two extras are passed through unchanged and are null when the caller leaves them
        // out.
        list.add(ManagementQuickFindCommunityFragment.getInstance(getIntent().getStringExtra("physicalCode"), getIntent().getStringExtra("opportunitCode")));
        list.add(ManagementQuickFindHouseFragment.getInstance());
        SauronSecondPageAdapter adapter = new SauronSecondPageAdapter(getSupportFragmentManager(), 1, list);
        viewPager.setAdapter(adapter);
    }

    private void initListeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final View view = tab.getCustomView();
                if (tab.getPosition() == 0) {
                    TrackManager.trackEvent("deep_blockpage_view");
                } else if (tab.getPosition() == 1) {
                    TrackManager.trackEvent("deep_housepage_view");
                }
                // A selected tab gets a bold dark label and a visible indicator; the label size is
                // changed only on unselect, where it is set to 15.
                if (view != null && view instanceof RelativeLayout) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    ((TextView) relativeLayout.getChildAt(0)).getPaint().setFakeBoldText(true);
                    if (relativeLayout.getChildAt(0) != null && relativeLayout.getChildAt(0) instanceof TextView) {
                        ((TextView) relativeLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.black333));
                    }
                    if (relativeLayout.getChildAt(1) != null && relativeLayout.getChildAt(1) instanceof View) {
                        relativeLayout.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final View view = tab.getCustomView();
                if (view != null && view instanceof RelativeLayout) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    if (relativeLayout.getChildAt(0) != null && relativeLayout.getChildAt(0) instanceof TextView) {
                        ((TextView) relativeLayout.getChildAt(0)).setTextSize(15f);
                        ((TextView) relativeLayout.getChildAt(0)).getPaint().setFakeBoldText(false);
                        ((TextView) relativeLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.text99));
                    }
                    if (relativeLayout.getChildAt(1) != null && relativeLayout.getChildAt(1) instanceof View) {
                        relativeLayout.getChildAt(1).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // If the tab is already selected, this fires onTabReselected, which does nothing,
                // so there is no loop back into the pager.
                tabLayout.getTabAt(position).select();
                // Saved on every page change, so the next open without a "tabIndex" extra starts
                // on this page.
                PreferenceHelper.putInt(ManagementQuickFindActivity.this, "management_default_tab", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_quick_find;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
