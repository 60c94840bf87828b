/*
 * Wraps an MPAndroidChart radar chart. initView styles the web, both axes, the legend and the
 * animation from a ChartBean, then passes the same bean to setChartData. setChartData turns each
 * series into a filled RadarDataSet and redraws. The x-axis formatter keeps the bean's x-axis
 * label list, so the labels shown are tied to the list given to initView. setChartData reads the
 * context field for its colours, so that field must already be set.
 */
package com.norrilio.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.gallera.commonlib.model.ChartBean;
import com.norrilio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图封装
 */

public class CommonRadarChartView extends RadarChart {

    /**
     * Used for colour lookups in setChartData. Only the one-argument constructor and initView
     * assign it; the attribute constructors leave it null.
     */
    private Context context;
    public CommonRadarChartView(Context context) {
        super(context);
        this.context = context;

    }

    public CommonRadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRadarChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    /**
     * On instances inflated from XML this must run before setChartData, because it is what assigns
     * the context field that setChartData reads.
     */
    public void initView(Context context, final ChartBean chartBean) {
        this.context = context;

        final List<String> labels = chartBean.getXaxis();

        getDescription().setEnabled(false);

        setWebLineWidth(1f);//蛛网线条的粗细
        setDrawWeb(true);//是否画蛛网
        setWebLineWidthInner(0.5f);
        //不响应数据单击改变事件
        setEnabled(false);
        //不可移动
        setRotationEnabled(false);
        setWebColorInner(ContextCompat.getColor(context, R.color.color_DCDEE3));

        // Animates both axes over 1400 ms each, using the easing passed as the third argument.
        animateXY(1400, 1400, com.github.mikephil.charting.a.b_2.d);

        XAxis xAxis = getXAxis();
        xAxis.setTextSize(13f);
        xAxis.setYOffset(0);
        xAxis.setXOffset(1f);//自定义标题文字从左往右偏移量
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_7F8FA4));
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Radar x values are category indices, so the value is cast to an index into
                // labels. A value outside 0..labels.size()-1 makes List.get throw.
                return labels.get((int) value);
            }
        });
        //设置虚线
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        //标题边框线的颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.color_90E1));

        YAxis yAxis = getYAxis();
        // Asks for one y label per category without forcing the count, so the library may choose a
        // nearby count. Values are plotted on a fixed 0 to 1 scale in 0.1 steps.
        yAxis.setLabelCount(labels.size(), false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(1f);
        yAxis.setDrawAxisLine(true);
        yAxis.setGranularity(0.1f);
        yAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });
        yAxis.setTextColor(ContextCompat.getColor(context, R.color.color_8E8E8E));

        getLegend().setEnabled(false);

        setChartData(chartBean);
    }

    public void setChartData(ChartBean chartBean) {
        //雷达图中的网络线颜色和数据颜色
        setWebColor(ContextCompat.getColor(context, R.color.color_8E8E8E));
        //网络线颜色数据的透明度
        setAlpha(0.5f);
        //设置圆内的颜色
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8));

        ArrayList<IRadarDataSet> sets = new ArrayList<>();

        //网状渲染
        for (int i = 0; i < chartBean.getChartData().size(); i++) {

            // Each y string becomes one entry through Float.parseFloat, so a non-numeric string
            // throws NumberFormatException. The series name is stored as each entry's data object.
            List<RadarEntry> entries = new ArrayList<>();
            for (int j = 0; j < chartBean.getChartData().get(i).getYaxis().size(); j++) {
                entries.add(new RadarEntry(Float.parseFloat(chartBean.getChartData().get(i).getYaxis().get(j)), chartBean.getChartData().get(i).getChartName()));

            }

            // An empty series returns before setData. The sets built so far are dropped and the
            // chart keeps whatever data it already had.
            if (entries.size() == 0) {
                return;
            }

            RadarDataSet ds = new RadarDataSet(entries, chartBean.getChartData().get(i).getChartName());
            // Stroke and fill colours come from the bean's colour strings. Color.parseColor throws
            // IllegalArgumentException on a format it does not know.
            ds.setColor(Color.parseColor(chartBean.getChartData().get(i).getColor()));
            ds.setValueTextSize(10f);
            ds.setFillColor(Color.parseColor(chartBean.getChartData().get(i).getFillColor()));
            ds.setDrawFilled(true);
            ds.setDrawValues(false);//数据图上的点是否显示字体
            ds.setHighlightEnabled(false);//点选钟显示选中的图层区域
            sets.add(ds);
        }

        RadarData data = new RadarData(sets);
        // setData swaps in the new sets, and invalidate schedules the redraw.
        setData(data);
        invalidate();
    }

}
