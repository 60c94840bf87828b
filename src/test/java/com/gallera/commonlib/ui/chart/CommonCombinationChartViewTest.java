package com.gallera.commonlib.ui.chart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gallera.commonlib.model.ChartBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every series the server sends is built, whatever the series before it held. */
@RunWith(RobolectricTestRunner.class)
public class CommonCombinationChartViewTest {

    private static ChartBean.ChartDataBean series(String shape, String color, String... values) {
        ChartBean.ChartDataBean series = new ChartBean.ChartDataBean();
        series.setChartName(shape);
        series.setShape(shape);
        series.setColor(color);
        series.setYaxis(Arrays.asList(values));
        return series;
    }

    @Test
    public void anEmptyLineAndABarWithoutColourLeaveTheOtherSeriesDrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonCombinationChartView chart = new CommonCombinationChartView(activity);
        ChartBean bean = new ChartBean();
        bean.setShape("combination");
        bean.setXaxis(Arrays.asList("2.7", "2.8"));
        bean.setChartData(Arrays.asList(
                series("line", "#3A7BFF", null, null),
                series("histogram", null, "385", "449"),
                series("DottedLine", "#FF961E", "282", "277")));
        chart.chartBean = bean;

        chart.fillChartData(bean);

        assertEquals(1, chart.getCommonBarData().getDataSetCount());
        assertEquals(1, chart.getCommonLineData().getDataSetCount());
        assertEquals(2, chart.getCommonLineData().getEntryCount());
    }

    @Test
    public void threeBarSeriesStayCentredOnTheirCategories() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonCombinationChartView chart = new CommonCombinationChartView(activity);
        ChartBean bean = new ChartBean();
        bean.setShape("histogram");
        bean.setXaxis(Arrays.asList("2.7", "2.8"));
        bean.setChartData(Arrays.asList(
                series("histogram", "#3A7BFF", "385", "449"),
                series("histogram", "#FF961E", "282", "277"),
                series("histogram", "#22C7A0", "120", "131")));
        chart.chartBean = bean;

        chart.fillChartData(bean);

        // the middle bar of each group stands on its category
        assertEquals(0f, chart.getCommonBarData().getDataSetByIndex(1).getEntryForIndex(0).getX(), 0.001f);
        assertEquals(1f, chart.getCommonBarData().getDataSetByIndex(1).getEntryForIndex(1).getX(), 0.001f);
    }
}
