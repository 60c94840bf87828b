/*
 * Renders a tooltip box for a trend chart from the ChartTrendModel.ChartBean given at
 * construction. The constructor decides once whether the fourth row is visible. refreshContent
 * fills the title from the x-axis labels and each row from the matching series at the highlighted
 * index. getOffset places the box above and to the left of the point.
 */
package com.gallera.management.ui.chart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.gallera.management.R;
import com.gallera.management.model.ChartTrendModel;

public class BlockPopMarker extends MarkerView {

    private TextView titleText;
    private View markerDot1, markerDot2, markerDot3, markerDot4;
    private TextView valueText1, valueText2, valueText3, valueText4;
    private ConstraintLayout container;
    private ChartTrendModel.ChartBean chartBean;

    /**
     * The fourth dot and value are shown only when the bean holds at least four series. With a
     * null bean or series list, the layout's own visibility stays as it is.
     */
    public BlockPopMarker(Context context, ChartTrendModel.ChartBean chartBean) {
        super(context, R.layout.marker_home_data_type_3);
        this.chartBean = chartBean;

        titleText = findViewById(R.id.chart_tv_dataTitle);
        markerDot1 = findViewById(R.id.marker_dot_1);
        valueText1 = findViewById(R.id.chart_tv_data1);

        markerDot2 = findViewById(R.id.marker_dot_2);
        valueText2 = findViewById(R.id.chart_tv_data2);

        markerDot3 = findViewById(R.id.marker_dot_3);
        valueText3 = findViewById(R.id.chart_tv_data3);

        markerDot4 = findViewById(R.id.marker_dot_4);
        valueText4 = findViewById(R.id.chart_tv_data4);


        container = findViewById(R.id.chart_marker_text_container);

        // 有4条线的
        if (this.chartBean != null && this.chartBean.getChartData() != null) {
            if (this.chartBean.getChartData().size() >= 4) {
                markerDot4.setVisibility(View.VISIBLE);
                valueText4.setVisibility(View.VISIBLE);
            } else {
                markerDot4.setVisibility(View.GONE);
                valueText4.setVisibility(View.GONE);
            }
        }



    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        super.refreshContent(entry, highlight);

        // With fewer than three series, nothing is written, so the views keep the text from the
        // previous highlight.
        if (chartBean == null || chartBean.getChartData() == null || chartBean.getChartData().size() < 3) {
            return;
        }
        // 横轴标签
        titleText.setText(chartBean.getXAxis().get((int) entry.getX()));

        // 线条1
        if (chartBean.getChartData().get(0) != null) {
            // Rows 1 and 2 join the series name and the value with no separator between them.
            valueText1.setText(String.format("%s%s", chartBean.getChartData().get(0).getChartName(),  chartBean.getChartData().get(0).getYAxis().get((int) entry.getX())));
        }

        // 线条2
        if (chartBean.getChartData().get(1) != null) {
            valueText2.setText(String.format("%s%s", chartBean.getChartData().get(1).getChartName(), chartBean.getChartData().get(1).getYAxis().get((int) entry.getX())));
        }

        // 线条3
        if (chartBean.getChartData().get(2) != null) {
            // Rows 3 and 4 append a percent sign after the value.
            valueText3.setText(chartBean.getChartData().get(2).getChartName() + chartBean.getChartData().get(2).getYAxis().get((int) entry.getX()) + "%");
        }

        // 线条4
        if (chartBean.getChartData().size() >= 4 && chartBean.getChartData().get(3)!= null) {
            // The size check keeps a three-series bean from reading a fourth entry.
            valueText4.setText(chartBean.getChartData().get(3).getChartName() + chartBean.getChartData().get(3).getYAxis().get((int) entry.getX()) + "%");
        }



    }

    @Override
    public MPPointF getOffset() {
        MPPointF offset = new MPPointF();

        // y坐标偏移量
        offset.y = -(int) (getHeight() * 0.9);
        // Example: a 200 by 100 marker gives y = -90 and x = -(int)214.0 = -214. The box then sits
        // almost its full height above the point and just over its width to the left.
        offset.x = -(int) (getWidth() + getWidth() * 0.07);


        return offset;
    }
}
