/*
 * Landscape card that shows a growth-trend chart with a legend grid, a horizontal row of filter
 * tabs and an optional route link. The constructors inflate the layout and bind the child views,
 * so setData, setDataFilter, setRoute and setFullScreen can be called afterwards in any order.
 * setData fixes the left and right axis ranges on the bean before handing it to the chart view,
 * and builds the legend from the same series list. Filter tabs open cached selection dialogs whose
 * choices are written back into the tab's model and reported through filterListener.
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

public class TrendChartLandscapeCardView extends LinearLayout {
    public CardTitleBarView titleBar;
    private RecyclerView tabRecycler;
    private RecyclerView legendRecycler;
    private MyChartView chartView;
    private ZOTextView routeText;
    /**
     * One lazily created dialog per tab, indexed by the tab's layout position; each setDataFilter
     * call replaces the array with two empty slots, dropping earlier dialogs.
     */
    private MultistageFilterDialog[] filterDialogs;

    public TrendChartLandscapeCardView(Context context) {
        this(context, null);
    }

    public TrendChartLandscapeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendChartLandscapeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor path ends here, so the child views exist as soon as the object is
        // built.
        initView();
    }

    /**
     * Reveals the title bar's full-screen button and forwards its clicks to the listener,
     * replacing any earlier click handler on that button.
     */
    public void setFullScreen(final OnFullScreenClickListener listener) {
        TextView textView = titleBar.getView(R.id.tv_full_screen);
        textView.setVisibility(VISIBLE);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click();
            }
        });
    }

    private void initView() {
        // Inflating with this as the root attaches the layout to the card, which is what lets the
        // following findViewById calls resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.rv_growth_trend_landscape, this);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("核心达成增长走势");
        routeText = findViewById(R.id.route);
        tabRecycler = findViewById(R.id.rv_filter);
        legendRecycler = findViewById(R.id.rv_chart);
        chartView = findViewById(R.id.chart);
        // Legend entries wrap into rows of four.
        legendRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tabRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    /**
     * Walks the series once and widens the per-axis ranges: the first series on an axis sets its
     * max and min, and later ones only push them outward. For example, left series (min 10, max
     * 80) then (min 30, max 120) give a left range of 10 to 120. Series with any other axis value
     * are skipped and change neither range. Returns without touching the chart if the bean or its
     * series list is null.
     */
    public void setData(ChartBean bean) {
        if (bean == null || bean.getChartData() == null) {
            return;
        }
        // These flags let the first series on each axis seed the range, so values already stored
        // in the bean are ignored.
        boolean isFirstLeft = true;
        boolean isFirstRight = true;

        for (int i = 0; i < bean.getChartData().size(); i++) {
            ChartBean.ChartDataBean dataBean = bean.getChartData().get(i);
            switch (dataBean.getAxisDependency()) {
                case "left":
                    if (isFirstLeft) {
                        bean.setLeftMaximum(dataBean.maximum);
                        bean.setLeftMinimum(dataBean.minimum);
                        isFirstLeft = false;
                    } else {
                        if (bean.getLeftMaximum() < dataBean.maximum) {
                            bean.setLeftMaximum(dataBean.maximum);
                        }
                        if (bean.getLeftMinimum() > dataBean.minimum) {
                            bean.setLeftMinimum(dataBean.minimum);
                        }
                    }
                    // The bean's unit ends up as the unit of the last left-axis series, and that
                    // unit decides the minimum-width rule below.
                    bean.setUnit(dataBean.getUnit());

                    // Each series keeps the unit of its own axis for value formatting.
                    dataBean.setFormatUnit(dataBean.getUnit());
                    break;
                case "right":
                    if (isFirstRight) {
                        bean.setRightMaximum(dataBean.maximum);
                        bean.setRightMinimum(dataBean.minimum);
                        isFirstRight = false;
                    } else {
                        if (bean.getRightMaximum() < dataBean.maximum) {
                            bean.setRightMaximum(dataBean.maximum);
                        }
                        if (bean.getRightMinimum() > dataBean.minimum) {
                            bean.setRightMinimum(dataBean.minimum);
                        }
                    }
                    // The right axis takes its unit from the series' rightUnit field instead of
                    // getUnit.
                    bean.setRightUnit(dataBean.rightUnit);
                    dataBean.setFormatUnit(dataBean.rightUnit);
                    break;
            }
        }

        // Unless the left axis shows percentages, keep its range at least 5 wide
        if (!"%".equals(bean.getUnit())){
            // For example, a left range of 2 to 4 with a unit other than % becomes 2 to 7; the
            // right axis gets no such widening.
            if ((bean.getLeftMaximum() - bean.getLeftMinimum())<5){
                bean.setLeftMaximum(bean.getLeftMinimum()+5);
            }
        }
        // The chart receives the bean only after the ranges and units are final.
        chartView.setChartData(bean);
        legendRecycler.setAdapter(new CommonAdapter(getContext(), R.layout.item_chart_landscape,
                bean.getChartData()) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                ChartBean.ChartDataBean chartData = (ChartBean.ChartDataBean) o;
                holder.setText(R.id.title, chartData.getChartName());
                GradientDrawable drawable = new GradientDrawable();
                if (!TextUtils.isEmpty(chartData.getColor())) {
                    drawable.setColor(Color.parseColor(chartData.getColor()));
                } else {
                    drawable.setColor(ContextCompat.getColor(TrendChartLandscapeCardView.this.getContext(), R.color.theme_color));
                }
                if ("line".equals(chartData.getShape())) {
                    drawable.setShape(GradientDrawable.OVAL);
                } else {
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(DensityUtils.dip2px(TrendChartLandscapeCardView.this.getContext(), 2.0F));

                }

                holder.getView(R.id.legendView).setBackground(drawable);
            }
        });
    }

    /**
     * Binds one tab per filter model. Tapping a tab shows its dialog with the model's options; a
     * selection stores the chosen codes and label on the model, redraws the tabs so the new label
     * appears, and passes the tab index and codes to filterListener if one is set.
     */
    public void setDataFilter(final List<MultistageGrowthTrendFilterModel> list) {
        this.filterDialogs = new MultistageFilterDialog[2];
        tabRecycler.setAdapter(new BaseQuickAdapter(R.layout.item_multistage_filter, list) {

            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                bindFilter(holder, (MultistageGrowthTrendFilterModel) o);
            }

            protected void bindFilter(final BaseViewHolder holder, final MultistageGrowthTrendFilterModel model) {
                CheckedTextView checkedTextView = holder.getView(R.id.tv_text);
                checkedTextView.setText(model.text);
                checkedTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, so it
                        // matches the tab's current place in the list.
                        int position = holder.getLayoutPosition();
                        if (filterDialogs[position] == null) {
                            // Created on the first tap and reused afterwards, so the dialog's
                            // listener stays tied to the model and holder captured at that moment.
                            filterDialogs[position] = new MultistageFilterDialog(getContext());
                            filterDialogs[position].setMOnItemClickListener(new MultistageFilterDialog.OnItemClickListener2() {
                                @Override
                                public void click(List<String> codes, String str) {
                                    model.codes = codes;
                                    model.text = str;
                                    notifyDataSetChanged();
                                    if (filterListener != null) {
                                        filterListener.click(holder.getLayoutPosition(), codes);
                                    }
                                }
                            });
                        }
                        filterDialogs[position].show();
                        // The options are reloaded from model.list every time the dialog is shown.
                        filterDialogs[position].setData("请选择", model.list);
                    }
                });
            }
        });
    }

    /**
     * Read only when a selection is made, so it may be assigned before or after setDataFilter.
     */
    public OnFilterChangeListener filterListener;

    /**
     * Hides the link when there is no route or no button; otherwise shows the route title and
     * opens the button target on tap.
     */
    public void setRoute(final GrowthTrendRouteModel route) {
        if (route == null) {
            routeText.setVisibility(GONE);
        } else if (route.button == null) {
            routeText.setVisibility(GONE);
        } else {
            routeText.setVisibility(VISIBLE);
            routeText.setText(route.title);
            routeText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Targets containing http get the app token appended as a query parameter and
                    // are passed under the url key to a fixed router page; any other target is
                    // opened directly as a router path.
                    if (route.button.target.contains("http")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", route.button.target + "?token=" + UserPreferences.getAppToken());
                        ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    } else {
                        ActivityRouter.open(getContext(), route.button.target);
                    }
                }
            });
        }
    }


    public interface OnFullScreenClickListener {
        void click();
    }

    public interface OnFilterChangeListener {
        /**
         * index is the tab's layout position; codes are the values picked in that tab's dialog.
         */
        void click(int index, List<String> codes);
    }
}
