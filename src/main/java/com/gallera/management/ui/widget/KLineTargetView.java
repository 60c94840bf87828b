/*
 * Shows a target card: a title bar filled from a KLineTargetModel and a two-column grid whose
 * cells come from the model's datas list, set up once in initViews and refreshed by setData.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.R;
import com.gallera.management.adapter.KLineTargetAdapter;
import com.gallera.management.model.KLineTargetModel;

/**
 * 目标卡片：标题栏与两列目标网格
 */
public class KLineTargetView extends LinearLayout {
    private TableTitleBar2View titleBar;
    private RecyclerView targetRecycler;
    private KLineTargetAdapter targetAdapter;
    int selectedIndex = 0;

    public KLineTargetView(Context context) {
        this(context, null);
    }

    public KLineTargetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineTargetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_k_line_target, this);
        titleBar = findViewById(R.id.rl_tool_bar);
        targetRecycler = findViewById(R.id.rv_data);
        targetAdapter = new KLineTargetAdapter(getContext());
        // Two spans per row, so an odd number of items leaves one cell in the last row.
        targetRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        targetRecycler.setAdapter(targetAdapter);
    }

    public void setData(KLineTargetModel data) {
        titleBar.setTitle(data.title);
        titleBar.setUpdateTime(data.updateTime);
        titleBar.setTips(data.tips);
        // A null datas list leaves the grid's previous items in place; a non-null one replaces
        // them through setNewInstance.
        if (data.datas != null) {
            targetAdapter.setNewInstance(data.datas);
        }
    }
}
