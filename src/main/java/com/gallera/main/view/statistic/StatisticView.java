/*
 * A composite statistics panel. After inflation it binds four child lists, each to its own
 * adapter: a horizontal row of keeper types, a horizontal row of sums, a hidden title column and a
 * grid table. setData then pushes a WaitingEventStatisticsModel into them, turning the model's
 * column definitions and row maps into one flat list of cells that the grid lays out row by row.
 * Clicks from the type, title and table adapters are forwarded to the one ItemClickListener set
 * through setOnItemClick, and are dropped while none is set. setType stores a mode that reaches
 * the table adapter only on the next setData call.
 */
package com.gallera.main.view.statistic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.home.adapter.StatistacGroupSumItemAdapter;
import com.gallera.main.home.adapter.StatistacGroupTableItemAdapter;
import com.gallera.main.home.adapter.StatistacGroupTableTitleItemAdapter;
import com.gallera.main.home.adapter.StatistacGroupTypeItemAdapter;
import com.gallera.main.model.WaitingEventStatisticsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StatisticView extends RelativeLayout {
    private TextView titleView;
    private RecyclerView typeList;
    private RecyclerView sumList;
    private RecyclerView titleList;
    private RecyclerView tableList;

    private StatistacGroupTypeItemAdapter typeAdapter;
    private StatistacGroupSumItemAdapter sumAdapter;
    private StatistacGroupTableTitleItemAdapter tableTitleAdapter;
    private StatistacGroupTableItemAdapter tableAdapter;

    /**
     * Null until setOnItemClick is called; each forwarding lambda checks it, so clicks before then
     * are ignored.
     */
    private ItemClickListener itemClickListener;

    /**
     * Last model passed to setData, stored even when it is null.
     */
    private WaitingEventStatisticsModel statisticsModel;

    public StatisticView(Context context) {
        super(context);
    }

    public StatisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatisticView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Table display mode; it is handed to the table adapter only inside setData, so a later change
     * has no effect until setData runs again.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Runs once the layout's children exist; setTitle and setData use the views and adapters that
     * are found and created here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_statistic_view_title);
        typeList = findViewById(R.id.rv_statistic_type_list_data);
        sumList = findViewById(R.id.rv_statistic_sum_list_data);
        titleList = findViewById(R.id.rv_statistic_title_data);
        tableList = findViewById(R.id.rv_statistic_table_item_data);

        typeAdapter = new StatistacGroupTypeItemAdapter(getContext(), null);
        typeList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        typeList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClick((position, keeperTypeBean) -> {
            if (itemClickListener != null) {
                itemClickListener.onTypeItemClick(position, keeperTypeBean);
            }
        });

        sumAdapter = new StatistacGroupSumItemAdapter(getContext(), null);
        sumList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        sumList.setAdapter(sumAdapter);


        // The title column is seeded with a fixed list of seven labels and is set GONE at the end
        // of this block, so it starts hidden.
        tableTitleAdapter = new StatistacGroupTableTitleItemAdapter(getContext(), Arrays.asList("综合管家", "服务管家", "服务管家", "服务管家", "服务管家", "服务管家", "服务管家"));
        titleList.setAdapter(tableTitleAdapter);
        titleList.setLayoutManager(new LinearLayoutManager(getContext()));
        tableTitleAdapter.setOnItemClick((position, s) -> {
            if (itemClickListener != null) {
                itemClickListener.onTitleItemClick(position);
            }
        });
        titleList.setVisibility(GONE);

        tableAdapter = new StatistacGroupTableItemAdapter(getContext(), null);
        tableList.setAdapter(tableAdapter);
        // Six columns is only the starting span; setData replaces this manager with one sized to
        // the model's column count.
        tableList.setLayoutManager(new GridLayoutManager(getContext(), 6));
        tableAdapter.setOnItemClick((position, bean) -> {
            if (itemClickListener != null) {
                itemClickListener.onTableItemClick(position, bean);
            }
        });

        // With nested scrolling off, the grid does not dispatch nested scroll events to its
        // parent.
        tableList.setNestedScrollingEnabled(false);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setData(WaitingEventStatisticsModel statisticsModel) {
        this.statisticsModel = statisticsModel;

        if (this.statisticsModel == null) {
            return;
        }

        if (typeAdapter != null) {
            // Selects the first keeper type whose isActive is "1"; if none matches, index 0 stays
            // selected. For example, flags "0", "1", "1" select index 1.
            int select = 0;
            for (int i = 0; i < statisticsModel.getKeeperType().size(); i++) {
                if ("1".equals(statisticsModel.getKeeperType().get(i).getIsActive())) {
                    select = i;
                    break;
                }
            }
            typeAdapter.setCurrentSelect(select);
            typeAdapter.setmDatas(statisticsModel.getKeeperType());
        }

        if (sumAdapter != null) {
            sumAdapter.setmDatas(statisticsModel.getStatistics());
        }

        // Without column definitions the table is left as it was, keeping its previous cells, span
        // and visibility.
        if (statisticsModel.getTh() == null || statisticsModel.getTh().isEmpty()) {
            return;
        }

        // One grid column per definition, so each run of spanCount cells fills exactly one grid
        // row.
        int spanCount = statisticsModel.getTh().size();
        tableList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        // Header row built from the column definitions
        List<WaitingEventStatisticsModel.ThBean> data = new ArrayList<>();
        // Header cells copy only the column name and index, and are flagged as titles so the
        // adapter can tell them apart from data cells.
        for (int i = 0; i < spanCount; i++) {
            WaitingEventStatisticsModel.ThBean bean = statisticsModel.getTh().get(i);
            WaitingEventStatisticsModel.ThBean titleBean = new WaitingEventStatisticsModel.ThBean();
            titleBean.setSort(i);
            titleBean.setName(bean.getName());
            titleBean.setTitle(true);
            data.add(titleBean);
        }


        if (statisticsModel.getList() != null) {
            // Each row map adds spanCount cells in column order, looked up by each column's code;
            // a missing key gives a null name. Every cell in a row carries that row's handlerCode
            // and canJump. For example, 3 columns and 2 rows give 3 header cells plus 6 data
            // cells, which is 9 items in 3 grid rows.
            for (Map<String, String> map : statisticsModel.getList()) {
                String code = map.get("handlerCode");
                String canJump = map.get("canJump");
                for (int i = 0; i < spanCount; i++) {
                    String value = map.get(statisticsModel.getTh().get(i).getCode());
                    WaitingEventStatisticsModel.ThBean bean = new WaitingEventStatisticsModel.ThBean();
                    bean.setCode(code);
                    bean.setName(value);
                    bean.setSort(i);
                    bean.setCanJump(canJump);
                    data.add(bean);
                }
            }
        }

        // The table is hidden when there are no data rows, even though the header cells were still
        // built.
        if (statisticsModel.getList() == null || statisticsModel.getList().size() == 0) {
            tableList.setVisibility(GONE);
        }else{
            tableList.setVisibility(VISIBLE);
        }

        if (tableAdapter != null) {
            tableAdapter.setType(type);
            tableAdapter.setmDatas(data);
        }
    }

    public void setOnItemClick(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onTypeItemClick(int position, WaitingEventStatisticsModel.KeeperTypeBean keeperTypeBean);

        void onSumItemClick(int position);

        void onTitleItemClick(int position);

        void onTableItemClick(int position, WaitingEventStatisticsModel.ThBean bean);
    }
}
