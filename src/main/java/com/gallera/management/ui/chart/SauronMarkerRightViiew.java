/*
 * Chart marker showing the date and value of a highlighted entry, filled from a label given
 * through setType and a list of "MM.dd" dates given through setList. refreshContent clears both
 * texts, reformats the date found at the entry's x index to "MM月dd日", and writes the label and y
 * value. Only after that does it let the base marker measure and lay out.
 */
package com.gallera.management.ui.chart;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SauronMarkerRightViiew extends MarkerView {
    private String type;
    private List<String> dateList;
    private TextView dateText = (TextView) findViewById(R.id.date_text_2);
    private View divider = findViewById(R.id.first_divider_4);
    private TextView valueText = (TextView) findViewById(R.id.first_text_6);
    private ConstraintLayout contentLayout = (ConstraintLayout) findViewById(R.id.content_layout_3);

    public SauronMarkerRightViiew(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        try {
            this.dateText.setText("");
            this.valueText.setText("");
            // setList must have been called first. A missing list, an out-of-range index or a
            // label not in "MM.dd" form is logged, and the cleared text stays.
            Date strToDate = new SimpleDateFormat("MM.dd").parse(this.dateList.get((int) entry.getX()));
            String strDateToStr = new SimpleDateFormat("MM月dd日").format(strToDate);
            this.dateText.setText(strDateToStr);
            // The y value is truncated to int, so 8.9 is shown as 8.
            this.valueText.setText(this.type + ":" + ((int) entry.getY()));
        } catch (Exception exception) {
            Log.e("SauronMarkerRightViiew", "refreshContent failed", exception);
        }
        // Called after the try block, so measuring and layout use whatever text is in place,
        // including the cleared text after a failure.
        super.refreshContent(entry, highlight);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setList(List<String> dateList) {
        this.dateList = dateList;
    }
}
