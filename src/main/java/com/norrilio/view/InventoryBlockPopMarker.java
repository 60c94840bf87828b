/*
 * Chart marker that shows, for the tapped x index, the name and y value of the first three or four
 * series of a ChartBean. Each row sits beside an icon tinted with that series' colour. The
 * constructor finds the four icon and label rows in the layout and shows the fourth row only when
 * there are at least four series. refreshContent fills the rows each time the chart highlights an
 * entry. getOffset places the popup to the left of the touch point and above it.
 */
package com.norrilio.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.norrilio.R;
import com.norrilio.model.OwnerRenewalOrgTopBean;

/**
 *  图表点击时显示各数据项数值的标记 popup
 *
 */
public class InventoryBlockPopMarker extends MarkerView {



    private ImageView firstIcon, secondIcon, thirdIcon, fourthIcon;
    private TextView firstLabel, secondLabel, thirdLabel, fourthLabel;




    /**
     * Kept for every refresh. When it or its series list is null, the rows stay as the layout
     * inflated them.
     */
    private OwnerRenewalOrgTopBean.ChartBean chartBean;

    public InventoryBlockPopMarker(Context context, OwnerRenewalOrgTopBean.ChartBean chartBean) {
        super(context, R.layout.popupwindow_renewal_chart);

        firstIcon = findViewById(R.id.iv_1_icon);
        firstLabel = findViewById(R.id.tv_1_txt);

        secondIcon = findViewById(R.id.iv_2_icon);
        secondLabel = findViewById(R.id.tv_2_txt);

        thirdIcon = findViewById(R.id.iv_3_icon);
        thirdLabel = findViewById(R.id.tv_3_txt);


        fourthIcon = findViewById(R.id.iv_4_icon);
        fourthLabel = findViewById(R.id.tv_4_txt);


        this.chartBean = chartBean;
        // Visibility of the fourth row is decided once here. With a null bean or null series list,
        // the row keeps its layout visibility.
        if (chartBean != null && chartBean.getChartData() != null) {

            // 如果有第四个布局 显示 否则隐藏

            if (this.chartBean.getChartData().size() >= 4) {
                fourthIcon.setVisibility(View.VISIBLE);
                fourthLabel.setVisibility(View.VISIBLE);
            } else {
                fourthIcon.setVisibility(View.GONE);
                fourthLabel.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);

        if (chartBean == null || chartBean.getChartData() == null) {
            return;
        }

        // With fewer than three series nothing is updated, because rows one to three are always
        // read together.
        if (this.chartBean.getChartData().size() < 3) {
            return;
        }

        // The highlighted entry's x is cast to an index into each series' y list. An index past
        // the end of a list throws IndexOutOfBoundsException.
        firstLabel.setText(String.format("%s:%s", chartBean.getChartData().get(0).getChartName(), chartBean.getChartData().get(0).getYAxis().get((int) e.getX())));

        secondLabel.setText(String.format("%s:%s", chartBean.getChartData().get(1).getChartName(), chartBean.getChartData().get(1).getYAxis().get((int) e.getX())));

        thirdLabel.setText(String.format("%s:%s", chartBean.getChartData().get(2).getChartName(), chartBean.getChartData().get(2).getYAxis().get((int) e.getX())));

        firstIcon.setColorFilter(Color.parseColor(chartBean.getChartData().get(0).getColor()));
        secondIcon.setColorFilter(Color.parseColor(chartBean.getChartData().get(1).getColor()));
        thirdIcon.setColorFilter(Color.parseColor(chartBean.getChartData().get(2).getColor()));


        // Only the fourth row adds a percent sign after its value.
        if (this.chartBean.getChartData().size() >= 4) {
            // 有第四项时填充第四个布局
            fourthLabel.setText(chartBean.getChartData().get(3).getChartName() + ":" + chartBean.getChartData().get(3).getYAxis().get((int) e.getX()) + "%");

            fourthIcon.setColorFilter(Color.parseColor(chartBean.getChartData().get(3).getColor()));
        }


    }

    @Override
    public MPPointF getOffset() {
        MPPointF mpPointF = new MPPointF();
        // Example: a marker 200 px wide and 100 px tall gets x = -(200 + 14) = -214 and y = -90.
        // Its right edge then sits 14 px left of the touch point and its bottom 10 px below it.
        mpPointF.x = -(int) (getWidth() + getWidth() * 0.07);
        mpPointF.y = -(int) (getHeight() * 0.9);
        return mpPointF;
    }
}
