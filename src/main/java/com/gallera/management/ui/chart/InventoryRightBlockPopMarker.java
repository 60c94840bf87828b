/*
 * A chart marker that, for the highlighted x position, shows a header and up to four coloured
 * rows, one per series of the ChartBean given to the constructor. The constructor looks up the
 * text and icon views and sets the fourth row's visibility from the series count. refreshContent
 * then fills each row by reading its series at index (int) e.getX(), so the bean's x axis and
 * series lists must be at least that long. getOffset lifts the marker by most of its height and
 * moves it slightly right of the point.
 */
package com.gallera.management.ui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.gallera.management.R;
import com.gallera.management.model.ChartTrendModel;

@SuppressLint("ViewConstructor")
public class InventoryRightBlockPopMarker extends MarkerView {
    private TextView headerText;
    private ImageView firstIcon;
    private TextView firstText;
    private ImageView secondIcon;
    private TextView secondText;
    private ImageView thirdIcon;
    private TextView thirdText;
    private ImageView fourthIcon;
    private TextView fourthText;
    private ConstraintLayout rootLayout;
    /**
     * Kept for refreshContent. The constructor reads it once to set the fourth row's visibility,
     * so that row does not follow any later change in the series count.
     */
    private ChartTrendModel.ChartBean chartBean;

    public InventoryRightBlockPopMarker(Context context, ChartTrendModel.ChartBean chartBean) {
        super(context, R.layout.layout_inventory_right_pop_marker);

        headerText = findViewById(R.id.tv_content_header);
        firstIcon = findViewById(R.id.iv_circle_1);
        firstText = findViewById(R.id.tv_content_1);
        secondIcon = findViewById(R.id.iv_circle_2);
        secondText = findViewById(R.id.tv_content_2);
        thirdIcon = findViewById(R.id.iv_circle_3);
        thirdText = findViewById(R.id.tv_content_3);
        fourthIcon = findViewById(R.id.iv_circle_4);
        fourthText = findViewById(R.id.tv_content_4);
        rootLayout = findViewById(R.id.ll_root);
        this.chartBean = chartBean;
        // With a null bean or a null series list neither branch runs, and the fourth row keeps the
        // visibility the layout gives it.
        if (chartBean != null && chartBean.getChartData() != null) {
            if (chartBean.getChartData().size() >= 4) {
                fourthIcon.setVisibility(VISIBLE);
                fourthText.setVisibility(VISIBLE);
            } else {
                fourthIcon.setVisibility(GONE);
                fourthText.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);

        // Rows one to three read fixed series indices up to 2, so with fewer than three series
        // every text keeps what the layout or the last refresh left.
        if (chartBean == null || chartBean.getChartData() == null || chartBean.getChartData().size() < 3) {
            return;
        }

        // The x value is truncated to a list index, so x 3.7 reads index 3 from the x axis labels
        // and from series 1's sum list. The header joins that label and sum with a fixed text
        // between them.
        headerText.setText(chartBean.getXAxis().get((int)e.getX()) + "持有间套:" + chartBean.getChartData().get(1).getSumyaxis().get((int)e.getX()));
        firstText.setText(String.format("%s:%s", chartBean.getChartData().get(0).getChartName(), chartBean.getChartData().get(0).getYAxis().get((int)e.getX())));
        secondText.setText(String.format("%s:%s", chartBean.getChartData().get(1).getChartName(), chartBean.getChartData().get(1).getYAxis().get((int)e.getX())));
        // The third and fourth rows end with a percent sign. The first two are formatted as
        // name:value with no unit.
        thirdText.setText(chartBean.getChartData().get(2).getChartName() + ":" + chartBean.getChartData().get(2).getYAxis().get((int)e.getX()) + "%");
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse, so
        // each series needs a parseable colour.
        firstIcon.setColorFilter(Color.parseColor(chartBean.getChartData().get(0).getColor()));
        secondIcon.setColorFilter(Color.parseColor(chartBean.getChartData().get(1).getColor()));
        thirdIcon.setColorFilter(Color.parseColor(chartBean.getChartData().get(2).getColor()));

        // Uses the same rule as the constructor's visibility check, so the fourth row is filled
        // only while it is shown.
        if (chartBean.getChartData().size() >= 4) {
            fourthText.setText(chartBean.getChartData().get(3).getChartName() + ":" + chartBean.getChartData().get(3).getYAxis().get((int)e.getX()) + "%");
            fourthIcon.setColorFilter(Color.parseColor(chartBean.getChartData().get(3).getColor()));
        }
    }

    @Override
    public MPPointF getOffset() {
        MPPointF offset = new MPPointF();
        // For a marker 200 px high and 100 px wide the offset is (7, -180). The marker is drawn
        // 180 px above the point and 7 px to its right, so the point sits near the marker's bottom
        // edge.
        offset.y = -(int) (getHeight() * 0.9);
        offset.x = (int) (getWidth() * 0.07);

        return offset;
    }

}
