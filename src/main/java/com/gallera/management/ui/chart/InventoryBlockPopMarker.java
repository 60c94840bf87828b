/*
 * Renders an inventory tooltip box from a ChartTrendModel.ChartBean given at construction, with a
 * title line and three or four series rows. The constructor fixes whether the fourth row is
 * visible. refreshContent writes the title, each row's text and each row's dot tint from the
 * series at the highlighted index. getOffset places the box above and to the left of the point.
 */
package com.gallera.management.ui.chart;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.gallera.management.R;
import com.gallera.management.model.ChartTrendModel;

public class InventoryBlockPopMarker extends MarkerView {

    private TextView titleText;
    private ImageView icon1, icon2, icon3, icon4;
    private TextView valueText1, valueText2, valueText3, valueText4;
    private ConstraintLayout container;
    private ChartTrendModel.ChartBean chartBean;

    /**
     * The fourth icon and value are visible only with four or more series. With a null bean or
     * series list, the layout's visibility is left unchanged.
     */
    public InventoryBlockPopMarker(Context context, ChartTrendModel.ChartBean chartBean) {
        super(context, R.layout.marker_home_data_type_3);
        this.chartBean = chartBean;

        titleText = findViewById(R.id.chart_tv_dataTitle);
        icon1 = findViewById(R.id.marker_dot_1);
        valueText1 = findViewById(R.id.chart_tv_data1);

        icon2 = findViewById(R.id.marker_dot_2);
        valueText2 = findViewById(R.id.chart_tv_data2);

        icon3 = findViewById(R.id.marker_dot_3);
        valueText3 = findViewById(R.id.chart_tv_data3);

        icon4 = findViewById(R.id.marker_dot_4);
        valueText4 = findViewById(R.id.chart_tv_data4);


        container = findViewById(R.id.chart_marker_text_container);

        // 有4条线的
        if (this.chartBean != null && this.chartBean.getChartData() != null) {
            if (this.chartBean.getChartData().size() >= 4) {
                icon4.setVisibility(View.VISIBLE);
                valueText4.setVisibility(View.VISIBLE);
            } else {
                icon4.setVisibility(View.GONE);
                valueText4.setVisibility(View.GONE);
            }
        }



    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        super.refreshContent(entry, highlight);

        // Fewer than three series leaves every view with its previous content.
        if (chartBean == null || chartBean.getChartData() == null || chartBean.getChartData().size() < 3) {
            return;
        }
        // 横轴标签
        titleText.setText(chartBean.getXAxis().get((int) entry.getX()) + "持有间套:" +chartBean.getChartData().get(1).getSumyaxis().get((int) entry.getX()));


        // 线条1
        valueText1.setText(String.format("%s:%s", chartBean.getChartData().get(0).getChartName(), chartBean.getChartData().get(0).getYAxis().get((int) entry.getX())));


        // 线条2
        valueText2.setText(String.format("%s:%s",chartBean.getChartData().get(1).getChartName(),  chartBean.getChartData().get(1).getYAxis().get((int) entry.getX())));


        // 线条3
        valueText3.setText(chartBean.getChartData().get(2).getChartName() + ":"+chartBean.getChartData().get(2).getYAxis().get((int) entry.getX()) + "%");

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for an unrecognised string. Nothing here catches it. The filter
        // tints each dot with its series colour.
        icon1.setColorFilter(Color.parseColor(chartBean.getChartData().get(0).getColor()));
        icon2.setColorFilter(Color.parseColor(chartBean.getChartData().get(1).getColor()));
        icon3.setColorFilter(Color.parseColor(chartBean.getChartData().get(2).getColor()));
        // 线条4
        if (chartBean.getChartData().size() >= 4) {
            valueText4.setText(chartBean.getChartData().get(3).getChartName() + ":"+chartBean.getChartData().get(3).getYAxis().get((int) entry.getX()) + "%");
            icon4.setColorFilter(Color.parseColor(chartBean.getChartData().get(3).getColor()));
        }



    }

    @Override
    public MPPointF getOffset() {
        MPPointF offset = new MPPointF();

        // y坐标偏移量
        offset.y = -(int) (getHeight() * 0.9);
        // Example: a 300 by 120 marker gives y = -108 and x = -(int)321.0 = -321, placing the box
        // almost its full height above the point and just past its own width to the left.
        offset.x = -(int) (getWidth() + getWidth() * 0.07);


        return offset;
    }
}
