/*
 * Pie chart view on MPAndroidChart's PieChart that turns a PieChartBean's slice list into a styled
 * donut: slice values become entries, per-slice colors are applied when given, values are
 * formatted as percentages, and legend, description, rotation and tap highlighting are off. Both
 * data-taking setChartData overloads clear the chart, store the bean in pieChartBean and call
 * applyData, which rebuilds the PieData from scratch each time. The no-argument overload parses an
 * embedded JSON object with Gson and sends it down the same path.
 */
package com.gallera.commonlib.ui.chart;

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
import com.gallera.commonlib.R;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.utils.HousekeeperUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonPieChartView extends PieChart {

    /**
     * Read by applyData. It is null after a clear or after empty input.
     */
    private PieChartBean pieChartBean;
    private PieDataSet dataSet;

    /**
     * Reused across updates; applyData empties it first so colors from earlier data do not carry
     * over.
     */
    private ArrayList<Integer> colorList = new ArrayList<>();


    public CommonPieChartView(Context context) {
        super(context);
    }

    public CommonPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //构建假数据
    public void setChartData() {
        // Gson maps the literal onto PieChartBean using the TypeToken's type, including its
        // pieChart list of two slices.
        PieChartBean pieChartBean = new Gson().fromJson("{\n" +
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
                "    }", new TypeToken<PieChartBean>() {}.getType());
        setChartData(pieChartBean);
    }

    /**
     * A null or empty list leaves the chart cleared with pieChartBean null and the no-data text
     * unchanged. Otherwise the list is wrapped in a fresh PieChartBean.
     */
    public void setChartData(List<PieChartBean.PieChart> data) {
        pieChartBean = null;
        clear();
        if (null == data || data.size() == 0) {
            return;
        }
        pieChartBean = new PieChartBean();
        pieChartBean.setPieChart(data);
        setVisibility(VISIBLE);
        Legend legend = getLegend();
        if (null == getData()) {
            applyData(false);
        } else {
            applyData(true);
        }
        // Runs after the data is applied, so no legend is drawn for any update.
        legend.setEnabled(false);
    }
    /**
     * Null input returns silently after clearing. An empty slice list instead sets the no-data
     * text from the bean's getEmptyDataExplain.
     */
    public void setChartData(PieChartBean data) {
        pieChartBean = null;
        clear();
        if (null == data) {
            return;
        }
        if (null == data.getPieChart() || data.getPieChart().isEmpty()) {
            setNoDataText(data.getEmptyDataExplain());
            return;
        }
        pieChartBean = data;
        setVisibility(VISIBLE);
        Legend legend = getLegend();
        if (null == getData()) {
            applyData(false);
        } else {
            applyData(true);
        }
        legend.setEnabled(false);
    }

    private void applyData(boolean hasData) {
        if (pieChartBean.getPieChart() == null) {
            return;
        }

        //更新数据前先清空原有数据
        colorList.clear();
        // Drops the previous PieData before new entries are built.
        clear();
        List<PieEntry> entries = new ArrayList<>();
        for (PieChartBean.PieChart dataBean : pieChartBean.getPieChart()) {
            // Each slice value becomes the entry value. The same value is also passed as the
            // constructor's second argument and set as the entry's x.
            PieEntry entry = new PieEntry(dataBean.getValue(), dataBean.getValue());
            entry.setX(dataBean.getValue());
            entries.add(entry);
            // Only slices with a non-empty color add one, so the color list can be shorter than
            // the entry list. MPAndroidChart then cycles colors by index modulo size: with three
            // slices and colors on only the first and third, slice 2 takes the third's color.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and
            // trim removes surrounding spaces first.
            if (!HousekeeperUtils.isEmpty(dataBean.getColor())) {
                colorList.add(Color.parseColor(dataBean.getColor().trim()));
            }
        }
        dataSet = new PieDataSet(entries, pieChartBean.getTitle());
        // With no colors at all, the data set keeps its default color.
        if (colorList.size() > 0) {
            dataSet.setColors(colorList);
        }
        PieData pieData = new PieData(dataSet);
        //自定义图表样式
        // 不显示 Description 内容
        Description description = new Description();
        description.setEnabled(false);
        setDescription(description);
        // 是否显示中间透明孔
        setTransparentCircleRadius(0f);
        // Starts drawing the first slice 15 degrees counter-clockwise of the default start angle.
        setRotationAngle(-15f);
        //设置指示线属性
        //设置第一段线长(占饼图半径的百分比)
        dataSet.setValueLinePart1OffsetPercentage(80f);
        // 设置指示线颜色
        dataSet.setValueLineColor(Color.LTGRAY);
        //设置指示线显示的位置
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);//设置线显示的位置
        dataSet.setSliceSpace(1f);//设置每一块之间的空隙
        dataSet.setHighlightEnabled(true);
        //设置是否使用百分比UsePercentValues一定要在setValueFormatter之前执行
        setUsePercentValues(true);

        //设置是否有圆点圆环比例值
        setDrawHoleEnabled(true);//先设置是否有圆点圆环
        setHoleColor(Color.WHITE);
        setHoleRadius(40f);//设置圆点的大小

        setRotationEnabled(false);//旋转开启或关闭
        setHighlightPerTapEnabled(false);//点击交互开关
        setDrawEntryLabels(true);
        //中间文字
        setDrawCenterText(false);//设置中间文字开关

        // Slice values are not drawn. The formatter, text size and color below only show if value
        // drawing is turned back on; with percent values on, a slice of 22 out of 100 would then
        // read 22.0 %.
        pieData.setDrawValues(false);
        pieData.setValueFormatter(new PercentFormatter(this));
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(ContextCompat.getColor(getContext(),R.color.common_text_white));
        setData(pieData);
        // Schedules a redraw through the view's message queue.
        postInvalidate();  //更新
    }
}
