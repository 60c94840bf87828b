/*
 * Shows a two-part table: the first cell of every row goes into a one-column list on the left, and
 * the other cells fill a grid on the right. The grid's span count is the first row's size minus
 * one, so its first columnCount positions are the header row. setTableData, or the deprecated
 * setData, switches between the table and the empty view, then splitRows rebuilds the two backing
 * lists and posts bindAdapters to the UI thread. Sortable header cells either hand the tap to a
 * SortListener or sort the rows locally. Clickable cells drill down or jump through ActivityRouter
 * unless a DrillDownClickListener takes the click.
 */
package com.gallera.management.ui.widget;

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
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * T is the type of the optional bar passed to setTitleBarView; the class only stores that view and
 * inserts it above the table.
 */
public class Table2View<T extends View> extends LinearLayout {
    /**
     * Rows exactly as the caller passed them, with row 0 as the header row; local sorting reorders
     * this list in place and writes sort orders onto its header beans, so the caller's list
     * changes too.
     */
    private List<List<ManagementCityModel.TableDataBean>> tableData;
    private Context context;
    private LinearLayout tableLayout;
    private ConstraintLayout emptyView;
    private View contentView;
    private ReMeasureRecyclerView leftRecyclerView;
    private ReMeasureRecyclerView gridRecyclerView;
    /**
     * These two lists back the left and grid adapters; splitRows clears and refills these same
     * instances, so notifyDataSetChanged is enough, and assigning new lists would leave the
     * adapters showing the old ones.
     */
    private ArrayList<ManagementCityModel.TableDataBean> headerData = new ArrayList<>();
    private ArrayList<ManagementCityModel.TableDataBean> bodyData = new ArrayList<>();
    private CommonAdapter leftAdapter;
    private CommonAdapter gridAdapter;

    private JSONObject params;
    /**
     * Cells per row minus the first, taken from row 0; it is both the grid span count and the
     * number of leading grid positions styled as header cells, so rows shorter or longer than row
     * 0 shift later cells into the wrong columns.
     */
    int columnCount;
    public DrillDownClickListener drillDownClickListener;
    private TableTitleBarView tableTitleBar;
    private T titleBarView;
    private View loadMoreView;
    private TextView moreTextView;
    LoadMoreListener loadMoreListener;
    private boolean loaded = false;
    /**
     * Grid position of the sorted header cell, which is the row index minus one; it stays -1 until
     * a tap or a bound header cell that already has an order, and tableData is always indexed with
     * sortColumn + 1.
     */
    private int sortColumn = -1;
    private Thread sortThread;
    private SortListener sortListener;

    public T getTitleBarView() {
        return titleBarView;
    }

    /**
     * Adds the view at child index 0 so it sits above the table; nothing is removed first, so a
     * second call or a later setTableTitleBarView stacks another view on top.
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
        initViews();
    }

    /**
     * Runs from every constructor before any setter, since all setters use the views found here;
     * params starts as an empty object so the default drill-down can serialise it even if
     * setParams is never called.
     */
    private void initViews() {
        params = new JSONObject();
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_table2, this);
        tableLayout = (LinearLayout) findViewById(R.id.ll_table);
        leftRecyclerView = (ReMeasureRecyclerView) findViewById(R.id.lv_left);
        gridRecyclerView = (ReMeasureRecyclerView) findViewById(R.id.gv_grid);
        contentView = findViewById(R.id.ll_table_content);
        emptyView = (ConstraintLayout) findViewById(R.id.cl_no_data);
    }

    /**
     * Only read by the built-in drill-down, which calls toJSONString on it, so it must not be null
     * while no DrillDownClickListener is set.
     */
    public void setParams(JSONObject params) {
        this.params = params;
    }

    @Deprecated
    public void setData(ManagementCityModel model) {
        // A null model or an empty table shows the empty view and leaves the adapters untouched;
        // getTableData() itself must not return null, because size() is called on it.
        if (model == null ||
                model.getTableData().size() == 0){
            contentView.setVisibility(GONE);
            tableLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        }else {
            contentView.setVisibility(VISIBLE);
            tableLayout.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            tableData = model.getTableData();
            // Example: a header row of 4 cells gives 3 grid columns, and each row's first cell
            // goes to the left list.
            columnCount = tableData.get(0).size() - 1;
            splitRows();
        }
    }

    /**
     * The reference is stored before the check, so a null or empty list also replaces the previous
     * data; the first row needs at least two cells, because GridLayoutManager rejects a span count
     * below one.
     */
    public void setTableData(List<List<ManagementCityModel.TableDataBean>> tableList) {
        this.tableData = tableList;
        if (tableData == null ||
                tableData.size() == 0){
            contentView.setVisibility(GONE);
            tableLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        }else {
            contentView.setVisibility(VISIBLE);
            tableLayout.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            columnCount = tableData.get(0).size() - 1;
            splitRows();
        }
    }

    public void setTableTitleBarView(TableTitleBarView titleBarView) {
        this.tableTitleBar = titleBarView;
        addView(titleBarView, 0);
        titleBarView.setMargins(16.0F, 10.0F, 16.0F, 10.0F);
    }

    /**
     * The footer is inflated only once and appended as the last child, below any title bar and the
     * table; passing false only hides it, so a later true shows the same view with any text set
     * through setMoreText.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        if (canLoadMore) {
            if (loadMoreView == null) {
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.view_table_load_more, null);
                moreTextView = (TextView) loadMoreView.findViewById(R.id.tv_more);
                LinearLayout layout = loadMoreView.findViewById(R.id.ll_layout);
                layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // setLoadMoreListener must be called before the footer can be tapped,
                        // because the listener is used here without a check.
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                addView(loadMoreView, getChildCount());
            }
            this.loadMoreView.setVisibility(VISIBLE);
        } else {
            if (loadMoreView != null) {
                this.loadMoreView.setVisibility(GONE);
            }
        }
    }

    /**
     * Has no effect until setCanLoadMore(true) has inflated the footer, so call it after that.
     */
    public void setMoreText(String text) {
        if (moreTextView != null) {
            moreTextView.setText(text);
        }
    }

    public TableTitleBarView getTableTitleBarView() {
        return tableTitleBar;
    }

    /**
     * With a null model only the bar is added and the table keeps its current state; otherwise the
     * bar is filled from the model before setData loads the table.
     */
    @Deprecated
    public void setTitleBarView(ManagementCityModel model, TableTitleBarView titleBarView) {
        this.tableTitleBar = titleBarView;
        setTableTitleBarView(titleBarView);
        if (model == null) {
            return;
        }
        titleBarView.setTitle(model.getTitle());
        titleBarView.setTips(model.getTips());
        titleBarView.setUpdateTime(model.getUpdateTime());
        setData(model);
    }

    /**
     * Fills the lists in row order, so bodyData holds row 0's remaining cells first, then row 1's,
     * and so on, which matches the grid filling left to right.
     */
    private void splitRows() {
        // The worker thread is created and started only on the first call. Later calls run the
        // same body directly on the calling thread. Both lock on the thread object, so they never
        // fill the lists at the same time.
        if (sortThread == null) {
            sortThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    synchronized (this) {
                        headerData.clear();
                        bodyData.clear();
                        // 每行第一列放入左侧列表，其余列放入右侧表格
                        for (int i = 0; i < tableData.size(); i++) {
                            List<ManagementCityModel.TableDataBean> rowData = tableData.get(i);
                            for (int j = 0; j < rowData.size(); j++) {
                                ManagementCityModel.TableDataBean cellData = rowData.get(j);
                                if (j == 0) {
                                    headerData.add(cellData);
                                } else {
                                    bodyData.add(cellData);
                                }
                            }
                        }
                        // Binding is posted because RecyclerView must be changed on the UI thread
                        // and the first run happens on the worker thread.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                bindAdapters();
                            }
                        });

                    }

                }
            };
            sortThread.start();
        } else {
            sortThread.run();
        }

    }

    /**
     * Each adapter is created on the first call and only notified after that; the grid's layout
     * manager is replaced on every call so that a new columnCount takes effect.
     */
    private void bindAdapters() {

        if (leftAdapter == null) {
            leftAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(context, R.layout.item_table, headerData) {
                @Override
                protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean bean, int position) {
                    bindCell(holder, bean, position);
                }

                protected void bindCell(ViewHolder holder, ManagementCityModel.TableDataBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    // The left list never shows a sort arrow; it shares the item layout with the
                    // grid, which does.
                    holder.setVisible(R.id.iv_sort, View.GONE);
                    // Position 0 is the first cell of the header row, so it gets the header text
                    // colour.
                    if (position == 0) {
                        holder.setTextColor(R.id.tv_name, Color.parseColor("#66000000"));
                    } else {
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF333333));
                    }
                    // A clickable flag takes precedence over a jump route, and a cell with neither
                    // has its listener cleared so that a recycled view does not keep an old
                    // handler.
                    if (bean.getIsCanClick() == 1) {
                        //是否可以点击，1-可以  0-不可以
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF4A90FB));
                        holder.setOnClickListener(R.id.ll_item, v -> onDrillDown(bean, v));
                    } else if (!TextUtils.isEmpty(bean.getJumpRoute())) {
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF4A90FB));
                        holder.setOnClickListener(R.id.ll_item, v -> onJumpClick(bean, v));
                    } else {
                        holder.setOnClickListener(R.id.ll_item, null);
                    }
                    if (bean.getText() != null) {
                        holder.setText(R.id.tv_name, bean.getText());
                    }
                }

                // A DrillDownClickListener replaces the built-in navigation entirely; without one,
                // the cell's code, its text and the serialised params are sent to the drill-down
                // screen.
                private void onDrillDown(ManagementCityModel.TableDataBean bean, View view) {
                    VdsAgent.lambdaOnClick(view);
                    if (drillDownClickListener != null) {
                        drillDownClickListener.click(bean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("viewGroupCode", bean.getCode());
                        bundle.putString("navigation", bean.getText());
                        bundle.putString("params", params.toJSONString());
                        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                // The route "performanceResblock" opens a detail screen with the cell code as its
                // id; any other non-empty route is opened as it is given.
                private void onJumpClick(ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownClickListener != null) {
                        drillDownClickListener.click(bean);
                    } else {
                        if ("performanceResblock".equals(bean.getJumpRoute())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("loupanId", bean.getCode());
                            ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                        } else {
                            ActivityRouter.open(mContext, bean.getJumpRoute());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            };
            leftRecyclerView.setAdapter(leftAdapter);
            leftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            leftAdapter.notifyDataSetChanged();
        }
        gridRecyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        if (gridAdapter == null) {
            gridAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(context, R.layout.item_table, bodyData) {
                @Override
                protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean bean, int position) {
                    bindCell(holder, bean, position);
                }

                protected void bindCell(ViewHolder holder, ManagementCityModel.TableDataBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    if (bean.getText() != null) {
                        holder.setText(R.id.tv_name, bean.getText());

                    }
                    // Positions 0 to columnCount - 1 hold the header row's cells, because bodyData
                    // starts with row 0.
                    if (position <= (columnCount - 1)) {
                        // 表头行：配置排序箭头
                        holder.setTextColor(R.id.tv_name, Color.parseColor("#66000000"));
                        if (1 == bean.getIsCanSort()) {
                            holder.setVisible(R.id.iv_sort, View.VISIBLE);
                            // A null order means the column is unsorted and shows the neutral
                            // arrow; true and false select the two direction arrows.
                            if (bean.isOrderType() == null) {
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, R.mipmap.bg_sort_default));

                            } else {
                                // Binding a header cell that already has an order records it as
                                // the sorted column, so data that arrives with a preset sort is
                                // tracked before any tap.
                                sortColumn = position;
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, bean.isOrderType() ? R.mipmap.bg_sort_smaller : R.mipmap.bg_sort_bigger));
                            }
                            // Only sortable header cells get this whole-item listener.
                            holder.itemView.setOnClickListener(v -> onSortClick(position, bean, v));
                        } else {
                            holder.setVisible(R.id.iv_sort, View.GONE);
                        }
                    } else {
                        holder.setVisible(R.id.iv_sort, View.GONE);
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF333333));
                        TextView textView = holder.getView(R.id.tv_name);
                        // Styling precedence is the high flag, then an explicit colour string,
                        // then the default; a colour string must be one that Color.parseColor
                        // accepts, otherwise binding throws IllegalArgumentException.
                        if (bean.getHigh() != null) {
                            if (bean.getHigh()) {
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                textView.setTextColor(Color.parseColor("#FF5719"));
                            } else {
                                textView.setTextSize(12);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF333333));
                            }
                        } else if (!TextUtils.isEmpty(bean.getColor())) {
                            // Only this colour is also enlarged and bolded, the same as the
                            // high-flag style; any other colour keeps normal size.
                            if ("#FF5719".equals(bean.getColor())) {
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                textView.setTextSize(12);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                            textView.setTextColor(Color.parseColor(bean.getColor()));
                        } else {
                            // Every branch sets size and typeface, so a recycled view never keeps
                            // the emphasis of the cell shown before.
                            textView.setTextSize(12);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            textView.setTextColor(Color.parseColor("#D8000000"));
                        }
                    }
                    // 设置是否可以点击
                    if (bean.getIsCanClick() == 1) {
                        //是否可以点击，1-可以  0-不可以
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF4A90FB));
                        // Clicks on grid cells only reach a DrillDownClickListener; without one
                        // the tap is just tracked.
                        holder.setOnClickListener(R.id.ll_item, v -> onJumpClick(bean, v));
                    } else {
                        holder.setOnClickListener(R.id.ll_item, v -> onPlainClick(v));
                    }
                }

                // Trace: position 1 is sorted and the user taps position 3, whose order is null.
                // Column 2's header order is cleared, sortColumn becomes 3 and order becomes
                // false. The listener then gets column 4, or the rows are sorted locally. Tapping
                // position 3 again flips false to true.
                private void onSortClick(int position, ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    // While sortColumn is still -1, this clears the order on the header row's
                    // first cell, index 0.
                    if (sortColumn != position) {
                        tableData.get(0).get(sortColumn + 1).setOrderType(null);
                    }
                    sortColumn = position;
                    Boolean order;
                    if (bean.isOrderType() == null) {
                        order = false;
                    } else {
                        order = !bean.isOrderType();
                    }
                    // A SortListener takes over completely: the rows are not reordered and the
                    // header order is not stored, so the arrow changes only if the listener
                    // supplies new data.
                    if (sortListener != null) {
                        sortListener.sort(bean, sortColumn + 1, order);
                    } else {
                        sortTable(order);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                private void onPlainClick(View v) {
                    VdsAgent.lambdaOnClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                private void onJumpClick(ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownClickListener != null) {
                        drillDownClickListener.click(bean);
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
     * Stores the order on the header cell so the arrow matches after rebinding, then sorts the
     * rows below the header row of tableData in place and splits it again.
     */
    private void sortTable(Boolean order) {
        tableData.get(0).get(sortColumn + 1).setOrderType(order);
        // The sublist starts at 1 so the header row stays on top; Collections.sort is stable, so
        // rows with equal values keep their previous relative order.
        Collections.sort(tableData.subList(1, tableData.size()), (o1, o2) -> {
            return compareRows(order, o1, o2);
        });
        splitRows();
    }

    /**
     * Compares the cell at column sortColumn + 1 of two rows as numbers, with any '%' removed.
     * Ascending for true, descending for false. "-" becomes whichever extreme lands last, and
     * null, Chinese or unparsable text becomes the one that lands first. Example with true: "12%",
     * "-", "3" sorts to 3, 12%, "-".
     */
    private int compareRows(Boolean order, List<ManagementCityModel.TableDataBean> o1, List<ManagementCityModel.TableDataBean> o2) {
        try {
            String str1;
            if (o1.get(sortColumn + 1).getText() != null && o1.get(sortColumn + 1).getText().contains("%")) {
                str1 = o1.get(sortColumn + 1).getText().replace("%", "");
            } else {
                str1 = o1.get(sortColumn + 1).getText();
            }
            String str2;
            if (o2.get(sortColumn + 1).getText() != null && o2.get(sortColumn + 1).getText().contains("%")) {
                str2 = o2.get(sortColumn + 1).getText().replace("%", "");
            } else {
                str2 = o2.get(sortColumn + 1).getText();
            }

            // With true, "-" becomes Integer.MAX_VALUE and sorts after every number, while text
            // becomes Integer.MIN_VALUE and sorts before them; with false the sentinels swap and
            // the reversed compare below keeps the same end positions.
            int lower = order ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            int gReater = order ? Integer.MIN_VALUE : Integer.MAX_VALUE;
            if ("-".equals(str1)) {
                str1 = String.valueOf(lower);
            } else if (str1 == null || containsChinese(str1)) {
                str1 = String.valueOf(gReater);
            }

            if ("-".equals(str2)) {
                str2 = String.valueOf(lower);
            } else if (str2 == null || containsChinese(str2)) {
                str2 = String.valueOf(gReater);
            }
            if (order) {
                return parseOr(str1, gReater).compareTo(parseOr(str2, gReater));
            } else {
                return parseOr(str2, gReater).compareTo(parseOr(str1, gReater));
            }
        } catch (NumberFormatException e) {
            // Text that does not parse as a number, and a cell with no text, are ranked like
            // Chinese text above.
            return 1;
        }
    }

    /**
     * Takes anything Double.valueOf parses, for example "12.5" or " 3 ", and returns the fallback
     * as a double for anything else, so plain text ranks the same as Chinese text.
     */
    private static Double parseOr(String num, int fallback) {
        try {
            return Double.valueOf(num);
        } catch (NumberFormatException e) {
            return (double) fallback;
        }
    }

    /**
     * True when any character lies in the range U+4E00 to U+9FA5; the pattern is compiled anew on
     * every call.
     */
    private boolean containsChinese(String str) {
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * When non-null, this listener receives every drill-down and jump click instead of the
     * built-in navigation.
     */
    public void setDrillDownClickListener(DrillDownClickListener drillDownClickListener) {
        this.drillDownClickListener = drillDownClickListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * When set, sort taps are reported with the full-row column index and the new order instead of
     * sorting locally.
     */
    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    public interface DrillDownClickListener {
        public void click(ManagementCityModel.TableDataBean bean);
    }

    public interface LoadMoreListener {
        public void loadMore();
    }

    /**
     * col counts the left column as 0, so it equals sortColumn + 1; order is true for ascending
     * and false for descending, as in compareRows.
     */
    public interface SortListener {
        public void sort(ManagementCityModel.TableDataBean bean, int col, Boolean order);
    }
}
