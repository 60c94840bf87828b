/*
 * Shows a chart marker with the x-axis label and up to four series values of the held ChartModel
 * at the touched entry's x index. The instance initializer binds the views before the constructor
 * body runs, so the constructor can decide once whether the fourth row is shown. refreshContent
 * fills the texts, and getOffset places the marker above and to the right of the point.
 */
package com.norrilio.manger.chart.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.norrilio.model.ChartModel;

/**
 * 类描述:右侧块的弹窗
 */

public class RightBlockPopMarker extends MarkerView {

    private ChartModel chartModel;

    /**
     * The fourth row is shown only if the model has at least four series when the marker is built.
     * A null model or null series list leaves the row as the layout sets it, and refreshContent
     * never changes its visibility.
     */
    public RightBlockPopMarker(Context context, ChartModel chartModel) {
        super(context, R.layout.right_block_marker);
        this.chartModel = chartModel;
        if (this.chartModel != null && this.chartModel.getChartData() != null) {
            if (this.chartModel.getChartData().size() >= 4) {
                fourthRow.setVisibility(VISIBLE);
                fourthValue.setVisibility(VISIBLE);
            } else {
                fourthRow.setVisibility(GONE);
                fourthValue.setVisibility(GONE);
            }
        }
    }

    private TextView titleText;
    private View firstRow;
    private TextView firstValue;

    private View secondRow;
    private TextView secondValue;

    private View thirdRow;
    private TextView thirdValue;

    private View fourthRow;
    private TextView fourthValue;

    private ConstraintLayout container;

    {
        // Runs right after the MarkerView constructor inflates the layout and before the
        // constructor body, even though it is declared below it, so these views exist when the
        // constructor checks the fourth row.
        titleText = findViewById(R.id.average_text);
        firstRow = findViewById(R.id.first_row);
        firstValue = findViewById(R.id.first_average_text);
        secondRow = findViewById(R.id.second_row);
        secondValue = findViewById(R.id.second_average_text);
        thirdRow = findViewById(R.id.third_row);
        thirdValue = findViewById(R.id.third_average_text);
        fourthRow = findViewById(R.id.fourth_row);
        fourthValue = findViewById(R.id.fourth_average_text);
        container = findViewById(R.id.container);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);

        // Updates only when there are at least three series; otherwise the previous texts stay.
        // The entry's x is truncated to an int and used as the index into the x-axis labels and
        // into each series' y values.
        if (chartModel != null && chartModel.getChartData() != null && chartModel.getChartData().size() >= 3) {
            titleText.setText(chartModel.getXaxis().get((int) e.getX()));
            firstValue.setText(String.format("%s%s"
                    , chartModel.getChartData().get(0).getChartName()
                    , chartModel.getChartData().get(0).getYaxis().get((int) e.getX())));
            secondValue.setText(String.format("%s%s"
                    , chartModel.getChartData().get(1).getChartName()
                    , chartModel.getChartData().get(1).getYaxis().get((int) e.getX())));
            // Name and value are joined with no separator, and the third and fourth values get a
            // percent sign, e.g. name "N" with value "12" shows "N12%".
            thirdValue.setText(String.format("%s%s"
                    , chartModel.getChartData().get(2).getChartName()
                    , chartModel.getChartData().get(2).getYaxis().get((int) e.getX()) + "%"));
            if (chartModel.getChartData().size() >= 4) {
                fourthValue.setText(String.format("%s%s"
                        , chartModel.getChartData().get(3).getChartName()
                        , chartModel.getChartData().get(3).getYaxis().get((int) e.getX()) + "%"));
            }
        }
    }

    @Override
    public MPPointF getOffset() {
        // A new offset is made on each call. A height of 200 and a width of 100 give (7, -180), so
        // the marker sits mostly above the highlighted point and slightly to its right.
        MPPointF offset = new MPPointF();
        offset.y = -(int) (getHeight() * 0.9);
        offset.x = (int) (getWidth() * 0.07);
        return offset;
    }
}
