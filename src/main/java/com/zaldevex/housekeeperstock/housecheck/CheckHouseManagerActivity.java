/*
 * Hosts two fixed pages in a pager with swiping turned off: the order list at index 0 and the data
 * analysis page at index 1. Tab clicks set the page, flip the tabs' selected state, update the
 * title and record a tracking event. The analysis fragment can call changeToListFragment to jump
 * to the list with a filter, and setTitle to change the title bar. initDatas picks the starting
 * tab from the "tabIndex" extra and defaults to the analysis page.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;

/**
 * @desc 查房管理
 */
public class CheckHouseManagerActivity extends GodActivity implements IEchoSystem {

    private TextView tvTitle;
    private NoScrollViewPager viewPager;

    private TextView tvListTab, tvAnalysisTab;

    private CheckHouseOrderListFragment orderListFragment;
    private CheckHouseDataAnalysisFragment dataAnalysisFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_house_manager;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public void initViews() {
        findViewById(R.id.layout_title_bar_and_view_icon_container).setOnClickListener(this::closePage);
        tvTitle = findViewById(R.id.tv_complete_page_title);
        viewPager = findViewById(R.id.vp_check_house);
        // With swiping off, pages change only through the setCurrentItem calls below, each of
        // which also sets the tab state.
        viewPager.setNoScroll(true);
        tvListTab = findViewById(R.id.tv_tab_order_list);
        tvAnalysisTab = findViewById(R.id.tv_tab_analysis);
        findViewById(R.id.btn_list).setOnClickListener(this::onListTabClick);
        findViewById(R.id.btn_data_analysis).setOnClickListener(this::onAnalysisTabClick);

        initFragments();
    }

    private void closePage(View v) {
        VdsAgent.lambdaOnClick(v);
        this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 切换列表tab
     */
    private void onListTabClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Without a pager the click is still reported to the tracking helper, but nothing
        // switches.
        if (viewPager == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        viewPager.setCurrentItem(0);
        tvListTab.setSelected(true);
        tvAnalysisTab.setSelected(false);
        tvTitle.setText("查房管理");
        TrackManager.trackEvent("cf_managelisttab_ck");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 切换数据看板tab
     */
    private void onAnalysisTabClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (viewPager == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        viewPager.setCurrentItem(1);
        tvListTab.setSelected(false);
        tvAnalysisTab.setSelected(true);
        // The title changes only when the analysis fragment has a non-empty title; otherwise the
        // current title stays.
        if (dataAnalysisFragment != null && !TextUtils.isEmpty(dataAnalysisFragment.getTitle())) {
            tvTitle.setText(dataAnalysisFragment.getTitle());
        }
        TrackManager.trackEvent("cf_managecounttab_ck");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initFragments() {
        orderListFragment = new CheckHouseOrderListFragment();
        dataAnalysisFragment = new CheckHouseDataAnalysisFragment();
        // Lets the analysis fragment switch to the list with a filter type and value, and push
        // title changes to setTitle below.
        dataAnalysisFragment.setPageListener(this::changeToListFragment);
        dataAnalysisFragment.setTitleListener(this::setTitle);

        // Only the visible fragment is resumed, and the same two instances are always returned, so
        // the fields stay the fragments the pager shows.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? orderListFragment : dataAnalysisFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

    }

    @Override
    public void initDatas() {
        // Defaults to 1, the analysis page; any value other than 0 or 1 still goes to
        // setCurrentItem but leaves both tabs' selected state unchanged.
        int tabIndex = getIntent().getIntExtra("tabIndex", 1);
        viewPager.setCurrentItem(tabIndex);
        if (tabIndex == 0) {
            tvListTab.setSelected(true);
            tvAnalysisTab.setSelected(false);

        } else if (tabIndex == 1) {
            tvListTab.setSelected(false);
            tvAnalysisTab.setSelected(true);
        }

        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
    }

    /**
     * 切换到列表fragment
     */
    public void changeToListFragment(String screenType, String screenValue) {
        // Arguments are replaced only when both type and value are non-empty; otherwise the
        // fragment keeps its earlier arguments. initDatas is then called directly so the list
        // reloads with them.
        if (!TextUtils.isEmpty(screenType) && !TextUtils.isEmpty(screenValue)) {
            Bundle bundle = new Bundle();
            bundle.putString("screenType", screenType);
            bundle.putString("screenValue", screenValue);
            orderListFragment.setArguments(bundle);
        }
        orderListFragment.initDatas();
        viewPager.setCurrentItem(0);
        tvTitle.setText("查房管理");
        tvListTab.setSelected(true);
        tvAnalysisTab.setSelected(false);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // The drag view label follows the page currently shown, so it matches whichever tab is
        // active.
        return new EchoItem(22, "", viewPager.getCurrentItem() == 0 ? "查房列表" : "查房统计");
    }
}
