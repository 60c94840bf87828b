/*
 * Shows a dashboard with an overview, a conversion funnel and a renewal chart, in either a hire or
 * a rent variant chosen by the "isHire" extra. loadData asks the presenter for all three, and the
 * presenter answers through refreshOverview, refreshTransform and refreshRenewal. Those methods
 * push the data into fragments found by tag and into the funnel card. funnelIndex and cycleType
 * are shared state: a funnel tap changes the index, and a CycleTypeValue event changes the cycle,
 * and each refetches only the transform data. Pull-to-refresh reruns loadData.
 */
package com.gallera.management.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.event.CycleTypeValue;
import com.gallera.management.fragment.ManagementCombinationChartFragment;
import com.gallera.management.fragment.ManagementHouseOverviewFragment;
import com.gallera.management.fragment.ManagementTransformModuleFragment;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.TransFormModel;
import com.gallera.management.ui.RefreshHeaderView;
import com.gallera.management.ui.widget.FunnelCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 管家之眼管理端详情页
 */
public class ManagementKeeperSauronActivity extends GodActivity<OverviewContract.Presenter> implements OverviewContract.View2 {
    private ImageView backButton;
    private TextView titleView;

    private ManagementHouseOverviewFragment overviewFragment;
    private ManagementTransformModuleFragment transformFragment;
    private ManagementCombinationChartFragment renewalFragment;

    private SmartRefreshLayout refreshLayout;
    private LinearLayout overviewContainer;
    /**
     * Kept as a string, starting at "0", and reused by every transform request, including those
     * from pull-to-refresh and cycle changes, so the last tapped funnel step stays in effect.
     */
    String funnelIndex = "0";
    private FunnelCardView funnelCardView;

    private boolean isHire;
    /**
     * Null until the first CycleTypeValue event arrives; it is exposed through getCycleType.
     */
    private String cycleType;

    @Override
    public void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroy; without it refreshCycleType would never be
        // called.
        EventBus.getDefault().register(this);
        bindViews();
        bindFragments();
        funnelCardView = findViewById(R.id.funnelCard);

        funnelCardView.setMOnClickTrueOrFalseListener(new FunnelCardView.OnClickTrueOrFalseListener() {
            @Override
            public void onClickTrueOrFalse(int index) {
                //请求接口
                funnelIndex = index + "";
                if (isHire) {
                    mPresenter.getHireTransform(funnelIndex);
                } else {
                    mPresenter.getRentTransform(funnelIndex);
                }
            }
        });
    }

    @Override
    public void refreshServiceOverview(RoomOverviewModel.RoomOverviewBean roomOverview) {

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
    public OverviewContract.Presenter getPresenter() {
        return new OverviewPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // A missing extra defaults to false, which selects the rent variant.
        isHire = getIntent().getBooleanExtra("isHire", false);
        loadData();
    }


    private void loadData() {
        if (isHire) {
            mPresenter.getHireOverview();
            mPresenter.getHireTransform(funnelIndex);
            mPresenter.getHireRenewal();
        } else {
            mPresenter.getRentOverview();
            mPresenter.getRentTransform(funnelIndex);
            mPresenter.getRentRenewal();
        }
        // The page-view event is sent on every loadData, so each pull-to-refresh sends it again,
        // with the title telling hire from rent.
        JSONObject jsonObject = new JSONObject();
        try {
            if (isHire) {
                jsonObject.put("title", "zongheguanjia");
            } else {
                jsonObject.put("title", "fuwuguanjia");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("Saulou_zopage_view", jsonObject);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_keeper_sauron;
    }

    private void bindFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A tag with no fragment leaves its field null, and the refresh methods then skip that
        // section.
        overviewFragment = (ManagementHouseOverviewFragment) fragmentManager.findFragmentByTag("overview");
        transformFragment = (ManagementTransformModuleFragment) fragmentManager.findFragmentByTag("transform");
        renewalFragment = (ManagementCombinationChartFragment) fragmentManager.findFragmentByTag("renewal");
    }

    /**
     * 控件绑定
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.management_keeper_sauron_back);
        titleView = (TextView) findViewById(R.id.management_keeper_sauron_title);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.management_keeper_sauron_refresh);
        overviewContainer = (LinearLayout) findViewById(R.id.management_keeper_sauron_overview_container);

        backButton.setOnClickListener(this::onBackClick);
        titleView.setText("数据概览");
        refreshLayout.setRefreshHeader(new RefreshHeaderView(this));
        // Only refreshOverview calls finishRefresh, so the spinner ends when the overview response
        // arrives, whatever happens to the other two requests.
        refreshLayout.setOnRefreshListener(this::reloadData);
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void reloadData(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void refreshOverview(RoomOverviewModel roomOverview) {
        // Called before the null check so the refresh spinner stops even for an empty response.
        refreshLayout.finishRefresh();
        if (roomOverview == null) {
            return;
        }
        if (overviewFragment != null) {
            RoomOverviewModel.RoomOverviewBean roomOverviewBean = roomOverview.getRoomOverview();
            if (roomOverviewBean != null) {
                overviewFragment.setModuleList(roomOverviewBean.getBaseDataList());
                overviewFragment.setModuleName(roomOverviewBean.getTitle());
                overviewFragment.setModuleUpdateTime(roomOverviewBean.getUpdateTime());
                overviewFragment.setTipsData(roomOverviewBean.getTips());
            }
        }
    }

    @Override
    public void refreshTransform(TransFormModel data) {

        if (data != null && data.getBaseDataList() != null && data.getFunnelDataList() != null) {
            int size = data.getBaseDataList().size();
            if (size > 1) {
                List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> dataList = data.getBaseDataList();
                // Swaps the first two base items, so [A, B, C] becomes [B, A, C]; this happens
                // before the loop below, so the swapped order decides which rate each funnel step
                // gets.
                Collections.swap(dataList, 0, 1);
                data.setBaseDataList(dataList);
            }
            // Runs only when the funnel has exactly one more step than the base list; then step i
            // (for i >= 1) takes the value of base item i-1 plus "%", and its text. For example, 3
            // steps with base [B, A] give step 1 B's rate and step 2 A's, while step 0 is left
            // alone.
            if(data.getFunnelDataList().size()-data.getBaseDataList().size()==1){
                for (int i = 0; i < data.getFunnelDataList().size(); i++) {
                    if(i>0){
                        data.getFunnelDataList().get(i).setFunnelConversionRate(data.getBaseDataList().get(i-1).getAtomIndicatorData().getValue()+"%");
                        data.getFunnelDataList().get(i).setFunnelConversionName(data.getBaseDataList().get(i-1).getAtomIndicatorData().getText());
                    }
                }
            }
        }
        // The card receives the data even when it is null or failed the checks above.
        funnelCardView.setData(data);
        if (transformFragment != null) {
            //先全部gone
            transformFragment.setVisibility(View.GONE);
            // The fragment is hidden and then given the data even when it is null; the date filter
            // and tips are set only for non-null data.
            transformFragment.setCustomerTransformModuleList(data);
            if(data != null){
                transformFragment.showHideDateFilter(true);
                transformFragment.setTipsData(data.getTips());
            }
        }
    }

    @Override
    public void refreshRenewal(ChartTrendModel chartTrend) {
        if (renewalFragment != null) {
            renewalFragment.setChartData(chartTrend);
            if(chartTrend != null){
                renewalFragment.setTipsData(chartTrend.getTips());
                renewalFragment.setChartHeaderData(chartTrend.getBaseDataList());
            }else {
                // A null chart hides the overview container, and only when the renewal fragment
                // was found.
                overviewContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getCycleType() {
        return cycleType;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshCycleType(CycleTypeValue cycleTypeValue) {
        // Stored before the request so getCycleType returns the new cycle while the transform data
        // is fetched again; the overview and renewal data are not refetched.
        cycleType = cycleTypeValue.getmCycleType();
        if (isHire) {
            mPresenter.getHireTransform(funnelIndex);
        } else {
            mPresenter.getRentTransform(funnelIndex);
        }
    }
}
