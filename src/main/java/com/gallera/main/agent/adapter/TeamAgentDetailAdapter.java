/*
 * Drives a two-part screen. Adapter position 0 is a summary card with totals and an MPAndroidChart
 * bar chart of per-item finish percentages, and each later position is a category card with a
 * progress bar, a nested detail list and a button that opens a detail screen. The constructor and
 * updateData copy the model's chart detail list and category list into fields. Binding the summary
 * card stores its BarChart in a field, then configureChart styles it and renderChart fills it;
 * both methods, and the x-axis label formatter, read those shared fields. Title taps fetch a rule
 * by code through HomepageApi and show it in one reused dialog, and bar taps report the bar index
 * through OnItemClickListener2.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.R;
import com.gallera.main.model.MainCommonRuleModel;
import com.gallera.main.model.TimeAgentModel;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.gallera.main.view.dailog.TitleDescDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class TeamAgentDetailAdapter extends RecyclerView.Adapter {
    private TimeAgentModel model;
    /**
     * View type of the summary card at position 0. Any other type that getItemViewType returns
     * produces a category card.
     */
    private final int chartViewType = 10001;
    private final int detailViewType = 11002;
    private Context context;
    /**
     * Assigned on each bind of a summary card that has chart data. configureChart, renderChart and
     * the bar-tap listener then use it. It stays null until such a bind happens.
     */
    private BarChart chart;
    private TitleDescDialog ruleDialog;
    private int timeType;
    private String pendingCode = "";
    private String oneLevelCode = "";

    private String timeStartDate = "";
    private String timeEndDate = "";
    private String handlerType = "";

    /**
     * These axis fields are filled by configureChart from whichever chart was bound at the time.
     */
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private LimitLine avgLimitLine;//平均值基准线
    //图表数据来源
    private List<TimeAgentModel.detailListModel> detailList;
    /**
     * The category at index i is shown at adapter position i + 1.
     */
    private List<TimeAgentModel.categoryListModel> categoryList;

    /**
     * model must be non-null, because getChart() is called on it at once. Null chart or category
     * lists become empty lists, so the loops and the label formatter never see null.
     */
    public TeamAgentDetailAdapter(Context context, TimeAgentModel model) {
        this.context = context;
        this.model = model;
        if (model.getChart() != null) {
            detailList = model.getChart().getDetailList();
        } else {
            detailList = new ArrayList<>();
        }

        if (model.getCategoryList() != null) {
            categoryList = model.getCategoryList();
        } else {
            categoryList = new ArrayList<>();
        }
        initRuleDialog();
    }


    private void initRuleDialog() {
        ruleDialog = new TitleDescDialog(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == chartViewType) {
            return new TotalViewHolder(LayoutInflater.from(context).inflate(R.layout.be_item_team_out_time_agent_output, parent, false));
        } else {
            return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.be_item_team_out_time_agent_detail, parent, false));
        }
    }

    public void setOneLevelCode(String oneLevelCode) {
        this.oneLevelCode = oneLevelCode;
    }

    /**
     * Forwarded as the timeType extra when a category's detail button is tapped.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setHandlerType(String type) {
        this.handlerType = type;
    }

    /**
     * The start and end dates go out as the TimeStartDate and TimeEndData extras. They stay empty
     * strings if never set.
     */
    public void setTimeStartDate(String startDate) {
        this.timeStartDate = startDate;
    }

    public void setTimeEndData(String endDate) {
        this.timeEndDate = endDate;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TotalViewHolder) {
            // Without chart data, the card shows only the no-data text and returns. chart keeps
            // whatever BarChart it held before, and configureChart and renderChart are skipped.
            if (model.getChart() == null) {
                ((TotalViewHolder) holder).barChart.setNoDataText("您暂无数据");
                ((TotalViewHolder) holder).barChart.invalidate();
                return;
            }
            // chart must be assigned before configureChart and renderChart run, because both work
            // on this field rather than on the holder.
            chart = ((TotalViewHolder) holder).barChart;
            //时间,区间
            ((TotalViewHolder) holder).rangeText.setText(model.getChart().getStatisticStart() + "-" + model.getChart().getStatisticEnd());
            //工单总数
            ((TotalViewHolder) holder).orderTotalText.setText(String.valueOf(model.getChart().getOrderTotal()));
            //完成数
            ((TotalViewHolder) holder).finishTotalText.setText(String.valueOf(model.getChart().getFinishTotal()));
            //完成率
            ((TotalViewHolder) holder).finishPercentText.setText(model.getChart().getFinishPercentStr());

            ((TotalViewHolder) holder).ruleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported to the two analytics SDKs around the handler body.
                    VdsAgent.onClick(this, v);
                    // Code 15 requests the rule text for the summary card. The answer arrives
                    // asynchronously in getCommonRule.
                    getCommonRule("15");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            // Styling runs first, so renderChart's data is drawn with the fixed 0 to 100 left axis
            // and the name formatter already in place.
            configureChart();

            renderChart(((TotalViewHolder) holder).avgLabel);


        } else if (holder instanceof CategoryViewHolder) {
            // This guard checks the model's own list, while the lookup below reads the
            // categoryList field. The constructor and updateData point both at the same list.
            if (model == null || model.getCategoryList() == null || model.getCategoryList().size() == 0) {
                return;
            }
            if (categoryList.size() < position - 1) {
                return;
            }
            // Position 0 is the summary card, so position 3 reads categoryList.get(2).
            final TimeAgentModel.categoryListModel category = categoryList.get(position - 1);
            // A new nested adapter is built on every bind, and the category's type decides its row
            // layout.
            TeamAgentDetailExtAdapter adapter = new TeamAgentDetailExtAdapter(context, category.getDetailList(), category.getType());
            ((CategoryViewHolder) holder).nameText.setText(category.getName());

            ((CategoryViewHolder) holder).nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Task categories share rule code 16. Every other category looks up its rule
                    // by its own code.
                    if ("task".equals(category.getType())) {
                        getCommonRule("16");
                    } else {
                        getCommonRule(category.getCode());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A percent strictly between 0 and 1, such as 0.4, would cast to 0 and show an empty
            // bar, so it is forced to 1. Other values are truncated, so 57.8 shows as 57.
            if (0.0f < category.getFinishPercent() && category.getFinishPercent() < 1.0f) {
                ((CategoryViewHolder) holder).progressBar.setProgress(1);
            } else {
                ((CategoryViewHolder) holder).progressBar.setProgress((int) category.getFinishPercent());
            }

            // A category below the chart average uses the low drawable, for example 45 against an
            // average of 60. Equal or higher values, or a model with no chart, use the high
            // drawable.
            if (model.getChart() != null) {
                if (category.getFinishPercent() < model.getChart().getAvgPercent()) {
                    ((CategoryViewHolder) holder).progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.main_time_agent_team_table_progressbar_low));
                } else {
                    ((CategoryViewHolder) holder).progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.main_time_agent_team_table_progressbar_hight));
                }
            } else {
                ((CategoryViewHolder) holder).progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.main_time_agent_team_table_progressbar_hight));
            }
            ((CategoryViewHolder) holder).progressBar.setClickable(false);
            ((CategoryViewHolder) holder).percentText.setText(category.getFinishPercent() + "%");
            ((CategoryViewHolder) holder).rangeText.setText(category.getStatisticStart() + "-" + category.getStatisticEnd());

            ((CategoryViewHolder) holder).detailRecycler.setAdapter(adapter);
            ((CategoryViewHolder) holder).detailRecycler.setLayoutManager(new LinearLayoutManager(context));
            ((CategoryViewHolder) holder).detailButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The extras carry the category code, its first detail code, the time window,
                    // the type and the handler settings to the screen that ActivityRouter opens.
                    Bundle extras = new Bundle();
                    extras.putString("oneLevelCode", category.getCode());
                    // An empty detail list sends an empty twoLevelCode instead of calling get(0).
                    String twoLevelCode = category.getDetailList().isEmpty() ? "" : category.getDetailList().get(0).getCode();
                    extras.putString("twoLevelCode", twoLevelCode);
                    extras.putInt("timeType", timeType);
                    extras.putString("type", category.getType());
                    // handleCode is the logged-in account read from UserPreferences, not a value
                    // taken from the category.
                    extras.putString("handleCode", UserPreferences.getUser_account());
                    extras.putString("TimeStartDate", timeStartDate);
                    extras.putString("TimeEndData", timeEndDate);
                    extras.putString("title", category.getName());
                    extras.putString("subTitle", category.getName());
                    extras.putBoolean("isfirst", true);
                    extras.putString("handleType", handlerType);
                    ActivityRouter.open(TeamAgentDetailAdapter.this.context, "zaldevexCustomer://zrZhomeModule/TeamAgentFromDetailActivity", extras);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }


    }

    /**
     * Builds one bar per detailList index, with x set to the index and y set to its finish
     * percent. It colors each bar against the chart average, then sets the zoom, the average line
     * and the tap listener. It must only run after model.getChart() is known to be non-null and
     * chart is assigned, as onBindViewHolder ensures.
     */
    private void renderChart(TextView avgLabel) {
        //展示图表
        //柱状图的点的数据List<BarEntry>来源于List<detailListModel>
        List<BarEntry> values = new ArrayList<>();
        //柱状图的点的颜色
        List<Integer> colorList = new ArrayList<>();
        // Exactly one entry and one color are appended per iteration, so values.get(itemIndex)
        // below is the entry just added.
        for (int itemIndex = 0; itemIndex < detailList.size(); itemIndex++) {
            if (detailList.get(itemIndex) == null) {
                // A null detail still takes its slot as a bar of height 0. This keeps x positions
                // equal to list indices, which the axis label formatter relies on.
                values.add(new BarEntry(itemIndex, 0f));
            } else {
                values.add(new BarEntry(itemIndex, detailList.get(itemIndex).getFinishPercent()));
            }
            // Bars under the average get z_color_FF654D and the rest get app_text_color. For
            // example, with an average of 60, a bar of 45 gets the first color.
            if (values.get(itemIndex).getY() < model.getChart().getAvgPercent()) {
                colorList.add(context.getResources().getColor(R.color.z_color_FF654D));
            } else {
                colorList.add(context.getResources().getColor(R.color.app_text_color));
            }
        }


        //给Entry绑定数据
        BarDataSet set1 = new BarDataSet(values, "t");
        // With no bars, the data set keeps its default colors.
        if (colorList.size() > 0) {
            set1.setColors(colorList);
        }


        //展现图表上的文本设置
        BarData data = new BarData(set1);
        data.setBarWidth(0.6f);
        data.setValueTextSize(10);
        // The value labels reuse the bar color list, so each label matches the color of its bar.
        data.setValueTextColors(colorList);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // value is a float, so 42.5 prints as 42.5% and 40 prints as 40.0%.
                return value + "%";
            }

        });
        chart.setData(data);
        chart.setDragEnabled(true);
        //按照6个点来计算
        if (chart.getScaleX() == 1.0f && detailList != null) {
            if (detailList.size() < 6) {
                chart.zoomToCenter(.9f, 1);
            } else {
                chart.zoomToCenter(1.2f, 1);
            }
        }


        // User scaling is switched off after the programmatic zoom above.
        chart.setScaleEnabled(false);

        chart.setBorderColor(Color.WHITE);
        //获取左边轴
        YAxis yAxis = chart.getAxisLeft();
        //修改平均值线
        if (model.getChart() != null) {
            // The average line is drawn only when the average is above 0. Both branches remove old
            // limit lines first, so a rebind never stacks them.
            if (model.getChart().getAvgPercent() > 0) {
                yAxis.removeAllLimitLines();
                avgLimitLine = new LimitLine(model.getChart().getAvgPercent(), "");
                avgLimitLine.setLineColor(context.getResources().getColor(R.color.blue_078DFF));
                avgLimitLine.setTextColor(context.getResources().getColor(R.color.blue_078DFF));
                avgLimitLine.enableDashedLine(10f, 10f, 0f);
                avgLabel.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //平均值标签的位置跟随平均值线
                params.topMargin = DensityUtils2.dp2px(((model.getChart().getAvgPercent() / 100) * 275));
                avgLabel.setLayoutParams(params);
                yAxis.addLimitLine(avgLimitLine);
            } else {
                yAxis.removeAllLimitLines();
                avgLabel.setVisibility(View.GONE);
            }
        }

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //取消掉高亮状态  使未选中的柱状图不被虚化
                chart.highlightValue(-1, -1);
                // The tapped bar's x index is passed on plus one, so the bar at x 2 reports 3.
                // itemClickListener must be set before any bar is tapped, because it is called
                // directly.
                itemClickListener.OnItemClick((int) e.getX() + 1);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.invalidate();
    }

    /**
     * Applies the fixed styling to chart and caches its axes in xAxis, leftAxis and rightAxis. It
     * runs on every bind of the summary card, which restarts the 1000 ms X and Y animations each
     * time.
     */
    private void configureChart() {
        // background color
        chart.setBackgroundColor(Color.WHITE);

        chart.setDrawGridBackground(false);

        // disable the drawing of bars shadows for each bars.
        chart.setDrawBarShadow(false);

        chart.setHighlightFullBarEnabled(false);

        chart.setDrawBorders(false);

        chart.animateY(1000, Easing.a);
        chart.animateX(1000, Easing.a);

        // xAxis style
        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Bars are 0.6 wide and centered on whole numbers, so the first bar spans -0.3 to 0.3.
        // This minimum keeps it fully visible.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setGridColor(Color.WHITE);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.app_subtitle_color));
        // A granularity of 1 keeps labels on whole x values, one label per bar index.
        xAxis.setGranularity(1f);


        // left or right axis
        leftAxis = chart.getAxisLeft();
        // The left axis is fixed to the 0 to 100 range because the bar heights are percentages.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(context.getResources().getColor(R.color.z_color_E1E1E1));
        rightAxis = chart.getAxisRight();

        // Only the left axis is shown; the right axis is disabled outright.
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);


        // legend style
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);

        l.setTextColor(Color.BLACK);
        l.setTextSize(11f);
        // Because the legend is disabled, its other settings here have no visible effect.
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        xAxis.setDrawGridLines(true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "%";
            }
        });
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // Maps the x value back to a detailList index, so 2.0 gives the third detail's
                // name. An index past the end, or a null detail, gives an empty label. The
                // formatter reads the detailList field at draw time, so it follows the list set by
                // updateData.
                int index = (int) value;
                if (index < detailList.size() && detailList.get(index) != null) {
                    return detailList.get(index).getName();


                }
                return "";
            }
        });
    }

    /**
     * Swaps in a new model, refreshes both lists the same way the constructor does, then rebinds
     * every row. dataModel must be non-null.
     */
    public void updateData(TimeAgentModel dataModel) {
        this.model = null;
        this.model = dataModel;
        if (model.getChart() != null) {
            detailList = model.getChart().getDetailList();
        } else {
            detailList = new ArrayList<>();
        }
        if (model.getCategoryList() != null) {
            categoryList = model.getCategoryList();
        } else {
            categoryList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null category list hides every row, including the summary card. Otherwise the count is
        // the number of categories plus one for the card, so 4 categories give 5 rows.
        if (model == null || model.getCategoryList() == null) {
            return 0;
        } else {

            return model.getCategoryList().size() + 1;
        }
    }

    /**
     * Holds the summary card's views, including the chart and the average label that renderChart
     * positions.
     */
    private class TotalViewHolder extends RecyclerView.ViewHolder {
        private TextView ruleButton;
        private TextView rangeText;
        private TextView orderRateLabel;
        private TextView orderTotalText;
        private TextView finishLabel;
        private TextView finishTotalText;
        private TextView percentLabel;
        private TextView finishPercentText;
        private BarChart barChart;
        private TextView avgLabel;

        public TotalViewHolder(View itemView) {
            super(itemView);
            ruleButton = itemView.findViewById(R.id.tv_title);
            rangeText = itemView.findViewById(R.id.tv_time_range);
            orderRateLabel = itemView.findViewById(R.id.tv_order_rate_label);
            orderTotalText = itemView.findViewById(R.id.tv_order_rate_number);
            finishLabel = itemView.findViewById(R.id.tv_finish_count_label);
            finishTotalText = itemView.findViewById(R.id.tv_finish_count_number);
            percentLabel = itemView.findViewById(R.id.tv_finish_rate_label);
            finishPercentText = itemView.findViewById(R.id.tv_finish_rate_number);
            barChart = itemView.findViewById(R.id.bar_chart);
            avgLabel = itemView.findViewById(R.id.tv_chart_avg_label);

        }
    }


    /**
     * Holds one category card's views. detailRecycler receives a new TeamAgentDetailExtAdapter on
     * each bind.
     */
    private class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private TextView nameText;
        private TextView rangeText;
        private TextView percentText;
        private TextView detailButton;
        private ReMeasureRecyclerView detailRecycler;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_title);

            rangeText = itemView.findViewById(R.id.tv_time_range);

            percentText = itemView.findViewById(R.id.tv_percent);

            detailButton = itemView.findViewById(R.id.tv_detail_button);

            progressBar = itemView.findViewById(R.id.progress_bar);

            detailRecycler = itemView.findViewById(R.id.re_recycler);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;
        private TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_item_title);
            container = itemView.findViewById(R.id.re_table_wraper);
        }
    }


    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return chartViewType;
        } else {
            return detailViewType;
        }
    }


    /**
     * Fetches the rule for code asynchronously. A non-null result shows its title and description
     * in the shared dialog while context is set, and a failure shows its message as a toast.
     */
    public void getCommonRule(String code) {
        HomepageApi.getCommonRule(context, code, new LocalCallback<MainCommonRuleModel>() {
            @Override
            public void onResult(MainCommonRuleModel model) {
                super.onResult(model);
                if (model != null && context != null) {
                    showRuleDialog(model.getTitle(), model.getDescription());
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * Every rule lookup reuses the one dialog made in the constructor, overwriting its title and
     * text before each show.
     */
    public void showRuleDialog(String title, String description) {
        if (ruleDialog != null) {
            ruleDialog.setTitle(title);
            ruleDialog.setDesc(description);
            ruleDialog.show();
        }
    }

    //柱状图的点击事件
    public interface OnItemClickListener2 {
        /**
         * Receives the tapped bar's index plus one.
         */
        void OnItemClick(int position);
    }

    /**
     * Set through setOnItemClickListener. The bar-tap listener built in renderChart calls it
     * directly.
     */
    private OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

}
