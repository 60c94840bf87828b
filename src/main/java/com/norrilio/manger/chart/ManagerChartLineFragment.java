/*
 * Shows one or more line series for a chosen metric tab and a chosen set of organizations. The
 * arguments from newInstance give a starting organization, and fetchIntents puts it in
 * checkedList. initDatas asks the presenter for the tabs and the subordinate organizations. The
 * presenter then calls back setLineNumData, setSubSelectOrgan and setLineChartData. A tab tap or a
 * popup selection asks for chart data again with mCurrType and checkedList. renderChart turns a
 * ChartModel into datasets and configures MyLineChart. It also fills xList, yList, maxLeft and
 * minLeft, which the axis formatters read later when the chart draws.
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

public class ManagerChartLineFragment extends GodFragment<ManagerProductChartPresenter> implements View.OnClickListener, ManagerProductChartContract.View2 {

    private String type;
    private String deptCode;
    private String naviName;
    private RecyclerView tabRecycler, legendRecycler;
    private CommonTabAdapter tabAdapter;
    private CommonAdapter<String> legendAdapter;
    private List<ChartLineNum> tabList = new ArrayList<>();
    private List<String> legendNames = new ArrayList<>();
    private OrganSelectPopup organPopup;
    private TextView organText;
    /**
     * Left-axis labels, taken by label index. renderChart appends to this list and
     * setLineChartData clears it before each render.
     */
    private List<String> yList = new ArrayList<>();
    private TipsDialog progressDialog;

    private SauronMarkerRightViiew rightMarkerView;
    private SauronMarkerLeftViiew leftMarkerView;
    private MyLineChart mChart;
    private ChartModel model;
    /**
     * Left-axis bounds parsed from the model. Both start at 0 and keep their last values when a
     * later parse fails.
     */
    private float maxLeft, minLeft;
    private View empty_view;
    private TextView tv_title;
    private int mCurrTabType = 0; //默认选中第一个
    /**
     * The organizations sent with every chart request. fetchIntents seeds it and each popup
     * selection replaces it. It stays empty when no dept code was passed in.
     */
    private List<OrgVoListBean> checkedList = new ArrayList<>();
    /**
     * Code of the selected tab, sent with each request. The code "3" switches the X formatter to
     * sparse labels. It stays "" until a tab is flagged or tapped.
     */
    private String mCurrType = "";

    /**
     * fetchIntents reads the bundle back with the same three keys, so the keys in both places must
     * match.
     */
    public static ManagerChartLineFragment newInstance(String type, String deptCode, String naviName) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("deptCode", deptCode);
        bundle.putString("naviName", naviName);

        ManagerChartLineFragment fragment = new ManagerChartLineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        if (bundle != null) {
            type = bundle.getString("type");
            deptCode = bundle.getString("deptCode");
            naviName = bundle.getString("naviName");

            // A single organization built from the arguments is the starting selection. With an
            // empty code the list stays empty, and that empty list is what gets sent.
            if (!TextUtils.isEmpty(deptCode)) {
                OrgVoListBean organ = new OrgVoListBean();
                organ.setOrgCode(deptCode);
                organ.setOrgName(naviName);
                organ.setOrgType(type);
                checkedList.clear();
                checkedList.add(organ);
            }
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        empty_view = view.findViewById(R.id.empty_view);
        tv_title = view.findViewById(R.id.tv_title);
        organText = view.findViewById(R.id.organ_text);
        tabRecycler = view.findViewById(R.id.tabRecycler);
        legendRecycler = view.findViewById(R.id.legendRecycler);
        mChart = view.findViewById(R.id.line_chart);

        progressDialog = new TipsDialog(mContext);
        organText.setOnClickListener(this);

    }

    @Override
    public ManagerProductChartPresenter getPresenter() {
        return new ManagerProductChartPresenter(this);
    }

    @Override
    public void initDatas() {

        // setLineNumData calls tabAdapter.notifyDataSetChanged. So the replies must arrive after
        // initAdapters below has created the adapters.
        mPresenter.getLineNum();
        mPresenter.getSubordinateOrganList(naviName, type, deptCode, true);

        initAdapters();


    }


    @Override
    public void setLineChartData(ChartModel result) {
        if (result == null) {
            return;
        }
        // Kept so that createMakerView can give the same model to both marker views.
        this.model = result;
        if (!TextUtils.isEmpty(result.getTitle())) {
            tv_title.setText(result.getTitle());
        }
        // renderChart only appends to these lists. Without this clear, labels from the previous
        // data would come before the new ones and shift every index.
        xList.clear();
        yList.clear();
        renderChart(model, model.getXaxis());

    }

    @Override
    public void setSubSelectOrgan(String orgName, List<OrgVoListBean> list, boolean istitleshow) {
        // An empty list leaves the popup as it was. If no popup exists yet, showOrganPopup stays a
        // no-op.
        if (list == null || list.size() == 0) {
            return;
        }

        // initDatas passes true and refresh passes false, so a refresh keeps the label the user
        // last chose.
        if (istitleshow) {
            organText.setText(orgName);
        }

        // The popup is built once from the first non-empty list. Every call passes the new list
        // to it and swaps the listener.
        if (organPopup == null) {
            organPopup = new OrganSelectPopup(getActivity());
        }
        organPopup.setData(list);

        organPopup.setOnOrganSelectListener(new OrganSelectPopup.OnOrganSelectListener() {
            @Override
            public void onOrganSelect(List<OrgVoListBean> list) {
                // Joins the chosen names with "/". For example, names A, B and C give "A/B/C".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    LogUtils2.e("setSubSelectOrgan", list.get(i).getOrgName());
                    stringBuilder.append(list.get(i).getOrgName());
                    if (i != list.size() - 1) {
                        stringBuilder.append("/");
                    }
                }

                // The selection is replaced before the request is sent, so the request carries the
                // new organizations together with the current tab code.
                checkedList.clear();
                checkedList.addAll(list);
                mPresenter.getLineChartData(mCurrType, checkedList);
                // When the joined text equals the literal 全部, the label shows naviName instead.
                if ("全部".equals(stringBuilder.toString())) {
                    organText.setText(naviName);
                } else {
                    String show = "";
                    // Text of up to 7 chars is shown as it is. Longer text keeps its first 7 chars
                    // plus "...", so a 10-char string becomes 7 chars followed by "...".
                    if (stringBuilder.toString().length() <= 7) {
                        show = stringBuilder.toString();
                    } else {
                        show = stringBuilder.substring(0, 7) + "...";
                    }
                    organText.setText(show);
                }
            }
        });
    }

    private void initAdapters() {

        // The adapter wraps tabList itself. That is why setLineNumData mutates this list and then
        // only calls notifyDataSetChanged.
        tabAdapter = new CommonTabAdapter(tabList);
        tabAdapter.setOnItemClickListener(this::selectTab);
        tabRecycler.setAdapter(tabAdapter);
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        tabRecycler.setLayoutManager(layoutManager);


        // 图例
        legendAdapter = new CommonAdapter(mContext, R.layout.item_plan_chart_legend, legendNames) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                bindLegendItem(holder, (String) o, position);
            }

            // Positions 0, 1 and 2 get legend shapes 1, 2 and 3, and every later position reuses
            // shape 1. renderChart picks series colors by the same index.
            protected void bindLegendItem(ViewHolder holder, String s, final int i) {
                if (i == 0) {
                    holder.setBackgroundRes(R.id.legend_view, R.drawable.shape_chart_progress_legend1);
                } else if (i == 1) {
                    holder.setBackgroundRes(R.id.legend_view, R.drawable.shape_chart_progress_legend2);
                } else if (i == 2) {
                    holder.setBackgroundRes(R.id.legend_view, R.drawable.shape_chart_progress_legend3);
                } else {
                    holder.setBackgroundRes(R.id.legend_view, R.drawable.shape_chart_progress_legend1);
                }
                holder.setText(R.id.legend_text, s);
            }
        };
        legendRecycler.setAdapter(legendAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        legendRecycler.setLayoutManager(manager);

    }

    /**
     * Tapping the tab that is already selected does nothing. mCurrTabType is updated before the
     * request, and configureXAxis reads it when the reply is rendered.
     */
    private void selectTab(int position) {
        if (position == mCurrTabType) {
            return;
        }
        tabAdapter.selectItem(position);
        mCurrTabType = position;

        // All flags are cleared and then only the tapped tab is flagged, so the adapter sees
        // exactly one selected tab.
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setSelected(false);
        }
        mPresenter.getLineChartData(tabList.get(position).getCode(), checkedList);
        mCurrType = tabList.get(position).getCode();
        tabList.get(position).setSelected(true);
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLineNumData(List<ChartLineNum> result) {
        // The list is copied into the one the adapter wraps, so that the adapter sees the new
        // tabs.
        tabList.clear();
        tabList.addAll(result);
        tabAdapter.notifyDataSetChanged();

        // The first tab flagged selected drives the initial request. If none is flagged, no chart
        // request is made. mCurrTabType follows the flagged tab's position.
        for (ChartLineNum num : result) {
            if (num.isSelected()) {
                mCurrTabType = result.indexOf(num);
                mCurrType = num.getCode();
                mPresenter.getLineChartData(num.getCode(), checkedList);
                break;
            }
        }
    }

    /**
     * X category labels by index. The X label count and the X formatter read this list when the
     * chart draws.
     */
    private List<String> xList = new ArrayList<>();

    /**
     * 更新折线图
     *
     * @param xScale 日期
     */
    private void renderChart(ChartModel barModel, List<String> xScale) {
        // The old data is cleared first, so every path below starts from an empty chart.
        mChart.clear();
        mChart.setVisibility(View.VISIBLE);
        // With no series, the chart shows the no-data text and the legend is emptied. No axis or
        // marker setup runs.
        if (barModel == null || barModel.getChartData() == null || barModel.getChartData().size() == 0) {
            mChart.setNoDataText("您暂无数据");
            legendNames.clear();
            legendAdapter.notifyDataSetChanged();
            mChart.invalidate();
            return;
        }

        // xScale must be non-null once series exist. Its labels are copied into xList, where the
        // formatter looks them up by entry index.
        for (int i = 0; i < xScale.size(); i++) {
            xList.add(xScale.get(i));

        }

        if (barModel.getYmarks() != null) {
            yList.addAll(barModel.getYmarks());
        }

        // If either bound is missing, the method returns here. The chart stays cleared and nothing
        // is plotted.
        if (barModel.getLeftMaximum() == null || barModel.getLeftMinimum() == null) {
            return;
        }

        // maxLeft is assigned before minLeft is parsed. If only the minimum fails, the new maximum
        // is kept and the old minimum stays.
        try {
            maxLeft = Float.parseFloat(barModel.getLeftMaximum());
            minLeft = Float.parseFloat(barModel.getLeftMinimum());
        } catch (NumberFormatException e) {
            // 解析失败时沿用之前的上下限
        }

        mChart.setmTimeList(xScale);
        legendNames.clear();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < barModel.getChartData().size(); i++) {
            List<Entry> yVals = new ArrayList<>();
            ChartModel.ChartDataListBean bean = barModel.getChartData().get(i);
            legendNames.add(bean.getChartName());

            // The X value of each point is its index j, so point j matches xList entry j. A "w"
            // suffix scales the value, so "1.5w" becomes 1.5 × 10000 = 15000. Any other text that
            // does not parse throws out of this method.
            for (int j = 0; j < bean.getYaxis().size(); j++) {
                if (bean.getYaxis().get(j).contains("w")) {
                    float value = Float.parseFloat(bean.getYaxis().get(j).replaceAll("w", ""));
                    yVals.add(new Entry(j, value * 10000));
                } else {
                    yVals.add(new Entry(j, Float.parseFloat((bean.getYaxis().get(j)))));
                }

            }

            // The series color is chosen by index: the theme color for series 0, two fixed colors
            // for series 1 and 2, and the theme color again for series 3 and above.
            int color = ContextCompat.getColor(mContext, R.color.public_theme_color);
            if (i == 0) {
                color = ContextCompat.getColor(mContext, R.color.public_theme_color);
            } else if (i == 1) {
                color = Color.parseColor("#6C9BF9");
            } else if (i == 2) {
                color = Color.parseColor("#28BC6F");
            }

            LineDataSet set = createDataSet(yVals, color);
            dataSets.add(set); // add the datasets
        }
        legendAdapter.notifyDataSetChanged();
        // create a data object with the data sets
        LineData data = new LineData(dataSets);


        Description description = new Description();
        description.setEnabled(false);
        mChart.setDescription(description); //设置描述
        //设置图表交互属性
        configureChart(mChart);
        //设置图表线条突出前凸显
        configureHighlight(mChart);
        //设置空图表数据
        configureEmptyChart(mChart);
        //设置右边的轴
        configureRightAxis((AxisBase) mChart.getAxisRight());
        //设置X轴
        configureXAxis(mChart.getXAxis());
        //设置右边轴的网格线
        configureLeftAxisGrid(mChart.getAxisRight());
        //设置左边的轴
        configureLeftAxis(mChart.getAxisLeft());
        //设置X轴值的显示格式
        configureXAxisFormatter(mChart.getXAxis());

        // The median is half the first series' point count, using integer division. For example,
        // 12 points give 6 and 7 points give 3. The earlier check already guarantees at least one
        // series.
        if (barModel != null && barModel.getChartData() != null && barModel.getChartData().get(0) != null && barModel.getChartData().get(0).getYaxis() != null) {
            int median = barModel.getChartData().get(0).getYaxis().size() / 2;
            mChart.setmMedian(median);
        } else {
            mChart.setmMedian(3);
        }
        // Any fling still running and any leftover viewport are reset, so the new data starts
        // unscrolled.
        mChart.getOnTouchListener().stopDeceleration();
        mChart.fitScreen();
        mChart.getLegend().setEnabled(false);
        // set data
        mChart.setData(data);
        //设置动画
        mChart.animateX(1000);
        // The markers are rebuilt on each render, so they carry the model that was just drawn.
        createMakerView(R.layout.manager_chart_line_fragment_layout);
        mChart.invalidate();


    }


    /**
     * 为一组数据设定其显示的样式
     *
     * @param values 每组数据
     */
    private LineDataSet createDataSet(List<Entry> values, int color) {
        // The "LineChart_1" label is never shown, because renderChart disables the chart legend
        // and uses legendRecycler instead.
        LineDataSet set = new LineDataSet(values, "LineChart_1");
        set.setHighlightEnabled(true); // 允许突出显示
        set.setDrawHighlightIndicators(true); // 画标记
        set.setDrawVerticalHighlightIndicator(true); // 画垂直线
        set.setDrawHorizontalHighlightIndicator(false); // 点选时不画水平线
        set.setHighLightColor(ContextCompat.getColor(mContext, R.color.light_blue)); // 画线的颜色
        // The highlight line is dashed: 10 units on, 10 units off, starting at phase 0.
        set.enableDashedHighlightLine(10, 10, 0); // 线的样式改成虚线
        set.setColor(color); //设置折线颜色
        set.setValueTextColor(Color.parseColor("#CCFF961E")); //设置表格字体颜色
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Since circles are off, the circle and hole colors set below do not show.
        set.setDrawCircles(false); // 设置拐点圆形是否填充显示
        set.setLineWidth(1f);
        set.setDrawValues(false); //设置折线上的小圆点的值是否显示
        set.setCircleColor(ContextCompat.getColor(mContext, R.color.public_theme_color));
        set.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.white));
        return set;
    }


    /**
     * 设置交互属性
     *
     * @param chart chart
     */
    private void configureChart(LineChart chart) {
        // Dragging stays on while every kind of scaling is off, so the user can pan but never
        // zoom.
        chart.setTouchEnabled(true); // 设置是否可以触摸
        chart.setDragEnabled(true); // 是否可以拖拽
        chart.setScaleEnabled(false);// 设置缩放
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false); //将缩放设置为图表的轴
        chart.setDoubleTapToZoomEnabled(false);

    }


    private void configureHighlight(LineChart chart) {
        chart.setHighlightPerDragEnabled(true);  // 拖拽时是否显示Highlight(高亮点）
        chart.setHighlightPerTapEnabled(true);    //  点击的时候是否显示Highlight
    }


    /**
     * 空图表的配置项，暂时先不管
     *
     * @param chart
     */
    private void configureEmptyChart(LineChart chart) {

    }

    /**
     * 配置右边的轴
     *
     * @param axis
     */
    private void configureRightAxis(AxisBase axis) {
        // The right axis is enabled but draws no labels, line or grid.
        axis.setEnabled(true);
        axis.setDrawLabels(false); // 没有数字
        axis.setDrawAxisLine(false);
        axis.setDrawGridLines(false);
    }

    /**
     * 配置左边的轴
     *
     * @param axis
     */
    private void configureLeftAxis(YAxis axis) {
        axis.setDrawAxisLine(false);  //是否绘制轴线
        // This minimum of 0 is overwritten by setAxisMinimum(minLeft) further down. The later call
        // wins, so the axis actually starts at minLeft.
        axis.setAxisMinimum(0f);    //设置Y轴最小值
        // Nine labels are forced, so the formatter's index runs from 0 to 8. For example, with 5
        // yList entries, labels 0–4 come from yList and labels 5–8 fall back to the default text.
        axis.setLabelCount(9, true); // 9 个标签
        axis.setGranularity(1f);  //粒度  最小间隔  避免放大到一定程度标签重复
        axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.setDrawZeroLine(false);
        axis.setTextColor(ContextCompat.getColor(mContext, R.color.text_title));   //设置标签文本颜色
        axis.setGridColor(ContextCompat.getColor(mContext, R.color.common_combination_chart_view_color_3)); //设置网格线颜色
        axis.setStartAtZero(false);// 从不同的零开始线数据集
        axis.setAxisMaximum(maxLeft);
        axis.setAxisMinimum(minLeft);
        axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis, int i) {
                LogUtils2.e("刻度----", i + "----" + value);
                String label = "";
                if (i < yList.size()) {
                    label = yList.get(i);
                } else {
                    label = super.getAxisLabel(value, axis, i);
                }
                return label;
            }
        });

    }

    /**
     * 配置右边轴的网格线
     *
     * @param axis
     */
    private void configureLeftAxisGrid(YAxis axis) {
        // These calls are applied to the right axis, which renderChart passes in here.
        axis.setDrawLabels(false);
        axis.setDrawZeroLine(false);
        axis.setZeroLineWidth(5f);
        axis.setZeroLineColor(Color.BLUE);
        axis.setGridColor(ContextCompat.getColor(mContext, R.color.common_combination_chart_view_color_3));
        axis.setStartAtZero(false);


    }

    /**
     * 配置X坐标轴
     *
     * @param axis
     */
    private void configureXAxis(XAxis axis) {
        // 设置轴上的文字
        axis.setAvoidFirstLastClipping(true);
        axis.setLabelRotationAngle(0f); //  	设置标签绕轴的旋转角度
        axis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置X轴在底部
        axis.setTextSize(10f); //设置标签文字的大小
        axis.setTextColor(ContextCompat.getColor(mContext, R.color.text_title));
        axis.setDrawAxisLine(false); //设置是否绘制坐标轴线
        // Tab position 1 forces 7 labels. Every other tab gets one label per X category, so 12
        // categories give 12 labels.
        if (mCurrTabType == 1) {
            axis.setLabelCount(7, true);
        } else {
            axis.setLabelCount(xList.size(), true); //设置标签的个数，包括第一个和最后一个，即使setDrawLabels(false);
        }

        axis.setDrawGridLines(false); //是否绘制网格线
        axis.setAvoidFirstLastClipping(false);
        axis.setDrawScale(true);


        // Tab positions 0, 1 and 2 map to draw types 1, 0 and 2 on both the axis and the chart.
        // Any higher position leaves the previous draw type in place.
        if (mCurrTabType == 0) {
            axis.setDrawType(1);
            mChart.setmType("1");
        } else if (mCurrTabType == 1) {
            axis.setDrawType(0);
            mChart.setmType("0");
        } else if (mCurrTabType == 2) {
            axis.setDrawType(2);
            mChart.setmType("2");
        }
    }

    /**
     * 设置X轴值的显示格式，这里这因为X轴上的刻度是时间，所以必须要自定义值的显示格式，否则就是数字
     *
     * @param x X轴
     */
    private void configureXAxisFormatter(XAxis x) {
        x.setGranularityEnabled(true);
        x.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String label = "";
                // Negative positions are labelled "0".
                if (value < 0) {
                    return "0";
                }
                // For tab code "3", only indices 0, 3, 7 and 10 that exist in xList are labelled.
                // With 8 entries, indices 0, 3 and 7 get labels.
                if ("3".equals(mCurrType)) {
                    // The cast truncates the position, so 2.9 reads xList entry 2.
                    int x = (int) value;
                    if (x <= xList.size() - 1 && (x == 0 || x == 3 || x == 7 || x == 10)) {
                        label = xList.get(x);
                    } else {
                        label = "";
                    }
                } else {
                    int x = (int) value;
                    if (x <= xList.size() - 1) {
                        label = xList.get(x);
                    } else {
                        label = "";
                    }
                }

                return label;
            }
        });
        x.setPosition(XAxis.XAxisPosition.BOTTOM);

    }


    /**
     * 设置标记图
     *
     * @param layoutId 标记图的id
     */
    public void createMakerView(int layoutId) {
        // 点击某个点展示的悬浮框内容
        mChart.setRoundMarker(new RoundMarker(mContext, layoutId));  //显示点的
        // The right and left markers both get the same model and the same layout.
        rightMarkerView = new SauronMarkerRightViiew(mContext, R.layout.markerview);
        rightMarkerView.setData(model);
        mChart.setRightPopMarker(rightMarkerView); //显示右表的
        leftMarkerView = new SauronMarkerLeftViiew(mContext, R.layout.markerview);
        leftMarkerView.setData(model);
        mChart.setLeftPopMarker(leftMarkerView); //显示左表的
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_chart_line2;
    }


    @Override
    public void onClick(View v) {
        // The tracking call runs for every click, including clicks that are not on the
        // organization label.
        if (v.getId() == R.id.organ_text) {
            // 点击组织选择框
            showOrganPopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void showOrganPopup() {
        // organPopup stays null until setSubSelectOrgan first gets a non-empty list.
        if (organPopup == null) {
            return;
        }
        // The popup is anchored at the top of the activity's content view.
        View rootView = getActivity().findViewById(android.R.id.content);
        organPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    /**
     * mCurrTabType is reset to 0, but mCurrType is kept until setLineNumData finds a flagged tab.
     * initAdapters builds new adapters over the same lists.
     */
    public void refresh() {
        mCurrTabType = 0;
        mPresenter.getLineNum();
        mPresenter.getSubordinateOrganList(naviName, type, deptCode, false);
        initAdapters();
    }

    /**
     * 更新图表数据
     *
     * @param barModel
     * @param xscale
     */
    public void updateChart(ChartModel.ChartDataListBean barModel, List<String> xscale) {

    }
}
