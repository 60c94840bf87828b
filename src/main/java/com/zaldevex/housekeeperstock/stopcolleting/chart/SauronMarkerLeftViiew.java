/*
 * Pop-up marker showing the date and a titled count for the highlighted entry, read from dataList
 * at the entry's x value; MyLineChart draws it to the left of the point.
 */
package com.zaldevex.housekeeperstock.stopcolleting.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.StopReceiveLineData;

import java.util.List;

/**
 * 提示框显示在左侧
 */
@SuppressLint("ViewConstructor")
public class SauronMarkerLeftViiew extends MarkerView {
    private List<StopReceiveLineData.LineCountModel> dataList ;
    private String title;

    private TextView dateView;
    private View container;
    private TextView countView;


    public SauronMarkerLeftViiew(Context context, int layoutResource, List<StopReceiveLineData.LineCountModel> dataList,String title) {
        super(context, layoutResource);
        this.dataList = dataList;
        this.title = title;
        // The layout passed in must provide tv_date, pop_container and tv_sum_count.
        dateView = findViewById(R.id.tv_date);
        container = findViewById(R.id.pop_container);
        countView = findViewById(R.id.tv_sum_count);
    }

    /**
     * 每次MarkerView回调刷新它的内容,可以根据Entry改变布局
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // x is truncated to a list index, so 3.0 and 3.7 both read item 3.
        int x = (int) e.getX();

        // An index beyond the list, or a null list, leaves the previous text in place.
        if (dataList != null && dataList.size() > x) {

            dateView.setText(dataList.get(x).getDate());
            countView.setText(title+":" + dataList.get(x).getStopReceiveCount());

        }

        // Runs after the text changes so MarkerView measures the view with its new content.
        super.refreshContent(e, highlight);
    }





}
