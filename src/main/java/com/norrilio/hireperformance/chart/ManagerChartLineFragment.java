/*
 * Shows a line chart of one metric for the chosen organisations, with a tab row to pick the metric
 * and a popup to pick organisations. The presenter's metric list arrives in setLineNumData and
 * fills the tabs, and its organisation list arrives in setSubSelectOrgan and builds the popup. The
 * tab marked selected, or a tapped tab, sets currentCode. Each tab or organisation change asks the
 * presenter for chart data with currentCode and selectedOrgans. That data comes back in
 * setLineChartData, which resets the label lists and calls renderChart to build one coloured
 * series per chart entry and style axes, formatters and markers. selectedIndex, currentCode and
 * the label lists are shared state read later by the axis code.
 */
package com.norrilio.hireperformance.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * 经理图表
 */
public class ManagerChartLineFragment extends GodFragment<ChartLinePresenter> implements View.OnClickListener, ProductChartLineContract.ChartLineView {
    private MyLineChart lineChart;
    private RecyclerView tabRecycler;
    private CommonTabAdapter tabAdapter;
    /**
     * The same list object is handed to tabAdapter, so setLineNumData refills it in place instead
     * of replacing it.
     */
    private List<ChartLineNum> lineNums = new ArrayList<>();
    private CommonAdapter<String> legendAdapter;
    /**
     * Shared with legendAdapter; renderChart refills it with one chart name per series, in series
     * order.
     */
    private List<String> legendNames = new ArrayList<>();
    /**
     * The x-axis formatter reads this list lazily during drawing, so it must hold the labels of
     * the data currently shown.
     */
    private List<String> xLabels = new ArrayList<>();
    /**
     * Read by tick index in the left-axis formatter; filled from the model's ymarks.
     */
    private List<String> yLabels = new ArrayList<>();
    /**
     * Index of the selected tab; styleXAxis uses it to pick the label count and draw type; refresh
     * sets it back to 0.
     */
    private int selectedIndex = 0;
    private TextView organButton;
    private TextView titleView;
    private RecyclerView legendRecycler;
    private TipsDialog loadingDialog;
    private OrganSelectPopup organDialog;
    /**
     * Sent with every chart request; seeded from the arguments in fetchIntents, replaced by the
     * popup selection.
     */
    private List<OrgVoListBean> selectedOrgans = new ArrayList<>();
    private View contentView;
    /**
     * Metric code of the selected tab; empty until a tab is chosen. The value "3" switches the
     * x-axis formatter to sparse labels.
     */
    private String currentCode = "";
    private ChartModel chartModel;
    /**
     * Left-axis bounds parsed in renderChart; a value that fails to parse leaves the field as it
     * was (0 before any successful parse).
     */
    private float maxValue;
    private float minValue;
    private SauronMarkerLeftViiew leftMarker;
    private SauronMarkerRightViiew rightMarker;
    private String dataType;
    private String deptCode;
    private String naviName;

    /**
     * The keys "type", "deptCode" and "naviName" must match the ones read back in fetchIntents.
     */
    public static ManagerChartLineFragment newInstance(String dataType, String deptCode, String naviName) {
        Bundle args = new Bundle();
        ManagerChartLineFragment fragment = new ManagerChartLineFragment();
        args.putString("type", dataType);
        args.putString("deptCode", deptCode);
        args.putString("naviName", naviName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void fetchIntents(@Nullable Bundle bundle) {
        super.fetchIntents(bundle);

        if (bundle != null) {
            dataType = bundle.getString("type");
            deptCode = bundle.getString("deptCode");
            naviName = bundle.getString("naviName");
            // With no department code, selectedOrgans stays empty and chart requests carry an
            // empty organisation list.
            if (TextUtils.isEmpty(deptCode)) {
                return;
            }
            // A one-item selection built from the arguments, so the first chart request is scoped
            // to this department before the user picks anything.
            OrgVoListBean organItemModel = new OrgVoListBean();
            organItemModel.setOrgCode(deptCode);
            organItemModel.setOrgName(naviName);
            organItemModel.setOrgType(dataType);
            selectedOrgans.clear();
            selectedOrgans.add(organItemModel);
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        contentView = view.findViewById(R.id.contentView);
        titleView = view.findViewById(R.id.tv_title);
        organButton = view.findViewById(R.id.bt_name);
        tabRecycler = view.findViewById(R.id.tab_recycler);
        legendRecycler = view.findViewById(R.id.legend_recycler);
        lineChart = view.findViewById(R.id.mylinechart);
        loadingDialog = new TipsDialog(mContext);
        // Only this button is registered here; onClick dispatches on its id.
        organButton.setOnClickListener(this);
    }

    @Override
    public ChartLinePresenter getPresenter() {
        return new ChartLinePresenter(this);
    }

    @Override
    public void initDatas() {
        // 获取图表指标
        mPresenter.getLineNum();
        // 获取组织机构
        mPresenter.getSubordinateOrganList(naviName, dataType, deptCode, true);
        // setLineNumData and renderChart call tabAdapter and legendAdapter, which exist only after
        // this call creates them.
        setupRecyclers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_chart_line;
    }


    @Override
    public void setLineChartData(ChartModel data) {
        // A null reply is ignored and the previous chart stays on screen.
        if (data == null) {
            return;
        }
        chartModel = data;
        if (!TextUtils.isEmpty(data.getTitle())) {
            titleView.setText(data.getTitle());
        }


        // renderChart only appends to these lists, so clearing here keeps each reload from
        // stacking labels onto the old ones.
        xLabels.clear();
        yLabels.clear();
        renderChart(chartModel, chartModel.getXaxis());
    }

    @Override
    public void setSubSelectOrgan(String title, List<OrgVoListBean> organList, boolean isFirst) {
        // With an empty list the popup is never created, and showOrganDialog then does nothing.
        if (organList == null || organList.size() == 0) {
            return;
        }
        // initDatas passes true and refresh passes false, so a refresh keeps the button's current
        // text.
        if (isFirst) {
            organButton.setText(title);
        }

        // The popup and its data are created only once; later calls keep the first data and only
        // replace the selection listener.
        if (organDialog == null) {
            organDialog = new OrganSelectPopup(getActivity());
            organDialog.setData(organList);
        }
        organDialog.setOnOrganSelectListener(new OrganSelectPopup.OnOrganSelectListener() {
            @Override
            public void onOrganSelect(List<OrgVoListBean> selectedList) {
                // Joins the selected names with "/", e.g. [A, B] becomes "A/B".
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < selectedList.size(); j++) {
                    com.zaldevex.commonlib.utils.LogUtils2.e("setSubSelectOrgan", selectedList.get(j).getOrgName());
                    sb.append(selectedList.get(j).getOrgName());
                    if (j != selectedList.size() - 1) {
                        sb.append("/");
                    }
                }
                selectedOrgans.clear();
                selectedOrgans.addAll(selectedList);
                // Reloads the chart for the current metric with the new organisation set; the
                // button text is updated afterwards.
                mPresenter.getLineChartData(currentCode, selectedOrgans);

                // 修改标题
                if ("全部".equals(sb.toString())) {
                    organButton.setText(naviName);
                } else {
                    // Joined names longer than 7 characters are cut to 7 plus "..." (e.g.
                    // "Sales/Marketing" becomes "Sales/M..."). The "全部" case above shows naviName
                    // instead.
                    String te = sb.toString().length() > 7 ? sb.substring(0, 7) + "..." : sb.toString();
                    organButton.setText(te);
                }
            }
        });
    }

    private void setupRecyclers() {
        tabAdapter = new CommonTabAdapter(lineNums);
        // Taps go through selectTab, so tapping the tab that is already selected sends no request.
        tabAdapter.setOnItemClickListener(position -> {
            selectTab(position);
        });
        tabRecycler.setAdapter(tabAdapter);
        // The tabs are laid out in a grid of three columns.
        tabRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Shares legendNames, so renderChart only needs to notify after refilling it.
        legendAdapter = new CommonAdapter<String>(mContext, R.layout.item_circle_legend, legendNames) {
            @Override
            protected void convert(ViewHolder viewHolder, String s, int position) {
                convertLegend(viewHolder, s, position);
            }

            protected void convertLegend(ViewHolder holder, String item, int position) {
                // The swatch is chosen by legend index: 1 and 2 each have their own background,
                // while 0 and every index above 2 share one.
                if (position == 0) {
                    holder.setBackgroundRes(R.id.mview, R.drawable.bg_balace1);
                } else if (position == 1) {
                    holder.setBackgroundRes(R.id.mview, R.drawable.levin_shape_chart_line_ff97_9b7);
                } else if (position == 2) {
                    holder.setBackgroundRes(R.id.mview, R.drawable.bg_balace3);
                } else {
                    holder.setBackgroundRes(R.id.mview, R.drawable.bg_balace1);
                }
                holder.setText(R.id.mtext, item);
            }
        };
        legendRecycler.setAdapter(legendAdapter);
        legendRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    private void selectTab(int position) {
        // selectedIndex is updated before the request, so the render that follows styles the x
        // axis for the new tab.
        if (position == selectedIndex) return;
        tabAdapter.selectItem(position);
        selectedIndex = position;

        for (int i = 0; i < lineNums.size(); i++) {
            lineNums.get(i).setSelected(false);
        }

        // The request and currentCode use the same code; currentCode is kept for the formatter and
        // later organisation changes.
        mPresenter.getLineChartData(lineNums.get(position).getCode(), selectedOrgans);
        currentCode = lineNums.get(position).getCode();
        lineNums.get(position).setSelected(true);

        tabAdapter.notifyDataSetChanged();
    }


    @Override
    public void setLineNumData(List<ChartLineNum> lineNumData) {
        lineNums.clear();
        lineNums.addAll(lineNumData);
        tabAdapter.notifyDataSetChanged();

        // The first item flagged selected becomes the current tab and its chart is requested. If
        // no item is flagged, no chart request is made and selectedIndex keeps its value.
        for (int i = 0; i < lineNumData.size(); i++) {
            ChartLineNum item = lineNumData.get(i);
            if (item.isSelected()) {
                selectedIndex = i;
                currentCode = item.getCode();
                mPresenter.getLineChartData(item.getCode(), selectedOrgans);
                break;
            }
        }
    }

    private void renderChart(ChartModel chartModel, List<String> modelxaxis) {
        lineChart.clear();
        lineChart.setVisibility(View.VISIBLE);
        // Empty or missing series: clears the legend and shows the no-data text on an otherwise
        // empty chart.
        if (chartModel == null || chartModel.getChartData() == null || chartModel.getChartData().size() == 0) {
            lineChart.setNoDataText("您暂无数据");
            legendNames.clear();
            legendAdapter.notifyDataSetChanged();
            lineChart.invalidate();
            return;
        }

        // Appends only; setLineChartData clears the list first.
        for (int i = 0; i < modelxaxis.size(); i++) {
            xLabels.add(modelxaxis.get(i));
        }

        if (chartModel.getYmarks() != null) {
            yLabels.addAll(chartModel.getYmarks());
        }
        // 只有左轴最大值和最小值都存在时才绘制图表
        if (chartModel.getLeftMaximum() != null && chartModel.getLeftMinimum() != null) {
            try {
                maxValue = Float.parseFloat(chartModel.getLeftMaximum());
                minValue = Float.parseFloat(chartModel.getLeftMinimum());
            } catch (NumberFormatException e) {

            }

            lineChart.setmTimeList(modelxaxis);
            legendNames.clear();
            List<ILineDataSet> dataSets = new ArrayList<>();
            for (int k = 0; k < chartModel.getChartData().size(); k++) {
                List<Entry> values = new ArrayList<>();
                ChartModel.ChartDataListBean chartDataListBean = chartModel.getChartData().get(k);
                legendNames.add(chartDataListBean.getChartName());
                // Each point's x is its index m, so every series lines up with xLabels by
                // position. A value containing "w" has the "w" removed and is multiplied by 10000
                // ("1.5w" becomes 15000). A non-numeric string throws NumberFormatException from
                // here.
                for (int m = 0; m < chartDataListBean.getYaxis().size(); m++) {
                    if (chartDataListBean.getYaxis().get(m).contains("w")) {
                        values.add(new Entry(m, Float.parseFloat(chartDataListBean.getYaxis().get(m).replaceAll("w", "")) * 10000));
                    } else {
                        values.add(new Entry(m, Float.parseFloat(chartDataListBean.getYaxis().get(m))));
                    }
                }

                // Colour is picked by series index for 0 to 2; series beyond index 2 keep this
                // default, the same as index 0.
                int color = ContextCompat.getColor(mContext, R.color.levin_D68236);
                switch (k) {
                    case 0:
                        color = ContextCompat.getColor(mContext, R.color.levin_D68236);
                        break;
                    case 1:
                        color = Color.parseColor("#6C9BF9");
                        break;
                    case 2:
                        color = Color.parseColor("#28BC6F");
                        break;
                }
                LineDataSet lineDataSet = createLineDataSet(values, color);
                dataSets.add(lineDataSet);
            }
            legendAdapter.notifyDataSetChanged();
            LineData lineData = new LineData(dataSets);
            Description description = new Description();
            description.setEnabled(false);
            lineChart.setDescription(description);
            // All axes, formatters and touch settings are applied before setData, so the first
            // draw already uses them.
            configureChart(lineChart);
            configureHighlight(lineChart);
            prepareChart(lineChart);
            enableRightAxis(lineChart.getAxisRight());
            styleXAxis(lineChart.getXAxis());
            styleRightYAxis(lineChart.getAxisRight());
            styleLeftYAxis(lineChart.getAxisLeft());
            configureXAxisFormatter(lineChart.getXAxis());
            // The median is half the first series' point count with integer division, e.g. 7
            // points gives 3; 3 is also the fallback.
            if (chartModel != null && chartModel.getChartData() != null && chartModel.getChartData().get(0) != null && chartModel.getChartData().get(0).getYaxis() != null) {
                lineChart.setmMedian(chartModel.getChartData().get(0).getYaxis().size() / 2);
            } else {
                lineChart.setmMedian(3);
            }
            // Stops any running fling and resets the viewport, so the new data is not shown at the
            // old pan or zoom.
            lineChart.getOnTouchListener().stopDeceleration();
            lineChart.fitScreen();
            lineChart.getLegend().setEnabled(false);
            lineChart.setData(lineData);
            lineChart.animateX(1000);
            // Markers are rebuilt on every render so they hold the current chartModel.
            createMakerView(R.drawable.bg_yuandian);
            lineChart.invalidate();
        }

    }

    /**
     * Every series is plotted against the left axis, with no circles or value text and only a
     * dashed vertical highlight line. The label is constant because the built-in legend is
     * disabled in favour of legendRecycler.
     */
    private LineDataSet createLineDataSet(List<Entry> values, int color) {
        LineDataSet dataSet = new LineDataSet(values, "LineChart_1");
        dataSet.setHighlightEnabled(true);//启用和禁用被点击线条实线
        dataSet.setDrawHighlightIndicators(true);
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.levin_6_p10));
        dataSet.enableDashedHighlightLine( 10f, 10f, 0f);
        dataSet.setColor(color);
        dataSet.setValueTextColor(Color.parseColor("#CCFF961E"));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawCircles(false); //不画圆点
        dataSet.setLineWidth(1f);    //设置线宽
        dataSet.setDrawValues(false);//是否设置不显示数据点的值
        dataSet.setCircleColor(ContextCompat.getColor(mContext, R.color.levin_D68236));
        dataSet.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.white));
        return dataSet;
    }

    private void prepareChart(LineChart chart) {
    }

    /**
     * Dragging is allowed but every form of zoom is off, so the chart only pans.
     */
    private void configureChart(LineChart chart) {
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    private void configureHighlight(LineChart chart) {
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);//设置是否在触摸时突出显示值。
    }

    private void enableRightAxis(AxisBase rightAxis) {
        rightAxis.setEnabled(true);//是否启用将围绕图表绘制的轴线。
        rightAxis.setDrawLabels(false);//是否绘制Y轴方向的文字。
        rightAxis.setDrawAxisLine(false);//是否绘制轴线
        rightAxis.setDrawGridLines(false);//是否绘制图表内部与Y轴方向平行的直线
    }

    /**
     * The axis range ends up as minValue..maxValue, because the later calls override the earlier
     * minimum of 0. Nine labels are forced. The formatter returns yLabels[i] for tick index i and
     * falls back to the default text once i passes the end of yLabels.
     */
    private void styleLeftYAxis(YAxis leftAxis) {
        leftAxis.setDrawAxisLine(false);//设置是否绘制y轴
        leftAxis.setAxisMinimum(0f); // start at zero
        leftAxis.setLabelCount(9, true);//设置Y轴方向刻度数
        leftAxis.setGranularity(1.0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//Y轴刻度位置
        leftAxis.setDrawZeroLine(false);//是否绘制零线
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.levin_black2));//设置y轴坐标刻度颜色
        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.levin_6));// 设置分割线
        leftAxis.setStartAtZero(false);//是否从0开始
        leftAxis.setAxisMaximum(maxValue);
        leftAxis.setAxisMinimum(minValue);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis, int i) {
                LogUtils2.e("刻度----", i + "----" + value);
                if (i < yLabels.size()) {
                    return yLabels.get(i);
                }
                return super.getAxisLabel(value, axis, i);
            }
        });
    }

    private void styleXAxis(XAxis xAxis) {
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.levin_black2));
        xAxis.setDrawAxisLine(false);
        // Tab 1 forces 7 x labels; every other tab forces one label per entry in xLabels.
        if (selectedIndex == 1) {
            xAxis.setLabelCount(7, true);
        } else {
            xAxis.setLabelCount(xLabels.size(), true);
        }
        xAxis.setDrawGridLines(false);
        // This later call is the one in effect, overriding the true set at the top of the method.
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawScale(true);
        // Tabs 0, 1 and 2 map to draw types 1, 0 and 2 on both the axis and the chart; other
        // indexes keep whatever type was set before.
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

    private void styleRightYAxis(YAxis rightAxis) {
        rightAxis.setDrawLabels(false);  //是否绘制刻度文字
        rightAxis.setDrawZeroLine(false);  //0处画线
        rightAxis.setZeroLineWidth(5f); //零线线宽
        rightAxis.setZeroLineColor(Color.BLUE); //零线颜色
        rightAxis.setGridColor(ContextCompat.getColor(mContext, R.color.levin_6));
        rightAxis.setStartAtZero(false);
    }

    /**
     * Negative values print "0" and fractional values are truncated to an index. An index past the
     * end of xLabels prints "". For metric code "3" only indexes 0, 3, 7 and 10 get text: 7.0
     * gives xLabels[7], while 5.0 gives "".
     */
    private void configureXAxisFormatter(XAxis xAxis) {
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "0";
                }
                // 只显示第0、3、7、10个刻度
                if ("3".equals(currentCode)) {
                    int target = (int) value;
                    if (target > xLabels.size() - 1) {
                        return "";
                    } else {
                        if (target == 0 || target == 3 || target == 7 || target == 10) {
                            return xLabels.get(target);
                        } else {
                            return "";
                        }
                    }

                } else {
                    int index = (int) (value);
                    if (index > xLabels.size() - 1) {
                        return "";
                    } else {
                        return xLabels.get(index);
                    }
                }
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * Installs the point image plus left and right bubble markers, each given the current
     * chartModel.
     */
    public void createMakerView(int drawable) {
        lineChart.setRoundMarker(new RoundMarker(mContext, drawable));  //点的图片
        //右  气泡图片
        rightMarker = new SauronMarkerRightViiew(mContext, R.layout.view_markerview);
        rightMarker.setData(chartModel);
        lineChart.setRightPopMarker(rightMarker);
        //左 气泡图片
        leftMarker = new SauronMarkerLeftViiew(mContext, R.layout.view_markerview);
        leftMarker.setData(chartModel);
        lineChart.setLeftPopMarker(leftMarker);
    }


    @Override
    public void onClick(View view) {
        // Only the organisation button is handled; the tracking call runs for every click.
        if (view.getId() == R.id.bt_name) { // 选择组织机构
            showOrganDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    //显示组织机构的Dialog
    private void showOrganDialog() {

        // The popup exists only after setSubSelectOrgan received a non-empty list; until then the
        // button does nothing.
        if (organDialog == null) {
            return;
        }
        // The popup is anchored to the activity's content root, at the top with no offset.
        View parentView = getActivity().findViewById(android.R.id.content);
        // 显示在父布局的顶部
        organDialog.showAtLocation(parentView, Gravity.TOP, 0, 0);
    }


    public void updateChart(ChartModel.ChartDataListBean data, List<String> modelXaxis) {

    }

    /**
     * 刷新页面
     */
    public void refresh() {
        // refresh resets to the first tab, requests the metrics and organisations again with
        // isFirst false, and rebuilds both adapters over the same shared lists.
        selectedIndex = 0;
        // 获取图表指标
        mPresenter.getLineNum();
        // 获取组织机构
        mPresenter.getSubordinateOrganList(naviName, dataType, deptCode, false);
        setupRecyclers();
    }
}
