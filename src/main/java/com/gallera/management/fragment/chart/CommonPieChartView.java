/*
 * Draws a pie chart from PieChartBean slices. Both data setters clear the chart, store the slices
 * in chartBean and call renderChart. renderChart turns each slice into a PieEntry, collects its
 * parsed color, styles the data set and chart, then assigns the data. The no-argument setter
 * parses a fixed two-slice JSON sample with Gson and feeds it to the bean setter. chartBean and
 * colors are rebuilt on every render, so only the last call's data is shown.
 */
package com.gallera.management.fragment.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.c.f;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.utils.HousekeeperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * function:公共的饼状图
 */
public class CommonPieChartView extends PieChart {

    /**
     * Both setters reset this to null first, so it stays null after null or empty input.
     */
    private PieChartBean chartBean; //图表数据
    private PieDataSet dataSet; //数据

    /**
     * Reused across renders and cleared at the start of renderChart, so colors from earlier data
     * do not carry over.
     */
    private ArrayList<Integer> colors = new ArrayList<>(); //颜色集合

    public CommonPieChartView(Context context) {
        super(context);
    }

    public CommonPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置示例图表数据
     */
    public void setChartData(){
        // Sample with two slices whose values, 22 and 78, add up to 100, so each value equals its
        // slice's percentage.
        PieChartBean bean = new Gson().fromJson("{\n" +
                "        \"title\":\"年龄段\",\n" +
                "        \"updateTime\":\"2021.01.23\",\n" +
                "        \"pieChart\":[\n" +
                "            {\n" +
                "                \"code\":1,\n" +
                "                \"text\":\"20岁以下\",\n" +
                "                \"color\":\"#66E3B5\",\n" +
                "                \"value\":\"22\",\n" +
                "                \"unit\":\"%\",\n" +
                "                \"desc\":null,\n" +
                "                \"goalText\":null,\n" +
                "                \"goalValue\":null\n" +
                "            },\n" +
                "            {\n" +
                "                \"code\":2,\n" +
                "                \"text\":\"40岁以上\",\n" +
                "                \"color\":\"#FF8C29\",\n" +
                "                \"value\":\"78\",\n" +
                "                \"unit\":\"%\",\n" +
                "                \"desc\":null,\n" +
                "                \"goalText\":null,\n" +
                "                \"goalValue\":null\n" +
                "            }\n" +
                "        ]\n" +
                "    }", new TypeToken<PieChartBean>() {
        }.getType());

        setChartData(bean);
    }

    /**
     * 设置图表数据
     *
     * @param chart 图表数据
     */
    public void setChartData(List<PieChartBean.PieChart> chart) {
        // Clearing first means empty or null input leaves a blank chart rather than the previous
        // data.
        chartBean = null;
        clear();
        // Unlike the bean setter, an empty list returns without setting a no-data text.
        if (chart == null || chart.size() == 0) {
            return;
        }
        // The new bean wraps only the list, so its title is left unset. renderChart uses that
        // title as the data set label.
        chartBean = new PieChartBean();
        chartBean.setPieChart(chart);
        setVisibility(View.VISIBLE);
        Legend legend = getLegend();
        if (getData() == null) {
            //刷新
            renderChart(false);
        } else {
            //刷新
            renderChart(true);
        }
        legend.setEnabled(false); //不显示图例
    }

    /**
     * 设置图表数据
     *
     * @param bean 图表数据
     */
    public void setChartData(PieChartBean bean) {
        chartBean = null;
        clear();
        if (bean == null) {
            return;
        }
        // A bean with no slices shows its getEmptyDataExplain() text as the chart's no-data
        // message and is not stored.
        if (null == bean.getPieChart() || bean.getPieChart().isEmpty()) {
            setNoDataText(bean.getEmptyDataExplain());
            return;
        }
        chartBean = bean;
        setVisibility(View.VISIBLE);
        Legend legend = getLegend();
        if (getData() == null) {
            //刷新
            renderChart(false);
        } else {

            //刷新
            renderChart(true);
        }
        legend.setEnabled(false); //不显示图例
    }

    /**
     * 绘制饼状图
     */
    private void renderChart(boolean animate) {
        // Both setters reject a null slice list before calling this, so this check does not fire
        // on their paths.
        if (chartBean.getPieChart() == null) {
            return;
        }

        colors.clear();
        clear();

        float startAngle = 0;
        List<PieEntry> entries = new ArrayList<>();
        for (PieChartBean.PieChart item : chartBean.getPieChart()) {
            PieEntry entry = new PieEntry((float) item.getValue(), item.getValue());
            entry.setX(item.getValue());
            entries.add(entry);
            // A slice with a blank color adds no color, so the list can be shorter than the
            // entries. For example, three slices with one blank color give two colors.
            if (HousekeeperUtils.isEmpty(item.getColor())){
                continue;
            }
            // trim() removes surrounding spaces before Color.parseColor reads a form such as
            // #66E3B5.
            colors.add(Color.parseColor(item.getColor().trim()));
        }
        dataSet = new PieDataSet(entries, chartBean.getTitle());
        // If no color was parsed at all, the data set keeps the library's default colors.
        if (colors.size()>0){
            dataSet.setColors(colors);
        }

        PieData data = new PieData(dataSet);

        Description description = new Description();
        description.setEnabled(false);
        setDescription(description);
        setTransparentCircleRadius(0f); //不显示透明圆环

        /*** startAngle设置起始位置，如设置为180f时，即起始位置变为图左侧的9点钟位置*/
        float current = -15f;
        // Since 180 puts the start at nine o'clock, 0 is three o'clock, and -15 starts the first
        // slice 15 degrees counter-clockwise of it.
        startAngle = current;
        setRotationAngle(startAngle);

        dataSet.setValueLinePart1OffsetPercentage(80.0f);
        dataSet.setValueLineColor(Color.LTGRAY);//设置连接线的颜色
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setSliceSpace(1f);//设置饼状图之间的距离
        /*** 设置选中样式 */
        dataSet.setHighlightEnabled(true);

        // Slices are shown as shares of the total, so values 22 and 78 become 22% and 78%.
        setUsePercentValues(true); //是否使用百分比

        setDrawHoleEnabled(true);
        setHoleColor(Color.WHITE);
        setHoleRadius(40f);//半径
        setRotationEnabled(false); //不可旋转
        setHighlightPerTapEnabled(false); //点击不高亮
        setDrawEntryLabels(true);
        setDrawCenterText(false); //不绘制中心文字

        // Value text is switched off, so the formatter, size and color set below take effect only
        // if drawing values is enabled again.
        data.setDrawValues(false); //是否绘制文字
        data.setValueFormatter(new f(this)); //设置百分比
        data.setValueTextSize(10f);
        data.setValueTextColor(ContextCompat.getColor(getContext(), R.color.reform_common_titles_color_3));//设置百分比颜色
        setData(data);
        postInvalidate();


    }

}
