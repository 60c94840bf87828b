/*
 * Shows a title and a combination chart for the organisation performance data. The parent fragment
 * calls setData once a result arrives.
 */
package com.gallera.management.rentcommission.organization;

import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.management.R;

/**
 * 描述：出房绩效-组织-组织绩效
 */
public class RentCommissionOrgPerformanceFragment extends GodFragment{

    private View headerView;
    private TextView titleText;
    private CommonCombinationChartView chartView;

    @Override
    public int getLayoutId() {
        return R.layout.house_rent_commission_org_performance_fragment;
    }

    public static RentCommissionOrgPerformanceFragment newInstance(){
        return new RentCommissionOrgPerformanceFragment();
    }

    @Override
    public void initViews(View contentView) {
        // The views are bound here, so setData only works after initViews has run.
        headerView = contentView.findViewById(R.id.header_view);
        titleText = contentView.findViewById(R.id.tv_title);
        chartView = contentView.findViewById(R.id.chart_view);
    }

    public void setData(ChartBean data){
        // Null or empty chart data returns early, which leaves the previous title and chart in
        // place.
        if (data == null || data.getChartData() == null || data.getChartData().size() ==0)return;
        titleText.setText(data.getTitle());
        chartView.setChartData(data);
    }
}
