/*
 * Shows a line chart of performance series, with selectable tabs and a product filter. initDatas
 * asks the presenter for the tab options and the product list. setLineNumData then requests the
 * chart for the pre-selected tab, and setLineChartData rebuilds the labels, y-axis marks and data
 * sets in drawChart. A tab tap (selectTab) or a product pick in the popup (onOrgansSelected)
 * re-requests chart data, using the current tab code and selectedOrgs, which both paths share. The
 * axis formatters read selectedIndex, selectedCode, xAxisLabels and yMarks when the chart renders,
 * so these must be current before drawing.
 */
package com.norrilio.hireperformance.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.norrilio.R;
import com.norrilio.manger.chart.ui.MyLineChart;
import com.norrilio.manger.chart.ui.RoundMarker;
import com.norrilio.manger.chart.ui.SauronMarkerLeftViiew;
import com.norrilio.manger.chart.ui.SauronMarkerRightViiew;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;
import com.norrilio.view.OrganSelectPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

public class ManagerProductChartLineFragment extends GodFragment<ChartPresenter> implements View.OnClickListener, ChartContract.View2 {
    private List<ChartLineNum> lineNumList = new ArrayList<>(); // 折线图tab数据
    private RecyclerView tabRecyclerView;
    private CommonTabAdapter tabAdapter;

    private List<String> legendNames = new ArrayList<>();
    private CommonAdapter<String> legendAdapter;
    private RecyclerView periodRecyclerView;

    /**
     * Filled from the model's x axis in drawChart. Read by the x-axis formatter by truncated entry
     * index.
     */
    private List<String> xAxisLabels = new ArrayList<>();
    /**
     * Custom y-axis label texts. Label index i shows yMarks.get(i) when such an entry exists.
     */
    private List<String> yMarks = new ArrayList<>();


    private View emptyView;
    private MyLineChart lineChart;
    private TipsDialog loadingDialog;
    private TextView titleView, orgNameView;
    private OrganSelectPopup organPopup;

    private String orgType;
    private String deptCode;
    private String navigationName;
    /**
     * Index of the active tab. configureXAxis uses it to pick the label count and draw type.
     */
    private int selectedIndex = 0;
    /**
     * Code of the active tab. The value "3" switches the x-axis formatter to sparse labels.
     */
    private String selectedCode = "";

    private ChartModel chartModel;

    private SauronMarkerRightViiew rightMarker;
    private SauronMarkerLeftViiew leftMarker;

    /**
     * Y-axis bounds parsed in drawChart. If parsing fails, they keep their previous values, which
     * are 0 on first use.
     */
    private float leftMaximum, leftMinimum;

    /**
     * Seeded by fetchIntents, replaced by popup picks, and sent with every chart request.
     */
    private List<OrgVoListBean> selectedOrgs = new ArrayList<>();// 当前选中的产品

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        // Seeds the product filter with a single entry built from the navigation name and type, so
        // the first chart request is scoped to it until the user picks in the popup.
        if (bundle != null) {
            orgType = bundle.getString("type");
            navigationName = bundle.getString("naviName");
            deptCode = bundle.getString("deptCode");
            OrgVoListBean item = new OrgVoListBean();
            item.setOrgName(navigationName);
            item.setOrgType(orgType);
            selectedOrgs.clear();
            selectedOrgs.add(item);
        }
    }

    @Override
    public void initViews(View parent) {
        super.initViews(parent);
        emptyView = parent.findViewById(R.id.emptyView);
        titleView = parent.findViewById(R.id.tv_title);
        orgNameView = parent.findViewById(R.id.tv_name);
        tabRecyclerView = parent.findViewById(R.id.rv_tab);
        periodRecyclerView = parent.findViewById(R.id.rv_period);

        lineChart = parent.findViewById(R.id.line_chart);
        // Created here but not shown or dismissed anywhere in this class.
        loadingDialog = new TipsDialog(mContext);

        orgNameView.setOnClickListener(this);
    }


    /**
     * Stores the three arguments under the keys that fetchIntents reads back.
     */
    public static ManagerProductChartLineFragment newInstance(String name, String code, String orgType) {
        ManagerProductChartLineFragment fragment = new ManagerProductChartLineFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", name);
        bundle.putString("naviName", orgType);
        bundle.putString("deptCode", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ChartPresenter getPresenter() {
        return new ChartPresenter(this);
    }

    @Override
    public void initDatas() {
        mPresenter.getLineNum(); // 折线图tab
        // The true flag makes setSubSelectOrgan write the first organization's name into
        // orgNameView.
        mPresenter.getSubordinateOrganList( true);

        // Builds tabAdapter and legendAdapter, which setLineNumData, selectTab and drawChart
        // notify.
        initAdapters();
    }

    @Override
    public void setLineChartData(ChartModel chartModel) {
        if (chartModel == null) return;
        this.chartModel = chartModel;

        if (!TextUtils.isEmpty(chartModel.getTitle())) {
            titleView.setText(chartModel.getTitle());
        }
        // drawChart appends to these lists, so they are cleared first to keep one tab's labels
        // from stacking on another's.
        xAxisLabels.clear();
        yMarks.clear();
        drawChart(this.chartModel, this.chartModel.getXaxis());

    }

    @Override
    public void setSubSelectOrgan(String name, List<OrgVoListBean> list, boolean show) {
        // An empty or null list leaves the label, the popup and its listener untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        if (show) {
            orgNameView.setText(list.get(0).getOrgName());
        }
        // The popup is built only from the first non-empty list. Later calls do not replace its
        // data; they only re-attach the selection listener.
        if (organPopup == null) {
            organPopup = new OrganSelectPopup(getActivity());
            organPopup.setData(list);
            organPopup.setTitle("选择产品");
        }

        organPopup.setOnOrganSelectListener(organs -> onOrgansSelected(organs));

    }

    private void onOrgansSelected(List<OrgVoListBean> organs) {
        // Joins the picked names with "/". For example, "Alpha" and "Beta" become "Alpha/Beta".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < organs.size(); i++) {
            LogUtils2.e("setSubSelectOrgan", organs.get(i).getOrgName());
            stringBuilder.append(organs.get(i).getOrgName());
            if (i != organs.size() - 1) {
                stringBuilder.append("/");
            }
        }

        selectedOrgs.clear();
        selectedOrgs.addAll(organs);
        // Texts longer than 7 characters are cut to 7 plus "...". For example, "Alpha/Beta" (10
        // chars) becomes "Alpha/B...".
        String text =
                stringBuilder.toString().length() > 7 ? stringBuilder.substring(0, 7) + "..." : stringBuilder.toString();
        // Re-requests the chart for the current tab with the new product set. The shortened text
        // goes along as the third argument.
        mPresenter.getLineChartData(selectedCode, selectedOrgs, text);
        orgNameView.setText(text);
    }


    private void initAdapters() {
        tabAdapter = new CommonTabAdapter(lineNumList);
        // tab点击事件
        tabAdapter.setOnItemClickListener(this::selectTab);
        tabRecyclerView.setAdapter(tabAdapter);
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));


        // 折线图头部应用名
        legendAdapter = new CommonAdapter<String>(mContext, R.layout.item_chart_line_legend, legendNames) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                bindLegend(holder, s, position);
            }

            protected void bindLegend(ViewHolder holder, String s, final int position) {
                if (position == 0) {
                    holder.setBackgroundRes(R.id.v_color, R.drawable.shape_chart_blue);
                } else if (position == 1) {
                    holder.setBackgroundRes(R.id.v_color, R.drawable.shape_chart_yellow);
                } else if (position == 2) {
                    holder.setBackgroundRes(R.id.v_color, R.drawable.shape_chart_pink);
                } else {
                    holder.setBackgroundRes(R.id.v_color, R.drawable.shape_chart_blue);
                }

                holder.setText(R.id.tv_chart_name, s);
            }
        };
        periodRecyclerView.setAdapter(legendAdapter);
        periodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    private void selectTab(int position) {
        // A tap on the already active tab sends no request.
        if (position == selectedIndex) {
            return;
        }
        tabAdapter.selectItem(position);
        selectedIndex = position;
        // Clears every selected flag before marking the new one, so only one tab stays selected in
        // lineNumList.
        for (int i = 0; i < lineNumList.size(); i++) {
            lineNumList.get(i).setSelected(false);
        }
        if (TextUtils.isEmpty(navigationName)) {
            navigationName = UserPreferences.getOrganizationName();
        }
        // The request takes the code directly from the list, so setting selectedCode afterwards
        // does not affect it.
        mPresenter.getLineChartData(lineNumList.get(position).getCode(), selectedOrgs, "全部");

        // Must hold the new code before the chart data arrives, because the x-axis formatter
        // checks it when rendering.
        selectedCode = lineNumList.get(position).getCode();

        lineNumList.get(position).setSelected(true);
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLineNumData(List<ChartLineNum> list) {
        lineNumList.clear();
        lineNumList.addAll(list);
        tabAdapter.notifyDataSetChanged();
        // Only the first tab flagged as selected triggers a chart request. If no tab is flagged,
        // no chart is requested and selectedCode and selectedIndex keep their old values.
        for (ChartLineNum chartLineNum : list) {
            if (chartLineNum.isSelected()) {
                selectedCode = chartLineNum.getCode();
                selectedIndex = lineNumList.indexOf(chartLineNum);
                // 默认选中的tab的折线图请求
                mPresenter.getLineChartData(chartLineNum.getCode(), selectedOrgs, "全部");
                break;
            }
        }
    }


    /**
     * @param model 数据
     */
    private void drawChart(final ChartModel model, List<String> xAsis) {

        lineChart.setVisibility(View.VISIBLE);

        // A missing or empty series list clears the chart and the legend and shows the no-data
        // text instead of drawing.
        if (model == null || model.getChartData() == null || model.getChartData().size() == 0) {
            lineChart.setNoDataText("您暂无数据");
            legendNames.clear();
            legendAdapter.notifyDataSetChanged();
            lineChart.clear();
            lineChart.invalidate(); // refresh
            return;
        }


        // Appends to xAxisLabels. The caller clears the list first, otherwise labels from earlier
        // draws would remain.
        for (int i = 0; i < xAsis.size(); i++) {
            xAxisLabels.add(xAsis.get(i));
        }

        //y轴的做标记
        if (model.getYmarks() != null) {
            yMarks.addAll(model.getYmarks());
        }
        try {
            // If either bound is missing or not numeric, the catch leaves both fields as they
            // were; the maximum may already have changed if only the minimum fails.
            leftMaximum = Float.parseFloat(model.getLeftMaximum());
            leftMinimum = Float.parseFloat(model.getLeftMinimum());

        } catch (NumberFormatException | NullPointerException e) {

        }

        // The chart view gets the raw x-axis strings as well, for its own use.
        lineChart.setmTimeList(xAsis);
        List<ILineDataSet> sets = new ArrayList<>();
        legendNames.clear();

        for (int i = 0; i < model.getChartData().size(); i++) {
            List<Entry> entryList = new ArrayList<>();
            ChartModel.ChartDataListBean listBean = model.getChartData().get(i);
            legendNames.add(listBean.getChartName());

            // Each y string becomes an Entry at x = its index j.
            for (int j = 0; j < listBean.getYaxis().size(); j++) {


                // Values carrying a "w" suffix are scaled up by 10000. For example, "1.5w" becomes
                // 15000 and "320" stays 320.
                if (listBean.getYaxis().get(j).contains("w")) {//上量中上量数据需要转位万
                    entryList.add(new Entry(j, Float.parseFloat(listBean.getYaxis().get(j).replaceAll("w", ""))*10000));
                } else {
                    entryList.add(new Entry(j, Float.parseFloat(listBean.getYaxis().get(j))));

                }
            }

            // Series 0 uses color_4080E7, series 1 #6C9BF9 and series 2 #28BC6F; any later series
            // falls back to color_4080E7.
            int color = ContextCompat.getColor(mContext, R.color.color_4080E7);
            switch (i) {
                case 0:
                    color = ContextCompat.getColor(mContext, R.color.color_4080E7);
                    break;
                case 1:
                    color = Color.parseColor("#6C9BF9");
                    break;
                case 2:
                    color = Color.parseColor("#28BC6F");
                    break;
                default:
                    break;
            }
            LineDataSet dataSet = createLineDataSet(entryList, color);

            sets.add(dataSet);
        }
        // The legend names were rebuilt in the loop above, one per series in the same order.
        legendAdapter.notifyDataSetChanged();
        LineData lineData = new LineData(sets);
        Description description = new Description();
        description.setEnabled(false);


        lineChart.setDescription(description);

        /* 论何时何地，务必要把手势交互打开 */
        configureChartInteraction(lineChart);

        /* 必须要把高亮线打开 */
        configureHighlight(lineChart);
        applyChartStyle(lineChart);

        /* 轴线的配置，非关键代码，自己折腾 */
        configureRightAxis(lineChart.getAxisRight());
        configureXAxis(lineChart.getXAxis());
        configureLeftAxisGrid(lineChart.getAxisRight());
        // Runs after the bounds are parsed, because it applies leftMaximum and leftMinimum.
        configureLeftAxis(lineChart.getAxisLeft());

        /* X轴的值格式化为横轴标签 */
        configureXAxisFormatter(lineChart.getXAxis());

        // The median is half the first series' length, for example 12 points gives 6. The value 3
        // is used when that series or its y list is null.
        if (model != null && model.getChartData() != null && model.getChartData().get(0) != null && model.getChartData().get(0).getYaxis() != null) {
            lineChart.setmMedian(model.getChartData().get(0).getYaxis().size() / 2);
        } else {
            lineChart.setmMedian(3);
        }

        // Stops any fling still running and resets the viewport before the new data is set.
        lineChart.getOnTouchListener().stopDeceleration();
        lineChart.fitScreen();
        lineChart.getLegend().setEnabled(false);
        // Data is attached only after all axes are configured, then animated along x over 1000 ms.
        lineChart.setData(lineData);
        lineChart.animateX(1000);

        // The markers are built after setData and read chartModel, which setLineChartData stores
        // before drawing.
        createMakerView(R.layout.marker_round);
        lineChart.invalidate(); // refresh
    }

    /**
     * Every series shares the same style: a dashed vertical highlight and no horizontal one, a
     * 1-pixel line, no circles, no value texts, bound to the left axis. Only the color differs.
     */
    private LineDataSet createLineDataSet(List<Entry> entryList, int color) {
        /* 每一个实体类，都应该有一条线，所以，先配置好配置。 */
        LineDataSet set = new LineDataSet(entryList, "LineChart_1");
        set.setHighlightEnabled(true);
        set.setDrawHighlightIndicators(true);
        set.setDrawVerticalHighlightIndicator(true); // 改变竖线显示
        set.setDrawHorizontalHighlightIndicator(false); // 去掉横线
        set.setHighLightColor(ContextCompat.getColor(mContext, R.color.nb));
        set.enableDashedHighlightLine(10f, 10f, 0f);
        set.setColor(color);
        //修改有数据点文本颜色
        set.setValueTextColor(Color.parseColor("#CCFF961E"));
        //数据点绑定的哪个轴（左轴）
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        // 绘制外环圆
        set.setDrawCircles(false);
        //线宽度
        set.setLineWidth(1f);
        // 是否绘制数据点的值
        set.setDrawValues(false);
        //外圆的颜色
        set.setCircleColor(ContextCompat.getColor(mContext, R.color.color_4080E7));
        //圆心的颜色
        set.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.white));

        return set;
    }


    private void configureChartInteraction(LineChart lineChart) {
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);

        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
    }

    private void configureHighlight(LineChart lineChart) {
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setHighlightPerTapEnabled(true);
    }

    private void configureRightAxis(AxisBase rightAxis) {
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
    }

    private void configureLeftAxis(final YAxis leftAxis) {


        leftAxis.setDrawAxisLine(false);
        // This minimum is replaced below by leftMinimum. The axis spans leftMinimum to
        // leftMaximum.
        leftAxis.setAxisMinimum(0);
        // Forces exactly 9 evenly spaced labels between the bounds.
        leftAxis.setLabelCount(9, true);

        leftAxis.setGranularity(1f);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_E5E5E5));
        leftAxis.setStartAtZero(false);//此处为是否从零开始
        leftAxis.setAxisMaximum(leftMaximum);//此处为Y轴上限
        leftAxis.setAxisMinimum(leftMinimum);//此处为Y轴下限
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis, int index) {
                LogUtils2.e("刻度----", index + "----" + value);
                // With 9 labels and 5 marks, labels 0 to 4 show the marks and labels 5 to 8 fall
                // back to default number formatting.
                if (index < yMarks.size()) {

                    return yMarks.get(index);
                }
                return super.getAxisLabel(value, axis, index);
            }
        });
    }

    private void configureXAxis(XAxis xAxis) {


        xAxis.setAvoidFirstLastClipping(true);//图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        xAxis.setLabelRotationAngle(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
        xAxis.setDrawAxisLine(false);
        // The second tab always gets 7 forced labels; every other tab gets one label per x label.
        if (selectedIndex == 1) {
            xAxis.setLabelCount(7, true);
        } else {

            xAxis.setLabelCount(xAxisLabels.size(), true);
        }
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawScale(true);

        // Tabs 0, 1 and 2 map to draw types 1, 0 and 2 on both the axis and the chart. Any other
        // index keeps the previous setting.
        if (selectedIndex == 0) {
            xAxis.setDrawType(1);
            lineChart.setmType("1");
        } else if (selectedIndex == 1) {
            xAxis.setDrawType(0);
            lineChart.setmType("0");
        } else if (selectedIndex == 2) {
            xAxis.setDrawType(2);
            lineChart.setmType("2");
        }

    }

    /**
     * 背景刻度线
     */
    private void configureLeftAxisGrid(YAxis leftAxis) {
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(5f);
        leftAxis.setZeroLineColor(Color.BLUE);
        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_E5E5E5));

        leftAxis.setStartAtZero(false);//此处为是否从零开始

    }

    private void configureXAxisFormatter(XAxis xAxis) {
        xAxis.setGranularityEnabled(true);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Negative positions, which can occur while dragging past the start, are labeled
                // "0".
                if (value < 0) {
                    return "0";
                }
                // For tab code "3", only indices 0, 3, 7 and 10 are labeled. For example, 3.6
                // truncates to 3 and shows xAxisLabels.get(3), while 4 shows "".
                if ("3".equals(selectedCode)) {

                    int mValue = (int) value;
                    if (mValue <= xAxisLabels.size() - 1) {

                        if (mValue == 0 || mValue == 3 || mValue == 7 || mValue == 10) {
                            return xAxisLabels.get(mValue);
                        }
                    } else {
                        return "";
                    }
                    return "";
                }

                int mValue = (int) value;
                // An index past the last label gives "". With an empty label list, size - 1 is -1,
                // so every index is blank.
                if (mValue <= xAxisLabels.size() - 1) {

                    return xAxisLabels.get(mValue);

                } else {
                    return "";
                }
            }
        });


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

    }

    /**
     * 配置图表的通用样式
     */
    private void applyChartStyle(LineChart chart) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_productcharts_line;
    }

    public void updateChart(ChartModel.ChartDataListBean listBean, List<String> xAsis) {
    }


    public void createMakerView(int id) {
        lineChart.setRoundMarker(new RoundMarker(mContext, id));

        rightMarker = new SauronMarkerRightViiew(mContext, R.layout.sauron_chart_right);
        rightMarker.setData(chartModel);
        lineChart.setRightPopMarker(rightMarker);

        leftMarker = new SauronMarkerLeftViiew(mContext, R.layout.sauron_chart_right);
        leftMarker.setData(chartModel);
        lineChart.setLeftPopMarker(leftMarker);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                showOrganPopup();
                break;
            default:
                break;
        }
        // Each click is reported to the Sensors Data tracker after handling, whatever view was
        // clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 展示产品选择器
     */
    private void showOrganPopup() {
        // The popup exists only after the first non-empty organization list has arrived, so
        // earlier taps do nothing.
        if (organPopup == null) {
            return;
        }
        View rootView = getActivity().findViewById(android.R.id.content);
        organPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    @Override
    public Bundle getArgIntent() {
        return getArguments();
    }


    public void refresh() {

        // Resets the tab index so axis formatting starts from the first tab's settings.
        // selectedCode keeps its value until setLineNumData finds a selected tab.
        selectedIndex = 0;
        mPresenter.getLineNum(); // 折线图tab
        // Passes false so the current product name in orgNameView is not overwritten.
        mPresenter.getSubordinateOrganList( false);

        // Recreates both adapters over the same backing lists and reattaches them to the
        // RecyclerViews.
        initAdapters();
    }
}
