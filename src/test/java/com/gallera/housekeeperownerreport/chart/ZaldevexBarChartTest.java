package com.gallera.housekeeperownerreport.chart;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.gallera.housekeeperownerreport.model.MarketCoverageAmountModel.ProductListBean.CompanyListBean;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.zaldevex.android.manager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped bar of the market coverage chart shows both companies' counts of its month in the marker over it. */
@RunWith(RobolectricTestRunner.class)
public class ZaldevexBarChartTest {

    @Test
    public void theHighlightedBarsMarkerShowsItsMonthsCounts() {
        Context context = RuntimeEnvironment.getApplication();
        List<CompanyListBean> companies = Arrays.asList(company(3, 5, 7.9), company(10, 20, 30));
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            entries.add(new BarEntry(i, new float[]{(float) companies.get(1).getCountList().get(i).getCount(),
                    (float) companies.get(0).getCountList().get(i).getCount()}));
        }
        ZaldevexBarChart chart = new ZaldevexBarChart(context);
        chart.setData(new BarData(new BarDataSet(entries, "")));
        BarXYMarkerView marker = new BarXYMarkerView(context, R.layout.chart_tip_marker, companies);
        chart.setBarXYMarker(marker);
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 600);

        chart.highlightValue(2f, 0, -1);
        chart.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));

        assertEquals("7间", ((TextView) marker.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("30间", ((TextView) marker.findViewById(R.id.tv_second_price)).getText().toString());
    }

    private static CompanyListBean company(double... counts) {
        List<CompanyListBean.CountListBean> list = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            CompanyListBean.CountListBean count = new CompanyListBean.CountListBean();
            count.setDate("2026-0" + (i + 1));
            count.setCount(counts[i]);
            list.add(count);
        }
        CompanyListBean company = new CompanyListBean();
        company.setCountList(list);
        return company;
    }
}
