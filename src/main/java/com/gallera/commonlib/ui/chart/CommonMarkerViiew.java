/*
 * Chart marker popup that, when a point is highlighted, shows an x-axis label as its title and a
 * legend list of series beneath it, and passes the highlighted column to the legend adapter.
 * setData must supply the ChartBean before any highlight. Without it, refreshContent returns early
 * and the marker keeps whatever it showed last.
 */
package com.gallera.commonlib.ui.chart;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.ChartLegendAdapter;
import com.gallera.commonlib.model.ChartBean;

import java.util.ArrayList;
import java.util.List;

public class CommonMarkerViiew extends MarkerView {
    List<String> list;

    private ConstraintLayout markerLayout;

    private TextView titleText;

    private RecyclerView legendRecycler;

    private ChartLegendAdapter legendAdapter;

    private ChartBean chartData;

    public CommonMarkerViiew(Context context) {
        super(context, R.layout.common_chart_marker_view);
        markerLayout = findViewById(R.id.layout_marker);
        titleText = findViewById(R.id.marker_title);
        legendRecycler = findViewById(R.id.recycler_maker_legend);
        legendRecycler.setLayoutManager(new LinearLayoutManager(context));
        legendAdapter = new ChartLegendAdapter();
        legendRecycler.setAdapter(legendAdapter);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // An early return here skips super.refreshContent too, so neither the title nor the legend
        // changes.
        if (null == chartData || chartData.getChartData() == null) return;
        int index;
        if ("histogram".equals(chartData.getShape())) {
            if (chartData.getChartData().size() == 2) {
                // Adding 0.125 before truncating rounds x values that sit just below a whole
                // number upward: x 2.9 gives (int) 3.025 = 3, and x -0.1 gives (int) 0.025 = 0.
                index = (int) (e.getX() + 0.125);
            } else {
                // Negative x is clamped to 0 and any fraction is dropped, so x 3.7 maps to column
                // 3.
                index = e.getX() < 0 ? 0 : (int) e.getX();
            }

            List<ChartBean.ChartDataBean> dataList = new ArrayList<>();
            if (null == highlight || chartData.getChartData().size() <= 0) {
                return;
            }
            // A highlight whose data set index has no matching series returns without touching the
            // marker.
            if (highlight.getDataSetIndex() >= chartData.getChartData().size()) {
                return;
            }
            // In histogram mode the legend shows only the series under the highlight, as a
            // one-item list.
            ChartBean.ChartDataBean dataBean = chartData.getChartData().get(highlight.getDataSetIndex());
            dataList.add(dataBean);
            legendAdapter.setList(dataList);
        } else {
            index = e.getX() < 0 ? 0 : (int) e.getX();
            // For every other shape the legend lists all series.
            legendAdapter.setList(chartData.getChartData());
        }
        //X轴支持隐藏内容显示
        if (null == chartData.getXaxisShow() && null != chartData.getXaxis()) {
            // The label count is compared with the raw x, not the truncated index. If x lies past
            // the last label, the method returns before marking the legend or calling super.
            if ((chartData.getXaxis().size() - 1) < e.getX()) {
                return;
            }
            titleText.setText(chartData.getXaxis().get(index));
        } else if (null != chartData.getXaxisShow()) {
            if ((chartData.getXaxisShow().size() - 1) < e.getX()) {
                return;
            }
            titleText.setText(chartData.getXaxisShow().get(index));
        }
        // The same column index chosen above is handed to the legend adapter.
        legendAdapter.setHightPosition(index);
        // The base MarkerView measures and lays out the popup after its content has changed.
        super.refreshContent(e, highlight);
    }
    public void setList(List<String> list){
        this.list = list;
    }
    /**
     * Stores the model that every later refreshContent call reads; it is kept by reference.
     */
    public void setData(ChartBean data){
        this.chartData = data;
    }
}
