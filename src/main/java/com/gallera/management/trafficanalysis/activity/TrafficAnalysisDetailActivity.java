/*
 * Single-container detail page whose content is chosen by the intent's modelType string.
 * fetchIntents reads modelType, tabType and the room info extras. loadFragment then puts the
 * matching fragment into the one container and sets up the search button and the room name header.
 * The period label is read from UserPreferences, as written by the hub page. The search button
 * opens the search page with a searchType and a tabType derived from modelType.
 */
package com.gallera.management.trafficanalysis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.management.R;
import com.gallera.management.trafficanalysis.fragment.CustomerConversionDetailFragment;
import com.gallera.management.trafficanalysis.fragment.ProvideAnalysisChartFragment;
import com.gallera.management.trafficanalysis.fragment.RemainBuildAnalysisFragment;
import com.gallera.management.trafficanalysis.fragment.RemainBuildAnalysisHouseFragment;
import com.gallera.management.trafficanalysis.fragment.SearchKeyWordFragment;
import com.gallera.management.trafficanalysis.fragment.TrafficAnalysisDetailFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class TrafficAnalysisDetailActivity extends GodActivity implements View.OnClickListener {

    /**
     * tab类型
     */
    private String tabType;
    /**
     * 搜索类型
     */
    private int searchType = 0;
    /**
     * 模块类型
     */
    private String modelType;

    private FrameLayout contentContainer;
    // 客源转化Fragment
    private CustomerConversionDetailFragment customerConversionDetailFragment;
    // 后建楼盘分析Fragment
    private RemainBuildAnalysisFragment remainBuildFragment;
    // 供需分析折线图的页面
    private ProvideAnalysisChartFragment provideChartFragment;
    // 搜索关键词
    private SearchKeyWordFragment searchKeyWordFragment;

    // room信息代码
    private String roomInfoCode;
    // room信息类型
    private String roomInfoType;
    // room信息名称
    private String roomInfoName;
    // 信息名称控件
    private TextView roomInfoNameView;
    // 信息布局
    private View roomInfoLayout;


    // 房源信息页面
    private TrafficAnalysisDetailFragment detailFragment;

    private CommonTitleView titleView;
    private TextView searchButton;
    private TextView cycleText;

    // 后建楼盘房源页面
    private RemainBuildAnalysisHouseFragment remainBuildHouseFragment;

    /**
     * Any extra may be absent and left null. The string comparisons in loadFragment and openSearch
     * put the literal first, so a null modelType matches no branch and the container stays empty.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        modelType = intent.getStringExtra("modelType");
        roomInfoType = intent.getStringExtra("roomInfoType");
        roomInfoName = intent.getStringExtra("roomInfoName");
        roomInfoCode = intent.getStringExtra("roomInfoCode");
        tabType = intent.getStringExtra("tabType");
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = findViewById(R.id.ctv_title);
        searchButton = findViewById(R.id.tv_search);
        cycleText = findViewById(R.id.tv_cycle_type);
        roomInfoLayout = findViewById(R.id.ll_room_info_layout);
        roomInfoNameView = findViewById(R.id.tv_room_info_name);
        contentContainer = findViewById(R.id.fl_content_container);

        titleView.setRightTitle(UserPreferences.getOrganizationName());
        // Shows the period text the hub page stored through applyCycleType.
        cycleText.setText(UserPreferences.getTrafficAnalysisCycleTypeText());
        searchButton.setOnClickListener(this);
        // Must run after the findViewById calls, because several branches change searchButton,
        // roomInfoLayout and roomInfoNameView.
        loadFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_analysis_detail;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            openSearch();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Four of the six loadFragment branches hide the search button, so a tap comes only from the
     * customer conversion branch, the latter-building branch, or an unmatched modelType. An
     * unmatched modelType keeps searchType 0 and the intent's tabType.
     */
    private void openSearch() {
        Bundle bundle = new Bundle();
        if ("CustomerConversionDetailFragment".equals(modelType)) {
            searchType = 0;
            tabType = "";
        } else if ("RemainBuildAnalysisFragment".equals(modelType)) {
            searchType = 2;
            // The tab is read from the fragment when the button is tapped, so the search uses that
            // fragment's current tab.
            tabType = remainBuildFragment.getTabType();
        }
        bundle.putInt("searchType", searchType);
        bundle.putString("tabType", tabType);
        // The bundle keys "searchType" and "tabType" are the extras TrafficAnalysisSearchActivity
        // reads in fetchIntents.
        ActivityRouter.open(this
                , "zaldevexCustomer://housekeepermanagement/TrafficAnalysisSearchActivity", bundle);
    }

    /**
     * Example: modelType "NextPage" with roomInfoType, roomInfoCode and tabType shows the room
     * name header, hides search and loads TrafficAnalysisDetailFragment built from those three
     * values.
     */
    private void loadFragment() {
        if ("CustomerConversionDetailFragment".equals(this.modelType)) {
            customerConversionDetailFragment = restoredOr(CustomerConversionDetailFragment.newInstance(this.tabType));
            addFragment(customerConversionDetailFragment, R.id.fl_content_container);
        } else if ("RemainBuildAnalysisFragment".equals(modelType)) {
            remainBuildFragment = restoredOr(RemainBuildAnalysisFragment.newInstance(true, this.tabType));
            addFragment(remainBuildFragment, R.id.fl_content_container);
        } else if ("RemainBuildAnalysisHouseFragment".equals(modelType)) {
            // 后建楼盘中跳转至房源信息
            // 不展示搜索按钮
            searchButton.setVisibility(View.GONE);
            // 设置房源标题可见, 设置房源的名称
            roomInfoLayout.setVisibility(View.VISIBLE);
            // The name view is made visible separately from its parent layout.
            roomInfoNameView.setVisibility(View.VISIBLE);
            roomInfoNameView.setText(this.roomInfoName);
            // The room fragment gets the tab type together with the room code from the intent.
            remainBuildHouseFragment = restoredOr(RemainBuildAnalysisHouseFragment.newInstance(this.tabType, roomInfoCode));
            addFragment(remainBuildHouseFragment, R.id.fl_content_container);
        } else if ("ProvideAnalysisChartFragment".equals(modelType)) {
            // 供需分析跳转
            provideChartFragment = restoredOr(ProvideAnalysisChartFragment.newInstance(this.roomInfoCode));
            // The chart fragment's only argument is roomInfoCode; no tab type is passed.
            addFragment(provideChartFragment, R.id.fl_content_container);
            searchButton.setVisibility(View.GONE);
        } else if ("SearchKeyWordFragment".equals(modelType)) {
            // 搜索关键词
            searchKeyWordFragment = restoredOr(SearchKeyWordFragment.newInstance(true));
            addFragment(searchKeyWordFragment, R.id.fl_content_container);
            searchButton.setVisibility(View.GONE);
        } else if ("NextPage".equals(modelType)) {
            // 房源信息页面
            roomInfoLayout.setVisibility(View.VISIBLE);
            roomInfoNameView.setVisibility(View.VISIBLE);
            roomInfoNameView.setText(roomInfoName);
            searchButton.setVisibility(View.GONE);
            detailFragment = restoredOr(TrafficAnalysisDetailFragment.newInstance(roomInfoType, roomInfoCode, tabType));
            addFragment(detailFragment, R.id.fl_content_container);
        }
    }

    /**
     * After a recreation the fragment manager has already restored this page's fragment; that one
     * is kept, so no second copy is added over it.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoredOr(T created) {
        // An empty container gives null, and isInstance(null) is false, so the freshly created
        // fragment is used.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_content_container);
        return created.getClass().isInstance(restored) ? (T) restored : created;
    }

    /**
     * A null fragment is ignored, and a fragment already added is not added again.
     */
    private void addFragment(Fragment fragment, int layoutId) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss commits even after the activity state has been saved; in
            // that case the add can be lost on a later restore instead of throwing.
            ft.add(layoutId, fragment).commitAllowingStateLoss();
        }

    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
