/*
 * Turns a ChartBean into a styled, horizontally scrollable line chart. setChartData first calls
 * setupChart, which sets up the axes, a fixed y range, a zoom that shows about seven x labels at
 * once, and the highlight marker. It then builds one filled line per series from its string y
 * values and passes them to the chart. The x labels list is shared by the axis formatter and the
 * marker, and each point's index serves as its label index.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.utils.LogUtil2;

import java.util.ArrayList;
import java.util.List;

public class MyLineChartView extends LineChart {

    public MyLineChartView(Context context) {
        super(context);
    }

    public MyLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void a() {
        super.a();
    }

    public void setChartData(ChartBean data) {
        // Null or empty series data returns early, leaving the chart's previous styling and data
        // untouched.
        if (null == data.getChartData() || data.getChartData().isEmpty()) {
            return;
        }
        LogUtil2.e("ChartBean", JSON.toJSONString(data));
        // 设置图表样式
        setupChart(data.getXaxis(), data.getLeftMaximum(), data.getLeftMinimum(), data.getUnit());

        // 创建数据集
        LineData lineData = new LineData();
        // Each series becomes one line whose point i sits at x = i, matching label i on the x axis
        // and the index lookup in the marker.
        for (ChartBean.ChartDataBean chartDataBean : data.getChartData()) {
            List<Entry> entries = new ArrayList<>();
            // 添加数据
            for (int i = 0; i < chartDataBean.getYaxis().size(); i++) {
                // Each y string must parse as a float, otherwise NumberFormatException propagates
                // out of this method.
                entries.add(new Entry(i, Float.parseFloat(chartDataBean.getYaxis().get(i))));
            }
            // 设置数据集样式
            LineDataSet dataSet = new LineDataSet(entries, chartDataBean.getChartName());
            dataSet.setDrawValues(false);  // 隐藏数值显示
            dataSet.setColor(Color.parseColor(chartDataBean.getColor()));  // 线条颜色
            dataSet.setDrawFilled(true);
            dataSet.setDrawCircles(false);
            // 配置Marker高亮
            dataSet.setDrawValues(false);
            dataSet.setHighLightColor(Color.parseColor("#47000000"));
            dataSet.enableDashedHighlightLine(10f, 5f, 0f);
            dataSet.setHighlightLineWidth(1f);
            dataSet.setFillDrawable(createGradientDrawable(
                    new int[]{
                            Color.parseColor(chartDataBean.getColor().replace("#", "#cc")),
                            Color.parseColor(chartDataBean.getColor().replace("#", "#00"))
                    }
            ));
            // 添加数据集
            lineData.addDataSet(dataSet);
        }
        // Data is set only after setupChart, so the axis ranges and the marker are in place before
        // the first draw.
        setData(lineData);
        // 刷新图表
        invalidate();
    }

    private void setupChart(List<String> labels, float leftMaximum, float leftMinimum, String unit) {
        // 基本设置
        getDescription().setEnabled(false);  // 隐藏描述
        getLegend().setEnabled(false);      // 隐藏图例
        setScaleEnabled(false);            // 禁用缩放
        //限制最多只显示7个
        final float scaleXFactor;
        // Sized so about seven labels fit in the view, e.g. 14 labels give a factor of 2. Fewer
        // than seven gives a factor below 1.
        scaleXFactor = (labels.size() / 7f);
        // A factor of 0 is clamped by the library to the minimum scale, so the horizontal zoom
        // resets to 1x before the real factor is applied. Repeated setChartData calls therefore do
        // not compound the zoom.
        zoom(0f, 1f, 0f, 0f);
        zoom(scaleXFactor, 1f, 0f, 0f);
        setDragEnabled(true);              // 启用拖动

        // 配置X轴
        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(labels.size(), false);  // 设置标签数量
        xAxis.setGranularity(1f);            // 设置X轴粒度
        // One unit per label, e.g. 10 labels give an axis from 0 to 9.
        xAxis.setAxisMaximum(labels.size() - 1);
        xAxis.setDrawType(labels.size() > 7 ? 4 : 1);
        xAxis.setDrawScale(true);
        xAxis.setTextSize(10f);  // 设置字体大小
        xAxis.setTextColor(Color.parseColor("#47000000"));
        xAxis.setAxisMinimum(0);
        xAxis.setGridColor(0);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                // Positions outside the label range show an empty string, e.g. with 3 labels, 2.0
                // shows label 2 and 3.0 shows "".
                if (value < 0 || value > labels.size() - 1)
                    return "";
                return labels.get(index);
            }
        });

        // 自定义Y轴标签
        YAxis yAxisRight = getAxisRight();
        YAxis yAxisLeft = getAxisLeft();
        yAxisRight.setEnabled(false);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setAxisMaximum(leftMaximum);
        yAxisLeft.setAxisMinimum(leftMinimum);
        yAxisLeft.setTextSize(10f);  // 设置字体大小
        yAxisLeft.setTextColor(Color.parseColor("#47000000"));
        yAxisLeft.setAxisLineColor(Color.BLACK);
        yAxisLeft.setGridColor(0);

        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates toward zero, e.g. 12.7 with unit "%" shows "12%".
                return (int) value + unit;
            }
        });
        // 设置Marker
        MyLineChartMarkerView markerView = new MyLineChartMarkerView(getContext(), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Has no bounds check, so the highlighted x must be a valid index into labels.
                return labels.get((int) value);
            }
        }, unit);
        // The marker reads the chart in refreshContent and draw, so it must be attached before any
        // highlight.
        markerView.setChartView(this);
        setMarker(markerView);

    }

    private Drawable createGradientDrawable(int[] colors) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        return drawable;
    }
}
