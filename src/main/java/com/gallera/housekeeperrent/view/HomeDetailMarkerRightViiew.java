/*
 * Builds the text of a chart marker for one highlighted entry. The entry's x value indexes the
 * model's x-axis dates, the optional label list and the y-axis lists of the first three series.
 * The header is the "MM.dd" date shown as "MM月dd日", or the label at that index when type is "2".
 * Each of the three lines shows a series name with its formatted value, and is hidden when the
 * series is missing or too short. The model, and for type "2" the labels, must be set before the
 * chart highlights an entry.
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

public class HomeDetailMarkerRightViiew extends MarkerView {

    /**
     * Looked up in field initializers, which run once the MarkerView constructor has inflated the
     * given layout. That layout must contain these ids, or the fields stay null.
     */
    private TextView dateView = findViewById(R.id.tv_date);
    private TextView firstLineView = findViewById(R.id.tv_describe_first);
    private TextView secondLineView = findViewById(R.id.tv_describe_second);
    private TextView thirdLineView = findViewById(R.id.tv_describe_three);
    private ChartModel chartModel;
    private String type;
    List<String> labels;


    public HomeDetailMarkerRightViiew(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Every exception is swallowed here. A bad index, a null model or a date that is not
        // "MM.dd" clears the marker instead of leaving the earlier highlight's text in place.
        try {
            SimpleDateFormat simpleDateFormatOne = new SimpleDateFormat("MM.dd");
            // (int) e.getX() drops any fraction of x, so 2.0 becomes index 2. Parsing runs even
            // for type "2", so a date that does not match "MM.dd" throws here, and the catch then
            // clears the marker.
            Date date = simpleDateFormatOne.parse(chartModel.getXaxis().get((int) e.getX()));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
            String dateString = simpleDateFormat.format(date);
            if ("2".equals(type)) {
                dateView.setText(labels.get((int) e.getX()));
            } else {
                dateView.setText(dateString);
            }
            // All four checks must hold before this series' y list is read at the index: the
            // series count, non-null series, non-null y list, and a long enough y list.
            if (chartModel.getChartDataList().size() > 0 && chartModel.getChartDataList().get(0) != null && chartModel.getChartDataList().get(0).getYaxis() != null && chartModel.getChartDataList().get(0).getYaxis().size() > (int) e.getX()) {
                firstLineView.setVisibility(VISIBLE);
                ChartModel.ChartDataListBean chartDataListBeanFirst = chartModel.getChartDataList().get(0);
                String describe = "" + chartDataListBeanFirst.getChartName() + " " + formatNumber(chartDataListBeanFirst.getYaxis().get((int) e.getX()), chartDataListBeanFirst.getFormatUnit());
                if (!HousekeeperUtils.isEmpty(chartDataListBeanFirst.getUnit())) {
                    // Adds the series unit after the formatted value. With name "B", value "5",
                    // formatUnit "k" and unit "m" the line reads "B 5km". An empty unit leaves "B
                    // 5k".
                    describe = "" + chartDataListBeanFirst.getChartName() + " " + formatNumber(chartDataListBeanFirst.getYaxis().get((int) e.getX()), chartDataListBeanFirst.getFormatUnit()) + chartDataListBeanFirst.getUnit();
                }

                firstLineView.setText(describe);
            } else {
                firstLineView.setVisibility(GONE);
            }
            // The second series uses the same four checks against index 1.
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
            // The third series uses the same checks against index 2. Any series after the third is
            // ignored.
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
            // Only the header is cleared and the three lines hidden. The marker is still drawn,
            // through the super call below.
            dateView.setText("");
            firstLineView.setVisibility(GONE);
            secondLineView.setVisibility(GONE);
            thirdLineView.setVisibility(GONE);
        }
        super.refreshContent(e, highlight);
    }


    /**
     * Values that are empty or contain '-' become "-", so negative numbers are never shown. Other
     * values get formatUnit appended when it is non-empty, so "12" with "%" gives "12%".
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
     * "2" makes the header read from the labels list; any other type shows the date.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setData(ChartModel chartModel) {
        this.chartModel = chartModel;
    }

    /**
     * Indexed by the same x as the model, so it must cover every highlightable position.
     */
    public void setList(List<String> labels) {
        this.labels = labels;
    }
}
