/*
 * Builds a statistics card with a title bar, a combination chart, a horizontal legend list and an
 * optional horizontal filter list, all inflated from one layout. setData fills the title bar and
 * chart from one ChartBean and rebuilds the legend from that bean's chart data. setDataFilter
 * either hides the filter row or hands its list and selected position to the shared filter
 * adapter. The views are looked up once in initViews during construction, so the two setters can
 * be called in either order and repeatedly.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.management.R;
import com.gallera.management.adapter.TrendFilterAdapter;
import com.gallera.management.model.TrendFilterModel;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

/**
 * 统计，趋势图卡片
 */
public class IndexTrendCardView extends LinearLayout {

    private TableTitleBar2View titleBar;
    private CommonCombinationChartView chartView;
    private RecyclerView filterRecycler, chartRecycler;
    /**
     * Created once and kept for the view's lifetime; setDataFilter only feeds it new lists and
     * never swaps it for another adapter.
     */
    TrendFilterAdapter trendFilterAdapter;

    public IndexTrendCardView(Context context) {
        this(context, null);
    }

    public IndexTrendCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexTrendCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_index_trend_card, this);
        titleBar = findViewById(R.id.rl_tool_bar);
        chartView = findViewById(R.id.cv_chart_view);
        filterRecycler = findViewById(R.id.rv_filter);
        chartRecycler = findViewById(R.id.rv_chart);
        chartRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        trendFilterAdapter = new TrendFilterAdapter();
        filterRecycler.setAdapter(trendFilterAdapter);
    }

    public void setData(ChartBean model) {
        titleBar.setTitle(model.getTitle());
        titleBar.setUpdateTime(model.getUpdateTime());
        titleBar.setTips(model.getTips());
        chartView.setChartData(model);
        // A fresh adapter is attached on every call, so the legend items from an earlier model are
        // dropped rather than merged.
        chartRecycler.setAdapter(new CommonAdapter<ChartBean.ChartDataBean>(getContext(), R.layout.item_chart, model.getChartData()) {
            @Override
            protected void convert(ViewHolder holder, ChartBean.ChartDataBean bean, int position) {
                bindChartItem(holder, bean, position);
            }

            protected void bindChartItem(ViewHolder viewHolder, ChartBean.ChartDataBean bean, int position) {
                viewHolder.setText(R.id.tv_chart_name, bean.getChartName());

                //设置形状color
                GradientDrawable gradientDrawable = new GradientDrawable();
                // A non-empty color string goes through Color.parseColor, which throws
                // IllegalArgumentException on a value it cannot parse; a null or empty string
                // falls back to the resource color.
                if (!TextUtils.isEmpty(bean.getColor())) {
                    gradientDrawable.setColor(Color.parseColor(bean.getColor()));
                } else
                    gradientDrawable.setColor(ContextCompat.getColor(IndexTrendCardView.this.getContext(), R.color.table_index_trend_color1));

                // Shape "line" gives an oval marker; any other value, null included, gives a
                // rectangle whose corner radius comes from dip2px(2.0F).
                if ("line".equals(bean.getShape())) {
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                } else {
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(DensityUtils.dip2px(IndexTrendCardView.this.getContext(), 2.0F));
                }
                viewHolder.getView(R.id.view_shape).setBackground(gradientDrawable);
            }
        });
    }

    public void setDataFilter(List<TrendFilterModel> list, int index, TrendFilterAdapter.OnChangeListener onChangeListener) {
        if (list == null || list.size() <= 0) {
            filterRecycler.setVisibility(GONE);
        } else {
            // If several items are flagged selected, the last one wins: flags at 1 and 3 give 3.
            // With none flagged, the position stays 0.
            int touchPostion = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).selected) {
                    touchPostion = i;
                }
            }
            filterRecycler.setVisibility(VISIBLE);
            // The layout manager is set here rather than in initViews, and a new one is created
            // each time a non-empty list arrives.
            filterRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            trendFilterAdapter.setSelectPosition(list, touchPostion, onChangeListener);
        }
    }
}
