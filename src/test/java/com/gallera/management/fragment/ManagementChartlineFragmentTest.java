package com.gallera.management.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.ui.chart.MyLineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The trend chart draws the series of the selected tab, one tab per series. */
@RunWith(RobolectricTestRunner.class)
public class ManagementChartlineFragmentTest {

    @Test
    public void newDataWithFewerSeriesAfterPickingTheSecondTabDrawsTheFirst() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagementChartlineFragment page = new ManagementChartlineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setChartData(trend(series("出房", "3", "5"), series("收房", "7", "9")));
        RecyclerView tabs = page.getView().findViewById(R.id.recycle);
        tabs.scrollToPosition(1);
        assertTrue(StartSupport.waitFor(() -> tabs.findViewHolderForAdapterPosition(1) != null, 5000));
        StartSupport.tap(tabs.findViewHolderForAdapterPosition(1).itemView);

        page.setChartData(trend(series("出房", "4", "6")));

        MyLineChart chart = page.getView().findViewById(R.id.lineChart);
        ILineDataSet shown = chart.getData().getDataSetByIndex(0);
        assertEquals(2, shown.getEntryCount());
        assertEquals(6f, shown.getEntryForIndex(1).getY(), 0f);
    }

    private static RoomOverviewModel.RoomTrendBean trend(RoomOverviewModel.RoomTrendBean.ChartDataBean... series) {
        RoomOverviewModel.RoomTrendBean bean = new RoomOverviewModel.RoomTrendBean();
        bean.setXAxis(Arrays.asList("1日", "2日"));
        bean.setChartData(new ArrayList<>(Arrays.asList(series)));
        return bean;
    }

    private static RoomOverviewModel.RoomTrendBean.ChartDataBean series(String name, String... ys) {
        RoomOverviewModel.RoomTrendBean.ChartDataBean data = new RoomOverviewModel.RoomTrendBean.ChartDataBean();
        data.setChartName(name);
        data.setMaximum("10");
        data.setYAxis(Arrays.asList(ys));
        return data;
    }

}
