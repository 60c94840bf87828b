/*
 * Card that shows a title bar and a two-column grid of summary items from an InventoryVacantModel,
 * or an empty-state text when the model has no items. The adapter is created once in initView, and
 * setData swaps in each new list.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.R;
import com.gallera.management.adapter.KLineEarningsAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.RoomOverviewModel;

import java.util.List;

/**
 * 业绩概况卡片
 */
public class BusinessResultsCardView extends LinearLayout {

    private TableTitleBar2View titleBar;
    private RecyclerView recyclerView;
    private KLineEarningsAdapter adapter;
    private TextView emptyText;

    public BusinessResultsCardView(Context context) {
        this(context, null);
    }

    public BusinessResultsCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessResultsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.housekeeper_view_6cardview2, this);
        titleBar = findViewById(R.id.title_Bar);
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        adapter = new KLineEarningsAdapter(getContext());

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

    }

    /**
     * The title, update time and tips are set before the empty check, so they are shown even when
     * the list is empty. In that case the adapter keeps its previous items but is hidden.
     */
    public void setData(InventoryVacantModel model) {

        //标题
        titleBar.setTitle(model.getTitle());
        titleBar.setUpdateTime(model.getUpdateTime());
        titleBar.setTips(model.getTips());

        List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> list = model.getBaseDataList();

        if (list == null || list.size() == 0) {
            recyclerView.setVisibility(GONE);
            emptyText.setVisibility(VISIBLE);
            return;
        }

        recyclerView.setVisibility(VISIBLE);
        emptyText.setVisibility(GONE);

        adapter.setNewInstance(list);

    }


}
