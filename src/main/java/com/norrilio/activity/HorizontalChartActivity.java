/*
 * Shows one building's room traffic chart, with a horizontal row of filter tabs above it. The
 * building name and an optional filter code come from the launching intent; the code is handed to
 * the presenter in initViews, before initDatas requests the chart data. Each reply arrives in
 * setChartView, which fills the tab row once, rebinds the tab click handler to the latest reply,
 * and draws the chart. Tapping a tab checks it, passes its code to the presenter and records the
 * tab's text.
 */
package com.norrilio.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.norrilio.R;
import com.norrilio.adapter.AchievementFilterTypeOneAdapter;
import com.norrilio.model.RoomTrafficTrendModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房源流量图表页面
 */
public class HorizontalChartActivity extends GodActivity<FlowChartPresenter> implements FlowChartContract.View2 {

    private ConstraintLayout headerLayout;
    private ConstraintLayout contentLayout;
    private View backButton;
    private ZOTextView titleText;
    private ImageView iconView;
    private ZOTextView subtitleText;
    private CommonCombinationChartView chartView;
    private RecyclerView tabRecycler;
    private AchievementFilterTypeOneAdapter tabAdapter; // 筛选tab


    @Override
    public void initViews() {
        super.initViews();
        headerLayout = findViewById(R.id.header_layout);
        contentLayout = findViewById(R.id.content_layout);
        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title_text);
        iconView = findViewById(R.id.icon_view);
        subtitleText = findViewById(R.id.subtitle_text);
        chartView = findViewById(R.id.chart_view);
        tabRecycler = findViewById(R.id.tab_recycler);


        // One adapter serves the whole screen; its list is filled by the first chart response.
        tabAdapter = new AchievementFilterTypeOneAdapter();

        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMvpContext(), LinearLayoutManager.HORIZONTAL, false);
        tabRecycler.setLayoutManager(layoutManager);
        tabRecycler.setAdapter(tabAdapter);

        // 返回按钮点击
        backButton.setOnClickListener(this::onBackClick);

        // The title is the building name from the launching intent.
        titleText.setText(getIntent().getStringExtra("buildingName"));

        // An empty or missing filter code leaves the presenter's filter unset, so the first
        // response checks the first tab instead.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("filterCode"))) {
            mPresenter.setChartFilter(getIntent().getStringExtra("filterCode"));
        }

        // Records the impression of this chart page.
        TrackManager.trackEvent("deep_blockdetail_houseflow_imp");
    }

    /**
     * Reports the click to both analytics helpers and closes the screen.
     */
    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        // The chart request is sent after the base class setup, with the filter code from
        // initViews already passed to the presenter.
        super.initDatas();
        mPresenter.getFlowChartData();
    }

    @Override
    public FlowChartPresenter getPresenter() {
        return new FlowChartPresenter(this);
    }

    /**
     * Exposes the launching intent to the presenter through the view contract.
     */
    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void setChartView(RoomTrafficTrendModel model) {

        // The tab list is filled only on the first response. Later responses keep the existing
        // tabs and the user's selection. Without a filter code, the first tab is checked when the
        // list holds at least one item.
        if (tabAdapter.getData() == null || tabAdapter.getData().size() == 0) {
            tabAdapter.setList(model.getTabList());
            if (!TextUtils.isEmpty(mPresenter.getFilterCode())) {
                tabAdapter.setCheckCode(mPresenter.getFilterCode());
            } else if (model.getTabList() != null && model.getTabList().size() > 0) {
                model.getTabList().get(0).setChecked(true);
            }
        }

        // The listener is replaced on every response, so onTabItemClick always reads tab codes and
        // texts from the latest model.
        tabAdapter.setOnItemClickListener((adapter, v, i) -> onTabItemClick(model,adapter, v, i));
        // The chart is redrawn from every response, even when the tab list is left unchanged.
        chartView.setChartData(model.getChart());
    }

    /**
     * Ignores the click when the model has no tab list or the entry at that position is null.
     * Otherwise it checks the tapped tab in the adapter, then gives its code to the presenter.
     */
    private void onTabItemClick(RoomTrafficTrendModel model,BaseQuickAdapter adapter, View v, int i) {
        if (model.getTabList() == null || model.getTabList().get(i) == null) {
            return;
        }
        tabAdapter.selectPosition(i);
        mPresenter.setChartFilter(model.getTabList().get(i).getCode());

        // The tracking event carries the tapped tab's text under "houseflowtab". A JSONException
        // is only printed, and the event is still sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("houseflowtab", model.getTabList().get(i).getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("deep_blockdetail_houseflowtab_ck", obj);


    }


    /**
     * Layout inflated by the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_horizontal1_chart;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
