/*
 * Pie chart view that turns a list of coloured values into MPAndroidChart slices drawn as shares
 * of their total. Each setChartData overload clears the chart, stores its input in chartBean and
 * calls renderChart. renderChart rebuilds the entries and colours from chartBean and applies fixed
 * styling. The no-argument overload parses a built-in two-slice sample with Gson and renders it
 * the same way.
 */
package com.gallera.housekeeperhire.housecollect.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;

import java.util.ArrayList;
import java.util.List;

public class HirePieChartView extends PieChart {

    private PieChartBean chartBean;
    private PieDataSet dataSet;
    /**
     * Slice colours gathered in item order; cleared on each render.
     */
    private ArrayList<Integer> sliceColors = new ArrayList<Integer>();

    public HirePieChartView(Context context) {
        super(context);
    }

    public HirePieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HirePieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setChartData() {
        Gson gson = new Gson();
        PieChartBean bean = gson.fromJson("{\n" +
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

    public void setChartData(List<PieChartBean.PieChart> list) {
        // Old data is dropped before the input is checked, so a null or empty list leaves a blank
        // chart rather than stale slices.
        chartBean = null;
        this.clear();
        if (list == null || list.size() == 0) {
            return;
        }
        // The list is wrapped in a fresh bean, and only its slice list is set here.
        chartBean = new PieChartBean();
        chartBean.setPieChart(list);
        // The view is made visible only when there is data; empty input does not hide it.
        this.setVisibility(VISIBLE);
        Legend l = this.getLegend();
        if (this.getData() == null) {
            renderChart(false);
        } else {
            renderChart(true);
        }
        l.setEnabled(false);
    }

    public void setChartData(PieChartBean bean) {
        chartBean = null;
        this.clear();
        if (bean == null) {
            return;
        }
        // A bean with no slices shows its own empty-data explanation in place of the chart. A null
        // bean keeps the current no-data text.
        if (bean.getPieChart() == null || bean.getPieChart().isEmpty()) {
            this.setNoDataText(bean.getEmptyDataExplain());
            return;
        }
        chartBean = bean;
        this.setVisibility(VISIBLE);
        Legend l = this.getLegend();
        if (this.getData() == null) {
            renderChart(false);
        } else {
            renderChart(true);
        }
        l.setEnabled(false);
    }

    private void renderChart(boolean init) {
        //数据处理
        if (chartBean.getPieChart() == null) return;
        // Colours and chart data are both reset, so repeated calls do not pile up slices or
        // colours.
        sliceColors.clear();
        this.clear();
        List<PieEntry> entries3 = new ArrayList<PieEntry>();
        for (PieChartBean.PieChart item : chartBean.getPieChart()) {
            // Each item's value serves as the slice size, its x and its attached data. With
            // percent values on, values 22 and 78 draw as 22% and 78%, and values 1 and 3 draw as
            // 25% and 75%.
            PieEntry score = new PieEntry((float) item.getValue(), item.getValue());
            score.setX(item.getValue());
            entries3.add(score);
            // Items without a colour add nothing, so the colour list can be shorter than the
            // entries. The library then reuses colours by index, so two entries with one colour
            // both get that colour.
            if (!HousekeeperUtils.isEmpty(item.getColor())) {
                sliceColors.add(Color.parseColor(item.getColor().trim()));
            }
        }
        dataSet = new PieDataSet(entries3, chartBean.getTitle());
        // With no colours at all, the data set keeps the library's default colour.
        if (sliceColors.size() > 0)
            dataSet.setColors(sliceColors);
        PieData data = new PieData(dataSet);

        Description desc = new Description();
        desc.setEnabled(false);
        this.setDescription(desc);
        // Removes the translucent ring around the hole, and slices start at a -15 degree rotation.
        this.setTransparentCircleRadius(0f);
        this.setRotationAngle(-15);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLineColor(Color.LTGRAY);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        //设置间隙
        dataSet.setSliceSpace(1f);
        dataSet.setHighlightEnabled(true);
        this.setUsePercentValues(true);
        this.setDrawHoleEnabled(true);
        this.setHoleColor(Color.WHITE);
        // The hole radius is a percentage of the pie radius.
        this.setHoleRadius(40f);
        this.setRotationEnabled(false);  //设置是否旋转
        this.setHighlightPerTapEnabled(false);
        this.setDrawEntryLabels(true);//饼图是否显示文字
        this.setDrawCenterText(false);
        // Slice values are not drawn, so the formatter, text size and colour set below only show
        // if value drawing is turned on later.
        data.setDrawValues(false);
        data.setValueFormatter(new PercentFormatter(this));
        data.setValueTextSize(10.f);
        data.setValueTextColor(ContextCompat.getColor(this.getContext(), R.color.housingallocation_fontcolor_one));
        this.setData(data);
        // postInvalidate requests a redraw and may be called off the main thread.
        this.postInvalidate();
    }

}
