package com.gallera.main.middleground;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.gallera.main.R;
import com.gallera.main.model.SauronCommonMainBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Chart marker showing the date and the value of the highlighted entry.
 */
public class SauronMarkerLeftViiew extends MarkerView {
    private TextView dateText;
    private View markerRoot;
    private TextView valueText;
    private List<SauronCommonMainBean> dataList;
    private String type;

    public SauronMarkerLeftViiew(Context context, int layoutResource) {
        super(context, layoutResource);
        dateText = findViewById(R.id.tv_date);
        markerRoot = findViewById(R.id.marker_root);
        valueText = findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Date date = null;
        // The entry's x value is used as an index into dataList, so the list must be in chart
        // order. key1 must be yyyy-MM-dd and is shown as MM月dd日. Any failure here clears the
        // date: a null list, a bad index or a parse error.
        try {
            // The value is a float, so 12 shows as "type:12.0".
            valueText.setText(type + ":" + e.getY());
            date = new SimpleDateFormat("yyyy-MM-dd").parse(dataList.get((int) e.getX()).getKey1());
            String dates = new SimpleDateFormat("MM月dd日").format(date);
            dateText.setText(dates);
        } catch (Exception ex) {
            dateText.setText("");
        }
        // Runs even when the text update failed, so the marker is still laid out.
        super.refreshContent(e, highlight);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Must be set before the first highlight, or no date is shown.
     */
    public void setList(List<SauronCommonMainBean> dataList) {
        this.dataList = dataList;
    }
}
