/*
 * Fills a date-and-values tooltip for a chart described by ChartModel, with up to three series
 * rows. Callers hand over the model, a chart type and an optional label list through setData,
 * setType and setList before a point is highlighted. refreshContent turns the highlighted x into
 * an index, writes the date line, and for each of the first three series either shows "name:value"
 * plus any unit or hides the row. formatNumber shapes each value, and any exception during the
 * update leaves the marker blank.
 */
package com.gallera.management.ui.chart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.model.ChartModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeDetailMarkerLeftViiew extends MarkerView {
    private TextView dateText, valueText1,valueText3;
    private View row1, row2, row3;
    private ChartModel chartModel;
    private TextView valueText2;
    private String chartType;
    /**
     * Read only when chartType is "2". If it is left null with that type, the refresh throws and
     * the marker is blanked.
     */
    List<String> xLabels;

    public HomeDetailMarkerLeftViiew(Context context, int layoutResource) {
        super(context, layoutResource);


        dateText = findViewById(R.id.chart_tv_date);
        row1 = findViewById(R.id.chart_row_1);
        valueText1 = findViewById(R.id.chart_tv_value_one);

        valueText2 = findViewById(R.id.chart_tv_value_two);
        row2 = findViewById(R.id.chart_row_2);

        row3 = findViewById(R.id.chart_row_3);
        valueText3 = findViewById(R.id.chart_tv_value_three);

    }

    // 每次显示的时候刷新内容
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

            // The x label is always parsed as "MM.dd", even for type "2". A label that does not
            // parse throws, skips every row update and clears the marker. Parsing and formatting
            // use the default locale.
            SimpleDateFormat format = new SimpleDateFormat("MM.dd");
            Date date = null;
        try {
            date = format.parse(chartModel.getXaxis().get((int) e.getX()));


        // "MM.dd" carries no year, so the parsed date falls in 1970, but only month and day are
        // printed in the Chinese month-day form.
        SimpleDateFormat format1 = new SimpleDateFormat("MM月dd日");
        String formatDate = format1.format(date);
        // Type "2" shows the label from xLabels at the same index instead of the reformatted date.
        if ("2".equals(chartType)) {
            dateText.setText(xLabels.get((int) e.getX()));
        } else {


            dateText.setText(formatDate);
        }

        // A row is shown only when the series exists at that position, is non-null, and has a
        // y-axis list longer than the index. For example, index 5 with a five-element y-axis hides
        // the row.
        if (chartModel.getChartDataList().size() > 0 && chartModel.getChartDataList().get(0) != null && chartModel.getChartDataList().get(0).getYaxis() != null && chartModel.getChartDataList().get(0).getYaxis().size() > (int) e.getX()) {
            row1.setVisibility(VISIBLE);
            valueText1.setVisibility(VISIBLE);
                ChartModel.ChartDataListBean chartDataListBean = chartModel.getChartDataList().get(0);
                // The text is built without a unit, then rebuilt with the unit appended when the
                // unit is non-empty. For example, "Sales:12,345" becomes "Sales:12,345kg".
                String result =chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX()),chartDataListBean.getFormatUnit());
            if (!HousekeeperUtils.isEmpty(chartDataListBean.getUnit())) {
                result = chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX()),chartDataListBean.getFormatUnit()) + chartDataListBean.getUnit();

            }
            valueText1.setText(result);
        } else {
            // Visibility is set again on every refresh, so a row shown for one point is hidden for
            // a point where its series has no value.
            row1.setVisibility(GONE);
            valueText1.setVisibility(GONE);

        }
        if (chartModel.getChartDataList().size() > 1 && chartModel.getChartDataList().get(1) != null && chartModel.getChartDataList().get(1).getYaxis() != null && chartModel.getChartDataList().get(1).getYaxis().size() > (int) e.getX()) {
            row2.setVisibility(VISIBLE);
            valueText2.setVisibility(VISIBLE);
            ChartModel.ChartDataListBean chartDataListBean = chartModel.getChartDataList().get(1);
            String result = chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX()), chartDataListBean.getFormatUnit());
            if (!HousekeeperUtils.isEmpty(chartDataListBean.getUnit())) {
                result = chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX()), chartDataListBean.getFormatUnit()) + chartDataListBean.getUnit();

            }
            valueText2.setText(result);
        } else {
            row2.setVisibility(GONE);
            valueText2.setVisibility(GONE);
        }
        if (chartModel.getChartDataList().size() > 2 && chartModel.getChartDataList().get(2) != null && chartModel.getChartDataList().get(2).getYaxis() != null && chartModel.getChartDataList().get(2).getYaxis().size() > (int) e.getX()) {

            valueText3.setVisibility(VISIBLE);
            row3.setVisibility(VISIBLE);
            ChartModel.ChartDataListBean chartDataListBean = chartModel.getChartDataList().get(2);
            String result =chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX()),chartDataListBean.getFormatUnit());
            if (!HousekeeperUtils.isEmpty(chartDataListBean.getUnit())) {
                result = chartDataListBean.getChartName() + ":" + formatNumber(chartDataListBean.getYaxis().get((int) e.getX()),chartDataListBean.getFormatUnit()) + chartDataListBean.getUnit();

            }
            valueText3.setText(result);
        } else {



            row3.setVisibility(GONE);


            valueText3.setVisibility(GONE);
        }
        } catch (Exception e1) {
            // 数据异常时清空内容
            dateText.setText("");
            row1.setVisibility(GONE);
            valueText1.setVisibility(GONE);
            row2.setVisibility(GONE);
            valueText2.setVisibility(GONE);
            row3.setVisibility(GONE);
            valueText3.setVisibility(GONE);
        }
        // Runs outside the try, so it is called even when the update failed. In that case the
        // date is cleared and the rows are hidden. A null chartModel or series list ends up there
        // too.
        super.refreshContent(e, highlight);
    }

    /**
     * Removes every "w" from s, converts the rest with NumberFormatUtil.StringToDouble, and adds
     * back a single "w" when one was present. With formatUnit "num", the "#,###" pattern groups
     * thousands using the default locale's separator and rounds half-even to a whole number. A
     * converted 12345.6 then prints as "12,346", and 1.5 with a "w" prints as "2w". Otherwise
     * Double.toString is used, giving "12345.6", "1.5w", or "12345.0" for a whole value. A null s
     * throws at contains.
     */
    public String formatNumber(String s,String formatUnit) {
        DecimalFormat df = new DecimalFormat("#,###");
        if (s.contains("w")) {
           Double addNum = NumberFormatUtil.StringToDouble(s.replaceAll("w", ""));
            if ("num".equals(formatUnit)) {
           return df.format(addNum)+ "w";
            } else {
              return addNum+ "w";
            }
        } else {
            Double addNum = NumberFormatUtil.StringToDouble(s);
            if ("num".equals(formatUnit)) {
                return df.format(addNum);
            } else {
                return addNum.toString();
            }

        }


    }

    /**
     * Only the value "2" changes behaviour; it switches the date line to the xLabels entry.
     */
    public void setType(String chartType) {
        this.chartType = chartType;
    }
    public void setList(List<String> xLabels) {
        this.xLabels = xLabels;
    }
    /**
     * Stored by reference and read on each refresh, so changes made to the model show on the next
     * highlight.
     */
    public void setData(ChartModel chartModel) {
        this.chartModel = chartModel;

    }

}
