package com.gallera.management.fragment.chart;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.gallera.management.model.ChartModel;
import com.gallera.management.ui.chart.MultiLineChart;
import com.zaldevex.android.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The trend chart of the boss home draws the series of a chart answer, with or without indicators. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeKlineChartLineFragmentTest {

    @Test
    public void chartWithNoIndicatorsIsDrawn() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagerHomeKlineChartLineFragment page = ManagerHomeKlineChartLineFragment.newInstance("北京", "JY1210000");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ChartModel chart = chart("出房", "3", "5");

        // What LineChartPresenter hands over for one chart answer.
        page.setLineNumData(chart.getConditionList());
        page.setLineChartData(chart);

        MultiLineChart lines = page.getView().findViewById(R.id.multi_line_chart);
        assertEquals(1, lines.getData().getDataSetCount());
        assertEquals(2, lines.getData().getDataSetByIndex(0).getEntryCount());
    }

    static ChartModel chart(String name, String... ys) {
        ChartModel.ChartDataListBean series = new ChartModel.ChartDataListBean();
        series.setChartName(name);
        series.setYaxis(Arrays.asList(ys));
        ChartModel chart = new ChartModel();
        chart.setTitle("出房趋势");
        chart.setXaxis(Arrays.asList("1日", "2日"));
        chart.setMaximum("10");
        chart.setMinimum("0");
        chart.setChartDataList(new ArrayList<>(Arrays.asList(series)));
        chart.setConditionList(new ArrayList<>());
        return chart;
    }
}
