/*
 * Shows a K4 card that reuses the earnings layout: title bar, an optional header row of column
 * titles, a data grid and a button list. setData first decides the grid width, then fills the
 * title bar and the three adapters from an InventoryVacantModel. With more than one column title,
 * the header row is shown and both grids get one column per title. Otherwise the header is hidden
 * and the data grid has three or two columns depending on the flag.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.R;
import com.gallera.management.adapter.KLineButtonAdapter;
import com.gallera.management.adapter.KLineK4Adapter;
import com.gallera.management.adapter.KLineK4TitleAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.RoomOverviewModel;

import java.util.List;

/**
 * K4卡片：按标题数量或指定列数展示数据网格
 */
public class KLineK4View extends LinearLayout {
    private TableTitleBar2View titleBar;
    private RecyclerView contentRecycler;
    private RecyclerView buttonRecycler;
    private RecyclerView titleRecycler;
    /**
     * Null until setData runs, and replaced on every call because its column count is passed to
     * its constructor.
     */
    private KLineK4Adapter contentAdapter;
    private KLineK4TitleAdapter titleAdapter;
    private KLineButtonAdapter buttonAdapter;

    public KLineK4View(Context context) {
        this(context, null);
    }

    public KLineK4View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineK4View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_k_line_earnings, this);
        titleBar = findViewById(R.id.rl_tool_bar);
        contentRecycler = findViewById(R.id.rv_data);
        titleRecycler = findViewById(R.id.rv_data_title);
        buttonRecycler = findViewById(R.id.rv_button);
        // Created once, but attached to the header grid only inside setData, and only when there
        // are at least two titles.
        titleAdapter = new KLineK4TitleAdapter(getContext());
        buttonAdapter = new KLineButtonAdapter(getContext());
        buttonRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        buttonRecycler.setAdapter(buttonAdapter);
    }

    public void setData(InventoryVacantModel data, boolean three) {
        if (data.getTitleList() != null && data.getTitleList().size() > 1) {
            titleRecycler.setVisibility(VISIBLE);
            // Four titles give a four-column header and a four-column data grid, so each data cell
            // lines up under one title.
            contentAdapter = new KLineK4Adapter(getContext(), data.getTitleList().size());
            contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), data.getTitleList().size()));
            contentRecycler.setAdapter(contentAdapter);
            titleRecycler.setLayoutManager(new GridLayoutManager(getContext(), data.getTitleList().size()));
            titleRecycler.setAdapter(titleAdapter);
        } else {
            titleRecycler.setVisibility(GONE);
            if (three) {
                contentAdapter = new KLineK4Adapter(getContext(), 3);
                contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            } else {
                contentAdapter = new KLineK4Adapter(getContext(), 2);
                contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
            contentRecycler.setAdapter(contentAdapter);
        }
        titleBar.setTitle(data.getTitle());
        titleBar.setUpdateTime(data.getUpdateTime());
        titleBar.setTips(data.getTips());
        List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList = data.getBaseDataList();
        if (baseDataList != null)
            contentAdapter.setNewInstance(baseDataList);
        // This repeats the earlier test, so the title adapter receives data only when it has just
        // been attached to the header grid.
        if (data.getTitleList() != null && data.getTitleList().size() > 1) {
            titleAdapter.setNewInstance(data.getTitleList());
        }
        // Buttons come from getButtonsNew here, while the earnings card reads getButtons.
        if (data.getButtonsNew() != null) {
            buttonAdapter.setNewInstance(data.getButtonsNew());
        }
    }

}
