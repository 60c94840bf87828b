/*
 * Shows a trend chart card: a title bar, a chart, a legend grid, a horizontal row of filter chips
 * and an optional route link. setData derives each axis's value range and unit from the series
 * bound to it, passes the bean to the chart view, and rebuilds the legend. Each filter chip opens
 * its own lazily created multistage dialog, and a pick updates the chip's model and reports the
 * codes through filterListener. setRoute and setFullScreen wire optional navigation and a
 * full-screen switch in the title bar.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.GrowthTrendRouteModel;
import com.gallera.management.model.MultistageGrowthTrendFilterModel;
import com.gallera.management.ui.dialog.MultistageFilterDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class TrendChartCardView extends LinearLayout {

    private RecyclerView legendRecyclerView;
    public CardTitleBarView titleBar;
    private RecyclerView filterRecyclerView;
    private ZOTextView routeTextView;
    private MyChartView chartView;

    public TrendChartCardView(Context context) {
        this(context, null);
    }

    public TrendChartCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendChartCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.mg_view_trend_chart_card, this);
        titleBar = findViewById(R.id.trend_title_bar);
        // This default title can be replaced through the public titleBar field.
        titleBar.setTitle("核心达成增长走势");
        routeTextView = findViewById(R.id.tv_chart_route);

        filterRecyclerView = findViewById(R.id.rv_filter);
        legendRecyclerView = findViewById(R.id.rv_legend);
        chartView = findViewById(R.id.mv_chart);
        // The legend lays out three entries per row, and the filters sit in one horizontal row.
        legendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }


    public void setData(ChartBean chartBean) {
        if (chartBean == null || chartBean.getChartData() == null) {
            return;
        }
        // Flags let the first series on each axis seed min and max, instead of comparing against
        // values already on chartBean.
        boolean ifFirstLeft = true;
        boolean ifFirstRight = true;
        for (int i = 0; i < chartBean.getChartData().size(); i++) {
            ChartBean.ChartDataBean chartDataBean = chartBean.getChartData().get(i);
            // Left series widen the left range and each overwrites the left unit, so the last one
            // wins. Right series do the same with rightUnit. Any other axis value contributes
            // nothing.
            switch (chartDataBean.getAxisDependency()) {
                case "left":
                    if (ifFirstLeft) {
                        chartBean.setLeftMaximum(chartDataBean.maximum);
                        chartBean.setLeftMinimum(chartDataBean.minimum);
                        ifFirstLeft = false;
                    } else {
                        if (chartBean.getLeftMaximum() < chartDataBean.maximum) {
                            chartBean.setLeftMaximum(chartDataBean.maximum);
                        }
                        if (chartBean.getLeftMinimum() > chartDataBean.minimum) {
                            chartBean.setLeftMinimum(chartDataBean.minimum);
                        }
                    }
                    chartBean.setUnit(chartDataBean.getUnit());
                    chartDataBean.setFormatUnit(chartDataBean.getUnit());
                    break;
                case "right":
                    if (ifFirstRight) {
                        chartBean.setRightMaximum(chartDataBean.maximum);
                        chartBean.setRightMinimum(chartDataBean.minimum);
                        ifFirstRight = false;
                    } else {
                        if (chartBean.getRightMaximum() < chartDataBean.maximum) {
                            chartBean.setRightMaximum(chartDataBean.maximum);
                        }
                        if (chartBean.getRightMinimum() > chartDataBean.minimum) {
                            chartBean.setRightMinimum(chartDataBean.minimum);
                        }
                    }
                    chartBean.setRightUnit(chartDataBean.rightUnit);
                    chartDataBean.setFormatUnit(chartDataBean.rightUnit);
                    break;
            }
        }
        // A non-percent left axis gets a span of at least 5: min 2 and max 4 becomes max 7. The
        // right axis is not adjusted.
        if (!"%".equals(chartBean.getUnit()) && chartBean.getLeftMaximum() - chartBean.getLeftMinimum() < 5) {
            chartBean.setLeftMaximum(chartBean.getLeftMinimum() + 5);
        }
        chartView.setChartData(chartBean);

        // A new legend adapter is created on every call, with one entry per series.
        legendRecyclerView.setAdapter(new CommonAdapter(getContext(), R.layout.mg_item_chart_legend, chartBean.getChartData()) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                ChartBean.ChartDataBean bean = (ChartBean.ChartDataBean) o;
                bindLegendItem(holder, bean, position);
            }

            protected void bindLegendItem(ViewHolder holder, ChartBean.ChartDataBean bean, int position) {
                holder.setText(R.id.tv_legend, bean.getChartName());
                GradientDrawable gradientDrawable = new GradientDrawable();
                // The series colour string is parsed. An empty one falls back to fail_color_red.
                if (!TextUtils.isEmpty(bean.getColor())) {
                    gradientDrawable.setColor(Color.parseColor(bean.getColor()));
                } else {
                    gradientDrawable.setColor(ContextCompat.getColor(TrendChartCardView.this.getContext(), R.color.fail_color_red));
                }
                // "line" series get a round dot. Any other shape gets a square with 2dp rounded
                // corners.
                if ("line".equals(bean.getShape())) {
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                } else {
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setCornerRadius(DensityUtils.dip2px(TrendChartCardView.this.getContext(), 2));
                }
                holder.getView(R.id.view_legend).setBackground(gradientDrawable);
            }
        });
    }

    /**
     * One dialog per filter position, created on first tap and reused after that.
     */
    private MultistageFilterDialog[] filterDialogs;

    public void setDataFilter(List<MultistageGrowthTrendFilterModel> list) {
        // Reset on each call so dialogs built for a previous list are dropped. The array holds
        // positions 0 and 1.
        filterDialogs = new MultistageFilterDialog[2];
        filterRecyclerView.setAdapter(new BaseQuickAdapter<MultistageGrowthTrendFilterModel, BaseViewHolder>(R.layout.mg_item_chart_filter, list) {
            @Override
            protected void convert(BaseViewHolder holder, MultistageGrowthTrendFilterModel model) {
                bindFilter(holder, model);
            }

            protected void bindFilter(BaseViewHolder holder, MultistageGrowthTrendFilterModel model) {
                CheckedTextView checkedTextView = holder.getView(R.id.ctv_filter);
                checkedTextView.setText(model.text);
                checkedTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The position is read at click time so it matches the holder's current
                        // layout slot.
                        int position = holder.getLayoutPosition();
                        if (filterDialogs[position] == null) {
                            filterDialogs[position] = new MultistageFilterDialog(getContext());
                            filterDialogs[position].setMOnItemClickListener(new MultistageFilterDialog.OnItemClickListener2() {
                                @Override
                                public void click(List<String> codes, String text) {
                                    // The pick is written back into the model and the list is
                                    // redrawn so the chip shows the new text. The listener then
                                    // gets the position and codes.
                                    model.codes = codes;
                                    model.text = text;
                                    notifyDataSetChanged();
                                    if (filterListener != null) {
                                        filterListener.click(holder.getLayoutPosition(), codes);
                                    }
                                }
                            });
                        }
                        // The dialog data is reloaded from model.list with the "请选择" title on
                        // every open.
                        filterDialogs[position].show();
                        filterDialogs[position].setData("请选择", model.list);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    public void setRoute(GrowthTrendRouteModel route) {
        if (route == null) {
            routeTextView.setVisibility(View.GONE);
        } else {
            // The link is hidden when either the route or its button is missing.
            if (route.button == null) {
                routeTextView.setVisibility(View.GONE);
            } else {
                routeTextView.setVisibility(View.VISIBLE);
                routeTextView.setText(route.title);
                routeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Targets containing "http" open in the web page module with the app token
                        // appended as a "?token=" query. Any other target is passed to the router
                        // unchanged.
                        if (route.button.target.contains("http")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", route.button.target + "?token=" + UserPreferences.getAppToken());
                            ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                        } else {
                            ActivityRouter.open(getContext(), route.button.target);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public void setFullScreen(FullScreenListener listener) {
        // The switch control is revealed only when a listener is supplied, and its clicks are
        // forwarded to that listener.
        TextView textView = (TextView) titleBar.getView(R.id.tv_title_switch);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.click();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface FullScreenListener {
        void click();
    }

    /**
     * Assigned directly by callers and notified after each filter pick. It may be left null.
     */
    public FilterListener filterListener;

    public interface FilterListener {
        void click(int position, List<String> list);
    }


}
