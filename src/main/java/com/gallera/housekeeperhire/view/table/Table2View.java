/*
 * A two-part table widget: the first cell of every row goes into a vertical fixed column, and the
 * remaining cells go into a grid whose span count equals the data column count. Incoming rows are
 * flattened on a worker pass into two shared lists, then adapters are built or notified on the UI
 * thread. Row 0 is the header; its sortable cells toggle an ascending or descending flag and
 * either hand the sort to a listener or reorder the rows below the header locally. Optional title
 * bars are inserted above the table, and an optional load-more footer is appended at the bottom.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The type parameter only fixes the type of the custom title bar view passed to
 * setTitleBarView(T); nothing else in the table depends on it.
 */
public class Table2View<T extends android.view.View> extends LinearLayout {
    private LinearLayout tableContainer;
    private ReMeasureRecyclerView fixedColumnRecycler;
    private ReMeasureRecyclerView dataRecycler;
    private ConstraintLayout emptyLayout;
    private CommonAdapter fixedColumnAdapter;
    private CommonAdapter dataAdapter;
    /**
     * First cell of each row in row order, so index 0 is the header label; cleared and refilled in
     * place on every rebuild after being handed to the fixed-column adapter.
     */
    private ArrayList<ManagementCityModel.TableDataBean> fixedColumnItems = new ArrayList<>();
    /**
     * Cells 1..n of every row flattened row by row; with columnCount spans the grid folds them
     * back into rows, so every row must have as many cells as row 0.
     */
    private ArrayList<ManagementCityModel.TableDataBean> dataItems = new ArrayList<>();
    private List<List<ManagementCityModel.TableDataBean>> tableData;
    private Context context;
    /**
     * Number of cells per row minus the fixed one, taken from row 0; the grid uses it as its span
     * count and the data adapter uses it to tell header positions from body positions.
     */
    int columnCount;
    private boolean loaded = false;
    private Thread loadThread;

    /**
     * Index among the data columns of the column last sorted, so the matching tableData column is
     * sortedColumn + 1; -1 means no column has been sorted yet.
     */
    private int sortedColumn = -1;
    LoadMoreListener loadMoreListener;
    public DrillDownListener drillDownListener;
    private TableTitleBarView tableTitleBar;
    private SortListener sortListener;
    /**
     * Starts as an empty object and is serialized into the drill-down bundle when a clickable
     * fixed-column cell opens the default drill page.
     */
    private JSONObject params;
    private View loadMoreView;
    private View contentView;
    private TextView loadMoreText;

    private T titleBarView;

    public T getTitleBarView() {
        return titleBarView;
    }

    /**
     * Inserted at child index 0, so it sits above the table; a title bar added later at index 0
     * ends up above this one.
     */
    public void setTitleBarView(T titleBarView) {
        this.titleBarView = titleBarView;
        addView(this.titleBarView, 0);
    }

    public Table2View(Context context) {
        this(context, null);
    }

    public Table2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Table2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initView();
    }

    private void initView() {
        params = new JSONObject();
        setOrientation(VERTICAL);
        // The inflated layout must contain the fixed recycler, data recycler, content, bottom and
        // empty views looked up below; every later method relies on these fields being non-null.
        LayoutInflater.from(getContext()).inflate(R.layout.housekeeper_new_table_where_managemant_city_layout, this);
        tableContainer = findViewById(R.id.ll_bottom);
        fixedColumnRecycler = findViewById(R.id.rv_fixed);
        dataRecycler = findViewById(R.id.rv_data);
        contentView = findViewById(R.id.ll_content);
        emptyLayout = findViewById(R.id.cl_empty);
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * Unlike setTableData, this resets sortedColumn, and when the model has no rows it keeps the
     * previous tableData while showing only the empty view.
     */
    @Deprecated
    public void setData(ManagementCityModel model) {
        sortedColumn = -1;
        if (model == null || model.getTableData().size() == 0) {
            contentView.setVisibility(GONE);
            tableContainer.setVisibility(GONE);
            emptyLayout.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(VISIBLE);
            tableContainer.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
            tableData = model.getTableData();
            // Example: a header row of 5 cells gives columnCount 4, i.e. one fixed column plus a
            // four-span grid.
            columnCount = tableData.get(0).size() - 1;
            prepareData();
        }
    }

    /**
     * Keeps sortedColumn from the previous data, so the next sort click compares against the old
     * column index; callers switching to unrelated data may want setData's reset.
     */
    public void setTableData(List<List<ManagementCityModel.TableDataBean>> tableData) {
        this.tableData = tableData;
        if (this.tableData == null || this.tableData.size() == 0) {
            contentView.setVisibility(GONE);
            tableContainer.setVisibility(GONE);
            emptyLayout.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(VISIBLE);
            tableContainer.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
            // GridLayoutManager rejects a span count below one, so a non-empty table needs at
            // least two cells in row 0.
            columnCount = this.tableData.get(0).size() - 1;
            prepareData();
        }
    }

    public void setTableTitleBarView(TableTitleBarView tableTitleBar) {
        this.tableTitleBar = tableTitleBar;
        addView(tableTitleBar, 0);
        // Margin values are passed as floats; how they map to pixels is decided by
        // TableTitleBarView.
        tableTitleBar.setMargins(16.0F, 10.0F, 16.0F, 10.0F);
    }

    /**
     * The footer is inflated only once and kept; later calls just toggle its visibility, so
     * setMoreText has no effect until this has been called with true.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        if (canLoadMore) {
            if (loadMoreView == null) {
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.housekeeper_v_load_more, null);
                loadMoreText = loadMoreView.findViewById(R.id.tv_load_more_text);
                LinearLayout llLoadMore = loadMoreView.findViewById(R.id.ll_load_more);
                llLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (loadMoreListener != null) {
                            loadMoreListener.loadMore();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Appended after all current children, so it sits below the table and below any
                // title bars already added at index 0.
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
        if (loadMoreText != null) {
            loadMoreText.setText(text);
        }
    }

    public TableTitleBarView getTableTitleBarView() {
        return tableTitleBar;
    }

    @Deprecated
    public void setTitleBarView(ManagementCityModel data, TableTitleBarView tableTitleBar) {
        this.tableTitleBar = tableTitleBar;
        setTableTitleBarView(tableTitleBar);
        if (data == null) {
            return;
        }
        tableTitleBar.setTitle(data.getTitle());
        tableTitleBar.setTips(data.getTips());
        tableTitleBar.setUpdateTime(data.getUpdateTime());
        setData(data);
    }

    /**
     * The first call creates the worker thread and starts it; every later call invokes that same
     * Thread object's run() directly, so later rebuilds happen synchronously on the caller's
     * thread. Either way, the adapters are refreshed afterwards through post on the UI thread.
     */
    private void prepareData() {
        if (loadThread == null) {
            loadThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // this is the anonymous Thread, so the background first pass and every later
                    // direct run() lock the same monitor and their clear-and-fill steps cannot
                    // interleave.
                    synchronized (this) {
                        fixedColumnItems.clear();
                        dataItems.clear();
                        for (int i = 0; i < tableData.size(); i++) {
                            List<ManagementCityModel.TableDataBean> rows = tableData.get(i);
                            for (int j = 0; j < rows.size(); j++) {
                                // Column 0 of every row, header included, goes to the fixed list;
                                // everything else keeps row-major order in dataItems.
                                if (j == 0) {
                                    fixedColumnItems.add(rows.get(j));
                                } else {
                                    dataItems.add(rows.get(j));
                                }
                            }
                        }
                        // Adapters and RecyclerViews must only be touched on the UI thread, so the
                        // refresh is queued there after both lists are complete.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                //数据准备完成，刷新UI
                                refreshAdapters();
                            }
                        });
                    }
                }
            };
            loadThread.start();
        } else {
            loadThread.run();
        }
    }

    /**
     * Builds each adapter once over the shared lists, and on later calls only notifies. The grid
     * layout manager is replaced every time because columnCount may change with new data.
     */
    private void refreshAdapters() {
        if (fixedColumnAdapter == null) {
            fixedColumnAdapter = new CommonAdapter(context, R.layout.housekeeper_item_table_where_cell_layout, fixedColumnItems) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {
                    convertBean(holder, (ManagementCityModel.TableDataBean) o, position);
                }

                protected void convertBean(ViewHolder holder, ManagementCityModel.TableDataBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    holder.setVisible(R.id.iv_order, GONE);
                    // Position 0 is the header label of the fixed column and gets the header text
                    // colour; clickable cells then override it below.
                    if (position == 0) {
                        holder.setTextColor(R.id.tv_text, Color.parseColor("#66000000"));
                    } else {
                        holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.housekeeper_FF888888));
                    }
                    // isCanClick takes precedence over jumpRoute: a cell with both opens the
                    // drill-down, not the route.
                    if (bean.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.housekeeper_FF4B78FF));
                        holder.setOnClickListener(R.id.ll_cell, view -> onItemClick(bean, view));
                    } else if (!TextUtils.isEmpty(bean.getJumpRoute())) {
                        holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.housekeeper_FF4B78FF));
                        holder.setOnClickListener(R.id.ll_cell, view -> onJumpClick(bean, view));
                    } else {
                        // Holders are recycled, so a listener from a previously bound clickable
                        // cell must be cleared explicitly.
                        holder.setOnClickListener(R.id.ll_cell, null);
                    }
                    if (bean.getText() != null) {
                        holder.setText(R.id.tv_text, bean.getText());
                    }
                }

                // A registered drillDownListener replaces the default navigation; otherwise the
                // drill page gets the cell's code, its text as the navigation title and the
                // current params as JSON.
                private void onItemClick(ManagementCityModel.TableDataBean bean, View view) {
                    VdsAgent.lambdaOnClick(view);
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("viewGroupCode", bean.getCode());
                        bundle.putString("navigation", bean.getText());
                        bundle.putString("params", params.toJSONString());
                        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                private void onJumpClick(ManagementCityModel.TableDataBean bean, View view) {
                    VdsAgent.lambdaOnClick(view);
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    } else if ("performanceResblock".equals(bean.getJumpRoute())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("loupanId", bean.getCode());
                        ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    } else {
                        ActivityRouter.open(mContext, bean.getJumpRoute());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            fixedColumnRecycler.setAdapter(fixedColumnAdapter);
            fixedColumnRecycler.setLayoutManager(new LinearLayoutManager(context));
        } else {
            fixedColumnAdapter.notifyDataSetChanged();
        }

        // Example: with columnCount 3, dataItems positions 0–2 form the header row, 3–5 the first
        // body row, and so on.
        dataRecycler.setLayoutManager(new GridLayoutManager(context, columnCount));
        if (dataAdapter == null) {
            dataAdapter = new CommonAdapter(context, R.layout.housekeeper_item_table_where_cell_layout, dataItems) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {
                    bindCell(holder, (ManagementCityModel.TableDataBean) o, position);
                }

                protected void bindCell(ViewHolder holder, ManagementCityModel.TableDataBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    if (bean.getText() != null) {
                        holder.setText(R.id.tv_text, bean.getText());
                    }
                    // Positions 0..columnCount-1 are the first grid row, i.e. the header cells of
                    // tableData row 0.
                    if (position <= columnCount - 1) {
                        holder.setTextColor(R.id.tv_text, Color.parseColor("#66000000"));
                        if (1 == bean.getIsCanSort()) {
                            holder.setVisible(R.id.iv_order, View.VISIBLE);
                            //检查是否排序
                            if (bean.isOrderType() == null) {
                                holder.setImageDrawable(R.id.iv_order, ContextCompat.getDrawable(mContext, R.drawable.icon_table_order_default));
                            } else {
                                holder.setImageDrawable(R.id.iv_order, bean.isOrderType() ? ContextCompat.getDrawable(mContext, R.drawable.icon_table_order_arrow_up) : ContextCompat.getDrawable(mContext, R.drawable.icon_table_order_arrow_down));
                            }
                            // This listener is set on itemView while body cells use ll_cell, and
                            // non-sortable header cells never clear it.
                            holder.itemView.setOnClickListener(view -> onSortClick(position, bean, view));
                        } else {
                            // 非排序字段，关闭排序
                            holder.setVisible(R.id.iv_order, View.GONE);
                        }
                    } else {
                        holder.setVisible(R.id.iv_order, View.GONE);
                        holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.housekeeper_FF888888));
                        TextView textView = (TextView) holder.getView(R.id.tv_text);
                        // The high flag wins over color: when high is set, color only matters
                        // again below if the cell is clickable.
                        if (bean.getHigh() != null) {//表示字体高亮
                            if (bean.getHigh()) {//true表示字体高亮
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                textView.setTextColor(Color.parseColor("#FF5719"));
                            } else {//false表示字体不高亮
                                textView.setTextSize(12);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.housekeeper_FF888888));
                            }
                        } else if (!TextUtils.isEmpty(bean.getColor())) {//使用指定的颜色
                            // Only this one colour value also gets the larger bold style; any
                            // other given colour is shown at size 12, normal weight.
                            if ("#FF5719".equals(bean.getColor())) {
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                textView.setTextSize(12);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                            textView.setTextColor(Color.parseColor(bean.getColor()));
                        } else {//默认没做字段处理
                            textView.setTextSize(12);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            textView.setTextColor(Color.parseColor("#D8000000"));
                        }
                        // For clickable cells a given colour is reapplied, so with high true and a
                        // colour set the colour replaces the highlight colour while the bold
                        // size-13 style stays.
                        if (bean.getIsCanClick() == 1) {
                            //优先使用指定的颜色
                            if (!TextUtils.isEmpty(bean.getColor())) {
                                holder.setTextColor(R.id.tv_text, Color.parseColor(bean.getColor()));
                            }
                            // Body cells have no default navigation: without a drillDownListener,
                            // a click only reaches the tracking calls.
                            holder.setOnClickListener(R.id.ll_cell, view -> onDrillClick(bean, view));
                        } else {
                            holder.setOnClickListener(R.id.ll_cell, null);
                        }
                    }
                }

                // Works out the new direction from the tapped header's own flag, so the first tap
                // on a column sorts descending and each further tap flips it. Example:
                // sortedColumn -1, tap data column 2 → clears the flag on tableData header cell 0,
                // sortedColumn becomes 2, orderType false; tap again → true.
                private void onSortClick(int position, ManagementCityModel.TableDataBean bean, View view) {
                    VdsAgent.lambdaOnClick(view);
                    // Switching columns clears the previous column's header flag so its arrow
                    // returns to the default icon on the next bind.
                    if (sortedColumn != position) {
                        tableData.get(0).get(sortedColumn + 1).setOrderType(null);
                    }
                    sortedColumn = position;
                    final Boolean orderType;
                    if (bean.isOrderType() == null) {
                        orderType = false;
                    } else {
                        orderType = !bean.isOrderType();
                    }

                    // The listener receives the tableData column index (fixed column counted) and
                    // the new direction; in that path this view neither stores the flag on the
                    // header nor reorders rows itself.
                    if (sortListener != null) {
                        sortListener.sort(bean, sortedColumn + 1, orderType);
                    } else {
                        sortByOrder(orderType);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                private void onDrillClick(ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            dataRecycler.setAdapter(dataAdapter);
        } else {
            dataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 排序
     *
     * @param orderType 排序规则
     */
    private void sortByOrder(Boolean orderType) {
        // The order flag is stored on the header cell in row 0 so the arrow icon survives
        // rebinding. Only the data rows below the header row are sorted.
        tableData.get(0).get(sortedColumn + 1).setOrderType(orderType);
        // Sorting the subList reorders tableData itself; prepareData then re-flattens both columns
        // so fixed labels stay aligned with their data rows.
        Collections.sort(tableData.subList(1, tableData.size()), (o1, o2) -> compareRows(orderType, o1, o2));
        prepareData();
    }

    /**
     * Percent signs are stripped before parsing. "-" always sorts last, and Chinese or otherwise
     * unparseable text always sorts first, in both directions. Example ascending ["5%", "-", "3"]
     * → 5, MAX_VALUE, 3 → 3, 5, -; descending maps "-" to MIN_VALUE but compares in reverse → 5,
     * 3, -.
     */
    private int compareRows(Boolean orderType, List<ManagementCityModel.TableDataBean> o1, List<ManagementCityModel.TableDataBean> o2) {
        try {
            String cell1 = o1.get(sortedColumn + 1).getText() == null ? "" : o1.get(sortedColumn + 1).getText();
            String cell2 = o2.get(sortedColumn + 1).getText() == null ? "" : o2.get(sortedColumn + 1).getText();
            String text1 = cell1.contains("%") ? cell1.replace("%", "") : cell1;
            String text2 = cell2.contains("%") ? cell2.replace("%", "") : cell2;
            // The sentinels swap with the direction so that, combined with the reversed comparison
            // for descending, their final position does not change.
            int maxValue = orderType ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            int minValue = orderType ? Integer.MIN_VALUE : Integer.MAX_VALUE;
            if ("-".equals(text1)) {
                text1 = String.valueOf(maxValue);
            } else if (containsChinese(text1)) {
                text1 = String.valueOf(minValue);
            }
            if ("-".equals(text2)) {
                text2 = String.valueOf(maxValue);
            } else if (containsChinese(text2)) {
                text2 = String.valueOf(minValue);
            }
            if (orderType) {
                return Double.compare(parseCell(text1, minValue), parseCell(text2, minValue));
            } else {
                return Double.compare(parseCell(text2, minValue), parseCell(text1, minValue));
            }
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Text that still fails to parse gets the same value as Chinese text, so it groups with those
     * cells at the start.
     */
    private double parseCell(String text, int fallback) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Matches any single character in the CJK unified ideograph range given; the pattern is
     * compiled again on every call, which happens twice per comparison at most.
     */
    private boolean containsChinese(String text) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(text);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Also overrides the default navigation of clickable fixed-column cells and jump-route cells,
     * not only body drill clicks.
     */
    public void setDrillDownClickListener(DrillDownListener listener) {
        drillDownListener = listener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    public interface DrillDownListener {
        void click(ManagementCityModel.TableDataBean bean);
    }

    public interface LoadMoreListener {
        void loadMore();
    }

    /**
     * index counts the fixed column, so it is sortedColumn + 1; orderType true means ascending.
     */
    public interface SortListener {
        void sort(ManagementCityModel.TableDataBean o, int index, Boolean orderType);
    }

}
