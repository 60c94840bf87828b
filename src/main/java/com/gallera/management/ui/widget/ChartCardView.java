/*
 * Card that puts a combination chart together with a horizontal legend and a row of filter
 * options; the caller supplies the title bar view of type T. setData passes the ChartBean to the
 * chart and builds a new legend adapter over its series each time. setDataFilter shows or hides
 * the filter list and passes the options, the selected index and the change listener to the filter
 * adapter created in initView.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
 * 图表卡片  （标题、条件过滤、图例、表格）
 */
public class ChartCardView<T extends View> extends LinearLayout {
    private T titleBarView;
    private CommonCombinationChartView chartView;
    private RecyclerView filterRecyclerView;
    private RecyclerView legendRecyclerView;

    public T getTitleBarView() {
        return titleBarView;
    }

    public void setTitleBarView(T titleBarView) {
        this.titleBarView = titleBarView;
        // The title bar is inserted at index 0, above the inflated chart layout.
        this.addView(this.titleBarView, 0);
    }

    public ChartCardView(Context context) {
        this(context, null);
    }

    public ChartCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.housekeeper_view_chart_view, this);
        chartView = findViewById(R.id.chart_view);
        filterRecyclerView = findViewById(R.id.filter_recyclerView);
        legendRecyclerView = findViewById(R.id.legend_recycler_view);

        legendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The filter adapter is set here, but the filter list gets its layout manager only when
        // setDataFilter receives a non-empty list.
        filterAdapter = new TrendFilterAdapter();
        filterRecyclerView.setAdapter(filterAdapter);
    }

    public void setData(ChartBean data) {
        chartView.setChartData(data);

        //刷新图例
        CommonAdapter legendAdapter = new CommonAdapter<ChartBean.ChartDataBean>(
                getContext(),
                R.layout.housekeeper_item_char_view_legend,
                data.getChartData()
        ) {
            @Override
            protected void convert(ViewHolder holder, ChartBean.ChartDataBean itemBean, int position) {
                bindChartLegend(holder, itemBean, position);
            }

            // The legend marker takes the series color when it is given, and Color.parseColor
            // throws on a malformed color string; otherwise it uses the fallback color resource. A
            // "line" series gets a round dot, and any other shape gets a rectangle with 2dp
            // rounded corners.
            protected void bindChartLegend(ViewHolder holder, ChartBean.ChartDataBean itemBean, int position) {
                holder.setText(R.id.tv_legend, itemBean.getChartName());

                GradientDrawable gradientDrawable = new GradientDrawable();
                if (!TextUtils.isEmpty(itemBean.getColor())) {
                    gradientDrawable.setColor(Color.parseColor(itemBean.getColor()));
                } else {
                    gradientDrawable.setColor(ContextCompat.getColor(ChartCardView.this.getContext(), R.color.quote_edit_presenter_impl_color));
                }
                if ("line".equals(itemBean.getShape())) {
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                } else {
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(DensityUtils.dip2px(ChartCardView.this.getContext(), 2));
                }
                holder.getView(R.id.view_point).setBackground(gradientDrawable);
            }
        };

        legendRecyclerView.setAdapter(legendAdapter);
    }

    TrendFilterAdapter filterAdapter;

    /**
     * 过滤条件
     */
    public void setDataFilter(List<TrendFilterModel> list, int columnCount, TrendFilterAdapter.OnChangeListener listener) {
        // A null or empty list only hides the filter row and leaves the adapter unchanged.
        if (list == null || list.size() <= 0) {
            filterRecyclerView.setVisibility(GONE);
        } else {
            // If several options are marked selected, the last one wins; if none are, index 0 is
            // used.
            int selectPosition = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).selected) {
                    selectPosition = i;
                }
            }

            filterRecyclerView.setVisibility(View.VISIBLE);
            filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            filterAdapter.setSelectPosition(list, selectPosition, listener);
        }
    }
}
