/*
 * Shows a multi-series line chart of business indicators for one or more organizations, with a row
 * of indicator chips and an organization picker popup. The flow starts with the bundle arguments,
 * which seed the selected organization list. initDatas then asks the presenter for subordinate
 * organizations, and the view callbacks setSubSelectOrgan, setLineNumData and setLineChartData
 * receive the results. A chart request is sent after each organization or indicator change, always
 * carrying the shared lineCode, selectedOrgs and kCode state. setLineNumData must run before any
 * non-empty chart render, because renderChart notifies labelAdapter, which initAdapters creates.
 */
package com.gallera.management.fragment.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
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
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.management.R;
import com.gallera.management.adapter.ChartLineTypeAdapter;
import com.gallera.management.fragment.ManagementBossBusinessK1Fragment;
import com.gallera.management.fragment.ManagementBossHomeDetailFragment;
import com.gallera.management.model.ChartLineFilterType;
import com.gallera.management.model.ChartModel;
import com.gallera.management.model.OrgVoListBean;
import com.gallera.management.ui.OrganSelectPopup;
import com.gallera.management.ui.chart.HomeDetailMarkerLeftViiew;
import com.gallera.management.ui.chart.HomeDetailMarkerRightViiew;
import com.gallera.management.ui.chart.MultiLineChart;
import com.gallera.management.ui.chart.RoundMarker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页k线图
 */

public class ManagerHomeKlineChartLineFragment extends GodFragment<LineChartPresenter> implements View.OnClickListener, ChartContract.ChartView {
    private View contentView;
    private LinearLayout chartLayout;
    private TextView titleText;
    private TextView organText;
    private RecyclerView lineTypeRecycler;
    private RecyclerView labelRecycler;
    private MultiLineChart lineChart;
    private ChartLineTypeAdapter lineTypeAdapter;
    private CommonAdapter<String> labelAdapter;
    /**
     * Backing list handed to ChartLineTypeAdapter; it is cleared and refilled in place, so the
     * adapter and selectLineType index into the same list.
     */
    private List<ChartLineFilterType> lineFilterTypes = new ArrayList<>();
    /**
     * Backing list of labelAdapter, rebuilt by renderChart with one series name per chart line, in
     * series order.
     */
    private List<String> chartNames = new ArrayList<>();
    /**
     * X-axis labels read by the x-axis formatter and by the label count. The list is cleared in
     * setLineChartData and appended in renderChart, so it holds only the latest response.
     */
    private List<String> xLabels = new ArrayList<>();
    /**
     * Only the size of this list is read, by the left-axis formatter, to decide which label
     * indices get unit-aware formatting.
     */
    private List<String> yMarks = new ArrayList<>();
    private HomeDetailMarkerRightViiew rightMarker;
    private HomeDetailMarkerLeftViiew leftMarker;

    /**
     * Chooses the x-axis label count and draw type in configXAxis. Nothing shown changes it from
     * 1, which gives 7 labels and draw type 0.
     */
    private int drawMode = 1;
    private String orgType;
    private String naviName;
    private String deptCode;
    private String kCode;
    /**
     * Left-axis bounds parsed from the response; NaN in either one means the axis scales itself to
     * the data.
     */
    private float axisMax;
    private float axisMin;


    private OrganSelectPopup organPopup;
    private ChartModel chartModel;
    /**
     * Organizations sent with chart requests. It starts as a single entry built from the
     * arguments, is replaced by the popup selection, and is cleared by refreshView.
     */
    private List<OrgVoListBean> selectedOrgs = new ArrayList<>();

    private TipsDialog tipsDialog;

    /**
     * Code of the selected indicator, sent with every chart request; it stays empty until a chip
     * is tapped or after refreshView.
     */
    private String lineCode = "";

    /**
     * Only "naviName" and "KCode" are stored here, so fetchIntents reads null for "type" and
     * "deptCode" unless the bundle is filled elsewhere.
     */
    public static ManagerHomeKlineChartLineFragment newInstance(String name, String kCode) {
        Bundle args = new Bundle();
        args.putString("naviName", name);
        args.putString("KCode", kCode);
        ManagerHomeKlineChartLineFragment fragment = new ManagerHomeKlineChartLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        if (bundle != null) {
            orgType = bundle.getString("type");
            naviName = bundle.getString("naviName");
            deptCode = bundle.getString("deptCode");
            kCode = bundle.getString("KCode");
            // The initial selection is a single organization built from the navigation name and
            // type; the list is cleared first so repeated calls never stack entries.
            OrgVoListBean orgVoListBean = new OrgVoListBean();
            orgVoListBean.setOrgName(naviName);
            orgVoListBean.setOrgType(orgType);
            selectedOrgs.clear();
            selectedOrgs.add(orgVoListBean);
        }
    }

    @Override
    public void initViews(View viewRoot) {
        super.initViews(viewRoot);
        contentView = viewRoot.findViewById(R.id.ll_content);
        chartLayout =  viewRoot.findViewById(R.id.rl_chart);
        titleText =  viewRoot.findViewById(R.id.tv_title);
        organText =  viewRoot.findViewById(R.id.tv_select_organ);
        lineTypeRecycler =  viewRoot.findViewById(R.id.rv_input_price);
        labelRecycler =  viewRoot.findViewById(R.id.rv_chart_label);
        lineChart =  viewRoot.findViewById(R.id.multi_line_chart);
        tipsDialog = new TipsDialog(mContext);
        // Only the organization text is clickable here; chip clicks are wired later in
        // initAdapters.
        organText.setOnClickListener(this);
    }

    @Override
    public LineChartPresenter getPresenter() {
        return new LineChartPresenter(this);
    }

    @Override
    public void initDatas() {
        // Starts the request chain: the organization list comes back through setSubSelectOrgan,
        // which then asks for chart data.
        mPresenter.getSubordinateOrganList();
    }

    private void applyChartStyle(LineChart chart) {

    }

    @Override
    public void setLineChartData(ChartModel data) {
        // A null model hides the whole chart block; an empty model is handled later by
        // renderChart, which shows the no-data text instead.
        if (data == null) {
            chartLayout.setVisibility(View.GONE);
            return;
        }
        chartLayout.setVisibility(View.VISIBLE);
        chartModel = data;
        if (!TextUtils.isEmpty(data.getTitle())) {
            titleText.setText(data.getTitle());
        }

        // renderChart appends to these lists rather than replacing them, so they are cleared here
        // to keep the old labels out of the new render.
        this.xLabels.clear();
        this.yMarks.clear();

        // The response's own x labels are passed as the parameter and copied into the field list
        // inside renderChart.
        renderChart(chartModel, chartModel.getXaxis());
    }

    @Override
    public void setFragmentVisibility(boolean isVisible) {
        // The chart container belongs to the parent fragment, so visibility is forwarded to
        // whichever of the two known parents hosts this fragment.
        if (getParentFragment() instanceof ManagementBossHomeDetailFragment) {
            ((ManagementBossHomeDetailFragment) getParentFragment()).setFlContainerChartVisibility(isVisible);
        }
        if (getParentFragment() instanceof ManagementBossBusinessK1Fragment) {
            ((ManagementBossBusinessK1Fragment) getParentFragment()).setFlContainerChartVisibility(isVisible);
        }
    }

    @Override
    public void setSubSelectOrgan(String title, List<OrgVoListBean> data) {
        // With no organizations the parent hides the chart container and no popup or chart request
        // is made.
        if (data == null || data.size() == 0) {
            setFragmentVisibility(false);
            return;
        }
        setFragmentVisibility(true);
        //切换顶部数据
        organText.setText(data.get(0).getOrgName());

        // The popup is built once and reused; each new list replaces its data and reset clears its
        // prior selection.
        if (organPopup == null) {
            organPopup = new OrganSelectPopup(getActivity());
        }
        organPopup.setData(data);
        organPopup.reset();
        // The first request uses the current lineCode (empty on first load) and null
        // organizations, with the fixed label string as the display name.
        mPresenter.getLineChartData(lineCode, null, "全部", kCode);
        // The listener is set again on every call, so the latest one replaces the earlier one.
        organPopup.setOnOrganSelectListener(new OrganSelectPopup.OnOrganSelectListener() {
            @Override
            public void onOrganSelect(List<OrgVoListBean> orgVoList) {
                // Names are joined with "/", with no slash after the last one; for example "A",
                // "B", "C" becomes "A/B/C".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < orgVoList.size(); i++) {
                    LogUtils2.e("setSubSelectOrgan", orgVoList.get(i).getOrgName());
                    builder.append(orgVoList.get(i).getOrgName());
                    if (i != orgVoList.size() - 1) {
                        builder.append("/");
                    }
                }
                selectedOrgs.clear();
                selectedOrgs.addAll(orgVoList);

                String orgName = "";
                // Display text is capped at 7 characters plus "..."; for example "North/South" (11
                // characters) becomes "North/S...", while the full list still goes to the request.
                if (builder.toString().length() > 7) {
                    orgName = builder.substring(0, 7) + "...";
                } else {
                    orgName = builder.toString();
                }

                mPresenter.getLineChartData(lineCode, selectedOrgs, orgName, kCode);
                //切换顶部数据
                organText.setText(orgName);
            }
        });
    }

    private void initAdapters() {
        // New adapters are created on every setLineNumData call, so chip and label views always
        // bind to the current lists.
        lineTypeAdapter = new ChartLineTypeAdapter(lineFilterTypes);
        lineTypeAdapter.setOnItemClickListener(this::selectLineType);
        lineTypeRecycler.setAdapter(lineTypeAdapter);
        // One grid column per indicator; an empty indicator list still gets one column, since
        // GridLayoutManager rejects a span count of 0.
        lineTypeRecycler.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, lineFilterTypes.size())));

        labelAdapter = new CommonAdapter<String>(mContext, R.layout.item_chart_label, chartNames) {
            @Override
            protected void convert(ViewHolder holder, final String label, int position) {
                // Positions 1 and 2 get their own drawables, while position 0 and any index from 3
                // onward share the same drawable, matching the per-index line colors set in
                // renderChart.
                if (position == 0) {
                    holder.setBackgroundRes(R.id.v_icon_label, R.drawable.white_round_rect_bg);
                } else if (position == 1) {
                    holder.setBackgroundRes(R.id.v_icon_label, R.drawable.orange_round_rect_bg);
                } else if (position == 2) {
                    holder.setBackgroundRes(R.id.v_icon_label, R.drawable.blue_round_rect_bg);
                } else {
                    holder.setBackgroundRes(R.id.v_icon_label,R.drawable.white_round_rect_bg);
                }
                holder.setText(R.id.tv_label, label);

            }
        };
        labelRecycler.setAdapter(labelAdapter);
        labelRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

    }

    /**
     * 图表指标
     *
     * @param position 索引
     */
    private void selectLineType(int position) {
        // Selection is marked both in the adapter and in the model flags; the flags are reset on
        // every item and then set on the tapped one, so exactly one chip is flagged.
        lineTypeAdapter.selectItem(position);
        //将其他都置为false
        for (int i = 0; i < lineFilterTypes.size(); i++) {
            lineFilterTypes.get(i).setSelected(false);
        }
        // An empty navigation name falls back to the stored organization name from user
        // preferences.
        if(TextUtils.isEmpty(naviName)){
            naviName = UserPreferences.getOrganizationName();
        }
        // The request reads the code straight from the tapped item, because lineCode is updated
        // only on the next line.
        mPresenter.getLineChartData(lineFilterTypes.get(position).getCode(), selectedOrgs, "全部", kCode);
        lineCode = lineFilterTypes.get(position).getCode();
        //再将自己选中
        lineFilterTypes.get(position).setSelected(true);
        lineTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLineNumData(List<ChartLineFilterType> lineNumData) {
        // The list is refilled in place before initAdapters, which rebuilds the chips and sizes
        // the grid to the new count.
        lineFilterTypes.clear();
        lineFilterTypes.addAll(lineNumData);
        initAdapters();
    }

    /**
     * The xLabels parameter shadows the field; labels are read from the parameter and copied into
     * the field for the formatters.
     */
    private void renderChart(ChartModel data, List<String> xLabels) {
        lineChart.setVisibility(View.VISIBLE);
        //没有数据
        if (data == null || data.getChartDataList() == null || data.getChartDataList().size() == 0) {
            lineChart.clear();
            lineChart.setNoDataText("您暂无数据");
            lineChart.invalidate();
            return;
        }
        //添加x轴坐标
        for (int i = 0; i < xLabels.size(); i++) {
            this.xLabels.add(xLabels.get(i));
        }
        //添加y轴坐标
        if (data.getYmarks() != null) {
            this.yMarks.addAll(data.getYmarks());
        }
        // If either bound fails to parse, both bounds are cleared and the left axis scales to the
        // data.
        try {
            axisMax = Float.parseFloat(data.getMaximum());
            axisMin = Float.parseFloat(data.getMinimum());
        } catch (NumberFormatException e) {
            axisMax = Float.NaN;
            axisMin = Float.NaN;
        }
        //设置x轴数据
        lineChart.setmTimeList(xLabels);
        chartNames.clear();
        List<ILineDataSet> sets = new ArrayList<>();
        // Each series becomes one LineDataSet, and its name is added to chartNames at the same
        // index as its line color.
        for (int i = 0; i < data.getChartDataList().size(); i++) {
            List<Entry> values = new ArrayList<>();
            ChartModel.ChartDataListBean listBean = data.getChartDataList().get(i);
            chartNames.add(listBean.getChartName());
            for (int j = 0; j < listBean.getYaxis().size(); j++) {
                // A "w" suffix scales by 10000, so "1.5w" gives 15000; any value that fails to
                // parse becomes 0, so every y string still takes one x position.
                if (listBean.getYaxis().get(j).contains("w")) {
                    try {
                        values.add(new Entry(j, Float.parseFloat(listBean.getYaxis().get(j).replaceAll("w", "")) * 10000));
                    } catch (NumberFormatException e) {
                        values.add(new Entry(j, 0));
                    }
                } else {
                    try {
                        values.add(new Entry(j, Float.parseFloat(listBean.getYaxis().get(j))));
                    } catch (NumberFormatException e) {
                        values.add(new Entry(j, 0));
                    }
                }
            }

            // Series 0 and any series from index 3 onward use the resource color; only indices 1
            // and 2 get fixed colors.
            int color = ContextCompat.getColor(mContext, R.color.chart_solid_color);;
            switch (i){
                case 0:
                    color = ContextCompat.getColor(mContext, R.color.chart_solid_color);
                    break;
                case 1:
                    color = Color.parseColor("#6C9BF9");
                    break;
                case 2:
                    color = Color.parseColor("#28BC6F");
                    break;
            }
            sets.add(createLineDataSet(values, color));
        }
        labelAdapter.notifyDataSetChanged();

        LineData lineData = new LineData(sets);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        // Touch setup, styling and axis configuration run on every render, so the left-axis bounds
        // and formatter always reflect the current response.
        setupChartInteraction(lineChart);
        setupHighlight(lineChart);

        applyChartStyle(lineChart);
        // The right axis is first given the shared base settings and then its own settings in
        // configRightAxis.
        configAxisBase(lineChart.getAxisRight());
        configXAxis(lineChart.getXAxis());
        configRightAxis(lineChart.getAxisRight());
        configLeftAxis(lineChart.getAxisLeft());
        configXAxisFormatter(lineChart.getXAxis());

        // The median is half the length of the first series, using integer division, so 15 points
        // give 7; when that series or its y list is missing the value is 3.
        if (data == null || data.getChartDataList() == null || data.getChartDataList().get(0) == null || data.getChartDataList().get(0).getYaxis() == null) {
            lineChart.setmMedian(3);
        } else {
            lineChart.setmMedian(data.getChartDataList().get(0).getYaxis().size() / 2);
        }

        // Any leftover fling is stopped and the viewport is reset to full width before new data is
        // set, so a new render starts unscrolled.
        lineChart.getOnTouchListener().stopDeceleration();
        lineChart.fitScreen();
        lineChart.getLegend().setEnabled(false);
        lineChart.setData(lineData);
        lineChart.animateX(1000);

        // Markers are rebuilt after every render so that they hold the model that was just drawn.
        createMakerView(R.layout.item_room_price_marker);
        lineChart.invalidate();
    }


    private LineDataSet createLineDataSet( List<Entry> values,int color) {
        // Every series shares this label; the legend is turned off in renderChart, so the label is
        // never shown.
        LineDataSet set = new LineDataSet(values, "LineChart_1");
        set.setHighlightEnabled(true);
        set.setDrawHighlightIndicators(true);
        set.setDrawVerticalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighLightColor(ContextCompat.getColor(mContext, R.color.chart_highlight));//设置点击选中的颜色
        set.enableDashedHighlightLine(10f, 10f, 0f);//突出虚线
        set.setColor(color);

        set.setValueTextColor(Color.parseColor("#CCFF961E"));
        // All series depend on the left axis, so the parsed maximum and minimum apply to every
        // line.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        set.setDrawCircles(false); //折点圆点
        set.setLineWidth(1f);//线的宽度
        set.setDrawValues(false);
        set.setCircleColor(ContextCompat.getColor(mContext, R.color.chart_solid_color));//折点圆点
        set.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.white));
        return set;
    }

    private void setupChartInteraction(LineChart chart) {
        // Dragging and tap or drag highlighting stay on, while all zoom paths are turned off, so
        // the chart pans but never rescales.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    private void setupHighlight(LineChart chart) {
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);
    }

    private void configAxisBase(AxisBase axisBase) {
        axisBase.setEnabled(true);
        axisBase.setDrawLabels(false);
        axisBase.setDrawAxisLine(false);
        axisBase.setDrawGridLines(false);
    }

    private void configLeftAxis(YAxis leftAxis) {
        leftAxis.setDrawAxisLine(false);
        // Nine evenly spaced labels are forced, so bounds of 0 and 80 give a label every 10 (80 /
        // 8 intervals).
        leftAxis.setLabelCount(9, true);
        leftAxis.setGranularity(1f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.font_aaa));
        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.chart_grid));
        leftAxis.setStartAtZero(false);
        // NaN from a failed parse resets both bounds, which leaves the left axis to fit the data.
        if (Float.isNaN(axisMax) || Float.isNaN(axisMin)) {
            leftAxis.resetAxisMaximum();
            leftAxis.resetAxisMinimum();
        } else {
            leftAxis.setAxisMaximum(axisMax);
            leftAxis.setAxisMinimum(axisMin);
        }

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis, int index) {
                // The formatter reads the live yMarks and chartModel each time labels are drawn,
                // not the values seen at setup.
                LogUtils2.e("刻度----", index + "----" + value);
                try {
                    if (index < yMarks.size()) {
                        // The first series' format unit decides the style for the whole axis:
                        // "num" gives integer text and any other unit gives decimal text.
                        if ("num".equals(chartModel.getChartDataList().get(0).getFormatUnit())) {
                            return NumberFormatUtil.doubleToIntString(value);
                        } else {
                            return NumberFormatUtil.doubleToString(value);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as a null model or empty series list, falls back to
                    // integer text.
                    return NumberFormatUtil.doubleToIntString(value);
                }
                // Indices at or past the size of yMarks use the library's default label text.
                return super.getAxisLabel(value, axis, index);
            }
        });
    }

    private void configXAxis(XAxis xAxis) {
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.font_aaa));
        xAxis.setDrawAxisLine(false);
        // drawMode 1 gives 7 labels; any other mode gives one label per x value.
        if (drawMode == 1) {
            xAxis.setLabelCount(7, true);//x轴数量
        } else {
            xAxis.setLabelCount(xLabels.size(), true);//x轴数量
        }

        xAxis.setDrawGridLines(false);
        // This later call overrides the true set at the top of the method, so first and last label
        // clipping avoidance ends up off.
        xAxis.setAvoidFirstLastClipping(false);

        //设置虚点
        xAxis.setDrawScale(true);
        // Each mode is passed to both the axis and the chart as a matching draw type: mode 0 maps
        // to 1, 1 to 0 and 2 to 2.
        if (drawMode == 0) {
            xAxis.setDrawType(1);
            lineChart.setmType("1");
        } else if (drawMode == 1) {
            xAxis.setDrawType(0);
            lineChart.setmType("0");
        } else if (drawMode == 2) {
            xAxis.setDrawType(2);
            lineChart.setmType("2");
        }
    }

    private void configRightAxis(YAxis rightAxis) {
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setZeroLineWidth(5f);
        rightAxis.setZeroLineColor(Color.BLUE);
        rightAxis.setGridColor(ContextCompat.getColor(mContext, R.color.chart_grid));
        rightAxis.setStartAtZero(false);
    }

    private void configXAxisFormatter(XAxis xAxis) {
        //设置X轴坐标之间的最小间隔
        xAxis.setGranularityEnabled(true);
        //设置X轴坐标文字
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Negative positions show "0"; other values are cut to an int index, so 2.7 shows
                // label 2, and indices past the end of the list show empty text.
                if (value < 0) return "0";
                int index = (int) value;
                if (index <= xLabels.size() - 1) {
                    return xLabels.get(index);
                } else
                    return "";
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//控制X轴在底部
    }

    public void updateChart(ChartModel.ChartDataListBean entry, List<String> labels) {

    }

    public void createMakerView(int layoutID) {
        // The layout ID is used only for the round marker; the two side pop markers use a fixed
        // layout and receive the current chartModel.
        RoundMarker mv = new RoundMarker(mContext, layoutID);
        lineChart.setRoundMarker(mv);

        rightMarker = new HomeDetailMarkerRightViiew(mContext, R.layout.item_homedetail_maker_right);
        rightMarker.setData(chartModel);
        lineChart.setRightPopMarker(rightMarker);

        leftMarker = new HomeDetailMarkerLeftViiew(mContext, R.layout.item_homedetail_maker_right);
        leftMarker.setData(chartModel);
        lineChart.setLeftPopMarker(leftMarker);
    }

    @Override
    public void onClick(View v) {
        // Only the organization text opens the popup, but the analytics click tracker runs for
        // every click this listener gets.
        if (v.getId() == R.id.tv_select_organ) {
            showOrganPopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showOrganPopup() {
        // The popup exists only after setSubSelectOrgan has received a non-empty organization
        // list, so earlier taps do nothing.
        if (organPopup == null)
            return;
        View parentView = getActivity().findViewById(android.R.id.content);
        organPopup.showAtLocation(parentView, Gravity.TOP, 0, 0);
    }

    @Override
    public Bundle getArgIntent() {
        return getArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_home_chart_linechart;
    }

    public void refreshView() {
        // Clears the organization and indicator choices, then reloads the organization list, which
        // leads back through setSubSelectOrgan to a fresh chart request.
        selectedOrgs.clear();
        lineCode = "";
        mPresenter.getSubordinateOrganList();
    }

}
