/*
 * Pop-up marker that fills its date and count text from dataList at the highlighted entry's x;
 * MyLineChart draws it to the right of the point for entries with x up to 15.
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
 * 提示框水平方向选中时出现在右侧
 */
@SuppressLint("ViewConstructor")
public class SauronMarkerRightViiew extends MarkerView {

    private TextView dateView;
    private View container;
    private TextView countView;

    private List<StopReceiveLineData.LineCountModel> dataList ;
    private String title;

    public SauronMarkerRightViiew(Context context, int layoutResource, List<StopReceiveLineData.LineCountModel> dataList,String title) {
        super(context, layoutResource);
        this.dataList = dataList;
        this.title = title;
        // These lookups need tv_date, pop_container and tv_sum_count in the given layout.
        this.dateView = findViewById(R.id.tv_date);
        this.container = findViewById(R.id.pop_container);
        this.countView = findViewById(R.id.tv_sum_count);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // A fractional x is truncated, so x 2.5 reads item 2.
        int x = (int) e.getX();

        // Data that is out of range or null keeps whatever text was shown before.
        if (dataList != null && dataList.size() > x) {

            dateView.setText(dataList.get(x).getDate());
            countView.setText(title+":" + dataList.get(x).getStopReceiveCount());

        }

        // Super runs last so the view is measured with the updated text.
        super.refreshContent(e, highlight);
    }


}
