/*
 * Shows one line chart of indicator values for a chosen set of organizations, with a row of
 * indicator tabs, a legend and an organization picker. The arguments seed selectedOrgs with one
 * organization. initDatas asks the presenter for indicators and subordinate organizations, and the
 * callbacks setLineNumData and setSubSelectOrgan then start chart-data requests with the current
 * lineCode and selectedOrgs. setLineChartData resets the label lists and hands the model to
 * renderChart, which builds one data set per series, fills the legend and reapplies every axis,
 * label and marker setting. Choosing another tab or another set of organizations starts a new
 * request with the changed value.
 */
package com.norrilio.manger.chart;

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

/**
 * initAdapters, called from initDatas, needs the recyclers found in initViews, and the requests
 * need selectedOrgs seeded in fetchIntents, so these hooks must run in that order.
 */
public class ManagerProductChartLineFragment extends GodFragment<ChartPresenter> implements View.OnClickListener, ChartContract.View2 {
    private MyLineChart chart;
    /**
     * tabAdapter is built over this same list, so the list is refilled in place and never
     * reassigned.
     */
    private List<ChartLineNum> lineNums = new ArrayList<>();
    /**
     * Holds one series name per chart series, in series order, and is shared in place with
     * legendAdapter.
     */
    private List<String> legendNames = new ArrayList<>();
    /**
     * Holds the axis labels of the current model. configureXAxis and the X formatter read it, and
     * setLineChartData clears it before each render.
     */
    private List<String> xLabels = new ArrayList<>();
    private View headerView;
    /**
     * Holds the position of the highlighted indicator tab. configureXAxis uses it to pick the
     * label count and drawing type.
     */
    private int selectedIndex = 0;
    private TextView organText;
    private RecyclerView lineNumRecycler;
    private RecyclerView legendRecycler;
    private CommonTabAdapter tabAdapter;
    private CommonAdapter<String> legendAdapter;
    private OrganSelectPopup organPopup;
    private TextView titleView;
    /**
     * Holds the organizations the chart is requested for. It starts with the one from the
     * arguments and is replaced whenever the picker reports a selection.
     */
    private List<OrgVoListBean> selectedOrgs = new ArrayList<>();

    private SauronMarkerLeftViiew leftMarker;
    private SauronMarkerRightViiew rightMarker;
    private ChartModel chartModel;
    /**
     * Holds the left-axis bounds parsed from the model. They keep their previous values (0 at
     * first) when parsing fails.
     */
    private float leftMaximum;
    private float leftMinimum;
    /**
     * Holds the left-axis tick labels by tick index, from the lowest tick upward.
     */
    private List<String> yMarks = new ArrayList<>();
    private TipsDialog loadingDialog;

    private String orgType;
    private String naviName;
    private String deptCode;

    @Override
    public int getLayoutId() {
        return R.layout.ach_activity_chart_line_view;
    }

    /**
     * The keys written here are the ones fetchIntents reads back, and organName is stored under
     * naviName.
     */
    public static ManagerProductChartLineFragment newInstance(String type, String deptCode, String organName) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("naviName", organName);
        args.putString("deptCode", deptCode);
        ManagerProductChartLineFragment fragment = new ManagerProductChartLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle intent) {
        super.fetchIntents(intent);
        if (intent != null) {
            orgType = intent.getString("type");
            naviName = intent.getString("naviName");
            deptCode = intent.getString("deptCode");

            // Builds the organization from only a name and a type, so the first chart request uses
            // it before the picker has ever been opened.
            OrgVoListBean orgVoListBean = new OrgVoListBean();
            orgVoListBean.setOrgName(naviName);
            orgVoListBean.setOrgType(orgType);
            selectedOrgs.clear();
            selectedOrgs.add(orgVoListBean);

        }
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        headerView = rootView.findViewById(R.id.section_header);
        titleView = rootView.findViewById(R.id.title);
        organText = rootView.findViewById(R.id.subordinate_text);
        lineNumRecycler = rootView.findViewById(R.id.rlv_linenum);
        legendRecycler = rootView.findViewById(R.id.rlv_legend);
        chart = rootView.findViewById(R.id.line_chart);
        loadingDialog = new TipsDialog(mContext);
        // Only the organization label is clickable, and onClick routes it to the picker.
        organText.setOnClickListener(this);
    }

    @Override
    public ChartPresenter getPresenter() {
        return new ChartPresenter(this);
    }

    @Override
    public void initDatas() {
        // setLineNumData notifies tabAdapter, so it relies on initAdapters having run by the time
        // results arrive.
        mPresenter.getLineNum();
        mPresenter.getSubordinateOrganList(true);
        initAdapters();
    }

    @Override
    public void setLineChartData(ChartModel chartModel) {
        if (null == chartModel) {
            return;
        }

        // Kept so createMakerView can give the current model to the pop-up markers.
        this.chartModel = chartModel;

        // An empty title leaves the previous title in place.
        if (!TextUtils.isEmpty(chartModel.getTitle())) {
            titleView.setText(chartModel.getTitle());
        }

        // renderChart appends to these lists, so clearing them here keeps labels from piling up
        // across reloads. On the no-data path they stay empty.
        xLabels.clear();
        yMarks.clear();
        renderChart(chartModel, chartModel.getXaxis());
    }

    public void updateChart(ChartModel.ChartDataListBean chartDataList, List<String> xAxis) {
    }

    @Override
    public void setSubSelectOrgan(String deptName, List<OrgVoListBean> orgVoList, boolean selectAll) {
        // An empty or missing list leaves the label and any existing popup untouched.
        if (orgVoList == null || orgVoList.size() == 0) {
            return;
        }

        // With selectAll, the label shows the first organization's name. Otherwise the current
        // label stays.
        if (selectAll) {
            organText.setText(orgVoList.get(0).getOrgName());
        }

        // The popup is built only on the first call. Every call passes the new list to it and
        // replaces the listener.
        if (organPopup == null) {
            organPopup = new OrganSelectPopup(getActivity());
            organPopup.setTitle("选择产品");
        }
        organPopup.setData(orgVoList);

        // The lambda parameter shadows the selectedOrgs field, so the field is reached through the
        // outer instance.
        organPopup.setOnOrganSelectListener(selectedOrgs -> {
            // Joins the chosen names with slashes, so North and South become North/South.
            StringBuilder titleBuilder = new StringBuilder();
            for (int k = 0; k < selectedOrgs.size(); k++) {
                LogUtils2.e("setSubSelectOrgan", selectedOrgs.get(k).getOrgName());
                titleBuilder.append(selectedOrgs.get(k).getOrgName());
                if (k != selectedOrgs.size() - 1) {
                    titleBuilder.append("/");
                }
            }

            // Copied into the field so later tab changes reuse the same organizations.
            ManagerProductChartLineFragment.this.selectedOrgs.clear();
            ManagerProductChartLineFragment.this.selectedOrgs.addAll(selectedOrgs);

            String tt = "";
            // Labels longer than 7 characters are cut to their first 7 plus an ellipsis, so
            // North/South (11 characters) becomes North/S...
            if (titleBuilder.toString().length() > 7) {
                tt = titleBuilder.substring(0, 7) + "...";
            } else {
                tt = titleBuilder.toString();
            }
            // Re-requests the current indicator, identified by lineCode, for the new selection.
            mPresenter.getLineChartData(lineCode, ManagerProductChartLineFragment.this.selectedOrgs, tt);
            organText.setText(tt);
        });
    }

    private void initAdapters() {
        // Both adapters wrap the field lists themselves, so the callbacks only mutate those lists
        // and then notify.
        tabAdapter = new CommonTabAdapter(lineNums);
        tabAdapter.setOnItemClickListener(position -> selectLineNum(position));
        lineNumRecycler.setAdapter(tabAdapter);
        // Indicator tabs are laid out three per row.
        lineNumRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));

        legendAdapter = new CommonAdapter<String>(mContext, R.layout.ach_view_legend_item, legendNames) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                bindItem(holder, s, position);
            }

            // Picks the dot drawable by series position, and any series past the third reuses the
            // first one's drawable.
            protected void bindItem(ViewHolder holder, String s, int position) {
                if (position == 0) {
                    holder.setBackgroundRes(R.id.point_view, R.drawable.bg_line_green);
                } else if (position == 1) {
                    holder.setBackgroundRes(R.id.point_view, R.drawable.bg_line_purple);
                } else if (position == 2) {
                    holder.setBackgroundRes(R.id.point_view, R.drawable.bg_line_blue);
                } else {
                    holder.setBackgroundRes(R.id.point_view, R.drawable.bg_line_green);
                }
                holder.setText(R.id.legend_name, s);
            }
        };

        legendRecycler.setAdapter(legendAdapter);
        // Legend entries run in one horizontal row.
        legendRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    // 选择指标
    private void selectLineNum(int position) {
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        if (position == selectedIndex) {
            return;
        }
        tabAdapter.selectItem(position);
        selectedIndex = position;

        // Clears every flag so that only the tapped item is flagged after the update below.
        for (int i = 0; i < lineNums.size(); i++) {
            lineNums.get(i).setSelected(false);
        }

        // Falls back to the stored organization name when no name came with the arguments.
        if (TextUtils.isEmpty(naviName)) {
            naviName = UserPreferences.getOrganizationName();
        }
        // The request takes the code directly, so setting lineCode afterwards does not affect it.
        // A fixed label string is passed as the third argument.
        mPresenter.getLineChartData(lineNums.get(position).getCode()
                , selectedOrgs
                , "\u5168\u90e8");

        lineCode = lineNums.get(position).getCode();
        lineNums.get(position).setSelected(true);
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLineNumData(List<ChartLineNum> numList) {
        lineNums.clear();
        lineNums.addAll(numList);
        tabAdapter.notifyDataSetChanged();
        // The first item flagged selected becomes the current tab and its chart is requested. If
        // none is flagged, selectedIndex and lineCode keep their old values and no request is
        // sent.
        for (int i = 0; i < numList.size(); i++) {
            ChartLineNum chartLineNum = numList.get(i);
            if (chartLineNum.isSelected()) {
                selectedIndex = i;
                lineCode = chartLineNum.getCode();
                mPresenter.getLineChartData(chartLineNum.getCode()
                        , selectedOrgs
                        , "\u5168\u90e8");
                break;
            }
        }
    }

    /**
     * The xLabels parameter shadows the field, and its entries are copied into this.xLabels. With
     * null or empty chart data, the lines and legend are cleared so only the no-data text shows,
     * and the earlier axis setup is left as it was.
     */
    private void renderChart(ChartModel chartModel, List<String> xLabels) {
        chart.setVisibility(View.VISIBLE);
        if (chartModel == null || chartModel.getChartData() == null || chartModel.getChartData().size() == 0) {
            chart.setNoDataText("您暂无数据");
            legendNames.clear();
            legendAdapter.notifyDataSetChanged();
            chart.clear();
            chart.invalidate();
            return;
        }

        for (int i = 0; i < xLabels.size(); i++) {
            this.xLabels.add(xLabels.get(i));
        }

        // Left-axis labels come from the model when it has them. Otherwise yMarks stays empty and
        // default numbers show.
        if (chartModel.getYmarks() != null) {
            yMarks.addAll(chartModel.getYmarks());
        }

        // If either bound is not a number, the previous value is kept. When only the minimum
        // fails, the new maximum still applies.
        try {
            leftMaximum = Float.parseFloat(chartModel.getLeftMaximum());
            leftMinimum = Float.parseFloat(chartModel.getLeftMinimum());
        } catch (NumberFormatException e) {
        }

        chart.setmTimeList(xLabels);

        legendNames.clear();
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // Builds one data set per series, in order, so series i gets legend entry i and a color
        // chosen by i.
        for (int i = 0; i < chartModel.getChartData().size(); i++) {
            List<Entry> entries = new ArrayList<>();

            int colorId = 0;
            ChartModel.ChartDataListBean chartDataList = chartModel.getChartData().get(i);

            legendNames.add(chartDataList.getChartName());

            // Each y string becomes a point at x equal to its index. A w marks ten-thousands, so
            // 1.5w becomes 15000 and 320 stays 320.
            for (int j = 0; j < chartDataList.getYaxis().size(); j++) {
                if (chartDataList.getYaxis().get(j).contains("w")) {
                    entries.add(new Entry(j, Float.parseFloat(chartDataList.getYaxis().get(j).replaceAll("w", "")) * 10000));
                } else {
                    entries.add(new Entry(j, Float.parseFloat(chartDataList.getYaxis().get(j))));
                }
            }
            // Series 0, and any series past index 2, use the main theme color. Series 1 and 2 use
            // fixed hex colors.
            switch (i) {
                case 0:
                    colorId = ContextCompat.getColor(mContext, R.color.ach_main_color);
                    break;
                case 1:
                    colorId = Color.parseColor("#6C9BF9");
                    break;
                case 2:
                    colorId = Color.parseColor("#28BC6F");
                    break;
                default:
                    colorId = ContextCompat.getColor(mContext, R.color.ach_main_color);
                    break;
            }
            LineDataSet set = createLineDataSet(entries, colorId);
            lineDataSets.add(set);
        }

        legendAdapter.notifyDataSetChanged();
        LineData data = new LineData(lineDataSets);
        Description des = new Description();
        des.setEnabled(false);
        chart.setDescription(des);

        // These settings are reapplied on every render. configureXAxis depends on selectedIndex
        // and the freshly copied xLabels, and configureLeftAxis depends on the bounds parsed
        // above.
        configureChartInteraction(chart);
        configureHighlight(chart);

        configureEmptyChart(chart);

        configureRightAxis(chart.getAxisRight());
        configureXAxis(chart.getXAxis());

        configureRightAxisGrid(chart.getAxisRight());
        configureLeftAxis(chart.getAxisLeft());
        configureXAxisLabels(chart.getXAxis());
        // The median passed to the chart is half the first series' point count, rounded down, so
        // 12 points give 6 and 7 give 3. The value 3 is the fallback when that series has no y
        // list.
        if (chartModel != null && chartModel.getChartData() != null && chartModel.getChartData().get(0) != null && chartModel.getChartData().get(0).getYaxis() != null) {
            chart.setmMedian(chartModel.getChartData().get(0).getYaxis().size() / 2);
        } else {
            chart.setmMedian(3);
        }

        // Halts any fling left from the previous data, and fitScreen then drops earlier zoom and
        // drag so the new data starts unshifted.
        chart.getOnTouchListener().stopDeceleration();

        chart.fitScreen();

        // The built-in legend is turned off, and legendRecycler shows the series names instead.
        chart.getLegend().setEnabled(false);

        // The data goes in after all the axis settings, followed by a 1000 ms left-to-right
        // reveal.
        chart.setData(data);
        chart.animateX(1000);

        // Markers are rebuilt after setData so they carry the chartModel stored by
        // setLineChartData.
        createMakerView(R.layout.manager_chart_line_fragment_layout);
        chart.invalidate();
    }

    private LineDataSet createLineDataSet(List<Entry> values, int colorId) {
        // Every series gets the same label string. The names users see come from legendNames.
        LineDataSet set1 = new LineDataSet(values, "LineChart_1");
        set1.setHighlightEnabled(true);
        set1.setDrawHighlightIndicators(true);
        // A highlight shows only a vertical dashed line, with a dash length of 10 and a gap of 10.
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(ContextCompat.getColor(mContext, R.color.chart_highlight_color));
        set1.enableDashedHighlightLine(10f, 10f, 0f);
        set1.setColor(colorId);
        set1.setValueTextColor(Color.parseColor("#CCFF961E"));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Series are drawn as plain lines of width 1, with no circles and no value text.
        set1.setDrawCircles(false);
        set1.setLineWidth(1f);
        set1.setDrawValues(false);
        set1.setCircleColor(ContextCompat.getColor(mContext, R.color.ach_main_color));
        set1.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.white_color));
        return set1;
    }

    private void configureHighlight(LineChart mLineChart) {
        // A highlight follows both taps and drags across the chart.
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setHighlightPerTapEnabled(true);
    }

    private void configureChartInteraction(LineChart mLineChart) {
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        // Touch and drag stay on while every kind of zoom is off.
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
    }

    private void configureRightAxis(AxisBase rightAxis) {
        // The right axis stays enabled but draws no labels, no line and no grid.
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
    }

    private void configureLeftAxis(YAxis leftAxis) {
        //Y轴刻度线
        leftAxis.setDrawAxisLine(false);
        // This minimum is replaced later by leftMinimum.
        leftAxis.setAxisMinimum(0f);
        // Exactly nine evenly spaced ticks are forced, so up to nine entries of yMarks can label
        // them.
        leftAxis.setLabelCount(9, true);
        leftAxis.setGranularity(1f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.text_light_color));

        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.gray_dark_color));

        //各折线起点不从Y=0位置 开始
        leftAxis.setStartAtZero(false);
        // setStartAtZero(false) resets the axis minimum, so the parsed bounds must be set after it
        // to take effect.
        leftAxis.setAxisMaximum(leftMaximum);
        leftAxis.setAxisMinimum(leftMinimum);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis, int index) {
                LogUtils2.e("刻度----", index + "----" + value);
                // Tick i shows yMarks[i], and ticks with no matching entry fall back to a number,
                // so with 5 marks ticks 5 to 8 show numbers.
                if (index < yMarks.size()) {
                    return yMarks.get(index);
                }
                return super.getAxisLabel(value, axis, index);
            }
        });
    }

    private void configureXAxis(final XAxis xAxis) {
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.text_light_color));
        xAxis.setDrawAxisLine(false);
        // Tab 1 forces seven labels, and any other tab forces one label per entry of xLabels,
        // which renderChart filled beforehand.
        if (selectedIndex == 1) {
            xAxis.setLabelCount(7, true);
        } else {
            xAxis.setLabelCount(xLabels.size(), true);
        }
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawScale(true);

        // Tab 0 selects drawing type 1, tab 1 selects type 0 and tab 2 selects type 2. Higher tab
        // indexes keep whatever type was set last.
        if (selectedIndex == 0) {
            xAxis.setDrawType(1);
            chart.setmType("1");
        } else if (selectedIndex == 1) {
            xAxis.setDrawType(0);
            chart.setmType("0");
        } else if (selectedIndex == 2) {
            xAxis.setDrawType(2);
            chart.setmType("2");
        }
    }


    /**
     * 配置YAxis参数，即右轴参数，这里配置0线
     */
    private void configureRightAxisGrid(YAxis rightAxis) {
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setZeroLineWidth(5);
        rightAxis.setZeroLineColor(Color.BLUE);
        rightAxis.setGridColor(ContextCompat.getColor(mContext, R.color.gray_dark_color));
        rightAxis.setStartAtZero(false);
    }


    /**
     * 设置X轴label的显示内容
     */
    private void configureXAxisLabels(final XAxis xAxis) {
        // Granularity keeps fractional x positions from producing repeated labels.
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions left of zero show 0.
                if (value < 0) {
                    return "0";
                }
                if ("3".equals(lineCode)) {//维度为3时只标注部分刻度
                    int i = (int) value;
                    // Only positions 0, 3, 7 and 10 that exist in xLabels get text, so with 8
                    // labels position 10 stays blank.
                    if (i <= xLabels.size() - 1
                            &&
                            (i == 0
                                    || i == 3
                                    || i == 7
                                    || i == 10)) {
                        return xLabels.get(i);
                    }
                    return "";
                } else {
                    // Other codes cast the position down to an index, so 2.6 shows label 2, and
                    // positions past the end of the list stay blank.
                    int i = (int) value;
                    if (i <= xLabels.size() - 1) {
                        return xLabels.get(i);
                    }
                    return "";
                }
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    private void configureEmptyChart(LineChart chart) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.subordinate_text) {
            showOrganPopup();
        }
        // The analytics tracker is notified of every click, after the handling above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showOrganPopup() {
        // Nothing opens until setSubSelectOrgan has built the popup from a non-empty list.
        if (organPopup == null) {
            return;
        }

        // The popup is anchored to the activity's content view at the top edge, with no offset.
        View parent = getActivity().findViewById(android.R.id.content);
        organPopup.showAtLocation(parent
                , Gravity.TOP
                , 0
                , 0);
    }

    /**
     * 创建点击显示View
     */
    public void createMakerView(int colorId) {
        // The argument is a layout resource passed straight to RoundMarker. Both pop markers share
        // one layout and receive the current chartModel.
        RoundMarker roundMarker = new RoundMarker(mContext, colorId);
        chart.setRoundMarker(roundMarker);

        rightMarker = new SauronMarkerRightViiew(mContext, R.layout.ach_view_chart_host_right);
        rightMarker.setData(chartModel);
        chart.setRightPopMarker(rightMarker);

        leftMarker = new SauronMarkerLeftViiew(mContext, R.layout.ach_view_chart_host_right);
        leftMarker.setData(chartModel);
        chart.setLeftPopMarker(leftMarker);
    }

    @Override
    public Bundle getArgIntent() {
        return getArguments();
    }

    private String lineCode = "";

    public void refresh() {
        // Resets to the first tab index and re-requests indicators and organizations, passing
        // false where initDatas passes true. Then it rebuilds both adapters over the same lists,
        // leaving lineCode and selectedOrgs as they were.
        selectedIndex = 0;
        mPresenter.getLineNum();
        mPresenter.getSubordinateOrganList(false);
        initAdapters();
    }
}
