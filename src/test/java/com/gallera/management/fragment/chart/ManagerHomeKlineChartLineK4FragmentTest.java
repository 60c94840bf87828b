package com.gallera.management.fragment.chart;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.model.ChartModel;
import com.gallera.management.ui.chart.MultiLineChart;
import com.zaldevex.android.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The K4 trend chart draws a chart answer and its legend, with or without filter options. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeKlineChartLineK4FragmentTest {

    @Test
    public void chartWithNoFilterOptionsIsDrawnWithItsLegend() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagerHomeKlineChartLineK4Fragment page = ManagerHomeKlineChartLineK4Fragment.newInstance("北京", "JY1240000");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ChartModel chart = ManagerHomeKlineChartLineFragmentTest.chart("出房", "3", "5");

        // What LineChartPresenter hands over for one chart answer.
        page.setLineNumData(chart.getConditionList());
        page.setLineChartData(chart);

        MultiLineChart lines = page.getView().findViewById(R.id.multiLineChart1);
        assertEquals(1, lines.getData().getDataSetCount());
        RecyclerView legend = page.getView().findViewById(R.id.recycler_legend);
        assertEquals(1, legend.getAdapter().getItemCount());
    }
}
