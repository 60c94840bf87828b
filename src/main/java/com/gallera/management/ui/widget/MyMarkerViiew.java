/*
 * Fills the tip box that MyChartView draws itself: a title with the x label at the highlighted
 * index and a list of all series, marked at that index. The chart passes the bean through setData
 * before refreshContent runs; without a bean, a refresh does nothing.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.gallera.commonlib.adapter.ChartLegendAdapter;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.R;

import java.util.List;

public class MyMarkerViiew extends MarkerView {
    /**
     * Field initializers run after the MarkerView constructor has inflated tips_marker_view, so
     * these lookups find that layout's views.
     */
    private ConstraintLayout container = findViewById(R.id.container);
    private TextView titleView = findViewById(R.id.text);
    private RecyclerView legendList = findViewById(R.id.commonChartRecyclerView);
    private ChartLegendAdapter legendAdapter;
    List<String> labels;
    private ChartBean chartBean;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public MyMarkerViiew(Context context) {
        super(context, R.layout.tips_marker_view);
        legendList.setLayoutManager(new LinearLayoutManager(context));
        legendAdapter  = new ChartLegendAdapter();
        legendList.setAdapter(legendAdapter);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (chartBean == null||chartBean.getChartData()==null) return;
        // Negative x is clamped to 0 and fractions are truncated, so x 2.0 reads index 2.
        int present = (int) e.getX() < 0 ? 0 : (int) e.getX();
        //坐标显示
        legendAdapter.setList(chartBean.getChartData());
        // xaxisShow supplies the title when present, otherwise xaxis. An x beyond the chosen list
        // returns early and skips the list mark and the library refresh; with 3 labels, x 3.0 is
        // past the last index 2.
        if (chartBean.getXaxisShow() == null && chartBean.getXaxis() != null) {
            if (chartBean.getXaxis().size() - 1 < e.getX()) {
                return;
            }
            titleView.setText(chartBean.getXaxis().get(present));
        } else if (chartBean.getXaxisShow() != null) {
            if (chartBean.getXaxisShow().size() - 1 < e.getX()) {
                return;
            }
            titleView.setText(chartBean.getXaxisShow().get(present));
        }
        // Marks the same index in the list as in the title.
        legendAdapter.setHightPosition(present);
        super.refreshContent(e, highlight);
    }

    public void setList(List<String> list) {
        labels = list;
    }


    public void setData(ChartBean chartBean) {
        this.chartBean = chartBean;
    }
}
