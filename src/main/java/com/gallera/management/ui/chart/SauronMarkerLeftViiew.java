/*
 * Chart marker that shows the date and value of a highlighted entry. Callers supply the value
 * label through setType and a list of "MM.dd" date labels through setList. refreshContent looks up
 * the label at the entry's x index and rewrites it in "MM月dd日" form.
 */
package com.gallera.management.ui.chart;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SauronMarkerLeftViiew extends MarkerView {
    private String type;
    private List<String> dateList;
    private TextView dateText = (TextView) findViewById(R.id.pair_text1);
    private View divider = findViewById(R.id.divider_5);
    private TextView valueText = (TextView) findViewById(R.id.summary_value_text);

    public SauronMarkerLeftViiew(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        try {
            // Clearing first means a failed lookup or parse leaves empty text instead of the
            // previous point's values.
            this.dateText.setText("");
            this.valueText.setText("");
            // setList must have been called first. The x value is truncated to an index, so x =
            // 3.0 reads dateList[3], and "03.15" becomes "03月15日".
            Date strToDate = new SimpleDateFormat("MM.dd").parse(this.dateList.get((int) entry.getX()));
            String strDateToStr = new SimpleDateFormat("MM月dd日").format(strToDate);
            this.dateText.setText(strDateToStr);
            // The y value is cast to int, so 12.7 is shown as 12 after the colon.
            this.valueText.setText(this.type + ":" + ((int) entry.getY()));
        } catch (Exception exception) {
            Log.e("SauronMarkerLeftViiew", "refreshContent failed", exception);
        }
        // This runs even when the date lookup or parse failed, so the marker is still measured and
        // laid out. In that case it shows the cleared text.
        super.refreshContent(entry, highlight);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setList(List<String> dateList) {
        this.dateList = dateList;
    }
}
