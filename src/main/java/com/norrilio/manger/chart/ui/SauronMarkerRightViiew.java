/*
 * Fills a chart marker with a title and up to three series rows for the highlighted x index of a
 * ChartModel set through setData. Its rows, title and checks match the left-side marker. The title
 * is the x-axis label reformatted as a month and day, or an entry of the list given to setList
 * when setType gave "2". Each refresh hides everything first, then shows a row only where its
 * series has a value at the index.
 */
package com.norrilio.manger.chart.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norrilio.model.ChartModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 眼神的弹窗
 */
public class SauronMarkerRightViiew extends MarkerView {

    private ChartModel data;

    private TextView titleText;
    private View firstRow;
    private TextView firstValue;
    private View secondRow;
    private TextView secondValue;
    private View thirdRow;
    private TextView thirdValue;

    private ConstraintLayout container;

    /**
     * Title texts indexed by x position. They are read only in the type "2" case, and then setList
     * must have been called.
     */
    List<String> list;
    private String type;

    {
        // Bound after the super constructor has inflated layoutResource. Ids missing from that
        // layout leave fields null, and the resulting exception in refreshContent is logged.
        titleText = findViewById(R.id.average_text);
        firstRow = findViewById(R.id.first_row);
        firstValue = findViewById(R.id.first_average_text);
        secondValue = findViewById(R.id.second_average_text);

        secondRow = findViewById(R.id.second_row);

        thirdValue = findViewById(R.id.third_average_text);
        thirdRow = findViewById(R.id.third_row);

        container = findViewById(R.id.container);
    }

    public SauronMarkerRightViiew(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A missing model, list or view, or a label not in MM.dd form, throws. The catch then
        // logs it and drops the rest of the update, and the cleared content remains.
        try {
            titleText.setText("");
            firstRow.setVisibility(View.GONE);
            firstValue.setVisibility(View.GONE);
            secondRow.setVisibility(View.GONE);
            secondValue.setVisibility(View.GONE);
            thirdRow.setVisibility(View.GONE);
            thirdValue.setVisibility(View.GONE);
            // The label is truncated to an int index into the x axis and parsed as MM.dd, so
            // "11.02" is shown as "11月02日". The parse runs before the type check, so a bad label
            // also ends the update when type is "2".
            Date date = new SimpleDateFormat("MM.dd").parse(data.getXaxis().get((int) e.getX()));
            String format = new SimpleDateFormat("MM月dd日").format(date);
            if ("2".equals(type)) {
                titleText.setText(list.get((int) e.getX()));
            } else {
                titleText.setText(format);
            }

            // Each of the three rows needs its series at that position, a non-null y list, and a y
            // list longer than the index, e.g. index 3 needs at least four values. Otherwise the
            // row stays hidden.
            if (data.getChartData().size() > 0 && data.getChartData().get(0) != null) {
                ChartModel.ChartDataListBean chartDataListBean = data.getChartData().get(0);
                if (chartDataListBean.getYaxis() != null && chartDataListBean.getYaxis().size() > (int) e.getX()) {
                    firstRow.setVisibility(View.VISIBLE);
                    firstValue.setVisibility(View.VISIBLE);
                    firstValue.setText(chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX())));
                } else {
                    firstRow.setVisibility(View.GONE);
                    firstValue.setVisibility(View.GONE);
                }
            } else {
                firstRow.setVisibility(View.GONE);
                firstValue.setVisibility(View.GONE);
            }
            if (data.getChartData().size() > 1 && data.getChartData().get(1) != null) {
                ChartModel.ChartDataListBean chartDataListBean = data.getChartData().get(1);
                if (chartDataListBean.getYaxis() != null && chartDataListBean.getYaxis().size() > (int) e.getX()) {
                    secondRow.setVisibility(View.VISIBLE);
                    secondValue.setVisibility(View.VISIBLE);
                    secondValue.setText(chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX())));
                } else {
                    secondRow.setVisibility(View.GONE);
                    secondValue.setVisibility(View.GONE);
                }
            } else {
                secondRow.setVisibility(View.GONE);
                secondValue.setVisibility(View.GONE);
            }
            if (data.getChartData().size() > 2 && data.getChartData().get(2) != null) {
                ChartModel.ChartDataListBean chartDataListBean = data.getChartData().get(2);
                if (chartDataListBean.getYaxis() != null && chartDataListBean.getYaxis().size() > (int) e.getX()) {
                    thirdValue.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    thirdValue.setText(chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX())));
                } else {
                    thirdRow.setVisibility(View.GONE);
                    thirdValue.setVisibility(View.GONE);
                }
            } else {
                thirdRow.setVisibility(View.GONE);
                thirdValue.setVisibility(View.GONE);
            }
        } catch (Exception e1) {
            Log.e("SauronMarkerRightViiew", "refreshContent failed", e1);
        }
        // Called after the try block so that MarkerView works with the rows just updated, even
        // when the update failed partway.
        super.refreshContent(e, highlight);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Kept by reference and read on every refresh, so swapping it in changes the marker at the
     * next highlight.
     */
    public void setData(ChartModel data) {
        this.data = data;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Gives back the y value as it is. A subclass overriding it changes the value text of all
     * three rows.
     */
    public String formatNumber(String num) {
        return num;
    }
}
