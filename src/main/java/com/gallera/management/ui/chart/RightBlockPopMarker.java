/*
 * Shows a chart marker for a highlighted point. It lists the x-axis label and, at the same x
 * index, one value from each of the three or four series in the ChartBean passed to the
 * constructor. The constructor decides once whether the fourth row is visible. refreshContent
 * fills the rows each time the chart highlights an entry, using the entry's x value as a shared
 * index into the label list and into every series' value list. getOffset places the drawn marker
 * relative to the touched point.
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
import com.gallera.management.model.ChartTrendModel;

public class RightBlockPopMarker extends MarkerView {
    /**
     * Field initializers run after the super constructor has inflated the layout, so these lookups
     * find the marker's views.
     */
    private TextView dateText = (TextView) findViewById(R.id.date_text_2);
    private View firstDivider = findViewById(R.id.first_divider_4);
    private TextView firstText = (TextView) findViewById(R.id.first_text_6);
    private View secondDivider = findViewById(R.id.second_divider);
    private TextView secondText = (TextView) findViewById(R.id.second_text_4);
    private View thirdDivider = findViewById(R.id.third_divider);
    private TextView thirdText = (TextView) findViewById(R.id.third_text_4);
    private View fourthDivider = findViewById(R.id.fourth_divider);
    private TextView fourthText = (TextView) findViewById(R.id.fourth_text_5);
    private ConstraintLayout contentLayout = (ConstraintLayout) findViewById(R.id.content_layout_3);
    private ChartTrendModel.ChartBean bean;

    public RightBlockPopMarker(Context context, ChartTrendModel.ChartBean chartBean) {
        super(context, R.layout.right_block_pop_marker_layout);
        this.bean = chartBean;
        // With no bean or no series list, the fourth row keeps whatever visibility the layout
        // gives it.
        if (chartBean == null || chartBean.getChartData() == null) {
            return;
        }
        // The fourth row is only shown when the chart has a fourth series
        if (this.bean.getChartData().size() >= 4) {
            this.fourthDivider.setVisibility(View.VISIBLE);
            this.fourthText.setVisibility(View.VISIBLE);
        } else {
            this.fourthDivider.setVisibility(View.GONE);
            this.fourthText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        super.refreshContent(entry, highlight);
        ChartTrendModel.ChartBean chartBean = this.bean;
        // With fewer than three series the rows keep their previous text.
        if (chartBean == null || chartBean.getChartData() == null || this.bean.getChartData().size() < 3) {
            return;
        }
        // The x value is truncated to an index. For x = 2.0 the label is xAxis[2], and every row
        // reads yAxis[2] of its own series.
        this.dateText.setText(this.bean.getXAxis().get((int) entry.getX()));
        if (this.bean.getChartData().get(0) != null) {
            this.firstText.setText(String.format("%s%s", this.bean.getChartData().get(0).getChartName(), this.bean.getChartData().get(0).getYAxis().get((int) entry.getX())));
        }
        if (this.bean.getChartData().get(1) != null) {
            this.secondText.setText(String.format("%s%s", this.bean.getChartData().get(1).getChartName(), this.bean.getChartData().get(1).getYAxis().get((int) entry.getX())));
        }
        if (this.bean.getChartData().get(2) != null) {
            // The third and fourth rows append a percent sign, so a series named "Rate" holding
            // "15" at that index shows "Rate15%".
            this.thirdText.setText(this.bean.getChartData().get(2).getChartName() + this.bean.getChartData().get(2).getYAxis().get((int) entry.getX()) + "%");
        }
        if (this.bean.getChartData().size() >= 4 && this.bean.getChartData().get(3) != null) {
            this.fourthText.setText(this.bean.getChartData().get(3).getChartName() + this.bean.getChartData().get(3).getYAxis().get((int) entry.getX()) + "%");
        }
    }

    // Places the marker above the highlighted point, shifted slightly to the right
    @Override
    public MPPointF getOffset() {
        MPPointF offset = new MPPointF();
        // With a height of 200 and a width of 300 pixels the offset is (21, -180).
        offset.y = -((int) (getHeight() * 0.9d));
        offset.x = (int) (getWidth() * 0.07d);
        return offset;
    }
}
