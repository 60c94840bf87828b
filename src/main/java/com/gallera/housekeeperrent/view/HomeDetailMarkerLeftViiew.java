/*
 * Fills a chart marker popup for a highlighted entry. The entry's x value is used as an index into
 * the model's x-axis dates and into the y-axis lists of up to three series. The header shows the
 * x-axis date rewritten from "MM.dd" to "MM月dd日", or, when type is "2", the entry at that index in
 * the list set by setList. Each of the three lines shows one series' name and value, or is hidden
 * when that series or index is absent. setData must be called before any highlight, and setList
 * too when type is "2".
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ChartModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeDetailMarkerLeftViiew extends MarkerView {

    /**
     * These initializers run after the MarkerView constructor has inflated the layout, so they
     * find views in the layout passed in. A layout without these ids leaves them null.
     */
    private TextView dateView = findViewById(R.id.tv_date);
    private TextView firstLineView = findViewById(R.id.tv_describe_first);
    private TextView secondLineView = findViewById(R.id.tv_describe_second);
    private TextView thirdLineView = findViewById(R.id.tv_describe_three);
    private ChartModel chartModel;
    private String type;
    List<String> labels;


    public HomeDetailMarkerLeftViiew(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Any exception is swallowed and nothing is reset, so a failure partway leaves the header
        // and lines as the previous highlight or the earlier steps set them.
        try {
            SimpleDateFormat simpleDateFormatOne = new SimpleDateFormat("MM.dd");
            // The cast truncates x to an index, so 3.0 becomes 3. The date is parsed even when
            // type is "2", so an x-axis value not in "MM.dd" form ends the method before the
            // header is set.
            Date date = simpleDateFormatOne.parse(chartModel.getXaxis().get((int) e.getX()));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
            String dateString = simpleDateFormat.format(date);
            if ("2".equals(type)) {
                dateView.setText(labels.get((int) e.getX()));
            } else {
                dateView.setText(dateString);
            }
            // Shows the first line only when the first series exists, is non-null, and has a y
            // value at this index; otherwise it is hidden.
            if (chartModel.getChartDataList().size() > 0 && chartModel.getChartDataList().get(0) != null && chartModel.getChartDataList().get(0).getYaxis() != null && chartModel.getChartDataList().get(0).getYaxis().size() > (int) e.getX()) {
                firstLineView.setVisibility(VISIBLE);
                ChartModel.ChartDataListBean chartDataListBeanFirst = chartModel.getChartDataList().get(0);
                String describe = "" + chartDataListBeanFirst.getChartName() + " " + formatNumber(chartDataListBeanFirst.getYaxis().get((int) e.getX()), chartDataListBeanFirst.getFormatUnit());
                if (!HousekeeperUtils.isEmpty(chartDataListBeanFirst.getUnit())) {
                    // With a non-empty unit, the unit follows the formatted value. For example,
                    // name "A", value "12", formatUnit "%" and unit "x" give "A 12%x". Without the
                    // unit the text is "A 12%".
                    describe = "" + chartDataListBeanFirst.getChartName() + " " + formatNumber(chartDataListBeanFirst.getYaxis().get((int) e.getX()), chartDataListBeanFirst.getFormatUnit()) + chartDataListBeanFirst.getUnit();
                }

                firstLineView.setText(describe);
            } else {
                firstLineView.setVisibility(GONE);
            }
            // Same test as the first line, for the series at index 1.
            if (chartModel.getChartDataList().size() > 1 && chartModel.getChartDataList().get(1) != null && chartModel.getChartDataList().get(1).getYaxis() != null && chartModel.getChartDataList().get(1).getYaxis().size() > (int) e.getX()) {
                secondLineView.setVisibility(VISIBLE);
                ChartModel.ChartDataListBean chartDataListBeanSecond = chartModel.getChartDataList().get(1);
                String describe = "" + chartDataListBeanSecond.getChartName() + " " + formatNumber(chartDataListBeanSecond.getYaxis().get((int) e.getX()), chartDataListBeanSecond.getFormatUnit());
                if (!HousekeeperUtils.isEmpty(chartDataListBeanSecond.getUnit())) {
                    describe = "" + chartDataListBeanSecond.getChartName() + " " + formatNumber(chartDataListBeanSecond.getYaxis().get((int) e.getX()), chartDataListBeanSecond.getFormatUnit()) + chartDataListBeanSecond.getUnit();
                }
                secondLineView.setText(describe);
            } else {
                secondLineView.setVisibility(GONE);
            }
            // Same test again, for the series at index 2. Series beyond the third are never shown.
            if (chartModel.getChartDataList().size() > 2 && chartModel.getChartDataList().get(2) != null && chartModel.getChartDataList().get(2).getYaxis() != null && chartModel.getChartDataList().get(2).getYaxis().size() > (int) e.getX()) {
                thirdLineView.setVisibility(VISIBLE);
                ChartModel.ChartDataListBean chartDataListBeanThree = chartModel.getChartDataList().get(2);
                String describe = "" + chartDataListBeanThree.getChartName() + " " + formatNumber(chartDataListBeanThree.getYaxis().get((int) e.getX()), chartDataListBeanThree.getFormatUnit());
                if (!HousekeeperUtils.isEmpty(chartDataListBeanThree.getUnit())) {
                    describe = "" + chartDataListBeanThree.getChartName() + " " + formatNumber(chartDataListBeanThree.getYaxis().get((int) e.getX()), chartDataListBeanThree.getFormatUnit()) + chartDataListBeanThree.getUnit();
                }
                thirdLineView.setText(describe);
            } else {
                thirdLineView.setVisibility(GONE);
            }
        } catch (Exception e1) {
        }
        super.refreshContent(e, highlight);
    }


    /**
     * Returns "-" for an empty value or for any value containing '-'. A negative number such as
     * "-3" therefore shows as "-". Otherwise it returns the value followed by formatUnit when that
     * is non-empty.
     */
    public String formatNumber(String value, String formateUnit) {
        if (!HousekeeperUtils.isEmpty(value)) {
            if (value.contains("-")) {
                return "-";
            } else {
                return value + (HousekeeperUtils.isEmpty(formateUnit) ? "" : formateUnit);
            }
        } else {
            return "-";
        }
    }

    /**
     * Only "2" switches the header to the labels list. Any other value, null included, shows the
     * reformatted date.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Read at the same x index as the chart model, so it needs at least as many entries as the
     * highlighted positions.
     */
    public void setList(List<String> labels) {
        this.labels = labels;
    }

    public void setData(ChartModel chartModel) {
        this.chartModel = chartModel;
    }
}
