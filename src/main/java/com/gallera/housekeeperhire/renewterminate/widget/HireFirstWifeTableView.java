/*
 * Renders a two-part table from rows of cells: cell 0 of every row goes into a vertical list, and
 * the remaining cells go into a grid whose span is the row width minus one. Row 0 is styled as the
 * header row. setTableData stores the rows and calls buildItems, which splits them into
 * headerItems and bodyItems and posts refreshAdapters to the UI thread to create or notify the two
 * adapters. Tapping a sortable header cell either hands the column and order to a SortListener or
 * calls sortByOrder, which reorders tableData in place and runs the split again. Clickable cells
 * drill down through DrillDownListener or, in the left list, by opening a route, and an optional
 * footer triggers LoadMoreListener.
 */
package com.gallera.housekeeperhire.renewterminate.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * T is the type of the optional title bar view; getTitleBarView returns it with that type, so
 * callers need no cast.
 */
public class HireFirstWifeTableView<T extends View> extends LinearLayout {

    /**
     * Lists cell 0 of every row, one item per row, using a LinearLayoutManager; its cells are
     * sized by firstColumnWidth.
     */
    private ReMeasureRecyclerView headerRecyclerView;
    /**
     * Shows every cell except cell 0 of each row, in row-major order; the GridLayoutManager span
     * is fixedColumnCount, so each grid row matches one table row.
     */
    private ReMeasureRecyclerView bodyRecyclerView;
    private ConstraintLayout emptyLayout;

    private LinearLayout contentLayout;

    private CommonAdapter headerAdapter;

    private CommonAdapter bodyAdapter;

    private Context context;

    /**
     * Rows of cells, with row 0 as the header row. The grid span and every sort index come from
     * row 0 alone, so alignment assumes all rows are as wide as row 0. sortByOrder reorders this
     * list in place.
     */
    private List<List<CommonTableModel.TableDataBean>> tableData;
    /**
     * Refilled in place by buildItems with cell 0 of each row, in row order; for 3 rows it holds 3
     * items and left-list position p is row p.
     */
    private ArrayList<CommonTableModel.TableDataBean> headerItems = new ArrayList<>();
    /**
     * Refilled in place with cells 1 to n-1 of each row, row by row; for 3 rows of 4 cells it
     * holds 9 items, and grid position p is row p / 3, tableData cell p % 3 + 1.
     */
    private ArrayList<CommonTableModel.TableDataBean> bodyItems = new ArrayList<>();
    /**
     * 标题占位空间
     */
    private View titleBarSpace;
    /**
     * 标题控件
     */
    private T titleBarView;
    /**
     * 固定列数
     */
    int fixedColumnCount;
    private boolean pendingFlag = false;
    /**
     * 钻取点击回调
     */
    public DrillDownListener drillDownListener;
    /**
     * 加载更多回调
     */
    LoadMoreListener loadMoreListener;
    /**
     * 加载更多的view根布局
     */
    private View loadMoreView;
    /**
     * 加载更多的文案
     */
    private TextView loadMoreTextView;
    /**
     * 排序回调
     */
    private SortListener sortListener;
    /**
     * 参数
     */
    private JSONObject params;
    /**
     * 当前正在排序的列
     */
    private int sortColumn = -1;
    /**
     * Row width of the last non-empty data set, or -1 after an empty one; a change resets
     * sortColumn so an index from the old table shape is dropped.
     */
    private int lastColumnCount = -1;
    /**
     * 拆分数据的线程
     */
    private Thread sortThread;
    private ScrollViewCustom scrollView;
    /**
     * These pixel sizes are read at bind time: firstColumnWidth for left-list cells, columnWidth
     * for grid cells and lineHeight for both, so a setter affects only cells bound after it.
     */
    private int firstColumnWidth;
    private int columnWidth;
    private int lineHeight;

    /**
     * 设置第一列宽度 dp
     *
     * @param columnWith
     */
    public void setFirstColumnWith(float columnWith) {
        // Stored in px; call before setTableData so the first render already uses it, because
        // binding happens in the posted refreshAdapters.
        this.firstColumnWidth = DensityUtils.dip2px(getContext(), columnWith);
    }

    /**
     * 设置每一列的宽度 dp
     *
     * @param columnWith
     */
    public void setColumnWith(float columnWith) {
        this.columnWidth = DensityUtils.dip2px(getContext(), columnWith);
    }

    /**
     * 设置表格高度 dp
     *
     * @param lineHeight
     */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = DensityUtils.dip2px(getContext(), lineHeight);
    }

    public T getTitleBarView() {
        return this.titleBarView;
    }

    /**
     * Inserts the view at index 0, above the inflated table layout and the footer; each call adds
     * one more child and leaves any earlier title view in place.
     */
    public void setTitleBarView(T titleBarView) {
        this.titleBarView = titleBarView;
        addView(this.titleBarView, 0);
    }

    public HireFirstWifeTableView(Context context) {
        this(context, null);
    }

    public HireFirstWifeTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HireFirstWifeTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The defaults are set before initView so that the title bar spacer receives the 44dp line
        // height.
        this.firstColumnWidth = DensityUtils.dip2px(getContext(),110f);
        this.columnWidth = DensityUtils.dip2px(getContext(),110f);
        this.lineHeight = DensityUtils.dip2px(getContext(),44f);
        initView();
    }

    private void initView() {
        params = new JSONObject();
        setOrientation(VERTICAL);
        // Inflating with this view as root attaches the layout's children to this LinearLayout,
        // which is why the findViewById calls below resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.hire_first_wife_table_layout, this);
        titleBarSpace = findViewById(R.id.title_bar_space);
        contentLayout = findViewById(R.id.root_layout);
        headerRecyclerView = findViewById(R.id.header_recycler_view);
        bodyRecyclerView = findViewById(R.id.content_recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        scrollView = findViewById(R.id.scroll_view);
        // This runs during construction, so the spacer takes the default 44dp lineHeight;
        // setLineHeight later changes only cell heights.
        titleBarSpace.getLayoutParams().height = this.lineHeight;
    }

    /**
     * 设置参数
     *
     * @param params 参数值
     */
    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * Null or empty input shows the empty layout and forgets sort state; otherwise the grid span
     * is derived from row 0 and the items are rebuilt. For example, rows of 5 cells give
     * fixedColumnCount 4: one left cell and four grid cells per row. Rows need at least two cells,
     * since GridLayoutManager rejects a span below 1.
     */
    public void setTableData(List<List<CommonTableModel.TableDataBean>> tableData) {
        this.tableData = tableData;
        // Null and an empty list take the same path below.
        if (this.tableData != null && this.tableData.size() != 0) {
            contentLayout.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
            // 固定列数等于总列数-1
            fixedColumnCount = this.tableData.get(0).size() - 1;
            // 列数变化时重置排序列
            if (lastColumnCount != this.tableData.get(0).size()) {
                sortColumn = -1;
                lastColumnCount = this.tableData.get(0).size();
            }
            // The adapters are created or notified only when the refreshAdapters posted by
            // buildItems runs on the UI thread, not during this call.
            buildItems();
        } else {
            lastColumnCount = -1;
            sortColumn = -1;
            contentLayout.setVisibility(GONE);
            emptyLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置可以加载更多
     *
     * @param canLoadMore 是否可以加载更多
     */
    public void setCanLoadMore(boolean canLoadMore) {
        // The footer is inflated once and appended as the last child; later calls only toggle its
        // visibility.
        if (canLoadMore) {
            if (loadMoreView == null) {
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.table_view_load_more, null);
                loadMoreTextView = loadMoreView.findViewById(R.id.load_more_text_view);
                LinearLayout headerLayout = loadMoreView.findViewById(R.id.tips_head_layout);
                // A click on the footer's header area calls loadMoreListener directly, so
                // setLoadMoreListener must be called before the footer can be tapped.
                headerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // 加载更多
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Added at getChildCount(), so it sits below the table layout and any title bar
                // view.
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
     * 设置加载更多的文案
     *
     * @param text 文案
     */
    public void setMoreText(String text) {
        // Has no effect until setCanLoadMore(true) has inflated the footer and found this label.
        if (loadMoreTextView != null) {
            loadMoreTextView.setText(text);
        }
    }

    /**
     * 数据绑定
     */
    private void buildItems() {
        // The first call creates and starts a worker thread for the split. Later calls invoke the
        // same Thread object's run() on the caller, so the split finishes before buildItems
        // returns. Either way the lists are cleared and refilled before refreshAdapters is posted.
        if (sortThread == null) {
            sortThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // The lock is the Thread object itself, which is shared by every split because
                    // the same instance is reused.
                    synchronized (this) {
                        headerItems.clear();
                        bodyItems.clear();
                        // The outer loop walks rows and the inner loop walks cells: cell 0 goes to
                        // the left list and the rest go to the grid. For example, rows [A,a1,a2]
                        // and [B,b1,b2] give headerItems [A,B] and bodyItems [a1,a2,b1,b2].
                        for (int jjj = 0; jjj < tableData.size(); jjj++) {
                            List<CommonTableModel.TableDataBean> columnBean = tableData.get(jjj);
                            for (int iii = 0; iii < columnBean.size(); iii++) {
                                if (iii == 0) {
                                    headerItems.add(columnBean.get(iii));
                                } else {
                                    bodyItems.add(columnBean.get(iii));
                                }
                            }
                        }
                        // Adapter and RecyclerView calls belong on the UI thread, so the refresh
                        // is posted through this view's handler even when the split ran on the
                        // caller.
                        post(HireFirstWifeTableView.this::refreshAdapters);
                    }
                }
            };
            sortThread.start();
        } else {
            // Later calls run the split directly on the calling thread. Both paths end by posting
            // refreshAdapters to the UI thread.
            sortThread.run();
        }
    }

    /**
     * Creates each adapter on first use and otherwise notifies it; both read the headerItems and
     * bodyItems that buildItems has just refilled.
     */
    private void refreshAdapters() {
        if (headerAdapter == null) {
            // Both adapters inflate the same cell layout; they differ in cell width, divider rule,
            // header styling and click handling.
            headerAdapter = new CommonAdapter<CommonTableModel.TableDataBean>(context, R.layout.table_view_head_cell_layout, headerItems) {
                @Override
                protected void convert(ViewHolder holder, CommonTableModel.TableDataBean tableDataBean, int position) {
                    bindRow(holder, tableDataBean, position);
                }

                /**
                 * 绑定行数据
                 *
                 * @param holder
                 * @param tableDataBean
                 * @param position
                 */
                protected void bindRow(ViewHolder holder, final CommonTableModel.TableDataBean tableDataBean, final int position) {
                    // A null cell binds nothing, so the recycled holder keeps whatever it showed
                    // before.
                    if (null == tableDataBean) {
                        return;
                    }
                    // The divider is hidden on the first and last left-list cells; with 3 rows
                    // only position 1 shows it.
                    if (position == 0 || position == headerItems.size() - 1) {
                        holder.setVisible(R.id.view_column, GONE);
                    } else {
                        holder.setVisible(R.id.view_column, VISIBLE);
                    }
                    if (tableDataBean.getText() != null) {
                        holder.setText(R.id.tv_title, tableDataBean.getText());
                    }
                    RelativeLayout leftGroup = holder.getView(R.id.left_group);
                    // Width and height are set explicitly, and both lists use lineHeight, so that
                    // left-list rows and grid rows stay the same height.
                    leftGroup.getLayoutParams().width = firstColumnWidth;
                    leftGroup.getLayoutParams().height = lineHeight;
                    LinearLayout bottomView = holder.getView(R.id.bottom_view);
                    // getGravity() must be non-null, because switching on a null String throws
                    // NullPointerException; "right" and unknown values keep whatever gravity the
                    // recycled layout already has.
                    switch (tableDataBean.getGravity()) {
                        case "center":
                            bottomView.setGravity(Gravity.CENTER);
                            break;
                        case "left":
                            bottomView.setGravity(Gravity.CENTER_VERTICAL);
                            break;
                        case "right":
                            break;
                    }
                    // Maps icon codes to ranking drawables, with -1 meaning no icon. For
                    // icon_no_middle and icon_no_bottom, the wider _2 background is chosen when
                    // the label exceeds two characters: layout type 3 measures getText() and type
                    // 1 measures getTextb(). For example, type 3 with text "12" keeps the normal
                    // background, while "123" switches to _2.
                    int ivId = -1;
                    switch (!TextUtils.isEmpty(tableDataBean.getIcon()) ? tableDataBean.getIcon() : "") {
                        case "icon_no_1":
                            ivId = R.drawable.icon_ranking_1;
                            break;
                        case "icon_no_2":
                            ivId = R.drawable.icon_ranking_2;
                            break;
                        case "icon_no_3":
                            ivId = R.drawable.icon_ranking_3;
                            break;
                        case "icon_no_middle":
                            ivId = R.drawable.icon_ranking_bg_middle;
                            if (tableDataBean.getLayoutType() == 3) {
                                if (tableDataBean.getText().length() > 2) {
                                    ivId = R.drawable.icon_ranking_bg_middle_2;
                                }
                            }
                            if (tableDataBean.getLayoutType() == 1) {
                                if (tableDataBean.getTextb().length() > 2) {
                                    ivId = R.drawable.icon_ranking_bg_middle_2;
                                }
                            }
                            break;
                        case "icon_no_bottom":
                            ivId = R.drawable.icon_ranking_bg_bottom;
                            if (tableDataBean.getLayoutType() == 3) {
                                if (tableDataBean.getText().length() > 2) {
                                    ivId = R.drawable.icon_ranking_bg_bottom_2;
                                }
                            }
                            if (tableDataBean.getLayoutType() == 1) {
                                if (tableDataBean.getTextb().length() > 2) {
                                    ivId = R.drawable.icon_ranking_bg_bottom_2;
                                }
                            }
                            break;
                        default:
                            ivId = -1;
                            break;
                    }
                    if (ivId == -1) {
                        holder.setVisible(R.id.iv_icon, View.GONE);
                    } else {
                        holder.setVisible(R.id.iv_icon, View.VISIBLE);
                        holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(mContext, ivId));
                    }
                    // The layout type picks which labels show: 0 shows the title only; 1 shows the
                    // title plus the icon-name label holding textb; 2 shows the title plus the
                    // subtitle holding textb; 3 shows only the icon-name label, holding text. For
                    // types 1 and 3, the icon-name label shows only with the middle or bottom
                    // backgrounds or with no icon.
                    switch (tableDataBean.getLayoutType()) {
                        case 0:
                            holder.setVisible(R.id.tv_title, View.VISIBLE);
                            holder.setVisible(R.id.tv_sub_tittle, View.GONE);
                            holder.setVisible(R.id.tv_icon_name, View.GONE);
                            break;
                        case 1:
                            holder.setVisible(R.id.tv_title, View.VISIBLE);
                            holder.setVisible(R.id.tv_sub_tittle, View.GONE);
                            if (!TextUtils.isEmpty(tableDataBean.getIcon()) && !(tableDataBean.getIcon().equals("icon_no_middle") || tableDataBean.getIcon().equals("icon_no_bottom"))) {
                                holder.setVisible(R.id.tv_icon_name, View.GONE);
                            } else {
                                holder.setVisible(R.id.tv_icon_name, View.VISIBLE);
                                holder.setText(R.id.tv_icon_name, tableDataBean.getTextb());
                            }
                            break;
                        case 2:
                            holder.setVisible(R.id.tv_title, View.VISIBLE);
                            holder.setVisible(R.id.tv_sub_tittle, View.VISIBLE);
                            holder.setVisible(R.id.tv_icon_name, View.GONE);
                            holder.setText(R.id.tv_sub_tittle, tableDataBean.getTextb());
                            break;
                        case 3:
                            //左标
                            holder.setVisible(R.id.tv_title, View.GONE);
                            holder.setVisible(R.id.tv_sub_tittle, View.GONE);

                            if (!TextUtils.isEmpty(tableDataBean.getIcon()) && !(tableDataBean.getIcon().equals("icon_no_middle") || tableDataBean.getIcon().equals("icon_no_bottom"))) {
                                holder.setVisible(R.id.tv_icon_name, View.GONE);
                            } else {
                                holder.setVisible(R.id.tv_icon_name, View.VISIBLE);
                                holder.setText(R.id.tv_icon_name, tableDataBean.getText());
                            }
                            break;
                        default:
                    }
                    // The left list never shows a sort icon; sorting is offered only on the grid's
                    // first row.
                    holder.setVisible(R.id.iv_sort, View.GONE);
                    //背景色
                    if (position == 0) {
                        // Position 0 is the header row's left cell and gets the same background
                        // and muted title color as grid positions below fixedColumnCount.
                        holder.setBackgroundColor(R.id.bottom_view, ContextCompat.getColor(mContext, R.color.color_EEF3FB));
                        holder.setTextColor(R.id.tv_title, Color.parseColor("#66000000"));
                    } else {
                        holder.setBackgroundColor(R.id.bottom_view, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_3D));
                    }
                    ///是否可以点击
                    if (tableDataBean.getIsCanClick() == 1) {
                        // Clickable cells get the link color and a drill-down handler. Without a
                        // DrillDownListener, the left list opens a drill screen through
                        // ActivityRouter, passing the cell code, its text and params serialized as
                        // JSON.
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_2C89DB));
                        holder.setTextColor(R.id.tv_sub_tittle, ContextCompat.getColor(mContext, R.color.color_2C89DB));
                        holder.setOnClickListener(R.id.bottom_view, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (drillDownListener != null) {
                                drillDownListener.click(tableDataBean);
                            } else {
                                Bundle pathParams1 = new Bundle();
                                pathParams1.putString("viewGroupCode", tableDataBean.getCode());
                                pathParams1.putString("navigation", tableDataBean.getText());
                                // params starts as an empty JSONObject from initView; setParams
                                // replaces it, and the current value is read at click time.
                                pathParams1.putString("params", params.toJSONString());
                                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", pathParams1);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else if (!TextUtils.isEmpty(tableDataBean.getJumpRoute())) {
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_2C89DB));
                        holder.setTextColor(R.id.tv_sub_tittle, ContextCompat.getColor(mContext, R.color.color_2C89DB));
                        // Cells with a jump route also get the link color. Without a listener, the
                        // route performanceResblock opens a detail screen keyed by the cell code,
                        // and any other route string is opened as given.
                        holder.setOnClickListener(R.id.bottom_view, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (drillDownListener != null) {
                                drillDownListener.click(tableDataBean);
                            } else {
                                if ("performanceResblock".equals(tableDataBean.getJumpRoute())) {
                                    Bundle pathParams1 = new Bundle();
                                    pathParams1.putString("loupanId", tableDataBean.getCode());
                                    ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", pathParams1);
                                } else {
                                    ActivityRouter.open(mContext, tableDataBean.getJumpRoute());
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else {
                        // The listener is cleared because holders are recycled and may still carry
                        // a handler from an earlier clickable cell.
                        holder.setOnClickListener(R.id.bottom_view, null);
                    }
                    // textbColor is applied last, so it overrides the link color set above on the
                    // subtitle; Color.parseColor throws IllegalArgumentException for a value it
                    // cannot parse.
                    if (!TextUtils.isEmpty(tableDataBean.getTextbColor())) {
                        holder.setTextColor(R.id.tv_sub_tittle, Color.parseColor(tableDataBean.getTextbColor()));
                        holder.setTextColor(R.id.tv_icon_name, Color.parseColor(tableDataBean.getTextbColor()));
                    }
                }
            };
            // The left list's layout manager is set only once, because its single column never
            // changes.
            headerRecyclerView.setAdapter(headerAdapter);
            headerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            headerAdapter.notifyDataSetChanged();
        }
        // A new GridLayoutManager is set on every refresh so that the span follows
        // fixedColumnCount when the row width changes between data sets.
        bodyRecyclerView.setLayoutManager(new GridLayoutManager(context, fixedColumnCount));
        if (bodyAdapter == null) {
            bodyAdapter = new CommonAdapter<CommonTableModel.TableDataBean>(context, R.layout.table_view_head_cell_layout, bodyItems) {
                @Override
                protected void convert(ViewHolder holder, CommonTableModel.TableDataBean tableDataBean, int position) {
                    bindRow(holder, tableDataBean, position);
                }

                /**
                 * 绑定行数据
                 *
                 * @param holder
                 * @param tableDataBean
                 * @param position
                 */
                protected void bindRow(ViewHolder holder, final CommonTableModel.TableDataBean tableDataBean, final int position) {
                    if (null == tableDataBean) {
                        return;
                    }
                    // The divider shows only on grid rows between the first and the last. For
                    // example, 9 items with span 3 show it at positions 3 to 5.
                    if (position >= fixedColumnCount && position < bodyItems.size() - fixedColumnCount) {
                        holder.setVisible(R.id.view_column, VISIBLE);
                    } else {
                        holder.setVisible(R.id.view_column, GONE);
                    }
                    if (tableDataBean.getText() != null) {
                        holder.setText(R.id.tv_title, tableDataBean.getText());
                    }
                    RelativeLayout leftGroup = holder.getView(R.id.left_group);
                    // Grid cells use columnWidth, while the left list uses firstColumnWidth.
                    leftGroup.getLayoutParams().width = columnWidth;
                    leftGroup.getLayoutParams().height = lineHeight;
                    LinearLayout bottomView = holder.getView(R.id.bottom_view);
                    switch (tableDataBean.getGravity()) {
                        case "center":
                            bottomView.setGravity(Gravity.CENTER);
                            break;
                        case "left":
                            bottomView.setGravity(Gravity.CENTER_VERTICAL);
                            break;
                        case "right":
                            break;
                    }
                    int ivId = -1;
                    // A null or empty icon becomes "", which falls to the default case and lets
                    // the layout-type checks below call equals without null checks.
                    String icon = !TextUtils.isEmpty(tableDataBean.getIcon()) ? tableDataBean.getIcon() : "";
                    switch (icon) {
                        case "icon_no_1":
                            ivId = R.drawable.icon_ranking_1;
                            break;
                        case "icon_no_2":
                            ivId = R.drawable.icon_ranking_2;
                            break;
                        case "icon_no_3":
                            ivId = R.drawable.icon_ranking_3;
                            break;
                        case "icon_no_middle":
                            ivId = R.drawable.icon_ranking_bg_middle;
                            if (tableDataBean.getLayoutType() == 3) {
                                if (tableDataBean.getText().length() > 2) {
                                    ivId = R.drawable.icon_ranking_bg_middle_2;
                                }
                            }

                            if (tableDataBean.getLayoutType() == 1) {
                                if (tableDataBean.getTextb().length() > 2) {
                                    ivId = R.drawable.icon_ranking_bg_middle_2;
                                }
                            }
                            break;
                        case "icon_no_bottom":
                            ivId = R.drawable.icon_ranking_bg_bottom;
                            if (tableDataBean.getLayoutType() == 3) {
                                if (tableDataBean.getText().length() > 2) {
                                    ivId = R.drawable.icon_ranking_bg_bottom_2;
                                }
                            }
                            if (tableDataBean.getLayoutType() == 1) {
                                if (tableDataBean.getTextb().length() > 2) {
                                    ivId = R.drawable.icon_ranking_bg_bottom_2;
                                }
                            }
                            break;
                        default:
                            ivId = -1;
                            break;
                    }
                    if (ivId == -1) {
                        holder.setVisible(R.id.iv_icon, View.GONE);
                    } else {
                        holder.setVisible(R.id.iv_icon, View.VISIBLE);
                        holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(mContext, ivId));
                    }
                    switch (tableDataBean.getLayoutType()) {
                        case 0:
                            holder.setVisible(R.id.tv_title, View.VISIBLE);
                            holder.setVisible(R.id.tv_sub_tittle, View.GONE);
                            holder.setVisible(R.id.tv_icon_name, View.GONE);
                            break;
                        case 1:
                            holder.setVisible(R.id.tv_title, View.VISIBLE);
                            holder.setVisible(R.id.tv_sub_tittle, View.GONE);
                            // This is the same rule as in the left list, written the other way
                            // round: the icon-name label shows with the middle or bottom
                            // backgrounds or with no icon.
                            if (icon.equals("icon_no_middle") || icon.equals("icon_no_bottom") || TextUtils.isEmpty(icon)) {
                                holder.setVisible(R.id.tv_icon_name, View.VISIBLE);
                                holder.setText(R.id.tv_icon_name, tableDataBean.getTextb());
                            } else {
                                holder.setVisible(R.id.tv_icon_name, View.GONE);
                            }
                            break;
                        case 2:
                            holder.setVisible(R.id.tv_title, View.VISIBLE);
                            holder.setVisible(R.id.tv_sub_tittle, View.VISIBLE);
                            holder.setVisible(R.id.tv_icon_name, View.GONE);
                            holder.setText(R.id.tv_sub_tittle, tableDataBean.getTextb());
                            break;
                        case 3:
                            //左标
                            holder.setVisible(R.id.tv_title, View.GONE);
                            holder.setVisible(R.id.tv_sub_tittle, View.GONE);

                            if (icon.equals("icon_no_middle") || icon.equals("icon_no_bottom") || TextUtils.isEmpty(icon)) {
                                holder.setVisible(R.id.tv_icon_name, View.VISIBLE);
                                holder.setText(R.id.tv_icon_name, tableDataBean.getText());
                            } else {
                                holder.setVisible(R.id.tv_icon_name, View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                    // The row-wide handler is reset before the sort handler may be reattached, so
                    // a recycled non-header cell does not keep a sort click.
                    holder.itemView.setOnClickListener(null);
                    // Positions 0 to fixedColumnCount - 1 form the first grid row, which is the
                    // header row; with span 4 these are positions 0 to 3.
                    if (position <= fixedColumnCount - 1) {
                        holder.setBackgroundColor(R.id.bottom_view, ContextCompat.getColor(mContext, R.color.color_EEF3FB));
                        holder.setTextColor(R.id.tv_title, Color.parseColor("#66000000"));
                        holder.setVisible(R.id.iv_sort, View.GONE);
                        //如果是排序列
                        if (1 == tableDataBean.getIsCanSort()) {
                            holder.setVisible(R.id.iv_sort, View.VISIBLE);
                            // Binding sets sortColumn to the grid position of the sortable header
                            // cell that carries an order. Grid position p in the
                            // header row is column p+1 of tableData, since column 0 is the fixed
                            // column.
                            if (tableDataBean.isOrderType() != null) {
                                sortColumn = position;
                            }
                            // A null order shows the neutral sort icon; true shows the up arrow
                            // and false the down arrow.
                            if (tableDataBean.isOrderType() == null) {
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, R.drawable.h_nav_icon_sort));
                            } else {
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, tableDataBean.isOrderType() ? R.drawable.h_nav_icon_sort_arrow_up : R.drawable.h_nav_icon_sort_arrow_down));
                            }
                            holder.itemView.setOnClickListener(view -> {
                                VdsAgent.lambdaOnClick(view);
                                // Before switching to a new column, this clears the order on the
                                // previously sorted header cell at tableData index sortColumn + 1.
                                // When sortColumn is -1, that index is 0, the left header cell.
                                // The upper bound keeps the index inside row 0.
                                if (sortColumn != position && sortColumn < tableData.get(0).size() - 1) {
                                    tableData.get(0).get(sortColumn + 1).setOrderType(null);
                                }
                                sortColumn = position;
                                // The next order is computed as follows: null becomes false, false
                                // becomes true and true becomes false, so with the built-in sort
                                // the first tap on a column orders it descending.
                                boolean iSsort = tableDataBean.isOrderType() == null ? false : !tableDataBean.isOrderType();
                                // With a SortListener, the view neither reorders rows nor stores
                                // the new order on the header cell. It passes the tableData column
                                // index sortColumn + 1 (for example 3 for grid position 2) and the
                                // new order.
                                if (sortListener != null) {
                                    sortListener.sort(tableDataBean, sortColumn + 1, iSsort);
                                } else {
                                    // sortByOrder reads sortColumn, so it must be assigned above
                                    // before this call.
                                    sortByOrder(iSsort);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        } else {
                            holder.setVisible(R.id.iv_sort, View.GONE);
                        }
                    } else {
                        //正常格子数据
                        holder.setVisible(R.id.iv_sort, View.GONE);
                        //背景色
                        holder.setBackgroundColor(R.id.bottom_view, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_3D));

                        TextView tvTitle = holder.getView(R.id.tv_title);
                        // An explicit high flag takes priority over the color field: true gives
                        // 13sp bold in #FF5719, and false gives 12sp normal in the default body
                        // color.
                        if (tableDataBean.getHigh() != null) {
                            if (tableDataBean.getHigh()) {
                                tvTitle.setTextSize(13);
                                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                tvTitle.setTextColor(Color.parseColor("#FF5719"));
                            } else {
                                tvTitle.setTextSize(12);
                                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_3D));
                            }
                        } else {
                            if (!TextUtils.isEmpty(tableDataBean.getColor())) {
                                // A color equal to #FF5719, the value used for high == true, gets
                                // the same bold 13sp style; any other color keeps 12sp normal, and
                                // both are then drawn in the given color.
                                if ("#FF5719".equals(tableDataBean.getColor())) {
                                    tvTitle.setTextSize(13);
                                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    tvTitle.setTextSize(12);
                                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                                tvTitle.setTextColor(Color.parseColor(tableDataBean.getColor()));
                            } else {
                                tvTitle.setTextSize(12);
                                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tvTitle.setTextColor(Color.parseColor("#D8000000"));
                            }
                        }
                    }
                    ///是否可以点击
                    if (tableDataBean.getIsCanClick() == 1) {
                        // Clickable grid cells reapply their own color. The grid only delegates to
                        // DrillDownListener and has no router fallback, so without a listener a
                        // tap only reaches the tracking calls.
                        if (!TextUtils.isEmpty(tableDataBean.getColor())) {
                            holder.setTextColor(R.id.tv_title, Color.parseColor(tableDataBean.getColor()));
                        }
                        holder.setOnClickListener(R.id.bottom_view, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (drillDownListener != null) {
                                drillDownListener.click(tableDataBean);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else {
                        holder.setOnClickListener(R.id.bottom_view, null);
                    }
                }
            };
            bodyRecyclerView.setAdapter(bodyAdapter);
        } else {
            bodyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据指定的排序列的排序方式排序
     *
     * @param type 排序方式
     */
    private void sortByOrder(Boolean type) {
        // The chosen order is stored on the header cell first, so the rebind after sorting shows
        // the matching arrow.
        tableData.get(0).get(sortColumn + 1).setOrderType(type);
        // headCell and secondCell are captured by reference before sorting. secondCell is the
        // sort-column cell of the row currently at index 1, or null when the table has only the
        // header row.
        final CommonTableModel.TableDataBean headCell = tableData.get(0).get(sortColumn + 1);
        final CommonTableModel.TableDataBean secondCell = tableData.size() > 1 ? tableData.get(1).get(sortColumn + 1) : null;
        // Sorts rows in place by the numeric value of cell sortColumn + 1, with "%" stripped so
        // that "12.5%" compares as 12.5. In both directions, "-" sorts last, while text containing
        // CJK characters or text that does not parse as a number sorts first.
        Collections.sort(tableData, (o1, o2) -> {
            try {
                // Cells are matched by reference, not by text. The row at index 1 before sorting
                // is ordered before every other row except the header row.
                if (secondCell != null && o1.get(sortColumn + 1) != headCell && o2.get(sortColumn + 1) != headCell && o1.get(sortColumn + 1) != o2.get(sortColumn + 1)) {
                    if (o1.get(sortColumn + 1) == secondCell) {
                        return -1;
                    } else if (o2.get(sortColumn + 1) == secondCell) {
                        return 1;
                    }
                }
                String text1 = o1.get(sortColumn + 1).getText();
                if (text1.contains("%")) {
                    text1 = text1.replace("%", "");
                }
                String text2 = o2.get(sortColumn + 1).getText();
                if (text2.contains("%")) {
                    text2 = text2.replace("%", "");
                }

                // max and min swap with the direction so that the ordering of special values
                // survives the reversed comparison. For example, with type true, "-" becomes
                // Integer.MAX_VALUE and sorts last in ascending order; with type false, it becomes
                // Integer.MIN_VALUE and sorts last when text2 is compared to text1.
                int max = type ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                int min = type ? Integer.MIN_VALUE : Integer.MAX_VALUE;

                if ("-".equals(text1)) {
                    text1 = String.valueOf(max);
                } else if (containsChinese(text1)) {
                    text1 = String.valueOf(min);
                }

                if ("-".equals(text2)) {
                    text2 = String.valueOf(max);
                } else if (containsChinese(text2)) {
                    text2 = String.valueOf(min);
                }

                // true compares in ascending order; false compares in descending order by swapping
                // the operands.
                if (type) {
                    return parseOr(text1, min).compareTo(parseOr(text2, min));
                } else {
                    return parseOr(text2, min).compareTo(parseOr(text1, min));
                }
            } catch (NumberFormatException e) {
                return 1;
            }
        });
        buildItems();
    }

    /**
     * Parses the text as a Double and returns fallback as a double for anything Double.valueOf
     * rejects, such as "1,200".
     */
    private static Double parseOr(String num, int fallback) {
        try {
            return Double.valueOf(num);
        } catch (NumberFormatException e) {
            return (double) fallback;
        }
    }

    /**
     * Returns true when any character falls in the range U+4E00 to U+9FA5 of the CJK Unified
     * Ideographs block.
     */
    private boolean containsChinese(String str) {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher matcher = p.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 设置钻取的点击事件
     *
     * @param onClickListener 点击事件
     */
    public void setDrillDownClickListener(DrillDownListener onClickListener) {
        this.drillDownListener = onClickListener;
    }

    /**
     * 设置加载更多点击事件
     *
     * @param loadMoreListener 加载更多回调
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * When a listener is set, taps on sortable header cells go to it instead of to sortByOrder.
     */
    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * 钻取点击监听
     */
    public interface DrillDownListener {
        /**
         * Called with the tapped cell. When set, it replaces the left list's router navigation and
         * is the only click action in the grid.
         */
        void click(CommonTableModel.TableDataBean data);
    }

    /**
     * 加载更多点击监听
     */
    public interface LoadMoreListener {
        /**
         * Called on each tap of the footer's header area.
         */
        void loadMore();
    }

    /**
     * 排序点击的回调
     */
    public interface SortListener {
        /**
         * position is the tableData column index, which is the grid position plus one; orderBy is
         * the requested order and is false on the first tap of a column.
         */
        void sort(CommonTableModel.TableDataBean data, int position, Boolean orderBy);
    }
}
