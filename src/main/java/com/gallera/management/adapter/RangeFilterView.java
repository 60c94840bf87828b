/*
 * Runs a range filter popup in which the user picks a numeric range either by dragging the two
 * thumbs of a RangeBar or by tapping one preset row, and each mode overrides the other. setData
 * supplies the bounds, unit and rows and sizes the bar. setCancelData restores an earlier choice
 * when the popup reopens, and resetSelectData checks the first row. The choice lives in
 * selectedMin and selectedMax, read as strings through getMinValue and getMaxValue, while isSlide
 * tells the host whether the bar or a row made it.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldevex.housekeeperstock.houseinfo.ui.RangeBar;
import com.gallera.management.R;
import com.gallera.management.model.SauronFilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 范围选择弹窗
 */

public class RangeFilterView {

    private InventoryFilterListAdapter adapter;
    private RecyclerView recyclerView;
    private RangeBar rangeBar;
    private TextView valueText;
    private List<SauronFilterModel.ConditionsBean> conditions = new ArrayList<>();
    private Context context;
    /**
     * minIndex and maxIndex are the bounds given by setData and they size the bar. selectedMin and
     * selectedMax are the current choice, and are null when nothing is chosen or a row leaves that
     * end open.
     */
    private Integer maxIndex;
    private Integer minIndex;
    private Integer selectedMax;
    private Integer selectedMin;
    private String unit;

    public RangeFilterView(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Each call inflates a new layout and points recyclerView, rangeBar, valueText and a new
     * adapter at it. The constructor already makes one such call and drops the returned view.
     */
    public View initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.filter_range_popup_window,null);
        recyclerView = view.findViewById(R.id.rv);
        rangeBar= view.findViewById(R.id.rangebar);
        valueText= (TextView) view.findViewById(R.id.tv_range_value);

        setupAdapter();
        setupListener();
        return view;
    }

    /**
     * Needs maxIndex set first, as setData does. A maxIndex of 0 or 1 is raised to 2, so the bar
     * gets at least three ticks. For example, bounds 0 and 10 give 11 ticks and the label 0-10
     * followed by unit.
     */
    public void initmRangebar() {
        if (this.maxIndex <= 1) {
            this.maxIndex = 2;
        }
        rangeBar.setTickCount(this.maxIndex + 1);

        valueText.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
        valueText.setText(this.minIndex + "-" + this.maxIndex + this.unit);
        rangeBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex) -> {
            onRangeChanged(rangeBar, leftPinIndex, rightPinIndex);
        });
    }

    /**
     * 选择范围监听 刷新和清空列表选择
     */
    private void onRangeChanged(RangeBar rangeBar, int leftPinIndex, int rightPinIndex) {
        valueText.setTextColor(ContextCompat.getColor(context, R.color.xm_rent_new_select_text));
        // Pin indices are stored as the chosen values without any offset, so dragging to ticks 3
        // and 7 gives 3-7.
        this.selectedMin = leftPinIndex;
        this.selectedMax = rightPinIndex;
        valueText.setText(this.selectedMin + "-" + this.selectedMax + unit);
        // Unchecking every row makes isSlide return true, which marks the bar as the active
        // choice.
        clearCheckedConditions();
    }

    /**
     * 清空列表选择
     */
    private void clearCheckedConditions() {
        // The list is redrawn only if some row was checked, so repeated drags do not rebind it.
        boolean isRefresh = false;
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).isChecked()) {
                isRefresh = true;
                conditions.get(i).setChecked(false);
            }
        }
        if (isRefresh) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 清空数据
     */
    public void resetSelectData() {

        if (this.minIndex == null) {
            this.minIndex = 0;
        }
        if (this.maxIndex == null) {
            this.maxIndex = 2;
        }

        // Here the bar gets maxIndex + 1 ticks and the right thumb goes to maxIndex. A maximum of
        // 10 gives 11 ticks with the thumbs at 0 and 10.
        rangeBar.setTickCount(this.maxIndex + 1);
        rangeBar.setThumbIndices(this.minIndex, this.maxIndex);
        valueText.setTextColor(ContextCompat.getColor(context, R.color.color_000000));

        // The first row becomes the checked default and all others are unchecked. An empty list
        // checks nothing.
        for (int i = 0; i < conditions.size(); i++) {
            if (i == 0) {
                conditions.get(0).setChecked(true);
            } else {
                conditions.get(i).setChecked(false);
            }
        }
        // With both null, getMinValue and getMaxValue return the text "null" until a new choice is
        // made, because String.valueOf of a null Integer gives "null".
        this.selectedMin = null;
        this.selectedMax = null;
        adapter.notifyDataSetChanged();
    }

    public String getMaxValue() {
        return String.valueOf(this.selectedMax);
    }

    public String getMinValue() {
        return String.valueOf(this.selectedMin);
    }


    private void setupAdapter() {
        adapter = new InventoryFilterListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void setupListener() {
        adapter.setOnItemClickListener((adapter,view,position) -> {
            onConditionClicked(adapter, view, position);
        });
    }

    private void onConditionClicked(BaseQuickAdapter adapter, View view, int position) {
        if (this.minIndex == null) {
            this.minIndex = 0;
        }
        if (this.maxIndex == null) {
            this.maxIndex = 2;
        }
        // Moves the thumbs to minIndex and maxIndex - 1 without changing the tick count. With
        // bounds 0-10 they land on 0 and 9.
        rangeBar.setThumbIndices(this.minIndex, this.maxIndex - 1);
        valueText.setTextColor(ContextCompat.getColor(context, R.color.color_000000));

        // An empty bound leaves that end of the choice open as null. A non-numeric bound throws
        // NumberFormatException, which is not caught here.
        if (TextUtils.isEmpty(this.conditions.get(position).getMinValue())) {
            this.selectedMin = null;
        } else {
            this.selectedMin = Integer.parseInt(this.conditions.get(position).getMinValue());
        }

        if (TextUtils.isEmpty(this.conditions.get(position).getMaxValue())) {
            this.selectedMax = null;
        } else {
            this.selectedMax = Integer.parseInt(this.conditions.get(position).getMaxValue());
        }

        // Unchecks all rows and then checks the tapped one, so only that row stays checked.
        for (int i = 0; i < this.conditions.size(); i++) {
            if (this.conditions.get(i).isChecked()) {
                this.conditions.get(i).setChecked(false);
            }
        }

        this.conditions.get(position).setChecked(true);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so the caller reads and can change the checked flags directly.
     */
    public List<SauronFilterModel.ConditionsBean> getConfirmData(){
        return this.conditions;
    }

    /**
     * 带有已选中数据时重新打开筛选窗口设置
     */
    public void setCancelData(List<SauronFilterModel.ConditionsBean> conditions,String minValue, String maxValueString, boolean isRangeBar) {
        // If either value is empty, the earlier state, list and rows stay unchanged.
        if (TextUtils.isEmpty(minValue) || TextUtils.isEmpty(maxValueString)) {
            return;
        }

        // If only the maximum fails to parse, selectedMin takes the new value while selectedMax
        // keeps its old one.
        try {
            this.selectedMin = Integer.parseInt(minValue);
            this.selectedMax = Integer.parseInt(maxValueString);
        }catch (NumberFormatException exception){

        }

        // The list is stored before the empty check, so an empty list replaces the current one
        // while the adapter keeps showing the old rows.
        this.conditions = conditions;
        if (this.conditions == null || this.conditions.size() == 0) {
            return;
        }

        if (isRangeBar) {
            // The thumbs go straight to the saved values, which are parsed again here, and the
            // label gets the selected colour. Its text is not updated here.
            this.rangeBar.setThumbIndices(Integer.parseInt(minValue), Integer.parseInt(maxValueString));
            valueText.setTextColor(ContextCompat.getColor(context, R.color.xm_rent_new_select_text));
        } else {
            valueText.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            // In list mode the selection comes from the checked row, or the last one if several
            // are checked. An empty minimum leaves selectedMin null, and an empty maximum leaves
            // selectedMax null.
            for (int i = 0; i < this.conditions.size(); i++) {
                if (this.conditions.get(i).isChecked()) {
                    if (TextUtils.isEmpty(this.conditions.get(i).getMinValue())) {
                        this.selectedMin = null;
                    } else {
                        this.selectedMin = Integer.parseInt(this.conditions.get(i).getMinValue());
                    }
                    if (TextUtils.isEmpty(this.conditions.get(i).getMaxValue())) {
                        this.selectedMax = null;
                    } else {
                        this.selectedMax = Integer.parseInt(this.conditions.get(i).getMaxValue());
                    }
                }
            }
        }

        this.adapter.setNewInstance(this.conditions);
    }

    /**
     * 设置数据
     */
    public void setData(List<SauronFilterModel.ConditionsBean> conditions,String minValue, String maxValueString, String unit) {

        // Missing bounds become 0 and 0. initmRangebar then raises the maximum to 2, which gives
        // three ticks and the label 0-2.
        if (TextUtils.isEmpty(minValue) || TextUtils.isEmpty(maxValueString)) {
            minValue = "0";
            maxValueString = "0";
        }

        // A non-numeric bound keeps the previous minIndex or maxIndex, which is null before the
        // first successful call.
        try {
            this.minIndex = Integer.parseInt(minValue);
            this.maxIndex = Integer.parseInt(maxValueString);
        }catch (NumberFormatException exception){

        }
        this.unit = unit;
        this.conditions = conditions;
        // With no rows the bar is not configured, though unit and the list are already stored.
        if (this.conditions == null || this.conditions.size() == 0) {
            return;
        }

        initmRangebar();
        this.adapter.setNewInstance(this.conditions);
    }


    /**
     * 收起弹窗判断是否滑动过范围选择条
     */
    public boolean isSlide(){
        // True when no row is checked, including an empty list. After resetSelectData on a
        // non-empty list it returns false.
        boolean isSlide = true;
        for (int i = 0; i < this.conditions.size(); i++) {
            if (this.conditions.get(i).isChecked()) {
                isSlide = false;
            }
        }
        return isSlide;
    }


}
