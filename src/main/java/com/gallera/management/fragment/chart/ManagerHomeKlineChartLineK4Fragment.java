/*
 * Shows a line chart of one or more series with a custom legend, an organization picker and a
 * metric filter, and reloads it whenever either choice changes. fetchIntents seeds the selected
 * organizations from the arguments, and initDatas asks the presenter for the subordinate
 * organization list. setSubSelectOrgan receives that list and requests chart data. setLineNumData
 * sets up the filter and the title suffix, and setLineChartData hands the model to drawLineChart.
 * The drawing code fills shared fields (xLabels, yMarks, legendNames, maxValue, minValue) that the
 * axis formatters and the legend adapter read later, when the chart renders. The dialogs in
 * onClick issue new data requests from the current filterCode and selectedOrgans.
 */
package com.gallera.management.fragment.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.e.b.f;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.management.R;
import com.gallera.management.fragment.business_analysis.ManagementBossBusinessK4Fragment;
import com.gallera.management.model.ChartLineFilterType;
import com.gallera.management.model.ChartModel;
import com.gallera.management.model.OrgVoListBean;
import com.gallera.management.ui.chart.HomeDetailMarkerLeftViiew;
import com.gallera.management.ui.chart.HomeDetailMarkerRightViiew;
import com.gallera.management.ui.chart.MultiLineChart;
import com.gallera.management.ui.chart.RoundMarker;
import com.gallera.management.ui.dialog.ManagementK4FilterDialog;
import com.gallera.management.ui.dialog.ManagementMultSelectDialog;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the chart view for the presenter that getPresenter builds; the base class exposes that
 * presenter as mPresenter, and every data request goes through it.
 */
public class ManagerHomeKlineChartLineK4Fragment extends GodFragment<LineChartPresenter> implements View.OnClickListener, ChartContract.ChartView {
    private MultiLineChart lineChart;
    private String deptCode;
    private RecyclerView legendRecycler;
    private ChartModel chartModel;
    private TextView titleText;
    private TextView organText;
    private TextView filterText;
    /**
     * Bounds of the left axis. drawLineChart parses them from the model's strings; if parsing
     * fails they keep their previous values, which start at 0.
     */
    private float maxValue, minValue;
    /**
     * Organization type from the "type" argument, copied into the default selected organization.
     */
    private String type;
    private View chartContainer;
    private LinearLayout chartLayout;
    private HomeDetailMarkerRightViiew rightMarkerView;
    private HomeDetailMarkerLeftViiew leftMarkerView;
    /**
     * Full organization list from the last non-empty setSubSelectOrgan call; it is handed to the
     * organization dialog each time the dialog opens.
     */
    private List<OrgVoListBean> organList;
    public ManagementK4FilterDialog filterDialog;
    public ManagementMultSelectDialog organDialog;
    private TipsDialog loadingDialog;
    /**
     * Filled only when two or more filter types arrive; with zero or one type it stays empty and
     * the filter label is hidden.
     */
    private List<ChartLineFilterType> filterTypes = new ArrayList<>();
    /**
     * The legend adapter holds this same list instance, so drawLineChart's clear-and-refill
     * followed by notifyDataSetChanged updates the legend in place. It has one name per series, in
     * series order.
     */
    private List<String> legendNames = new ArrayList<>();
    /**
     * The x formatter reads labels by integer index. setLineChartData clears the list before
     * drawLineChart appends, so labels from an earlier load do not pile up.
     */
    private List<String> xLabels = new ArrayList<>();
    /**
     * Only its size is used: the y formatter applies custom formatting to label positions below
     * this size.
     */
    private List<String> yMarks = new ArrayList<>();
    /**
     * Chooses the x label count and draw type in configureXAxis; with 1 the axis forces seven
     * evenly spaced labels and draw type 0.
     */
    private int chartType = 1;
    /**
     * Appended to the chart title. It is "-" plus the text of the only filter type when exactly
     * one type exists, and "" otherwise.
     */
    public String unitSuffix = "";//标题后缀
    /**
     * Organizations sent with filter-driven requests. It is seeded with one bean in fetchIntents,
     * replaced by dialog selections and emptied by refreshView.
     */
    private List<OrgVoListBean> selectedOrgans = new ArrayList<>();
    private CommonAdapter<String> legendAdapter;
    private String naviName;
    /**
     * Code of the metric filter last picked in the dialog; "" until one is chosen, and reset by
     * refreshView.
     */
    private String filterCode = "";
    /**
     * Comes from the "KCode" argument and is passed unchanged with every chart data request.
     */
    private String kCode;

    //fragment构造使用
    public static ManagerHomeKlineChartLineK4Fragment newInstance(String naviName, String kCode) {
        // The keys "naviName" and "KCode" must match the ones fetchIntents reads. "type" and
        // "deptCode" are not put here, so they read as null from this Bundle.
        Bundle args = new Bundle();
        args.putString("naviName", naviName);
        args.putString("KCode", kCode);
        ManagerHomeKlineChartLineK4Fragment fragment = new ManagerHomeKlineChartLineK4Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void fetchIntents(Bundle intent) {
        super.fetchIntents(intent);
        // With arguments present, the selection is reset to a single bean built from naviName and
        // type. Filter requests made before any organization is picked therefore carry this
        // default.
        if (intent != null) {
            type = intent.getString("type");
            naviName = intent.getString("naviName");
            deptCode = intent.getString("deptCode");
            kCode = intent.getString("KCode");
            OrgVoListBean bean = new OrgVoListBean();
            bean.setOrgName(naviName);
            bean.setOrgType(type);
            selectedOrgans.clear();
            selectedOrgans.add(bean);
        }
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        // Only the organization and filter labels get this fragment as click listener; onClick
        // handles those two ids.
        chartContainer = v.findViewById(R.id.view_chart_container);
        chartLayout = v.findViewById(R.id.linear_chart_layout);
        titleText = v.findViewById(R.id.tv_title_test);
        organText = v.findViewById(R.id.tv_organ_filter);
        filterText = v.findViewById(R.id.tv_filter);
        legendRecycler = v.findViewById(R.id.recycler_legend);
        lineChart = v.findViewById(R.id.multiLineChart1);
        loadingDialog = new TipsDialog(mContext);
        organText.setOnClickListener(this);
        filterText.setOnClickListener(this);
    }

    @Override
    public LineChartPresenter getPresenter() {
        // Builds a new presenter bound to this fragment as its view.
        return new LineChartPresenter(this);
    }

    @Override
    public void initDatas() {
        // Starts the load: the organization list arrives in setSubSelectOrgan, which then requests
        // the chart data.
        mPresenter.getSubordinateOrganList();
    }


    @Override
    public void setLineChartData(ChartModel chartModel) {
        // A null model hides the whole chart layout. Otherwise the model is stored, because the y
        // formatter and the marker views read it after this call.
        if (chartModel != null) {
            chartLayout.setVisibility(View.VISIBLE);
            this.chartModel = chartModel;
            // The title uses whatever unitSuffix setLineNumData last set; an empty title leaves
            // the previous text in place.
            if (!TextUtils.isEmpty(chartModel.getTitle())) {
                titleText.setText(chartModel.getTitle() + unitSuffix);
            }
            // drawLineChart appends to both lists, so they must be emptied first.
            xLabels.clear();
            yMarks.clear();
            drawLineChart(this.chartModel, this.chartModel.getXaxis());
        } else {
            chartLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFragmentVisibility(boolean isVisibility) {
        // Visibility is forwarded only when the parent is the business analysis fragment; under
        // any other parent the call does nothing.
        if (getParentFragment() instanceof ManagementBossBusinessK4Fragment) {
            ((ManagementBossBusinessK4Fragment) getParentFragment()).setFlContainerChartVisibility(isVisibility);
        }
    }

    @Override
    public void setSubSelectOrgan(String title, List<OrgVoListBean> list) {
        // A non-empty list shows the container, labels it with the first organization and keeps
        // the list for the dialog. The request uses the current filterCode, no organization list
        // and the label "全部". A null or empty list hides the container.
        if (list != null && list.size() != 0) {
            setFragmentVisibility(true);
            organText.setText(list.get(0).getOrgName());
            this.organList = list;
            // The dialog exists only after the organization label has been tapped once; resetting
            // it clears the earlier selection state for the new list.
            if (organDialog!=null){
                organDialog.reset();
            }
            mPresenter.getLineChartData(filterCode,null,"全部",kCode);
        } else {
            setFragmentVisibility(false);
        }
    }

    private void setupLegend() {
        // Each call replaces the adapter, but it is always built over the same legendNames list.
        legendAdapter = new CommonAdapter<String>(mContext, R.layout.ll_line_chart_legend_k4_item, legendNames) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                bindLegendItem(holder,s,position);
            }
            protected void bindLegendItem(ViewHolder holder,String s,int position){
                // Legend drawables follow the position order of the series. Positions 3 and above
                // reuse the first drawable, as series 3 and above reuse the first line color.
                if (position == 0) {
                    holder.setBackgroundRes(R.id.view_legend_line, R.drawable.shape_circle_blue2);
                } else if (position == 1) {
                    holder.setBackgroundRes(R.id.view_legend_line, R.drawable.shape_circle_blue2_dark);
                } else if (position == 2) {
                    holder.setBackgroundRes(R.id.view_legend_line, R.drawable.shape_circle_orange);
                } else {
                    holder.setBackgroundRes(R.id.view_legend_line, R.drawable.shape_circle_blue2);
                }
                holder.setText(R.id.tv_legend_name, s);
            }
        };
        legendRecycler.setAdapter(legendAdapter);
        legendRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void setLineNumData(List<ChartLineFilterType> list) {
        // Cases: null or empty hides the filter label, clears the suffix and skips the legend
        // setup. One type hides the label and makes it the title suffix. Two or more fill
        // filterTypes and show the label.
        filterTypes.clear();
        if (list == null || list.size() < 1) {
            filterText.setVisibility(View.GONE);
            unitSuffix = "";
        } else {

            if (list.size() < 2) {
                filterText.setVisibility(View.GONE);
                unitSuffix = "-" + list.get(0).getText();
            } else {
                unitSuffix = "";
                filterTypes.addAll(list);
                filterText.setVisibility(View.VISIBLE);
                // There is no break, so with several selected types the label shows the last one.
                for (ChartLineFilterType type : this.filterTypes) {
                    if (type.isSelected()) {
                        filterText.setText(type.getText());
                    }
                }
            }

            setupLegend();
        }
    }

    /**
     * 显示图表
     *
     * @param mChatModel
     * @param xList
     */
    private void drawLineChart(ChartModel mChatModel, List<String> xList) {
        // The chart is made visible before the empty check so its no-data text can appear.
        lineChart.setVisibility(View.VISIBLE);
        // A null model, a missing series list or an empty one clears the chart and stops. The
        // axes, the legend and the markers are left as they were.
        if (mChatModel == null || mChatModel.getChartDataList() == null || mChatModel.getChartDataList().size()==0) {
            lineChart.clear();
            lineChart.setNoDataText("您暂无数据");
            lineChart.invalidate();
            return;
        }
        for (int i = 0; i < xList.size(); i++) {
            xLabels.add(xList.get(i));
        }
        if (mChatModel.getYmarks() != null) {
            yMarks.addAll(mChatModel.getYmarks());
        }

     // Both bounds share one try, so if the maximum parses and the minimum does not, only the
     // maximum changes.
     try {
               maxValue = Float.parseFloat(mChatModel.getMaximum());
               minValue = Float.parseFloat(mChatModel.getMinimum());
     }catch (NumberFormatException e){

     }

        lineChart.setmTimeList(xList);
        List<f> dataSetList = new ArrayList<>();
        LineDataSet lineDataSet;
        // Legend names are rebuilt together with the data sets, keeping legend positions aligned
        // with series indexes.
        legendNames.clear();
        for (int i = 0; i < mChatModel.getChartDataList().size(); i++) {
            List<Entry> values = new ArrayList<>();
            ChartModel.ChartDataListBean listBean = mChatModel.getChartDataList().get(i);
            legendNames.add(listBean.getChartName());
            for (int j = 0; j < listBean.getYaxis().size(); j++) {
                // Values with a "w" have every "w" stripped and are scaled by 10000; for example
                // "1.5w" gives 1.5 × 10000 = 15000. Any value that does not parse is plotted as 0.
                // The x value is the point index j, which the x formatter maps back to xLabels.
                if (listBean.getYaxis().get(j).contains("w")) {
                   try {
                       values.add(new Entry(j, Float.parseFloat(listBean.getYaxis().get(j).replaceAll("w", "")) * 10000));

                   }catch (NumberFormatException e){
                       values.add(new Entry(j, 0));
                   }
                } else {
                   try {
                       values.add(new Entry(j, Float.parseFloat(listBean.getYaxis().get(j))));

                   }catch (NumberFormatException e){
                       values.add(new Entry(j, 0));
                   }
                }
            }
            int bgheardCirclecolor = Color.parseColor("#31B7DF");
            // Series 0, 1 and 2 get distinct colors; any later series keeps the first color set
            // above.
            switch (i) {
                case 0:
                    bgheardCirclecolor = Color.parseColor("#31B7DF");
                    break;
                case 1:
                    bgheardCirclecolor = Color.parseColor("#6C9BF9");
                    break;
                case 2:
                    bgheardCirclecolor = Color.parseColor("#28BC6F");
                    break;
            }
            lineDataSet = createLineDataSet(values, bgheardCirclecolor);
            dataSetList.add(lineDataSet);
        }
        // The legend adapter is created in setupLegend, which runs here if setLineNumData has not
        // set it up yet.
        if (legendAdapter == null) {
            setupLegend();
        }
        // The adapter is never null here, so the legend always reflects the names refilled above.
        legendAdapter.notifyDataSetChanged();
        LineData lineData = new LineData(dataSetList);
        Description description = new Description();
        // Hides the chart description text.
        description.setEnabled(false);
        lineChart.setDescription(description);

        // configureYAxis reads maxValue and minValue, so it must run after they are parsed above.
        // The right axis is styled twice, first by styleRightAxis and then by styleHiddenAxis.
        configureTouch(lineChart);
        configureHighlight(lineChart);
        resetChart(lineChart);

        styleRightAxis(lineChart.getAxisRight());
        configureXAxis(lineChart.getXAxis());
        styleHiddenAxis(lineChart.getAxisRight());
        configureYAxis(lineChart.getAxisLeft());
        configureXLabels(lineChart.getXAxis());

        // The median is half the first series' point count, using integer division: 7 points give
        // 3. Without that series it falls back to 3.
        if (mChatModel != null && mChatModel.getChartDataList() != null && mChatModel.getChartDataList().get(0) != null && mChatModel.getChartDataList().get(0).getYaxis() != null) {
            lineChart.setmMedian(mChatModel.getChartDataList().get(0).getYaxis().size() / 2);
        } else {
            //设置居中值
            lineChart.setmMedian(3);
        }

        ((com.github.mikephil.charting.g.a_2) lineChart.getOnTouchListener()).stopDeceleration();//阻止图表的滑动效果

        // Resets any pan or zoom left over from earlier data before the new data is set.
        lineChart.fitScreen();
        lineChart.getLegend().setEnabled(false);
        lineChart.setData(lineData);
        // Animates the lines along x over 1000 ms.
        lineChart.animateX(1000);
        // The markers are rebuilt on every draw so they receive the model stored in
        // setLineChartData.
        createMakerView(R.layout.home_detail_maker_bottom_view);
        lineChart.invalidate();
    }


    // 创建直线数据集
    private LineDataSet createLineDataSet(List<Entry> values, int bgCirclecolor) {
        // Every set gets the same label, which never shows because the library legend is disabled
        // in favor of the custom legend.
        LineDataSet lineDataSet = new LineDataSet(values, "LineChart_1");
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.color_text_two));
        // The highlight is a dashed vertical line, 10 units drawn and then 10 blank; the
        // horizontal indicator is off.
        lineDataSet.enableDashedHighlightLine(10f, 10f, 0f);
        lineDataSet.setColor(bgCirclecolor);
        lineDataSet.setValueTextColor(Color.parseColor("#FF31B7DF"));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Circles are off, so the circle colors set below only matter if circles are turned on.
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(1f);
        //设置是否显示点上面的值
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleColor(Color.parseColor("#31B7DF"));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.white));
        return lineDataSet;
    }

    /**
     * 设置手势操作图表
     *
     * @param mChart
     */
    private void configureTouch(LineChart mChart) {
        // Dragging is allowed but every zoom path is turned off: general, x, y, pinch and double
        // tap. The data can only be panned and highlighted.
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
    }

    /**
     * 设置点击控制
     *
     * @param mChart
     */
    private void configureHighlight(LineChart mChart) {
        // Both tapping and dragging move the highlight, and the markers follow the highlighted
        // point.
        mChart.setHighlightPerDragEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
    }

    /**
     * 设置右侧坐标轴样式
     *
     * @param rightAxis
     */
    private void styleRightAxis(AxisBase rightAxis) {
        // The right axis stays enabled but draws no labels, axis line or grid.
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
    }

    private void configureYAxis(YAxis mLeftAxis) {
        mLeftAxis.setDrawAxisLine(false);
        //设置Y轴的刻度数量，第二个参数true,说明Y轴刻度均匀分布,为false时,说明不一定均匀分布
        mLeftAxis.setLabelCount(9, true);
        //设置刻度的间隔，1是最小间隔
        mLeftAxis.setGranularity(1f);
        // The nine labels are forced to be evenly spaced between minValue and maxValue; for
        // example 0 and 800 give a label every 100.
        mLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mLeftAxis.setDrawZeroLine(false);
        mLeftAxis.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_three));
        mLeftAxis.setGridColor(ContextCompat.getColor(mContext,R.color.common_combination_chart_view_color_3));
        mLeftAxis.setStartAtZero(false);
        mLeftAxis.setAxisMaximum(maxValue);
        mLeftAxis.setAxisMinimum(minValue);
        // Positions below the size of yMarks use the integer format when the first series' unit is
        // "num", and the decimal format otherwise. Any exception, such as a missing model or
        // series, falls back to the integer format. Other positions use the default label.
        mLeftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis, int position) {
                LogUtils2.e("刻度----", position + "----" + value);
                try {
                    if (position < yMarks.size()) {
                        if ("num".equals(chartModel.getChartDataList().get(0).getFormatUnit())) {
                            return NumberFormatUtil.doubleToIntString(value);
                        } else {
                            return NumberFormatUtil.doubleToString(value);
                        }
                    }
                } catch (Exception e) {
                    return NumberFormatUtil.doubleToIntString(value);
                }
                return super.getAxisLabel(value, axis, position);
            }
        });
    }

    /**
     * 设置X轴样式
     *
     * @param xAxis
     */
    private void configureXAxis(XAxis xAxis) {
        // 避免图表的第一个和最后一个数据被遮挡
        xAxis.setAvoidFirstLastClipping(true);
        // X轴上文本倾斜的角度
        xAxis.setLabelRotationAngle(0f);
        // Labels sit below the plot with size-10 text.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        xAxis.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_three));
        // 去掉X轴的轴线
        xAxis.setDrawAxisLine(false);
        // 设置X轴上的标签个数，第二个参数true说明要强制均匀分布
        if (chartType == 1) {
            xAxis.setLabelCount(7, true);
        } else {
            xAxis.setLabelCount(xLabels.size(), true);
        }
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawScale(true);
        // Each chartType is set in step on both the axis and the chart, as draw types 1, 0 or 2.
        if (chartType == 0) {
            xAxis.setDrawType(1);
            lineChart.setmType("1");
        } else if (chartType == 1) {
            xAxis.setDrawType(0);
            lineChart.setmType("0");
        } else if (chartType == 2) {
            xAxis.setDrawType(2);
            lineChart.setmType("2");
        }
    }

    /**
     * 隐藏不需要显示的左轴或右轴样式
     *
     * @param axis
     */
    private void styleHiddenAxis(YAxis axis) {
        // The right axis's labels are hidden and its grid color matches the left axis.
        axis.setDrawLabels(false);
        axis.setDrawZeroLine(false);
        axis.setZeroLineWidth(5);
        axis.setZeroLineColor(Color.BLUE);
        axis.setGridColor(ContextCompat.getColor(mContext,R.color.common_combination_chart_view_color_3));
        axis.setStartAtZero(false);

    }

    private void configureXLabels(XAxis mXAxis) {

        // Granularity keeps labels on whole steps, so each one maps to a single index.
        mXAxis.setGranularityEnabled(true);

        mXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Negative values print "0". Other values are truncated to an index, so 2.7 shows
                // xLabels[2]. An index past the end shows an empty label.
                if(value<0){
                    return "0";
                }
                int index = (int) value;
                if (index <= xLabels.size() - 1) {

                    return xLabels.get(index);
                } else {

                    return "";
                }
            }
        });
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

    }

    private void resetChart(LineChart chart) {
    }



    public void createMakerView( int resource) {
        // The round marker uses the given layout. The left and right pop markers both inflate the
        // right-view layout and get the current model.
        lineChart.setRoundMarker(new RoundMarker(mContext, resource));
        rightMarkerView = new HomeDetailMarkerRightViiew(mContext, R.layout.home_detail_maker_right_view);
        rightMarkerView.setData(chartModel);
        lineChart.setRightPopMarker(rightMarkerView);
        leftMarkerView = new HomeDetailMarkerLeftViiew(mContext, R.layout.home_detail_maker_right_view);
        leftMarkerView.setData(chartModel);
        lineChart.setLeftPopMarker(leftMarkerView);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The organization dialog is created once and reused, so its listener is attached only on
        // the first tap.
        if (id == R.id.tv_organ_filter) {
            //展示所有组织
            if (organDialog == null) {
                organDialog = new ManagementMultSelectDialog(mContext);
                organDialog.setOnOrganSelectListener(new ManagementMultSelectDialog.OnOrganSelectListener() {
                    @Override
                    public void onOrganSelect(List<? extends OrgVoListBean> orgList) {
                        // Selected names are joined with "/" and cut to seven characters plus
                        // "..." when longer. For example, "North/South/East" (16 characters)
                        // becomes "North/S...".
                        StringBuilder selectOrgans = new StringBuilder();
                        for (int i = 0; i < orgList.size(); i++) {
                            LogUtils2.e("setSubSelectOrgan", orgList.get(i).getOrgName());
                            selectOrgans.append(orgList.get(i).getOrgName());
                            if (i != orgList.size() - 1) {
                                selectOrgans.append("/");
                            }
                        }
                        selectedOrgans.clear();
                        selectedOrgans.addAll(orgList);
                        String orName;
                        if (selectOrgans.toString().length() > 7) {
                            orName = selectOrgans.substring(0, 7) + "..." ;
                        } else {
                            orName = selectOrgans.toString();
                        }
                        // The request uses the current filterCode together with the new selection.
                        mPresenter.getLineChartData(filterCode, selectedOrgans, orName,kCode);
                        organText.setText(orName);

                    }
                });
            }
            // The dialog is shown first and then given the current list and title on each open.
            organDialog.show();
            organDialog.setData(organList);
            organDialog.setTitle("选择组织");
        } else if (id == R.id.tv_filter) {
            // The dialog is created once; each open passes it the current filterTypes.
            if (filterDialog == null) {
                filterDialog = new ManagementK4FilterDialog(mContext);
                filterDialog.setMOnItemClickListener(new ManagementK4FilterDialog.OnItemClickListener2() {
                    @Override
                    public void click(ChartLineFilterType type) {
                        filterText.setText(type.getText());
                        if (TextUtils.isEmpty(naviName)) {
                            naviName = UserPreferences.getOrganizationName();
                        }
                        // The request uses the type's code before filterCode is updated to it, so
                        // later organization changes keep this filter.
                        mPresenter.getLineChartData(type.getCode(),selectedOrgans, type.getText(),kCode);
                        filterCode = type.getCode();

                    }
                });
            }
            filterDialog.show();
            filterDialog.setData("选择NPS", this.filterTypes);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Bundle getArgIntent() {
        // Returns the Bundle built in newInstance.
        return getArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_management_item_chart_line_k4;
    }

    public void refreshView() {
        // The selection is emptied rather than reseeded, so filter requests made before a new
        // organization pick send an empty list. Reloading the organization list restarts the whole
        // load.
        selectedOrgans.clear();
        filterCode = "";
        mPresenter.getSubordinateOrganList();
    }

    public void updateChart(ChartModel.ChartDataListBean bean, List<String> list) {
    }
}
