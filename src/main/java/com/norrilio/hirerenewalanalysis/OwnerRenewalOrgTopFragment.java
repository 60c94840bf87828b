/*
 * Shows an organization renewal ranking as a combined chart: one stacked bar per category from the
 * first three series, and up to two percentage lines on the right axis from series four and five.
 * A legend row and a group-selection popup sit alongside it. newInstance stores the group code in
 * the arguments, and initViews reads it back, binds the views and wires the popup so that a
 * confirmed selection reaches the listener registered through setOnClick. The caller then passes a
 * bean to setChartData, which clears the shared entry lists and calls renderChart. renderChart
 * runs fillChartData to fill those lists and the four axis-bound fields before getLineData and
 * getBarData read them, then configures the axes and markers. setChartData relies on the views
 * found in initViews.
 */
package com.norrilio.hirerenewalanalysis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.ui.chart.InventoryArrowPopMarker;
import com.norrilio.R;
import com.norrilio.model.OwnerRenewalOrgTopBean;
import com.norrilio.view.InventoryBlockPopMarker;
import com.norrilio.view.InventoryRightBlockPopMarker;

import java.util.ArrayList;
import java.util.List;

public class OwnerRenewalOrgTopFragment extends GodFragment<Object> {


    private CombinedChart chart;

    private TextView chartTitle, groupNameView;

    /**
     * One stacked entry per x index, built from series 0 to 2; these lists are cleared in
     * setChartData, so repeated calls do not accumulate entries.
     */
    private List<BarEntry> barEntries = new ArrayList<>();
    /**
     * Points for series 3 only; getLineData treats an empty list as "no line data at all".
     */
    private List<Entry> lineEntries = new ArrayList<>();
    /**
     * Points for series 4, drawn as the dashed line.
     */
    private List<Entry> growthEntries = new ArrayList<>();

    private CombinedData combinedData;

    private OwnerRenewalOrgTopBean bean;
    private OwnerRenewalOrgTopBean.ChartBean chartBean;

    /**
     * Axis bounds that fillChartData resets to 0 and recomputes on every render; renderChart
     * applies them after the axes are set up.
     */
    private float leftMax, rightMax, leftMin, rightMin;

    private RecyclerView recyclerView;
    private OnGroupClickListener clickListener;
    private OrgSelectPopup dropDownPopup;
    /**
     * Stays null when the argument is null or empty; it is handed to the popup unchanged.
     */
    private String groupCode;

    public interface OnGroupClickListener {
        void onclick(String organizationGroupCode);
    }


    /**
     * The code goes under the "viewGroupCode" key, the same key initViews reads, so the two
     * strings must stay equal.
     */
    public static OwnerRenewalOrgTopFragment newInstance(String organizationGroupCode) {
        Bundle bundle = new Bundle();
        bundle.putString("viewGroupCode", organizationGroupCode);
        OwnerRenewalOrgTopFragment fragment = new OwnerRenewalOrgTopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View contentView) {

        // Depends on the arguments bundle that newInstance sets.
        if (!HousekeeperUtils.isEmpty(getArguments().getString("viewGroupCode"))) {
            groupCode = getArguments().getString("viewGroupCode");
        }

        chartTitle = contentView.findViewById(R.id.tv_chart_title);
        chart = contentView.findViewById(R.id.top_org_combined_chart);
        recyclerView = contentView.findViewById(R.id.rv_chart_tags);
        groupNameView = contentView.findViewById(R.id.tv_view_group_name);
        groupNameView.setOnClickListener(this::showDropDown);
        // The label shows the group name held in preferences, not one derived from the argument
        // code.
        groupNameView.setText(UserPreferences.getOrganizationGroupName());
        // Without an activity no popup is created, so showDropDown finds dropDownPopup null and
        // tapping the label does nothing.
        if(getActivity()==null){
            return;
        }
        // The popup is built once per fragment instance and reused if initViews runs again; only
        // its confirm listener is re-attached each time.
        if (dropDownPopup == null) {
            dropDownPopup = new OrgSelectPopup(getActivity(), groupNameView, groupCode);
        }
        dropDownPopup.setOnConfirmClickListener(this::notifyClickListener);
    }

    /**
     * A selection is dropped silently when setOnClick was never called.
     */
    private void notifyClickListener(String organizationGroupCode) {
        if (null != clickListener) {
            clickListener.onclick(organizationGroupCode);
        }
    }

    private void showDropDown(View view) {
        if(dropDownPopup!=null) {
            dropDownPopup.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * A null bean or a bean with no chart leaves the current chart untouched.
     */
    public void setChartData(OwnerRenewalOrgTopBean bean) {
        if(bean==null||bean.getChart()==null){
            return;
        }
        this.bean = null;
        this.bean = bean;
        // Old entries must go before fillChartData appends new ones, otherwise each call would add
        // a second copy of every point.
        chart.clear();
        barEntries.clear();
        lineEntries.clear();
        growthEntries.clear();

        chartBean = bean.getChart();
        chart.setVisibility(View.VISIBLE);
        chartTitle.setText(bean.getChartTitle());
        // The built-in legend is disabled because the RecyclerView below renders its own legend
        // tags.
        renderChart();
        chart.getLegend().setEnabled(false);

        // One legend tag per series, in the same order as the chart data, so that position matches
        // series index.
        CommonAdapter adapter = new CommonAdapter(getContext(), R.layout.inventory_monitor_chart_legend, chartBean.getChartData()) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                bind(holder, (OwnerRenewalOrgTopBean.ChartBean.ChartDataBean) item, position);
            }

            protected void bind(ViewHolder holder, OwnerRenewalOrgTopBean.ChartBean.ChartDataBean bean, int position) {
                if (bean == null) {
                    return;
                }
                holder.setText(R.id.tag_name, bean.getChartName());
                ImageView typeView = holder.getView(R.id.tag_type_indicator);
                // Positions 0 and 1 get the bar icon, 2 the side-bar icon and 3 the rate icon;
                // positions above 3 set no drawable and only receive the colour filter.
                if (position == 0) {
                    typeView.setImageDrawable(ContextCompat.getDrawable(OwnerRenewalOrgTopFragment.this.getContext(), R.drawable.clue_distribute_area_bar_icon));
                } else if (position == 1) {
                    typeView.setImageDrawable(ContextCompat.getDrawable(OwnerRenewalOrgTopFragment.this.getContext(), R.drawable.clue_distribute_area_bar_icon));
                } else if (position == 2) {
                    typeView.setImageDrawable(ContextCompat.getDrawable(OwnerRenewalOrgTopFragment.this.getContext(), R.drawable.clue_distribute_area_bar_besides));
                } else if (position == 3) {
                    typeView.setImageDrawable(ContextCompat.getDrawable(OwnerRenewalOrgTopFragment.this.getContext(), R.drawable.total_renewal_rate_bottom_icon));
                }
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, so every series colour must be a valid colour string.
                typeView.setColorFilter(Color.parseColor(bean.getColor()));
            }
        };

        // The span count equals the number of series so all legend tags sit in one row; an empty
        // series list falls back to a span of 1, since GridLayoutManager rejects 0.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, chartBean.getChartData().size())));
        // Each call installs a fresh adapter over the new bean's series list.
        recyclerView.setAdapter(adapter);


    }

    /**
     * With fewer than three series nothing is drawn; the chart stays cleared but visible.
     */
    private void renderChart() {

        if(chartBean.getChartData().size()<3){
            return;
        }


        // Must run before getLineData and getBarData, which only read the entry lists this fills.
        fillChartData(bean);

        combinedData = new CombinedData();
        // Either builder can return null when its entries are empty, for example when series 3 is
        // absent.
        combinedData.setData(getLineData());
        combinedData.setData(getBarData());

        chart.setData(combinedData);
        // The axes are configured after setData because setupXAxis reads the data's x range.
        setupXAxis();
        setupRightAxis();
        setupLeftAxis();


        chart.setIsShowBlockPop(true);
        // The entry count passed to the chart equals the number of x labels.
        chart.setmEntryCount(chartBean.getXAxis().size());
        chart.setmLeftBlockMarker(getLeftMarket());
        chart.setmRightBlockMarker(getBlockMarker());
        chart.setArrowMarker(getArrowMarker());
        // These bounds override the automatic ranges; for example, leftMax 120 with leftMin 0
        // fixes the left axis at 0 to 120.
        chart.getAxisLeft().setAxisMaximum(leftMax);
        chart.getAxisLeft().setAxisMinimum(leftMin);

        chart.getAxisRight().setAxisMaximum(rightMax);
        chart.getAxisRight().setAxisMinimum(rightMin);


        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setScaleEnabled(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        // X animation lasting 2000 ms.
        chart.animateX(2000);

    }

    /**
     * Maps each integer x position to its category label.
     */
    private void setupXAxis() {

        XAxis xLabels = chart.getXAxis();
        xLabels.setDrawGridLines(false);
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_monitor_bar_x_label_color));
        xLabels.setValueFormatter(new com.github.mikephil.charting.c.g() {

            @Override
            public String getFormattedValue(float value) {
                // The padded edges fall outside the label range, for example at -0.18, and return
                // "" instead of failing in get().
                if (value < 0 || value >= bean.getChart().getXAxis().size()) {
                    return "";
                }


                return bean.getChart().getXAxis().get((int) value);
            }
        });


        // The padding of 0.18 is half the 0.36 bar width, so the first and last bars fit: with 5
        // categories the axis runs from -0.18 to 4.18.
        xLabels.setAxisMinimum(combinedData.getXMin() - 0.18f);
        xLabels.setAxisMaximum(combinedData.getXMax() + 0.18f);
        // One label per category, with granularity 1 so that labels land only on whole indices.
        xLabels.setLabelCount(bean.getChart().getXAxis().size());
        xLabels.setGranularity(1f);

    }

    /**
     * The right axis carries the percentage lines; negative ticks print blank and other values go
     * through NumberFormatUtil before "%" is appended.
     */
    private void setupRightAxis() {
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setValueFormatter(new com.github.mikephil.charting.c.g() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                }
                return NumberFormatUtil.StringToDouble(String.valueOf(value)) + "%";
            }
        });
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_monitor_bar_x_label_color));


    }

    /**
     * Left ticks are truncated to whole numbers, so 37.8 shows "37", and zero or negative ticks
     * print blank.
     */
    private void setupLeftAxis() {
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new com.github.mikephil.charting.c.g() {
            @Override
            public String getFormattedValue(float value) {
                if (value <= 0) {
                    return "";
                }
                return "" + (int) value;

            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.inventory_monitor_bar_g_color));
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.inventory_monitor_bar_x_label_color));
        // Forces exactly 8 evenly spaced labels between leftMin and leftMax.
        leftAxis.setLabelCount(8, true);
        leftAxis.setGranularity(1f);
    }

    /**
     * Works from the chartBean field; the parameter is read only for series 3. It fills the three
     * entry lists and the four axis bounds.
     */
    public void fillChartData(OwnerRenewalOrgTopBean bean) {

        // The bounds are reset first so a failed parse cannot carry over the previous render's
        // values.
        leftMax = 0;
        rightMax = 0;
        leftMin = 0;
        rightMin = 0;

        // Series 0 and 1 must each have one y value per x label. If not, the method returns with
        // every bound at 0 and the lists empty, and the chart gets no entries.
        if (chartBean.getXAxis() == null || chartBean.getChartData() == null || chartBean.getChartData().size()<3||chartBean.getChartData().get(0) == null
                || chartBean.getChartData().get(0).getYAxis() == null
                || chartBean.getChartData().get(1) == null||chartBean.getChartData().get(1).getYAxis() == null
                || !(chartBean.getXAxis().size() == chartBean.getChartData().get(0).getYAxis().size())
                || !(chartBean.getXAxis().size() == chartBean.getChartData().get(1).getYAxis().size()) ) {
            return;
        }

//        左轴设置
        try {

            // The left axis starts from the largest of the three series maxima: "120", "80" and
            // "95" give leftMax 120, raised later to the tallest stacked bar. If a value fails to
            // parse, whatever was assigned before the failure stays, otherwise 0.
            if (Float.parseFloat(chartBean.getChartData().get(0).getMaximum()) < Float.parseFloat(chartBean.getChartData().get(1).getMaximum())) {
                leftMax = Float.parseFloat(chartBean.getChartData().get(1).getMaximum());
            } else {
                leftMax = Float.parseFloat(chartBean.getChartData().get(0).getMaximum());
            }
            leftMax = Math.max(leftMax, Float.parseFloat(chartBean.getChartData().get(2).getMaximum()));


            if (Float.parseFloat(chartBean.getChartData().get(0).getMinimum()) > Float.parseFloat(chartBean.getChartData().get(1).getMinimum())) {
                leftMin = Float.parseFloat(chartBean.getChartData().get(1).getMinimum());
            } else {
                leftMin = Float.parseFloat(chartBean.getChartData().get(0).getMinimum());
            }
            leftMin = Math.min(leftMin, Float.parseFloat(chartBean.getChartData().get(2).getMinimum()));

        } catch (NumberFormatException e) {
            ToastUtils2.showToast("后台返回数据有误");
        }


        // Series 3 values may carry a percent sign, which is stripped: "12.5%" becomes 12.5. Its
        // maximum and minimum set the right axis range.
        if (chartBean.getChartData().size() > 3 && chartBean.getChartData().get(3) != null && chartBean.getChartData().get(3).getYAxis() != null) {

            try {

                for (int i = 0; i < bean.getChart().getChartData().get(3).getYAxis().size(); i++) {
                    lineEntries.add(new Entry(i, Float.parseFloat(bean.getChart().getChartData().get(3).getYAxis().get(i).replaceAll("%","") )));
                }

                rightMax = Float.parseFloat(bean.getChart().getChartData().get(3).getMaximum());
                rightMin = Float.parseFloat(bean.getChart().getChartData().get(3).getMinimum());

            } catch (NumberFormatException | NullPointerException e) {
                ToastUtils2.showToast("后台返回数据有误");
            }
        }




        // Series 4 only widens the right range. For example, series 3 spanning 0 to 40 and series
        // 4 spanning -10 to 55 gives a right axis from -10 to 55. Without series 3 the range
        // widens out from 0.
        if (chartBean.getChartData().size() > 4 && chartBean.getChartData().get(4) != null && chartBean.getChartData().get(4).getYAxis() != null) {

            try {

                for (int i = 0; i < chartBean.getChartData().get(4).getYAxis().size(); i++) {
                    growthEntries.add(new Entry(i, Float.parseFloat(chartBean.getChartData().get(4).getYAxis().get(i).replaceAll("%",""))));
                }

                if (rightMax < Float.parseFloat(chartBean.getChartData().get(4).getMaximum())) {
                    rightMax = Float.parseFloat(chartBean.getChartData().get(4).getMaximum());
                }
                if (rightMin > Float.parseFloat(chartBean.getChartData().get(4).getMinimum())) {
                    rightMin = Float.parseFloat(chartBean.getChartData().get(4).getMinimum());
                }

            } catch (NumberFormatException | NullPointerException e) {
                ToastUtils2.showToast("后台返回数据有误");
            }
        }
//      设置柱状图的数据
        try {

            // Series 2 values are indexed by x position as well. The catch below covers both a bad
            // number and a shorter list, keeping any entries already added.
            for (int i = 0; i < chartBean.getXAxis().size(); i++) {
                if(chartBean.getChartData().size()<=1||chartBean.getChartData().get(0) == null||chartBean.getChartData().get(1) == null){
                    continue;
                }
                float[] stack = new float[]{Float.parseFloat(chartBean.getChartData().get(0).getYAxis().get(i)), Float.parseFloat(chartBean.getChartData().get(1).getYAxis().get(i)), Float.parseFloat(chartBean.getChartData().get(2).getYAxis().get(i))};
                barEntries.add(new BarEntry(i, stack));
                // Only positive segments add to the visible stack height: {50, 30, -5} gives 80.
                // leftMax rises to 80 if the parsed maxima were lower.
                float stackTop = 0;
                for (float v : stack) {
                    if (v > 0) {
                        stackTop += v;
                    }
                }
                leftMax = Math.max(leftMax, stackTop);

            }

        } catch (Exception e) {
            ToastUtils2.showToast("数据格式有误！");
        }

    }

    /**
     * Returns null when series 3 has no points, even if series 4 has some. When series 4 is empty,
     * the result holds series 3 alone.
     */
    public LineData getLineData() {
        LineData d = new LineData();


        if (lineEntries.size() == 0) {
            return null;
        }


        if (chartBean.getChartData().size()>3&&chartBean.getChartData().get(3) != null) {

//            创建折线数据集
            LineDataSet redLineSet = new LineDataSet(lineEntries, "平均温度");
//            设置次y轴显示
            redLineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            // The series colour is used for the line, the circle hole and the value text; circles
            // are white with a coloured hole.
            redLineSet.setColor(Color.parseColor(chartBean.getChartData().get(3).getColor()));
            redLineSet.setCircleColor(ContextCompat.getColor(mContext, R.color.white));
            redLineSet.setDrawCircles(true);
            redLineSet.setDrawCircleHole(true);
            redLineSet.setCircleHoleColor(Color.parseColor(chartBean.getChartData().get(3).getColor()));

            redLineSet.setCircleRadius(4f);
            redLineSet.setCircleHoleRadius(3f);
            redLineSet.setLineWidth(1f);
            redLineSet.setValueTextSize(12f);
            redLineSet.setValueTextColor(Color.parseColor(chartBean.getChartData().get(3).getColor()));
            redLineSet.setDrawValues(false);
            redLineSet.setDrawVerticalHighlightIndicator(false);
            redLineSet.setDrawHorizontalHighlightIndicator(false);
            d.addDataSet(redLineSet);
        }

        if (growthEntries.size() == 0) {
            return d;
        }

        if (chartBean.getChartData().size()>4&&chartBean.getChartData().get(4) != null) {


            // Dashed with 10 on and 10 off, and with highlighting disabled, so taps can highlight
            // only the series 3 line.
            LineDataSet growthSet = new LineDataSet(growthEntries, "增长率");
            growthSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            growthSet.setColor(Color.parseColor(chartBean.getChartData().get(4).getColor()));
            growthSet.setDrawCircles(false);
            growthSet.setLineWidth(1.0f);
            growthSet.setDrawValues(false);
            growthSet.enableDashedLine(10, 10, 0);
            growthSet.setDrawVerticalHighlightIndicator(false);
            growthSet.setDrawHorizontalHighlightIndicator(false);
            growthSet.setHighlightEnabled(false);


            d.addDataSet(growthSet);

        }

        return d;
    }

    /**
     * Builds a single stacked BarDataSet; its three colours apply to the stack segments in series
     * order 0, 1, 2.
     */
    public BarData getBarData() {
        if (barEntries.size() == 0) {
            return null;
        }

        // Returns null when any of the first three series is missing, because each one supplies a
        // segment colour.
        if(chartBean.getChartData().size()<1||chartBean.getChartData().get(0)==null||chartBean.getChartData().get(1)==null||chartBean.getChartData().get(2)==null){
            return null;
        }

        BarData d = new BarData();

//         组合图的柱状图只有一个对象

        BarDataSet set = new BarDataSet(barEntries, chartBean.getChartData().get(0).getChartName());
        set.setAxisDependency(YAxis.AxisDependency.LEFT);


//        柱状图颜色设置

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor(chartBean.getChartData().get(0).getColor()));
        colors.add(Color.parseColor(chartBean.getChartData().get(1).getColor()));
        colors.add(Color.parseColor(chartBean.getChartData().get(2).getColor()));
        set.setColors(colors);
        set.setValueTextSize(10f);
        set.setDrawValues(false);
        // Bar highlighting is off, so taps on bars do not select them.
        set.setHighlightEnabled(false);
        d.addDataSet(set);

        // Bars span 0.36 of each x unit, matching the 0.18 padding in setupXAxis.
        float barWidth = 0.36f;
        d.setBarWidth(barWidth);


        float groupSpace = 0.64f;

        d.getGroupWidth(groupSpace, barWidth);

        return d;
    }

    /**
     * Created once and cached, so the count passed in comes from barEntries at the first render,
     * and later renders reuse that marker.
     */
    public IMarker getArrowMarker() {
        if (arrowMarker == null) {
            arrowMarker = new InventoryArrowPopMarker(getContext(), barEntries.size());

        }
        return arrowMarker;
    }

    /**
     * A new marker is built on every render so that it reads the current chartBean.
     */
    public IMarker getBlockMarker() {
        rightBlockMarker = new InventoryRightBlockPopMarker(getContext(), chartBean);
        return rightBlockMarker;
    }


    private MarkerView arrowMarker;
    private MarkerView leftBlockMarker;
    private MarkerView rightBlockMarker;

    /**
     * Like getBlockMarker, this is rebuilt per render with the current chartBean and passed as the
     * left block marker.
     */
    public IMarker getLeftMarket() {
        leftBlockMarker = new InventoryBlockPopMarker(getContext(), chartBean);
        return leftBlockMarker;
    }

    /**
     * Registers the receiver of group codes confirmed in the popup; it replaces any earlier
     * listener.
     */
    public void setOnClick(OnGroupClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_owner_renewal_top_org_analysis;
    }
}
