/*
 * Displays an earnings card made of a title bar, a two-column grid of data cells and a vertical
 * list of buttons, each list driven by an adapter created once in initViews. Three entry points
 * fill it from an InventoryVacantModel. setData uses the regular data list and tips, and
 * setDataK2Rent uses the newer data list and passes null tips. setManageRentTopData hides the
 * title bar, strips the grid's margins and shows only data and buttons.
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
import com.gallera.management.adapter.KLineEarningsAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.RoomOverviewModel;

import java.util.List;

/**
 * K线收益卡片：标题栏、两列数据网格与按钮列表
 */
public class KLineEarningsView extends LinearLayout {
    private TableTitleBar2View titleBar;
    private RecyclerView dataRecycler;
    private RecyclerView buttonRecycler;
    private KLineEarningsAdapter earningsAdapter;
    private KLineButtonAdapter buttonAdapter;
    int selectedIndex = 0;

    public KLineEarningsView(Context context) {
        this(context, null);
    }

    public KLineEarningsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineEarningsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_k_line_earnings, this);
        titleBar = findViewById(R.id.rl_tool_bar);
        dataRecycler = findViewById(R.id.rv_data);
        buttonRecycler = findViewById(R.id.rv_button);
        earningsAdapter = new KLineEarningsAdapter(getContext());
        // Two spans per row, so cells fill in pairs: items 0 and 1 on the first row, items 2 and 3
        // on the next.
        dataRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataRecycler.setAdapter(earningsAdapter);
        buttonAdapter = new KLineButtonAdapter(getContext());
        buttonRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        buttonRecycler.setAdapter(buttonAdapter);
    }

    public void setData(InventoryVacantModel data) {
        titleBar.setTitle(data.getTitle());
        titleBar.setUpdateTime(data.getUpdateTime());
        titleBar.setTips(data.getTips());

        List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList = data.getBaseDataList();
        // setNewInstance replaces the adapter's list. A null list replaces nothing, so a refresh
        // with missing data keeps the old cells; the button list follows the same rule.
        if (baseDataList != null)
            earningsAdapter.setNewInstance(baseDataList);
        if (data.getButtons() != null) {
            buttonAdapter.setNewInstance(data.getButtons());
        }
    }
    /**
     * K2租售：使用新版数据列表，不显示说明
     */
    public void setDataK2Rent(InventoryVacantModel data) {
        titleBar.setTitle(data.getTitle());
        titleBar.setUpdateTime(data.getUpdateTime());
        titleBar.setTips(null);
        List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList = data.getBaseDataListNew();
        if (baseDataList != null)
            earningsAdapter.setNewInstance(baseDataList);
        if (data.getButtons() != null) {
            buttonAdapter.setNewInstance(data.getButtons());
        }
    }

    /**
     * 隐藏标题栏，去掉数据列表外边距，仅展示数据与按钮
     */
    public void setManageRentTopData(InventoryVacantModel data) {
        // This class never makes the title bar visible again, so a later setData on the same view
        // fills a title bar that stays hidden.
        titleBar.setVisibility(GONE);
        // Replaces the grid's layout params entirely with full width, wrap height and zero
        // margins, discarding any margins or weight from the layout file.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        dataRecycler.setLayoutParams(layoutParams);
        List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList = data.getBaseDataList();
        if (baseDataList != null)
            earningsAdapter.setNewInstance(baseDataList);
        if (data.getButtons() != null) {
            buttonAdapter.setNewInstance(data.getButtons());
        }
    }
}
