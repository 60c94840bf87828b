/*
 * Shows a combination chart for the selected analysis conditions, with a tappable legend beneath
 * it. The query code from the arguments goes to the presenter when data loading starts. The
 * condition groups that come back fill a ConditionSelectDialog, and every condition already
 * checked is sent back to request the chart. Each chart result replaces both the chart and the
 * legend list. The dialog's add button and a legend tap both request a new chart, so these are the
 * two ways the condition set changes.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.management.R;
import com.gallera.management.model.ProvideAnalysisConditionBean;
import com.gallera.management.trafficanalysis.adapter.ProviderAnalysisLegendAdapter;
import com.gallera.management.ui.ConditionSelectDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ProvideAnalysisChartFragment extends GodFragment<ProvideAnalysisConditionPresenterImpl> implements View.OnClickListener , ProvideAnalysisConditionContract.ProvideAnalysisConditionView{
    private String queryCode;
    private ImageView imageView;
    private TextView titleView;
    private TextView filterButton;
    private CommonCombinationChartView chartView;
    private RecyclerView legendRecycler;
    private ConditionSelectDialog conditionSelector;
    private ProviderAnalysisLegendAdapter legendAdapter;

    /**
     * The query code travels in the arguments bundle under the "queryCode" key, and fetchIntents
     * reads it back, so the two keys must match.
     */
    public static ProvideAnalysisChartFragment newInstance(String queryCode) {
        Bundle args = new Bundle();
        args.putString("queryCode", queryCode);
        ProvideAnalysisChartFragment fragment = new ProvideAnalysisChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        queryCode = bundle.getString("queryCode");
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        imageView = view.findViewById(R.id.iv_more);
        titleView = view.findViewById(R.id.tv_topbar_title);
        filterButton = view.findViewById(R.id.tv_filter);
        chartView = view.findViewById(R.id.ccv_analysis_chart);
        legendRecycler = view.findViewById(R.id.rv_chart_legend);
        // The selector dialog is built before the legend, and getProvideAnalysisConditionSuccess
        // uses it without a null check when conditions arrive.
        initConditionSelector();
        initLegend();

        filterButton.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getProvideAnalysisCondition(queryCode);
    }

    /**
     * Legend entries wrap onto new lines and align to the end edge, so a short last line sits at
     * that edge.
     */
    private void initLegend() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
        legendRecycler.setLayoutManager(flexboxLayoutManager);
        legendAdapter = new ProviderAnalysisLegendAdapter(R.layout.item_provider_analysis_legend);
        legendRecycler.setAdapter(legendAdapter);
        legendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                List<ChartBean.ChartDataBean> data = legendAdapter.getData();
                ChartBean.ChartDataBean dataBean = data.get(position);
                // Disabled entries cannot be removed, and taps are ignored until the selector
                // exists. Example: with four entries, tapping an enabled one deletes its code from
                // the dialog, leaves three in the legend and requests a chart for whatever the
                // dialog still has selected.
                if (dataBean.getDisabled() || conditionSelector == null) {
                    return;
                }

                // Tapping a legend entry removes that condition and reloads the chart
                conditionSelector.deleteItem(dataBean.getChartCode());
                data.remove(dataBean);
                legendAdapter.notifyDataSetChanged();

                // The request is built from the dialog's selection, not from the legend list, so
                // the next chart result rebuilds the legend from the returned data.
                List<ProvideAnalysisConditionBean.ConditionsBean> selectList = conditionSelector.getSelectList();
                mPresenter.getProvideAnalysisLineChart(selectList);
            }
        });
    }

    private void initConditionSelector() {
        // An existing dialog is reused, so calling this again only rebinds the add listener.
        if (conditionSelector == null) {
            conditionSelector = new ConditionSelectDialog(mContext);
        }

        conditionSelector.setOnAddClickListener(new ConditionSelectDialog.OnAddClickListener() {
            @Override
            public void onAddClick(List<ProvideAnalysisConditionBean.ConditionsBean> conditionBeans) {
                // The full list the dialog passes is requested, and a successful result replaces
                // the chart and legend.
                mPresenter.getProvideAnalysisLineChart(conditionBeans);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_provide_analysis_chart;
    }

    @Override
    public ProvideAnalysisConditionPresenterImpl getPresenter() {
        return new ProvideAnalysisConditionPresenterImpl(this);
    }

    @Override
    public void getProvideAnalysisConditionSuccess(List<ProvideAnalysisConditionBean> provideAnalysisChartBeanList) {
        // A null list leaves the dialog without data and sends no chart request.
        if (provideAnalysisChartBeanList == null) {
            return;
        }

        conditionSelector.setData(provideAnalysisChartBeanList);

        // Load the chart for all conditions that are checked by default
        List<ProvideAnalysisConditionBean.ConditionsBean> allSelectList = new ArrayList<>();
        // Flattens the checked conditions of every group into one request. Example: one group with
        // one of three conditions checked and another with both of two checked yields a list of
        // three.
        for (ProvideAnalysisConditionBean provideAnalysisChartBean : provideAnalysisChartBeanList) {
            List<ProvideAnalysisConditionBean.ConditionsBean> conditions = provideAnalysisChartBean.getConditions();
            for (ProvideAnalysisConditionBean.ConditionsBean condition : conditions) {
                if(condition.isChecked()) {
                    allSelectList.add(condition);
                }
            }
        }

        mPresenter.getProvideAnalysisLineChart(allSelectList);
    }

    @Override
    public void getProvideAnalysisLineChart(ChartBean chartBean) {
        // A null result keeps the previous chart and legend.
        if(chartBean == null) {
            return;
        }

        chartView.setChartData(chartBean);

        List<ChartBean.ChartDataBean> chartData = chartBean.getChartData();
        // The legend shows one entry per data series of the chart just drawn.
        legendAdapter.setNewInstance(chartData);
    }

    @Override
    public void onClick(View v) {
        // Both analytics hooks run for every click, one before the filter check and one after it.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_filter) {
            showConditionDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showConditionDialog() {
        conditionSelector.show();
    }
}
