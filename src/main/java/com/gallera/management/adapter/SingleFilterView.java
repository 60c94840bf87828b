/*
 * Builds a single-choice list popup: tapping a condition row unchecks the rest and checks that
 * row. The host reads the result through getConfirmData or isSlide. setData copies new rows into
 * the view's own list, while setCancelData adopts the caller's list to restore an earlier choice.
 * Both ignore null or empty input.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.management.R;
import com.gallera.management.model.SauronFilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表弹窗
 */

public class SingleFilterView {

    private ManagementInventoryOneRecycleFilterListAdapter adapter;
    private List<SauronFilterModel.ConditionsBean> conditions = new ArrayList<>();
    private RecyclerView recyclerView;
    private Context context;

    public SingleFilterView(Context context) {
        this.context = context;
        initView();
    }

    /**
     * 初始化view
     */
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.filter_single_popup_window, null);
        recyclerView = view.findViewById(R.id.rv);
        setupAdapter();
        setupListener();
        return view;
    }

    /**
     * 初始化adapter
     */
    private void setupAdapter() {
        adapter = new ManagementInventoryOneRecycleFilterListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 注册监听事件
     */
    private void setupListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onConditionClicked(adapter, view, position);
        });
    }

    /**
     * 列表点击事件
     */
    private void onConditionClicked(BaseQuickAdapter adapter, View view, int position) {
        // For rows 0-4 with row 1 checked, tapping row 3 leaves only row 3 checked before the list
        // is redrawn.
        for (int i = 0; i < this.conditions.size(); i++) {
            if (conditions.get(i).isChecked()) {
                this.conditions.get(i).setChecked(false);
            }
        }

        this.conditions.get(position).setChecked(true);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so the host reads the checked flags from the same objects the rows
     * show.
     */
    public List<SauronFilterModel.ConditionsBean> getConfirmData() {
        return this.conditions;
    }


    /**
     * 带有已选中数据时重新打开筛选窗口设置
     */
    public void setCancelData(List<SauronFilterModel.ConditionsBean> conditions) {
        // Adopts the caller's list by reference, so a later setData clears and refills that same
        // list. Null or empty keeps the current list and rows.
        if (conditions == null || conditions.size() == 0) {
            return;
        }
        this.conditions = conditions;
        this.adapter.setNewInstance(this.conditions);
    }

    /**
     * 设置数据
     */
    public void setData(List<SauronFilterModel.ConditionsBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // Clearing and refilling, rather than replacing, keeps the same list object that
        // getConfirmData may already have handed out.
        this.conditions.clear();
        this.conditions.addAll(data);
        this.adapter.setList(this.conditions);
    }

    /**
     * 判断列表是否没有选中项
     */
    public boolean isSlide() {
        // True when no row is checked, including an empty list.
        boolean isSlide = true;
        for (int i = 0; i < this.conditions.size(); i++) {
            if (this.conditions.get(i).isChecked()) {
                isSlide = false;
            }
        }
        return isSlide;
    }
}
