/*
 * Shows a fixed demonstration combined chart. initViews finds the chart, then initDatas makes it
 * visible and calls setupChart. setupChart merges two line series from getLineData and two grouped
 * bar series from getBarData into one CombinedData, then configures the axes. The lines plot
 * against the right axis with percent labels, and the bars against the left axis. The data must be
 * set before setupXAxis runs, because the x-axis maximum is read from the combined data after the
 * bars have been grouped.
 */
package com.gallera.management.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.R;

import java.util.ArrayList;
import java.util.List;

public class MainTestActivity extends GodActivity {
    private View bannerView;
    private TextView titleText;
    private TextView rightText;
    private ImageView backIcon;
    private CombinedChart chart;
    private CombinedData combinedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        bannerView = findViewById(R.id.ll_banner);
        titleText = findViewById(R.id.tv_title);
        backIcon = findViewById(R.id.back_icon);
        rightText = findViewById(R.id.tv_rightTip);
        chart = findViewById(R.id.combinedChart);
    }

    @Override
    public int getLayoutId() {
        return R.layout.test_activity_main;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        List<String> xList = new ArrayList<>();
        List<Float> yList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            xList.add("第" + i + "个");
            yList.add((float) i);
        }
        // The chart is made visible before it is filled, and the legend is turned off after
        // setupChart has attached the data.
        chart.setVisibility(View.VISIBLE);
        setupChart();
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
    }

    private void setupChart() {
        // Both data sets go into one CombinedData, so the line and bar series share a single x
        // range.
        combinedData = new CombinedData();
        combinedData.setData(getLineData());
        combinedData.setData(getBarData());
        chart.setData(combinedData);

        // The axes are set up after chart.setData, because setupXAxis reads combinedData.getXMax.
        setupXAxis();
        setupRightAxis();
        setupLeftAxis();
        // With touch turned off, the chart has no highlighting, dragging or zooming.
        chart.setTouchEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(true);
        // draw points over time
        chart.animateX(2000);
    }

    private void setupXAxis() {
        //设置X轴数据
        List<String> labels = new ArrayList<>();
        // Six labels, one for each bar group.
        String[] mMonths = new String[]{
                "3月", "4月", "5月", "6月", "7月", "8月"
        };
        for (int i = 0; i < mMonths.length; i++) {
            labels.add(mMonths[i]);
        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Centered labels fall between the grid positions, so each label sits under the middle of
        // its group.
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

        // The x minimum is 0, where groupBars starts the first group. The maximum is taken from the
        // data after groupBars has moved the bar entries. The extra 0.5 leaves room past the last
        // group.
        xAxis.setAxisMinimum(0f);
        // Each group is 0.3×2 + 0 + 0.4 = 1.0 wide, so the groups start at x = 0 to 5. The last
        // group's bars are centered at 5.35 and 5.65, and its line points sit at 5.5. getXMax
        // therefore gives 5.65, and the axis ends at 6.15.
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.5f);
        xAxis.setLabelCount(mMonths.length);
        xAxis.setAvoidFirstLastClipping(false);
    }

    private void setupRightAxis() {
        YAxis axisRight = chart.getAxisRight();
        axisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Negative values get an empty label. Other values are printed as a float followed
                // by a percent sign, for example 10.0%.
                if (value < 0) {
                    return "";
                }
                return value + "%";
            }
        });
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0f);
    }

    private void setupLeftAxis() {
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same rule as the right axis, but without the percent sign.
                if (value < 0) {
                    return "";
                }
                return value + "";
            }
        });
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(ContextCompat.getColor(this, R.color.darker_gray));
        axisLeft.setAxisMinimum(0f);
    }

    public LineData getLineData() {
        LineData lineData = new LineData();
        List<Entry> values = new ArrayList<>();
        float[] vals = new float[]{6.3f, 10.2f, 20.3f, 23.4f, 23.0f, 16.5f};
        for (int i = 0; i < vals.length; i++) {
            // Putting the points at i + 0.5 places each one at the center of bar group i, which
            // spans i to i + 1 after grouping.
            values.add(new Entry(i + 0.5f, vals[i]));
        }
        List<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < vals.length; i++) {
            // The second line is the first shifted down by 3; for example, 6.3 becomes 3.3.
            values1.add(new Entry(i + 0.5f, vals[i] - 3));
        }

        LineDataSet set1 = new LineDataSet(values, "平均温度");
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(ContextCompat.getColor(this, R.color.c_66a3ab));
        set1.setCircleColor(ContextCompat.getColor(this, R.color.c_FF961E));
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(true);
        set1.setCircleHoleColor(ContextCompat.getColor(this, R.color.c_66a3ab));
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(4f);
        set1.setLineWidth(1f);
        set1.setValueTextSize(12f);
        set1.setValueTextColor(Color.parseColor("#66A3AB"));
        set1.setDrawValues(false);

        LineDataSet set2 = new LineDataSet(values1, "增长率");
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(ContextCompat.getColor(this, R.color.c_64D936));
        set2.setDrawCircles(false);

        set2.setLineWidth(1f);

        set2.setDrawValues(false);
        // Dashes are 10 long with gaps of 10, starting at phase 0.
        set2.enableDashedLine(10f, 10f, 0f);
        lineData.addDataSet(set1);
        lineData.addDataSet(set2);
        return lineData;
    }

    public BarData getBarData() {
        // Group width = 2 × (barWidth + barSpace) + groupSpace = 2 × 0.3 + 0.4 = 1.0, so each
        // group fills exactly one x unit.
        float groupSpace = 0.4f;
        float barSpace = 0f; // x2 dataset
        float barWidth = 0.3f; // x2 dataset

        BarData barData = new BarData();

        List<BarEntry> values = new ArrayList<>();
        float[] mMonthlyData = new float[]{25.6f, 76.7f, 135.6f, 162.2f, 32.6f, 20.0f};

        List<BarEntry> values1 = new ArrayList<>();
        float[] mMonthlyWaterData = new float[]{2.6f, 5.9f, 9.0f, 26.4f, 28.7f, 70.7f};
        for (int i = 0; i < mMonthlyData.length; i++) {
            // These x values are only placeholders; groupBars later replaces them with positions
            // inside each group.
            values.add(new BarEntry(i, mMonthlyData[i]));
            values1.add(new BarEntry(i, mMonthlyWaterData[i]));
        }

        BarDataSet set1 = new BarDataSet(values, "蒸发量");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#D7D8DE"));

        BarDataSet set2 = new BarDataSet(values1, "降水量");
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setColor(Color.parseColor("#FF961E"));


        set1.setValueTextSize(10f);


        set2.setValueTextSize(10f);


        set2.setDrawValues(false);
        set1.setDrawValues(false);

        barData.addDataSet(set1);
        barData.addDataSet(set2);

        // The width has to be set before groupBars, which uses the data's bar width to place each
        // bar.
        barData.setBarWidth(barWidth);


        // Grouping starts at x = 0 and relies on both sets having the same number of entries (six
        // each). The first group's bars land at 0.35 and 0.65.
        barData.groupBars(0f, groupSpace, barSpace);
        return barData;
    }
}
