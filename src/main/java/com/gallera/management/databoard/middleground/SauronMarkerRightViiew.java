package com.gallera.management.databoard.middleground;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.gallera.management.R;
import com.gallera.management.model.SauronCommonMainBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Popup drawn to the right of a highlighted point, showing its date and value.
 */
public class SauronMarkerRightViiew extends MarkerView {

    private TextView dateText;
    private TextView valueText;
    private View divider;
    private String type;
    private List<SauronCommonMainBean> dataList;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public SauronMarkerRightViiew(Context context, int layoutResource) {
        super(context, layoutResource);
        dateText = findViewById(R.id.m77);
        divider = findViewById(R.id.lg5);
        valueText = findViewById(R.id.m0f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is truncated to an index into the list, so x 3.7 reads element 3. key1
        // must be yyyy-MM-dd. Any failure clears the date, and super still runs.
        // For example, type "A" and y 12.5 show "A:12.5".
        valueText.setText(type+":"+e.getY());
        try {
            int pos = (int) e.getX();
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dataList.get(pos).getKey1());
            String formatDate = new SimpleDateFormat("MM月dd日").format(date);
            dateText.setText(formatDate);
        } catch (Exception exception) {
            dateText.setText("");
        }
        super.refreshContent(e, highlight);
    }

    public void setType(String type){
        this.type = type;
    }
    /**
     * Keeps the caller's list itself, so later changes to it show up here.
     */
    public void setList(List<SauronCommonMainBean> pdList){
        this.dataList = pdList;
    }
}
