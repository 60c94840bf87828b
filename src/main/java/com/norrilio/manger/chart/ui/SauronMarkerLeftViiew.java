/*
 * Shows a chart marker with a date title and up to three series rows for the touched x index of a
 * ChartModel passed in through setData. setData, and setList when the type is "2", have to be
 * called before an entry is highlighted, because refreshContent reads those fields directly. Each
 * refresh clears the title and hides every row first. It then shows only the rows whose series has
 * a value at that index, and each value passes through formatNumber.
 */
package com.norrilio.manger.chart.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
public class SauronMarkerLeftViiew extends MarkerView {

    private ChartModel data;

    private TextView titleText;
    private View firstRow;
    private TextView firstValue;
    private View secondRow;
    private TextView secondValue;
    private View thirdRow;
    private TextView thirdValue;

    /**
     * Alternative titles indexed like the x axis, read only when type is "2".
     */
    List<String> list;
    private String type;

    {
        // Runs after the MarkerView constructor has inflated layoutResource, so that layout has to
        // contain these ids for the rows to be filled.
        titleText = findViewById(R.id.average_text);
        firstRow = findViewById(R.id.first_row);
        firstValue = findViewById(R.id.first_average_text);
        secondValue = findViewById(R.id.second_average_text);

        secondRow = findViewById(R.id.second_row);

        thirdValue = findViewById(R.id.third_average_text);
        thirdRow = findViewById(R.id.third_row);

    }

    public SauronMarkerLeftViiew(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Any exception, including a null model or an unparsable label, is logged and skips the
        // rest of the update, so the cleared content stays.
        try {
            titleText.setText("");
            firstRow.setVisibility(View.GONE);
            firstValue.setVisibility(View.GONE);
            secondRow.setVisibility(View.GONE);
            secondValue.setVisibility(View.GONE);
            thirdRow.setVisibility(View.GONE);
            thirdValue.setVisibility(View.GONE);
            // The x-axis label at the truncated x index must be in MM.dd form, e.g. "03.15" is
            // shown as "03月15日". The label is parsed even when type is "2", so an unparsable label
            // cancels the whole update in that case too.
            Date date = new SimpleDateFormat("MM.dd").parse(data.getXaxis().get((int) e.getX()));
            String format = new SimpleDateFormat("MM月dd日").format(date);
            if ("2".equals(type)) {
                titleText.setText(list.get((int) e.getX()));
            } else {
                titleText.setText(format);
            }

            // A row is shown only when its series exists, is non-null and has more y values than
            // the index. For x = 5 with five values the row stays hidden. Missing series hide
            // their rows rather than failing.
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
            Log.e("SauronMarkerLeftViiew", "refreshContent failed", e1);
        }
        // Kept last so the measure and layout done by MarkerView use the text and visibility set
        // above. It still runs after a failure.
        super.refreshContent(e, highlight);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Kept by reference and read by index on each refresh, so it must have an item for every x the
     * chart can highlight.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Kept by reference and read on every refresh, so a new model takes effect at the next
     * highlight.
     */
    public void setData(ChartModel data) {
        this.data = data;
    }

    /**
     * Returns the raw y value unchanged. Each row reads as the series name, a colon and this
     * result.
     */
    public String formatNumber(String num) {
        return num;
    }
}
