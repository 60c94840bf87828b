package com.gallera.housekeeperownerreport.activity;

import android.os.Bundle;

import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.base.BaseActivity;
import com.gallera.housekeeperownerreport.chart.ZaldevexBarChart;
import com.gallera.housekeeperownerreport.chart.ZaldevexLineChart;

import butterknife.ButterKnife;

/**
 * 走势图页：上面折线图、下面柱状图，两者由 ChartActivity_ViewBinding 绑定。
 */
public class ChartActivity extends BaseActivity {
    ZaldevexLineChart mLineChart;
    ZaldevexBarChart mBarChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.owner_report_activity_chart);
        ButterKnife.bind(this);
    }
}
