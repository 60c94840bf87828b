/*
 * Draws a two-part data table. The first cell of every row goes into a fixed vertical list, and
 * the remaining cells go into a grid with one span per data column. setData checks the model and
 * derives columnCount, then calls refreshTable. refreshTable splits the rows into headerData and
 * bodyData and posts bindAdapters to the UI thread. Tapping a sortable title cell either hands the
 * column to a SortListener or sorts the model's rows locally and refreshes. Clickable first-column
 * cells open a drill-down, either through a listener or through a router path. A title bar and an
 * optional load-more footer can be attached around the table.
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
import com.gallera.management.model.ManagementBaseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义表格
 *
 * @param <T> 数据bean
 */
public class TableBaseView<V extends ManagementBaseModel, T extends ManagementBaseModel.TableDataBean, K extends TableTitleBarBaseView> extends LinearLayout {
    protected Context context;
    /**
     * 首列数据
     */
    protected ArrayList<T> headerData = new ArrayList<>();
    /**
     * 其余列数据
     */
    protected ArrayList<T> bodyData = new ArrayList<>();
    protected boolean hasLoaded = false;
    /**
     * 主表格
     */
    protected ReMeasureRecyclerView mainRecyclerView;
    /**
     * 数据表格
     */
    protected ReMeasureRecyclerView gridRecyclerView;
    /**
     * 主表格适配器
     */
    protected CommonAdapter mainAdapter;
    /**
     * 数据表格适配器
     */
    protected CommonAdapter gridAdapter;
    /**
     * 表格数据区域
     */
    protected View tableContent;
    /**
     * 加载更多
     */
    protected View loadMoreView;
    /**
     * 加载更多文字
     */
    protected TextView loadMoreText;

    /**
     * Holds the last non-empty model passed to setData. Row 0 of its table data holds the column
     * titles, and every row is a List of cells. Local sorting reorders this model's list in place.
     */
    protected V tableModel;
    /**
     * 记录当前正在排序的列索引
     */
    protected int sortColumn = -1;
    /**
     * When this listener is set, it replaces the default router navigation for both kinds of
     * clickable first-column cells.
     */
    DrillDownClickListener drillDownListener;
    SortListener sortListener;
    /**
     * Must be set through setLoadMoreListener before the load-more text is tapped, because the
     * click handler calls it without a null check.
     */
    LoadMoreListener loadMoreListener;

    /**
     * Passed as a JSON string with each default drill-down. It starts as an empty object and is
     * replaced by setParams.
     */
    protected JSONObject params;
    protected K titleBarView;
    protected LinearLayout headerLayout;
    /**
     * 列数
     */
    int columnCount;
    protected ConstraintLayout emptyView;
    protected Thread sortThread;
    int sortState = 0;

    public TableBaseView(Context context) {
        this(context, null);
    }

    public TableBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the child views are found before any setter runs.
     */
    public TableBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 初始化基础控件
     */
    protected void initViews() {
        params = new JSONObject();
        setOrientation(LinearLayout.VERTICAL);
        // Inflates with this view as the parent, so the layout's children become children of this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.host_layout_table_base, this);
        headerLayout = findViewById(R.id.ll_header);
        mainRecyclerView = findViewById(R.id.rv_main_table);
        gridRecyclerView = findViewById(R.id.rv_grid_table);
        tableContent = findViewById(R.id.ll_content);
        emptyView = findViewById(R.id.empty_view);
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(V data) {
        // An empty or null model only switches to the empty view. tableModel, the lists and the
        // adapters keep their previous contents.
        if (data == null || data.getTableData().size() == 0) {
            tableContent.setVisibility(GONE);
            headerLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            tableContent.setVisibility(VISIBLE);
            headerLayout.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            tableModel = data;
            // Row 0 fixes the column count. For example, a title row of 4 cells gives columnCount
            // 3: one cell for the fixed column and three for the grid.
            columnCount = ((List) tableModel.getTableData().get(0)).size() - 1;
            // A sorted column that the new data no longer has is forgotten, so the next sort click
            // does not clear the order of a cell past the end of the header row.
            if (sortColumn >= columnCount) {
                sortColumn = -1;
            }
            refreshTable();
        }
    }

    /**
     * Inserting at index 0 places the bar above the inflated table. addView gives it LinearLayout
     * params, so the dp margins set next take effect.
     */
    public void setTableTitleBarView(K barView) {
        this.titleBarView = barView;
        addView(barView, 0);
        barView.setMargins(16, 10, 16, 10);
    }

    /**
     * 设置是否能加载更多
     *
     * @param canLoad
     */
    public void setCanLoadMore(boolean canLoad) {
        // The footer is inflated once and appended after the table. Later calls only toggle its
        // visibility.
        if (canLoad) {
            if (loadMoreView == null) {
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.host_layout_load_more, null);
                loadMoreText = loadMoreView.findViewById(R.id.tv_load_more);
                loadMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                addView(loadMoreView);
            }
            loadMoreView.setVisibility(VISIBLE);
        } else {
            if (loadMoreView != null) {
                loadMoreView.setVisibility(GONE);
            }
        }
    }

    /**
     * Only works after setCanLoadMore(true) has created loadMoreText.
     */
    public void setMoreText(String text) {
        loadMoreText.setText(text);
    }

    public K getTableTitleBarView() {
        return titleBarView;
    }

    /**
     * With a null model the bar is still added, but no title or data is set.
     */
    public void setTitleBarView(V tableModel, K titleBar) {
        this.titleBarView = titleBar;
        setTableTitleBarView(titleBar);
        if (tableModel == null) {
            return;
        }
        titleBar.setTitle(tableModel.getTitle());
        titleBar.setTips(tableModel.getTips());
        titleBar.setUpdateTime(tableModel.getUpdateTime());
        setData(tableModel);
    }

    /**
     * 刷新表格
     */
    protected void refreshTable() {
        // The Thread object is created and started once. Later refreshes call its run() directly
        // on the calling thread instead.
        if (null == sortThread) {
            sortThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    synchronized (this) {
                        // These are the same lists the adapters were built on, so they are cleared
                        // and refilled in place rather than replaced.
                        headerData.clear();
                        bodyData.clear();
                        for (int i = 0; i < tableModel.getTableData().size(); i++) {
                            List list = (List) tableModel.getTableData().get(i);
                            // For example, a row [A, B, C, D] adds A to headerData and B, C and D
                            // to bodyData. bodyData is therefore row-major, and the grid's
                            // columnCount spans lay it back out as rows.
                            for (int j = 0; j < list.size(); j++) {
                                if (j == 0) {
                                    headerData.add((T) list.get(j));
                                } else {
                                    bodyData.add((T) list.get(j));
                                }
                            }
                        }
                        // Posting runs bindAdapters on the UI thread, whichever thread did the
                        // split.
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

    protected void bindAdapters() {
        // The adapters are built on the first bind. Later binds only notify, because the adapters
        // already hold headerData and bodyData.
        if (mainAdapter == null) {
            mainAdapter = new CommonAdapter<T>(context, R.layout.host_item_column_table, headerData) {
                @Override
                protected void convert(ViewHolder holder, T t, int position) {
                    bindMainCell(holder, t, position);
                }

                /**
                 * 绑定主要数据表格单元格
                 *
                 * @param holder
                 * @param cell
                 * @param position
                 */
                protected void bindMainCell(ViewHolder holder, T cell, int position) {
                    if (cell == null) return;
                    holder.setVisible(R.id.host_item_image, View.GONE);
                    // Position 0 is the title of the first column and gets the muted title colour.
                    // A clickable cell overrides either colour with blue below.
                    if (position == 0) {
                        holder.setTextColor(R.id.host_item_text, Color.parseColor("#66000000"));
                    } else {
                        holder.setTextColor(R.id.host_item_text, ContextCompat.getColor(mContext, R.color.host_color_gray_303));
                    }

                    if (cell.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.host_item_text, ContextCompat.getColor(mContext, R.color.host_color_blue_primary));
                        holder.setOnClickListener(R.id.host_row, v -> {
                            VdsAgent.lambdaOnClick(v);
                            if (drillDownListener != null) {
                                drillDownListener.click(cell);
                            } else {
                                // Default drill-down: the cell's code, its text and the current
                                // params are passed to the drill page.
                                Bundle bundle = new Bundle();
                                bundle.putString("viewGroupCode", cell.getCode());
                                bundle.putString("navigation",cell.getText());
                                // 设置传递参数
                                bundle.putString("params", params.toJSONString());
                                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", bundle);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        if (!TextUtils.isEmpty(cell.getJumpRoute())){
                            if ("performanceResblock".equals(cell.getJumpRoute())){
                                holder.setTextColor(R.id.host_item_text, ContextCompat.getColor(mContext, R.color.host_color_blue_primary));
                                holder.setOnClickListener(R.id.host_row, v -> {
                                    VdsAgent.lambdaOnClick(v);
                                    if (drillDownListener != null) {
                                        drillDownListener.click(cell);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("loupanId",cell.getCode());
                                        ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            } else {
                                // Holders are recycled, so the listener is cleared explicitly.
                                // Otherwise a non-clickable row could keep the listener of a
                                // clickable row bound earlier.
                                holder.setOnClickListener(R.id.host_row, null);
                            }
                        }else {
                            holder.setOnClickListener(R.id.host_row, null);
                        }
                    }
                    if (cell.getText() != null) {
                        holder.setText(R.id.host_item_text, cell.getText());
                    }
                }
            };
            mainRecyclerView.setAdapter(mainAdapter);
            mainRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            mainAdapter.notifyDataSetChanged();
        }

        // The layout manager is recreated on every bind, so a changed columnCount re-spans the
        // grid.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        if (gridAdapter == null) {
            gridAdapter = new CommonAdapter<T>(context, R.layout.host_item_column_table, bodyData) {
                @Override
                protected void convert(ViewHolder holder, T t, int position) {
                    bindGridCell(holder, t, position);
                }

                /***
                 * 绑定数据表格
                 * @param holder
                 * @param cell
                 * @param position
                 */
                protected void bindGridCell(ViewHolder holder, T cell, int position) {
                    if (cell == null) return;
                    if (cell.getText() != null) {
                        holder.setText(R.id.host_item_text, cell.getText());
                    }
                    // Grid positions 0 to columnCount - 1 are the cells of row 0, the column
                    // titles. For example, with columnCount 3, position 4 is the second data cell
                    // of row 1.
                    if (position <= columnCount - 1) {
                        holder.setTextColor(R.id.host_item_text, Color.parseColor("#66000000"));

                        if (1 == cell.getIsCanSort()) {
                            holder.setVisible(R.id.host_item_image, View.VISIBLE);
                            holder.setImageResource(R.id.host_item_image, R.drawable.host_ic_sorting_arrow);
                            if (cell.isOrderType() == null) {
                                holder.setImageDrawable(R.id.host_item_image, ContextCompat.getDrawable(mContext, R.drawable.host_ic_sorting_arrow_default));
                            } else {
                                // Binding a title that has an order records its column. This lets
                                // the next click reset that column's arrow.
                                sortColumn = position;
                                holder.setImageDrawable(R.id.host_item_image, ContextCompat.getDrawable(mContext, cell.isOrderType() ? R.drawable.host_ic_sorting_arrow_ascend : R.drawable.host_ic_sorting_arrow_down));
                            }
                            holder.itemView.setOnClickListener(v -> {
                                VdsAgent.lambdaOnClick(v);
                                // Grid position p is cell p + 1 of the row, hence the +1. While
                                // nothing is sorted (sortColumn -1), this clears the order of cell
                                // 0, the first-column title.
                                if (sortColumn != position) {
                                    ((ManagementBaseModel.TableDataBean) ((List) tableModel.getTableData().get(0)).get(sortColumn+1)).setOrderType(null);
                                }
                                sortColumn = position;
                                // The order cycles null, then false, then true, then false again.
                                // false shows the down arrow, so the first tap sorts descending.
                                Boolean orderType = cell.isOrderType() == null ? false : !cell.isOrderType();
                                sortByColumn(orderType);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        } else {
                            holder.setVisible(R.id.host_item_image, View.GONE);
                            holder.itemView.setOnClickListener(null);
                        }
                    } else {
                        // Data cells: the step-down icon always shows and the text is styled by
                        // the high flag.
                        holder.itemView.setOnClickListener(null);
                        holder.setVisible(R.id.host_item_image, View.VISIBLE);
                        holder.setImageResource(R.id.host_item_image, R.drawable.host_ic_step_down);
                        holder.setTextColor(R.id.host_item_text, ContextCompat.getColor(mContext, R.color.host_color_gray_303));
                        TextView tvText = (TextView) holder.getView(R.id.host_item_text);
                        // A null flag leaves the text size and typeface as the recycled view last
                        // had them.
                        if (cell.getHigh() != null) {
                            if (cell.getHigh()) {
                                tvText.setTextSize(13);
                                tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                holder.setTextColor(R.id.host_item_text, ContextCompat.getColor(mContext, R.color.host_color_red_F76));
                            } else {
                                tvText.setTextSize(12);
                                tvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.host_item_text, ContextCompat.getColor(mContext, R.color.host_color_gray_303));
                            }
                        }
                    }

                }
            };
            gridRecyclerView.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With a listener, the column is passed as its index in the full row, so the first grid column
     * is 1. Without one, the rows are sorted locally and redrawn.
     */
    protected void sortByColumn(Boolean sort) {
        if (sortListener != null) {
            sortListener.sort(sortColumn+1,sort);
        } else {
            ((ManagementBaseModel.TableDataBean) ((List) tableModel.getTableData().get(0)).get(sortColumn+1)).setOrderType(sort);
            // Row 0 is sorted together with the data rows. It stays on top only while its cell
            // maps to the value that leads in both orders, as worked out in compareRows.
            Collections.sort(tableModel.getTableData(), (o1, o2) -> compareRows(sort, o1, o2));

            refreshTable();
        }
    }

    /**
     * 比较两行数据
     *
     * @param sort
     * @param o1
     * @param o2
     * @return
     */
    private int compareRows(Boolean sort, Object o1, Object o2) {
        // Compares the two rows' cells at sortColumn + 1 as numbers after removing every '%'. For
        // example, "12.5%" becomes 12.5.
        try {
            String cell1 = "";
            String cell2 = "";
            if(((List<ManagementBaseModel.TableDataBean>)o1).get(sortColumn+1).getText() != null && ((List<ManagementBaseModel.TableDataBean>)o1).get(sortColumn+1).getText().contains("%")){
                cell1 = ((List<ManagementBaseModel.TableDataBean>)o1).get(sortColumn+1).getText().replace("%","");
            }else {
                cell1 = ((List<ManagementBaseModel.TableDataBean>)o1).get(sortColumn+1).getText();
            }

            if(((List<ManagementBaseModel.TableDataBean>)o2).get(sortColumn+1).getText() != null && ((List<ManagementBaseModel.TableDataBean>)o2).get(sortColumn+1).getText().contains("%")){
                cell2 = ((List<ManagementBaseModel.TableDataBean>)o2).get(sortColumn+1).getText().replace("%","");
            }else {
                cell2 = ((List<ManagementBaseModel.TableDataBean>)o2).get(sortColumn+1).getText();
            }

            // Sentinels are chosen so that a "-" always goes last and a null or Chinese cell
            // always goes first. Ascending: "-" becomes MAX_VALUE (last) and null becomes
            // MIN_VALUE (first). Descending: "-" becomes MIN_VALUE, null becomes MAX_VALUE, and
            // the operands are swapped, so "-" is again last.
            int data1 = sort ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            int data2 = sort ? Integer.MIN_VALUE : Integer.MAX_VALUE;

            if ("-".equals(cell1)) {
                cell1 = String.valueOf(data1);
            } else if (cell1 == null || containsChinese(cell1)) {
                cell1 = String.valueOf(data2);
            }
            if ("-".equals(cell2)) {
                cell2 = String.valueOf(data1);
            } else if (cell2 == null || containsChinese(cell2)) {
                cell2 = String.valueOf(data2);
            }

            if (sort) {
                // Text that is still unparsable falls back to data2, so it leads the order just as
                // null does.
                return parseOr(cell1, data2).compareTo(parseOr(cell2, data2));
            } else {
                return parseOr(cell2, data2).compareTo(parseOr(cell1, data2));
            }
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Returns the parsed double. Text that Double.valueOf rejects, such as "1,200", returns the
     * fallback instead.
     */
    private static Double parseOr(String num, int fallback) {
        try {
            return Double.valueOf(num);
        } catch (NumberFormatException e) {
            return (double) fallback;
        }
    }

    /**
     * 检查字符串是否包括中文
     *
     * @param str
     * @return
     */
    protected boolean containsChinese(String str) {
        // Matches any character from U+4E00 to U+9FA5, and a single match is enough. The pattern
        // is compiled again on every call.
        String regex = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 点击监听
     */
    public interface DrillDownClickListener<T extends ManagementBaseModel.TableDataBean> {
        /**
         * Receives the tapped first-column cell, for both the clickable and the jump-route case.
         */
        void click(T data);
    }

    public void setDrillDownClickListener(DrillDownClickListener drillDownListener) {
        this.drillDownListener = drillDownListener;
    }

    /**
     * 加载更多监听
     */
    public interface LoadMoreListener {
        void loadMore();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 排序监听
     */
    public interface SortListener {
        /**
         * column is the cell's index in the full row, so 0 is the fixed first column. sort is true
         * for ascending and false for descending.
         */
        void sort(int column, Boolean sort);
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

}
