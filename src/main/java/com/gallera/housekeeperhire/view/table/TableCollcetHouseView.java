/*
 * Renders a two-part table with a title bar on top, a fixed first column in a vertical list and
 * the remaining columns in a grid, plus an optional load-more row at the bottom. setTableData
 * stores the rows and calls b(), which splits every row into the shared firstColumnList and
 * otherColumnList and then posts c() to the UI thread. c() binds both adapters to those lists.
 * Header cells in the grid can sort the rows, either locally through sortByColumn and compareRows
 * (which call b() again) or through a SortListener. Taps on first-column and grid cells go to a
 * DrillDownListener when one is set; otherwise first-column taps open a route.
 */
package com.gallera.housekeeperhire.view.table;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class TableCollcetHouseView<T extends View> extends LinearLayout {
    private ReMeasureRecyclerView listRecyclerView;
    private ReMeasureRecyclerView gridRecyclerView;
    /**
     * Number of grid columns, equal to the size of the first row minus one, because column 0 is
     * shown in the list instead.
     */
    int columnCount;
    private LinearLayout tableLayout;
    /**
     * Rows of cells, with row 0 used as the header. The list is held by reference, so a local sort
     * reorders the caller's list in place.
     */
    private List<List<ManagementCityModel.TableDataBean>> tableData;
    private CommonAdapter listAdapter;
    private T titleBarView;
    /**
     * Column 0 of every row, in row order. It is cleared and refilled by b(), and the list adapter
     * reads it directly.
     */
    private ArrayList<ManagementCityModel.TableDataBean> firstColumnList = new ArrayList<>();
    /**
     * Columns 1 and up of every row, flattened row by row. For 3 rows of 4 cells it holds 9 items,
     * read by a grid with 3 columns.
     */
    private ArrayList<ManagementCityModel.TableDataBean> otherColumnList = new ArrayList<>();
    private boolean loaded = false;
    private CommonAdapter gridAdapter;
    /**
     * Grid position of the sorted header cell, or -1 before any sort. The matching tableData
     * column is this value plus one.
     */
    private int sortColumnIndex = -1;
    private View contentView;
    private ConstraintLayout emptyView;
    private Context context;
    private View loadMoreView;
    private TextView moreTextView;
    private TableTitleBarView tableTitleBarView;
    /**
     * Created and started on the first b() call only. Later calls invoke its run() directly on the
     * calling thread.
     */
    private Thread dataThread;
    public DrillDownListener drillDownListener;
    LoadMoreListener loadMoreListener;
    private JSONObject params;
    private SortListener sortListener;

    public T getTitleBarView() {

        return titleBarView;
    }

    public void setTitleBarView(T titleBarView) {
        this.titleBarView = titleBarView;
        // Index 0 places the bar above the inflated table content.
        addView(this.titleBarView, 0);
    }

    public TableCollcetHouseView(Context context) {
        this(context, null);
    }

    public TableCollcetHouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableCollcetHouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        params = new JSONObject();
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.item_table_view, this);
        tableLayout = findViewById(R.id.ll_table);
        listRecyclerView = findViewById(R.id.recycler_view_title);
        gridRecyclerView = findViewById(R.id.rv_auto);
        contentView = findViewById(R.id.cl_content);
        emptyView = findViewById(R.id.cl_table_empty);
    }

    @Deprecated
    public void setData(ManagementCityModel managementCityModel) {
        // Empty or null data shows the empty view instead of the table. tableData and columnCount
        // keep their earlier values in this case.
        if (managementCityModel == null || managementCityModel.getTableData().size() == 0) {
            contentView.setVisibility(GONE);
            tableLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            return;
        }

        contentView.setVisibility(VISIBLE);
        tableLayout.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        tableData = managementCityModel.getTableData();
        // With 4 cells per row this gives 3 grid columns. Every row is assumed to have as many
        // cells as row 0.
        columnCount = tableData.get(0).size() - 1;
        b();
    }

    public void setTableData(List<List<ManagementCityModel.TableDataBean>> tableData) {
        // Assigned before the empty check, so an empty or null list replaces any earlier data.
        this.tableData = tableData;
        if (this.tableData == null || this.tableData.size() == 0) {
            contentView.setVisibility(GONE);
            tableLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            return;
        }

        contentView.setVisibility(VISIBLE);
        tableLayout.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        columnCount = this.tableData.get(0).size() - 1;
        b();
    }

    public void setTableTitleBarView(TableTitleBarView tableTitleBarView) {
        this.tableTitleBarView = tableTitleBarView;
        addView(tableTitleBarView, 0);
        // Margins are given in dp. They take effect because addView has just given the bar
        // LinearLayout layout params.
        tableTitleBarView.setMargins(16, 10, 16, 10);
    }

    public void setCanLoadMore(boolean isCanLoadMore) {
        if (isCanLoadMore) {
            if (loadMoreView == null) {
                // Inflated only once. Later calls only toggle its visibility.
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.item_housekeeper_load_more, null);
                moreTextView = loadMoreView.findViewById(R.id.tv_more_content);
                ((LinearLayout) loadMoreView.findViewById(R.id.ll_loading_container)).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Expects a LoadMoreListener to have been set before the row is tapped.
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                // Appended after all current children, so it sits below the table.
                addView(loadMoreView, getChildCount());
            }
            loadMoreView.setVisibility(VISIBLE);
        } else {
            if (loadMoreView != null) {
                loadMoreView.setVisibility(GONE);
            }
        }
    }

    public void setMoreText(String text) {
        if (moreTextView != null) {
            moreTextView.setText(text);
        }
    }


    public TableTitleBarView getTableTitleBarView() {
        return tableTitleBarView;
    }

    @Deprecated
    public void setTitleBarView(ManagementCityModel managementCityModel, TableTitleBarView titleBarView) {
        tableTitleBarView = titleBarView;
        // Both this call and the line above assign tableTitleBarView. The bar is added at index 0
        // even when the model is null.
        setTableTitleBarView(titleBarView);

        if (managementCityModel == null) {
            return;
        }

        //设置标题
        titleBarView.setTitle(managementCityModel.getTitle());

        //设置tips
        titleBarView.setTips(managementCityModel.getTips());

        //设置更新周期
        titleBarView.setUpdateTime(managementCityModel.getUpdateTime());

        setData(managementCityModel);

    }

    /**
     * Rebuilds the two column lists from tableData and then refreshes the adapters on the UI
     * thread. On the first call the split runs on a new thread. On later calls the same thread's
     * run() is called directly, so the split happens synchronously on the caller, for example
     * during a local sort.
     */
    private void b() {
        if (dataThread == null) {
            dataThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Locks on the thread object itself, which is the same object for every call
                    // after the first.
                    synchronized (this) {
                        //清空List
                        firstColumnList.clear();
                        otherColumnList.clear();
                        for (int i = 0; i < tableData.size(); i++) {
                            List<ManagementCityModel.TableDataBean> row = tableData.get(i);

                            for (int j = 0; j < row.size(); j++) {
                                // 如果是第一列数据，加入到firstColumnList中
                                if (j == 0) {
                                    firstColumnList.add(row.get(j));
                                } else {
                                    // 否则，加入到otherColumnList中
                                    otherColumnList.add(row.get(j));
                                }
                            }

                        }

                        // post() moves adapter creation and notification onto the view's UI
                        // thread, whichever thread ran the split.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                c();
                            }
                        });
                    }
                }
            };
            dataThread.start();

        } else {
            dataThread.run();
        }

    }

    /**
     * Creates each adapter once over the shared lists. Later calls only notify them, because the
     * lists are refilled in place.
     */
    private void c() {
        if (listAdapter == null) {
            listAdapter = new CommonAdapter(context, R.layout.item_text, firstColumnList) {
                @Override
                protected void convert(ViewHolder viewHolder, Object item, int position) {
                    bindHolder(viewHolder, (ManagementCityModel.TableDataBean) item, position);
                }

                protected void bindHolder(ViewHolder viewHolder, ManagementCityModel.TableDataBean bean, int position) {
                    if(bean == null){
                        return;
                    }

                    viewHolder.setVisible(R.id.iv_sort, View.GONE);

                    // Position 0 of the first column is the header cell, so it gets the grey
                    // header colour.
                    if (position == 0) {
                        viewHolder.setTextColor(R.id.tv_content, Color.parseColor("#66000000"));
                    } else {
                        viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gout_ff303));
                    }


                    // A drill-down flag takes precedence over a jump route. When neither applies,
                    // the listener is cleared so a recycled holder keeps no earlier handler.
                    if (bean.getIsCanClick() == 1) {
                        viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.text_blu));
                        viewHolder.setOnClickListener(R.id.ll_all, (View v) -> {
                            onDrillClick(bean, v);
                        });
                    } else if(!TextUtils.isEmpty(bean.getJumpRoute())){
                        viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.text_blu));
                        viewHolder.setOnClickListener(R.id.ll_all, (View v) -> {
                            onJumpClick(bean, v);
                        });
                    }else{
                        viewHolder.setOnClickListener(R.id.ll_all, null);
                    }
                    if (bean.getText() != null) {
                        viewHolder.setText(R.id.tv_content, bean.getText());
                    }
                }

                private void onDrillClick(ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownListener != null) {
                        // When an external listener is set, it handles the tap and no route is
                        // opened.
                        drillDownListener.click(bean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("viewGroupCode", bean.getCode());
                        bundle.putString("navigation", bean.getText());
                        // Forwards the JSON set through setParams, or an empty object if setParams
                        // was never called, so the drill screen receives the same filters.
                        bundle.putString("params", params.toJSONString());
                        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                private void onJumpClick(ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    } else {
                        // Jump route "performanceResblock" is mapped to a detail screen that
                        // receives the cell code as "loupanId". Any other value is opened as a
                        // route string.
                        if("performanceResblock".equals(bean.getJumpRoute())){
                            Bundle bundle = new Bundle();
                            bundle.putString("loupanId", bean.getCode());
                            ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                        }else{
                            ActivityRouter.open(mContext, bean.getJumpRoute());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            };

            listRecyclerView.setAdapter(listAdapter);
            listRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            listAdapter.notifyDataSetChanged();
        }


        // The grid layout manager is replaced on every call, so the column count follows the
        // latest data.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        if (gridAdapter == null) {
            gridAdapter = new CommonAdapter(context, R.layout.item_text, otherColumnList) {


                @Override
                protected void convert(ViewHolder viewHolder, Object item, int position) {
                    bindHolder(viewHolder, (ManagementCityModel.TableDataBean) item, position);
                }

                protected void bindHolder(ViewHolder viewHolder, ManagementCityModel.TableDataBean bean, int position) {
                    if(bean == null){
                        return;
                    }
                    if (bean.getText() != null) {
                        viewHolder.setText(R.id.tv_content, bean.getText());
                    }


                    //第一行为标题
                    if (position <= columnCount - 1) {
                        viewHolder.setTextColor(R.id.tv_content, Color.parseColor("#66000000"));
                        if (1 == bean.getIsCanSort()) {

                            viewHolder.setVisible(R.id.iv_sort, View.VISIBLE);
                            // A null orderType means the column is not sorted, so the neutral icon
                            // is shown. A non-null value records this header as the sorted one.
                            if (bean.isOrderType() == null) {
                                viewHolder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_gray));
                            } else {
                                sortColumnIndex = position;
                                viewHolder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, bean.isOrderType() ? R.mipmap.icon_sort_order : R.mipmap.icon_sort_positive));
                            }

                            viewHolder.itemView.setOnClickListener((v) -> {
                                onSortClick(position, bean, v);
                            });

                        } else {
                            viewHolder.setVisible(R.id.iv_sort, View.GONE);
                            // Listeners are cleared in every non-sortable branch because holders
                            // are recycled.
                            viewHolder.itemView.setOnClickListener(null);
                        }
                    } else {
                        viewHolder.setVisible(R.id.iv_sort, View.GONE);
                        viewHolder.itemView.setOnClickListener(null);
                        viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gout_ff303));
                        TextView textView = (TextView) viewHolder.getView(R.id.tv_content);
                        // The high flag, when set, takes precedence over the cell's color string.
                        // The value "#FF5719" also makes the text bold and 13sp.
                        if (bean.getHigh() != null) {
                            if (bean.getHigh()) {
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                textView.setTextColor(Color.parseColor("#FF5719"));
                            } else {
                                textView.setTextSize(12);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gout_ff303));

                            }
                        } else if (!TextUtils.isEmpty(bean.getColor())) {
                            if ("#FF5719".equals(bean.getColor())) {
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }
                            textView.setTextColor(Color.parseColor(bean.getColor()));
                        } else {
                            textView.setTextSize(12);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            textView.setTextColor(Color.parseColor("#D8000000"));
                        }
                    }

                    // For clickable cells, a non-empty colour string overrides any colour set
                    // above, including the header grey.
                    if (bean.getIsCanClick() == 1) {
                        if (!TextUtils.isEmpty(bean.getColor())) {
                            viewHolder.setTextColor(R.id.tv_content, Color.parseColor(bean.getColor()));
                        }
                        viewHolder.setOnClickListener(R.id.ll_all, (v) -> {
                            onCellClick(bean, v);
                        });
                    } else {
                        viewHolder.setOnClickListener(R.id.ll_all, null);
                    }
                }

                /**
                 * 下钻表格
                 */
                private void onCellClick(ManagementCityModel.TableDataBean bean, View v) {
                    // Taps on grid cells do nothing except tracking unless a DrillDownListener is
                    // set.
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }

                private void onSortClick(int position, ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    //排序逻辑
                    if (sortColumnIndex != position) {
                        tableData.get(0).get(sortColumnIndex + 1).setOrderType(null);
                    }
                    sortColumnIndex = position;
                    // The first tap on a column sorts descending, and each further tap flips the
                    // direction. isAscend is never null here.
                    Boolean isAscend = bean.isOrderType() == null ? false : !bean.isOrderType();

                    // 有排序监听时交给外部处理，否则本地排序
                    if (sortListener != null) {
                        // Passes the tableData column index. The view does not reorder rows itself
                        // in this case.
                        sortListener.sort(bean, sortColumnIndex + 1, isAscend);
                    }else{
                        TableCollcetHouseView.this.sortByColumn(isAscend);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            };

            gridRecyclerView.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Marks the header cell with the direction, sorts every row of tableData including the header,
     * and calls b() so both lists and adapters follow the new order. The header stays on top only
     * while its cell text is null, Chinese or not a number. The sort is stable, so the header,
     * which starts at index 0, keeps its place ahead of data rows that compare equal.
     */
    private void sortByColumn(Boolean orderType) {
        tableData.get(0).get(sortColumnIndex + 1).setOrderType(orderType);
        Collections.sort(tableData, (row1, row2) -> compareRows(orderType, row1, row2));
        // 更新数据并通知适配器
        b();
    }

    /**
     * Compares one column numerically. "%" is stripped, so "12.5%" compares as 12.5. Any text that
     * is still not a number, or no text, sorts like text containing Chinese.
     */
    private int compareRows(Boolean orderType, List<ManagementCityModel.TableDataBean> row1, List<ManagementCityModel.TableDataBean> row2) {
        try {
            String item1;
            if (row1.get(sortColumnIndex + 1).getText() != null && row1.get(sortColumnIndex + 1).getText().contains("%")) {
                item1 = row1.get(sortColumnIndex + 1).getText().replace("%", "");
            } else {
                item1 = row1.get(sortColumnIndex + 1).getText();
            }

            String item2;
            if (row2.get(sortColumnIndex + 1).getText() != null && row2.get(sortColumnIndex + 1).getText().contains("%")) {
                item2 = row2.get(sortColumnIndex + 1).getText().replace("%", "");
            } else {
                item2 = row2.get(sortColumnIndex + 1).getText();
            }

            // 处理值为 "-" 或含中文的情况
            int max = orderType ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            int min = orderType ? Integer.MIN_VALUE : Integer.MAX_VALUE;

            if ("-".equals(item1)) {
                item1 = String.valueOf(max);
            } else if (item1 == null || containsChinese(item1)) {
                item1 = String.valueOf(min);
            }

            if ("-".equals(item2)) {
                item2 = String.valueOf(max);
            } else if (item2 == null || containsChinese(item2)) {
                item2 = String.valueOf(min);
            }

            if (orderType) {
                // Text that still fails to parse falls back to min, so it sorts with the null and
                // Chinese cells.
                return parseOr(item1, min).compareTo(parseOr(item2, min));
            }

            // Operands are swapped for descending order. Because max and min were also swapped,
            // "-" still ends last.
            return parseOr(item2, min).compareTo(parseOr(item1, min));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static Double parseOr(String num, int fallback) {
        try {
            return Double.valueOf(num);
        } catch (NumberFormatException e) {
            return (double) fallback;
        }
    }

    private boolean containsChinese(String text) {
        // Matches any single character in the basic CJK ideograph range. The pattern is compiled
        // again on every call.
        String pattern = "[\u4E00-\u9FA5]";
        Pattern regex = Pattern.compile(pattern);
        if (regex.matcher(text).find()) {
            return true;
        }

        return false;
    }


    public interface DrillDownListener {
        void click(ManagementCityModel.TableDataBean bean);
    }

    public interface LoadMoreListener {
        void loadMore();
    }

    public void setDrillDownClickListener(DrillDownListener clickListener) {
        this.drillDownListener = clickListener;

    }

    public void setLoadMoreListener(LoadMoreListener clickListener) {
        this.loadMoreListener = clickListener;

    }

    public interface SortListener {
        /**
         * cloumnIndex is the column index in tableData, which is the grid position plus one.
         */
        void sort(ManagementCityModel.TableDataBean cloumn,int cloumnIndex,Boolean isAscend);
    }

    public void setSortListener(SortListener clickListener) {
        this.sortListener = clickListener;

    }


}
