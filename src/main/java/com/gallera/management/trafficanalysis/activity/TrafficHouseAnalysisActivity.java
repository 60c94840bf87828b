/*
 * Shows one room's traffic trend chart with a cycle filter above it. initViews sets up the
 * pull-to-refresh header, shows the stored cycle text and attaches the trend fragment; initDatas
 * then asks the presenter for the cycle conditions. The first reply fills the filter popup and
 * writes the checked cycle into user preferences, which SearchPresenter also reads. A later pull
 * requests the conditions again but only ends the refresh and reloads the chart. Destroying the
 * screen clears the stored cycle.
 */
package com.gallera.management.trafficanalysis.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.management.R;
import com.gallera.management.model.TextCodeBean;
import com.gallera.management.model.TrafficTimeConditionBean;
import com.gallera.management.trafficanalysis.fragment.TrafficTrendFragment;
import com.gallera.management.ui.FilterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 房源流量分析
 */
public class TrafficHouseAnalysisActivity extends GodActivity<TrafficHouseAnalysisPresenter> implements View.OnClickListener, TrafficHouseAnalysisContract.View2, d_2 {

    private CommonTitleView titleView;
    private LinearLayout ll_filter;
    private TextView tv_cycle;
    private FrameLayout fl_build_analysis;
    /**
     * Created on the first conditions response and reused afterwards; its listener and data are
     * set again on each non-pull response.
     */
    private FilterPopupWindow cycle_filter_popup;
    /**
     * Cycle options from the last non-pull response; while null, tapping the filter does nothing.
     */
    private List<TextCodeBean> cycle_array;
    private TrafficTrendFragment trendFragment;
    private SmartRefreshLayout rl_question_bar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_house_analysis;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = findViewById(R.id.tv_title);
        ll_filter = findViewById(R.id.ll_filter);
        tv_cycle = findViewById(R.id.tv_cycle);
        fl_build_analysis = findViewById(R.id.fl_build_analysis);
        rl_question_bar = findViewById(R.id.rl_question_bar);
        rl_question_bar.setRefreshHeader(new ZoRefreshHeaderView(mContext));
        ll_filter.setOnClickListener(this);
        rl_question_bar.setOnRefreshListener(this);
        // Shows whatever text is already in preferences until the conditions response applies the
        // checked cycle.
        tv_cycle.setText(UserPreferences.getTrafficAnalysisCycleTypeText());
        loadTrendFragment();
        TrackManager.trackEvent("deep_housedetail_houseflow_view");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // false marks the first load, so the response fills the filter instead of only refreshing
        // the chart.
        mPresenter.getDayCondition(false);
    }

    @Override
    public TrafficHouseAnalysisPresenter getPresenter() {
        return new TrafficHouseAnalysisPresenter(this);
    }

    private void loadTrendFragment() {
        // After a recreation the fragment manager has already restored the chart; that one is kept,
        // so no second copy is added over it.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_data_report);
        trendFragment = restored instanceof TrafficTrendFragment ? (TrafficTrendFragment) restored : TrafficTrendFragment.newInstance(getRoomId());
        addFragment(trendFragment, R.id.fl_data_report);
    }

    /**
     * Room id from the launching intent under "roomId"; null if the extra is absent.
     */
    private String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    private void addFragment(Fragment fragment, int containerId) {
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment restored by the manager is already added, so the guard skips it.
        // commitAllowingStateLoss lets the add go ahead even after the activity state has been
        // saved.
        if (!fragment.isAdded()) {
            ft.add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_filter) {
            showCyclePopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showCyclePopup() {
        // The popup is only built once conditions have arrived.
        if (cycle_array == null) return;
        cycle_filter_popup.showAsDropDown(ll_filter);
    }

    private void applyCycle(TextCodeBean cycleData) {
        if (cycleData == null) return;
        String text = cycleData.getText();
        String code = cycleData.getCode();
        tv_cycle.setText(text);
        // Both text and code are stored: the text is shown again by initViews, and the code is
        // read as the cycle type by SearchPresenter.
        UserPreferences.putTrafficAnalysisCycleTypeText(text);
        UserPreferences.putTrafficAnalysisCycleTypeCode(code);
    }

    @Override
    public void getDayConditionSuccess(TrafficTimeConditionBean data, boolean isPull) {
        // A pull ignores the returned data: it only stops the refresh spinner and reloads the
        // chart, so the filter options stay as they were.
        if (isPull) {
            rl_question_bar.finishRefresh();
            trendFragment.notifyData();
            return;
        }
        if (data == null) return;
        cycle_array = data.getConditions();
        // If several conditions are checked, the last one wins, because each call overwrites the
        // stored text and code. If none is checked, the earlier stored cycle stays.
        for (TextCodeBean cycle : cycle_array) {
            if (cycle.isChecked()) {
                applyCycle(cycle);
            }
        }
        if (cycle_filter_popup == null) {
            cycle_filter_popup = new FilterPopupWindow(this);
        }
        // applyCycle runs before notifyData, so the stored cycle is already updated when the chart
        // reloads.
        cycle_filter_popup.setOnItemSelectListener(new FilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(TextCodeBean data) {
                applyCycle(data);
                trendFragment.notifyData();
            }
        });
        cycle_filter_popup.setData(cycle_array);
    }

    /**
     * Does nothing if called before initViews has found the view.
     */
    public void setRemainBuildAnalysisVisible(boolean isVisible) {
        if (fl_build_analysis != null) {
            fl_build_analysis.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empty values mean a later opening shows blank cycle text until a conditions response
        // applies a checked cycle.
        UserPreferences.putTrafficAnalysisCycleTypeText("");
        UserPreferences.putTrafficAnalysisCycleTypeCode("");
    }

    @Override
    public void onRefresh(@NonNull j refreshlayout) {
        // Requests the conditions again with isPull true; getDayConditionSuccess then finishes the
        // refresh.
        mPresenter.getDayCondition(true);
    }
}
