/*
 * Shows a traffic trend chart with selectable tabs, a wrapping legend and an optional tips dialog.
 * initDatas first asks the presenter for the tabs, and the tab grid arrives through setAdapter.
 * initTabType stores the tab code it is given and requests the trend for that tab.
 * getTrafficTrendSuccess fills the update time, tips, chart and legend from one ChartBean.
 * notifyData repeats the trend request for the stored tab, so it depends on initTabType having run
 * first.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.trafficanalysis.adapter.LegendAdapter;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TrafficTrendFragment extends GodFragment<TrafficTrendPresenter> implements View.OnClickListener, TrafficTrendContract.View2 {
    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView rvTabs;
    private CommonCombinationChartView chartView;
    private RecyclerView rvLegend;
    private LegendAdapter legendAdapter;
    /**
     * Stays null until initTabType runs, so a notifyData call before that point requests the trend
     * with a null tab.
     */
    private String tabType;
    private List<TipsModel> tips;
    private ImageView ivTip;
    private TextView tvUpdateTime;
    private TipsDialog tipsDialog;
    /**
     * Stores the room id under the "roomId" key; the no-argument factory leaves that key absent,
     * so getRoomId then returns null.
     */
    public static TrafficTrendFragment newInstance(String roommId) {
        Bundle args = new Bundle();
        args.putString("roomId", roommId);
        TrafficTrendFragment fragment = new TrafficTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TrafficTrendFragment newInstance() {
        Bundle args = new Bundle();
        TrafficTrendFragment fragment = new TrafficTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public TrafficTrendPresenter getPresenter() {
        return new TrafficTrendPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hkm_fragment_traffic_trend;
    }

    @Override
    public void initViews(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        rvTabs = view.findViewById(R.id.rv_tabs);
        chartView = view.findViewById(R.id.chart_view);
        rvLegend = view.findViewById(R.id.rv_legend);
        ivTip = view.findViewById(R.id.iv_tip);
        tvUpdateTime = view.findViewById(R.id.tv_update_time);
        // Both views start visible; the tip icon is hidden again on success when the response has
        // no tips.
        ivTip.setVisibility(View.VISIBLE);
        tvUpdateTime.setVisibility(View.VISIBLE);
        ivTip.setOnClickListener(this);
        initLegend();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Only the tabs are requested here; the chart data is requested from initTabType.
        mPresenter.getTrafficTrendTab();
    }

    private void initLegend() {
        legendAdapter = new LegendAdapter(R.layout.hkm_item_chart_legend);
        // Legend items wrap onto new lines and are packed toward the end edge of each line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_END);
        rvLegend.setLayoutManager(layoutManager);
        rvLegend.setAdapter(legendAdapter);
    }
    @Override
    public void getTrafficTrendSuccess(ChartBean model) {
        // A null response leaves the chart, legend and tips from the previous load unchanged.
        if (model == null)
            return;
        tvUpdateTime.setText(model.getUpdateTime());
        tips = model.getTips();
        ivTip.setVisibility(tips == null || tips.size() == 0 ? View.GONE : View.VISIBLE);
        // The chart and the legend are both built from the same model, so the legend always
        // reflects the series just drawn.
        chartView.setChartData(model);
        List<ChartBean.ChartDataBean> data = model.getChartData();
        legendAdapter.setNewInstance(data);
    }

    @Override
    public void setAdapter(int spanCount, TabCodeAdapter adapter) {
        // Calls without an adapter, or before initViews has found the tab list, are ignored.
        if (adapter != null && rvTabs != null) {
            rvTabs.setLayoutManager(new GridLayoutManager(mContext, spanCount));
            rvTabs.setAdapter(adapter);
        }
    }

    @Override
    public void initTabType(String type) {
        // The tab is stored so that notifyData can refresh the same tab later.
        tabType = type;
        mPresenter.getTrafficTrend(tabType);
    }

    public void notifyData() {
        // The request is skipped while no presenter is attached.
        if (mPresenter != null)
            mPresenter.getTrafficTrend(tabType);
    }


    @Override
    public void onClick(View v) {
        // Both analytics click hooks run for every click, around the id dispatch.
        VdsAgent.onClick(this,v);
        int i = v.getId();
        if (i == R.id.iv_tip) {
            showTips();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getRoomId() {
        // getArguments is non-null when the fragment is created through either factory, since both
        // set a Bundle.
        return getArguments().getString("roomId");
    }

    private void showTips() {
        // With no tips the tap does nothing; otherwise one dialog instance is created lazily and
        // refilled on each show.
        if (tips == null || tips.size() == 0)
            return;

        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }
        tipsDialog.show();
        tipsDialog.setData(tips);
    }
}
