/*
 * Renders a table from a list of rows, where row 0 is the header and cell 0 of each row forms a
 * fixed first column. setTableData checks for empty input, works out the column count and calls
 * splitData. splitData flattens the rows into firstColumnItems and dataItems, then has
 * refreshAdapters bind them to a one-column list and to a grid with columnCount spans. Sortable
 * header cells in the grid take their new order from a SortListener or from sortTableData, which
 * reorders tableData in place and splits it again. Cell taps go to a DrillDownListener when one is
 * set, otherwise to routes opened through ActivityRouter, and an optional footer asks a
 * LoadMoreListener for more rows.
 */
package com.gallera.commonlib.ui.widget;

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
import com.gallera.commonlib.R;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * T is only the type of the optional title bar. Children stack vertically as title bar (if set),
 * then the inflated header/content/empty layout, then the load-more footer once it has been
 * created.
 */
public class FirstWifeTableView<T extends View> extends LinearLayout {

    private Context context;
    private LinearLayout contentLayout;
    private ConstraintLayout emptyView;
    private View headerView;
    private ReMeasureRecyclerView firstColumnRecycler, dataRecycler;
    private CommonAdapter firstColumnAdapter, dataAdapter;
    /**
     * Flattened copies of tableData. firstColumnItems holds cell 0 of each row in row order, and
     * dataItems holds every other cell row by row, so with 3 data columns row r sits at positions
     * 3r to 3r+2. Both lists back the adapters, so they are cleared and refilled rather than
     * replaced.
     */
    private ArrayList<CommonTableModel.TableDataBean> firstColumnItems = new ArrayList<>(), dataItems = new ArrayList<>();
    private View loadMoreView;
    private TextView loadMoreTextView;
    private ScrollViewCustom scrollView;
    private List<List<CommonTableModel.TableDataBean>> tableData;
    private boolean loading = false;
    private JSONObject params;
    /**
     * Sizes in pixels, converted from dp by the setters below; the constructor defaults are 115,
     * 110 and 44 dp. They are read when cells bind, so a change shows on the next refresh.
     */
    private int firstColumnWidth;
    private int columnWidth;
    private int lineHeight;

    /**
     * Number of data columns, that is the header row's size minus the first column. It is also the
     * grid's span count and the number of header cells at the start of dataItems.
     */
    int columnCount;
    /**
     * Index of the sorted column counted among data columns only, so its cell in a row is at
     * sortedColumn + 1; -1 means none. It is reset when the data empties or the row width changes,
     * and set again whenever a header cell that carries an order type is bound.
     */
    private int sortedColumn = -1;
    /**
     * Full row width of the last non-empty data set, first column included, used to notice a
     * change in table shape.
     */
    private int lastColumnCount = -1;
    private SortListener sortListener;


    /**
     * Converts dp to px; first-column cells pick up the new width the next time they bind.
     */
    public void setFirstColumnWith(float width) {
        firstColumnWidth = DensityUtils.dip2px(getContext(), width);
    }

    public void setColumnWith(float width) {
        columnWidth = DensityUtils.dip2px(getContext(), width);
    }

    /**
     * Cell rows pick up the new height on the next bind, but the header container's height is set
     * only once in initView, from the value present during construction.
     */
    public void setLineHeight(float height) {
        lineHeight = DensityUtils.dip2px(getContext(), height);
    }

    private T titleBarView;

    public T getTitleBarView() {
        return titleBarView;
    }

    /**
     * Inserts the bar as child 0, above the inflated table; each call adds another child without
     * removing an earlier bar.
     */
    public void setTitleBarView(T titleBarView) {
        this.titleBarView = titleBarView;
        addView(this.titleBarView, 0);
    }

    public FirstWifeTableView(Context context) {
        this(context, null);
    }

    public FirstWifeTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are set before initView because initView reads lineHeight for the header height.
     */
    public FirstWifeTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        firstColumnWidth = DensityUtils.dip2px(getContext(), 115);
        columnWidth = DensityUtils.dip2px(getContext(), 110);
        lineHeight = DensityUtils.dip2px(getContext(), 44);
        initView();
    }

    /**
     * Inflates the table layout into this view and looks up its parts. params starts as an empty
     * JSON object so drill-down clicks have something to serialize even if setParams is never
     * called.
     */
    private void initView() {
        params = new JSONObject();
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.comm_common_table_view_layout, this);
        headerView = findViewById(R.id.ll_header);

        contentLayout = findViewById(R.id.ll_content);
        firstColumnRecycler = findViewById(R.id.rv_first_column);
        dataRecycler = findViewById(R.id.rv_data);
        emptyView = findViewById(R.id.empty_view);
        scrollView = findViewById(R.id.sv);

        headerView.getLayoutParams().height= lineHeight;
    }

    /**
     * Serialized to JSON into the bundle that the default drill-down click sends.
     */
    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * Swaps in a new row list and redraws. Null or empty input shows the empty view and forgets
     * the sort state. Otherwise row 0 defines the shape: a header of 4 cells gives columnCount 3
     * for the grid and lastColumnCount 4.
     */
    public void setTableData(List<List<CommonTableModel.TableDataBean>> tableData) {
        this.tableData = tableData;
        if (this.tableData == null || tableData.size() == 0) {
            lastColumnCount = -1;
            sortedColumn = -1;
            contentLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            return;
        }
        contentLayout.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        columnCount = this.tableData.get(0).size() - 1;

        //如果数据组的列和上次不一样，重置排序
        if (lastColumnCount != tableData.get(0).size()) {
            sortedColumn = -1;
            lastColumnCount = tableData.get(0).size();
        }
        // On the first call the split runs on a new thread, so the table updates after this method
        // returns rather than during it.
        splitData();
    }

    /**
     * Creates the footer on first enable; later calls only toggle its visibility, and disabling it
     * before it exists does nothing.
     */
    public void setCanLoadMore(boolean isCanLoadMore) {
        if (isCanLoadMore) {
            if (loadMoreView == null) {
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.comm_item_table_load_more, null);
                loadMoreTextView = loadMoreView.findViewById(R.id.load_more_tv);
                ((LinearLayout)loadMoreView.findViewById(R.id.tab_more_ll)).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The listener is called without a check, so setLoadMoreListener must run
                        // before the footer can be tapped.
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // getChildCount() places the footer after all current children, below the table.
                addView(loadMoreView, getChildCount());
            }
            loadMoreView.setVisibility(VISIBLE);
        } else if (loadMoreView != null) {
            loadMoreView.setVisibility(GONE);
        }
    }

    /**
     * Takes effect only after setCanLoadMore(true) has created the footer; text set earlier is
     * dropped.
     */
    public void setMoreText(String moreText) {
        if (loadMoreTextView != null) {
            loadMoreTextView.setText(moreText);
        }
    }

    /**
     * Created on the first split and kept; its run method is reused for every later split.
     */
    private Thread dataThread;

    /**
     * The first call starts the thread, so flattening runs off the UI thread. Later calls invoke
     * run() directly, because a Thread object can be started only once; the same body then runs
     * synchronously on the calling thread. Both paths post the adapter refresh.
     */
    private void splitData() {
        //分割数据放到两个集合中
        if (dataThread == null) {
            dataThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Here this is the anonymous Thread, so the lock orders bodies that run
                    // through this one thread object.
                    synchronized (this) {
                        firstColumnItems.clear();
                        dataItems.clear();
                        for (int i = 0; i < tableData.size(); i++) {
                            List<CommonTableModel.TableDataBean> tableItem = tableData.get(i);
                            for (int y = 0; y < tableItem.size(); y++) {
                                if (y == 0) {
                                    firstColumnItems.add(tableItem.get(y));
                                } else {
                                    dataItems.add(tableItem.get(y));
                                }
                            }
                        }

                        // post defers adapter work to the view's UI queue, where RecyclerView
                        // adapters must be changed.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                refreshAdapters();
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
     * Builds each adapter on the first call and afterwards only notifies it, since the adapters
     * keep the same item lists. The grid's layout manager is replaced on every call so that a new
     * columnCount takes effect.
     */
    private void refreshAdapters() {
        if (firstColumnAdapter == null) {
            // First-column adapter: position equals row index, and position 0 is the header cell.
            firstColumnAdapter = new CommonAdapter(context, R.layout.comm_item_table_layout, firstColumnItems) {
                @Override
                protected void convert(ViewHolder holder, Object itemOb, final int position) {
                    CommonTableModel.TableDataBean item = (CommonTableModel.TableDataBean) itemOb;
                    bindCell(holder, item, position);
                }

                // Binds one first-column cell: size, alignment, optional ranking icon, which of
                // the three text views show, header or body colours, and click behaviour.
                protected void bindCell(final ViewHolder holder, final CommonTableModel.TableDataBean item, int position) {
                    if (item == null) {
                        return;
                    }

                    final TextView tvTextA = holder.getView(R.id.table_text_a);
                    // The vertical divider is hidden on the header cell and on the last row.
                    if (position == 0 || position == firstColumnItems.size() - 1) {
                        holder.setVisible(R.id.v_line_vertical, View.GONE);
                    } else {
                        holder.setVisible(R.id.v_line_vertical, View.VISIBLE);
                    }
                    if (item.getText() != null) {
                        tvTextA.setText(item.getText());
                    }
                    //每列宽度
                    RelativeLayout rlFirstColumn = holder.getView(R.id.rl_root);
                    rlFirstColumn.getLayoutParams().width = firstColumnWidth;
                    rlFirstColumn.getLayoutParams().height = lineHeight;
                    LinearLayout ll = holder.getView(R.id.ll_cell);
                    // "center" centres both ways and "left" only centres vertically. "right" and
                    // other values leave whatever gravity the recycled view already had.
                    switch (item.getGravity()) {
                        case "center":
                            ll.setGravity(Gravity.CENTER);
                            tvTextA.setGravity(Gravity.CENTER);
                            break;
                        case "left":
                            ll.setGravity(Gravity.CENTER_VERTICAL);
                            tvTextA.setGravity(Gravity.CENTER_VERTICAL);
                            break;
                        case "right":
                            break;
                        default:
                            break;
                    }

                    // A missing or empty icon maps to "", which matches no case below and leaves
                    // iconRes at -1, hiding the image.
                    String iconName = "";
                    if (!TextUtils.isEmpty(item.getIcon())) {
                        iconName = item.getIcon();
                    }
                    int iconRes = -1;
                    switch (iconName) {
                        case "icon_no_1":
                            iconRes = R.drawable.comm_icon_ranking_1;
                            break;
                        case "icon_no_2":
                            iconRes = R.drawable.comm_icon_ranking_2;
                            break;
                        case "icon_no_3":
                            iconRes = R.drawable.comm_icon_ranking_3;
                            break;
                        // The long bottom and middle icons are chosen when the text next to the
                        // icon has more than two characters: text for layout type 3, textb for
                        // layout type 1. With layout type 1, textb "12" keeps the short icon and
                        // "123" picks the long one.
                        case "icon_no_bottom":
                            if (item.getLayoutType() == 3 && item.getText().length() > 2) {
                                iconRes = R.drawable.comm_icon_ranking_long_bottom;
                                break;
                            }
                            if (item.getLayoutType() == 1 && item.getTextb().length() > 2) {
                                iconRes = R.drawable.comm_icon_ranking_long_bottom;
                                break;
                            }
                            iconRes = R.drawable.comm_icon_ranking_bottom;
                            break;
                        case "icon_no_middle":
                            if (item.getLayoutType() == 3 && item.getText().length() > 2) {
                                iconRes = R.drawable.comm_icon_ranking_middle_long;
                                break;
                            }
                            if (item.getLayoutType() == 1 && item.getTextb().length() > 2) {
                                iconRes = R.drawable.comm_icon_ranking_middle_long;
                                break;
                            }
                            iconRes = R.drawable.comm_icon_ranking_middle;
                            break;
                    }
                    if (iconRes == -1) {
                        holder.setVisible(R.id.iv, View.GONE);
                    } else {
                        holder.setVisible(R.id.iv, View.VISIBLE);
                        holder.setImageDrawable(R.id.iv, ContextCompat.getDrawable(mContext, iconRes));
                    }
                    // Layout type 0 shows only text A. Type 1 shows text A plus the combined view
                    // with textb, and type 2 shows text A and text B with textb. Type 3 shows only
                    // the combined view with text. For types 1 and 3 the combined view appears
                    // only with no icon or a middle/bottom icon, so a first-to-third place icon
                    // stands in its place.
                    int layoutType = item.getLayoutType();
                    switch (layoutType) {
                        case 0:
                            holder.setVisible(R.id.table_text_a, View.VISIBLE);
                            //是否显示第二行
                            holder.setVisible(R.id.table_text_b, View.GONE);
                            holder.setVisible(R.id.table_text_combine, View.GONE);
                            break;
                        case 1:
                            holder.setVisible(R.id.table_text_a, View.VISIBLE);
                            //是否显示第二行
                            holder.setVisible(R.id.table_text_b, View.GONE);
                            //无图标或中间、末尾图标时显示合并文字
                            if (TextUtils.isEmpty(item.getIcon()) ||
                                    item.getIcon().equals("icon_no_middle") ||
                                            item.getIcon().equals("icon_no_bottom")) {
                                holder.setVisible(R.id.table_text_combine, View.VISIBLE);
                                holder.setText(R.id.table_text_combine, item.getTextb());
                            } else {
                                holder.setVisible(R.id.table_text_combine, View.GONE);
                            }
                            break;
                        case 2:
                            holder.setVisible(R.id.table_text_a, View.VISIBLE);
                            //是否显示第二行
                            holder.setVisible(R.id.table_text_b, View.VISIBLE);
                            holder.setVisible(R.id.table_text_combine, View.GONE);
                            holder.setText(R.id.table_text_b, item.getTextb());
                            break;
                        case 3:
                            holder.setVisible(R.id.table_text_a, View.GONE);
                            //是否显示第二行
                            holder.setVisible(R.id.table_text_b, View.GONE);
                            //无图标或中间、末尾图标时显示合并文字
                            if (TextUtils.isEmpty(item.getIcon()) ||
                                    item.getIcon().equals("icon_no_middle") ||
                                            item.getIcon().equals("icon_no_bottom")) {
                                holder.setVisible(R.id.table_text_combine, View.VISIBLE);
                                holder.setText(R.id.table_text_combine, item.getText());
                            } else {
                                holder.setVisible(R.id.table_text_combine, View.GONE);
                            }

                            break;
                        default:
                            break;
                    }

                    //是否显示排序标志
                    holder.setVisible(R.id.iv_arrow, View.GONE);
                    // Row 0 gets the grey header background and translucent text. Every other row
                    // is reset to transparent and dark text, since views are recycled.
                    if (position == 0) {
                        holder.setBackgroundColor(R.id.ll_cell, ContextCompat.getColor(mContext, R.color.col_f8f8f8));
                        holder.setTextColor(R.id.table_text_a, Color.parseColor("#66000000"));
                    } else {
                        holder.setBackgroundColor(R.id.ll_cell, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.table_text_a, ContextCompat.getColor(mContext, R.color.col_353535));
                    }

                    // Clickable cells turn blue, and isCanClick takes priority over a jump route.
                    // Clearing the listener in the last branch stops a recycled view from keeping
                    // an earlier row's click.
                    if (item.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.table_text_a, ContextCompat.getColor(mContext, R.color.col_0D88FF));
                        holder.setTextColor(R.id.table_text_b, ContextCompat.getColor(mContext, R.color.col_0D88FF));
                        holder.setOnClickListener(R.id.ll_cell, view -> drillDownClick(item, view));
                    } else if (!TextUtils.isEmpty(item.getJumpRoute())) {
                        holder.setTextColor(R.id.table_text_a, ContextCompat.getColor(mContext, R.color.col_0D88FF));
                        holder.setTextColor(R.id.table_text_b, ContextCompat.getColor(mContext, R.color.col_0D88FF));
                        holder.setOnClickListener(R.id.ll_cell, view -> routeClick(item, view));
                    } else {
                        holder.setOnClickListener(R.id.ll_cell, null);
                    }
                    // Applied last, so it overrides the blue of clickable cells on text B. The
                    // value must be a colour string that Color.parseColor accepts.
                    if (!TextUtils.isEmpty(item.getTextbColor())) {
                        holder.setTextColor(R.id.table_text_b, Color.parseColor(item.getTextbColor()));
                        holder.setTextColor(R.id.table_text_combine, Color.parseColor(item.getTextbColor()));
                    }
                }

                // A DrillDownListener replaces the default navigation. Without one, the cell's
                // code, its text as the navigation title and the serialized params are sent to the
                // TableDrillActivity route.
                private void drillDownClick(CommonTableModel.TableDataBean itemBean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownListener != null) {
                        drillDownListener.click(itemBean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("viewGroupCode", itemBean.getCode());
                        bundle.putString("navigation", itemBean.getText());
                        bundle.putString("params", params.toJSONString());
                        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                // With no listener, the "performanceResblock" route opens the BuildDetailActivity
                // route with the cell's code as loupanId. Any other value is opened as a route by
                // ActivityRouter.
                private void routeClick(CommonTableModel.TableDataBean itemBean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownListener != null) {
                        drillDownListener.click(itemBean);
                    } else if ("performanceResblock".equals(itemBean.getJumpRoute())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("loupanId", itemBean.getCode());
                        ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);

                    } else {
                        ActivityRouter.open(mContext, itemBean.getJumpRoute());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            };
            firstColumnRecycler.setAdapter(firstColumnAdapter);
            firstColumnRecycler.setLayoutManager(new LinearLayoutManager(context));
        } else {
            firstColumnAdapter.notifyDataSetChanged();
        }

        // The grid wraps after columnCount cells, which lays dataItems back out into rows; 3
        // columns and 9 cells give three rows.
        dataRecycler.setLayoutManager(new GridLayoutManager(context, columnCount));
        if (dataAdapter == null) {
            // Data-grid adapter: the first columnCount positions are header cells, and position p
            // lies in row p / columnCount, data column p % columnCount.
            dataAdapter = new CommonAdapter(context, R.layout.comm_item_table_layout, dataItems) {
                @Override
                protected void convert(ViewHolder holder, Object itemOb, final int position) {
                    CommonTableModel.TableDataBean item = (CommonTableModel.TableDataBean) itemOb;
                    bindDataCell(holder, item, position);
                }

                protected void bindDataCell(final ViewHolder holder, final CommonTableModel.TableDataBean item, final int position) {
                    if (item == null) {
                        return;
                    }

                    // With 3 columns and 12 cells, dividers show for positions 3 to 8, leaving the
                    // header row (0–2) and the last row (9–11) without them.
                    final TextView tvTextA = holder.getView(R.id.table_text_a);
                    //表头行和最后一行隐藏竖线
                    if (position >= columnCount && position < dataItems.size() - columnCount) {
                        holder.setVisible(R.id.v_line_vertical, View.VISIBLE);
                    } else {
                        holder.setVisible(R.id.v_line_vertical, View.GONE);
                    }
                    if (item.getText() != null) {
                        tvTextA.setText(item.getText());
                    }

                    //每列宽度
                    RelativeLayout rlFirstColumn = holder.getView(R.id.rl_root);
                    rlFirstColumn.getLayoutParams().width = columnWidth;
                    rlFirstColumn.getLayoutParams().height = lineHeight;
                    LinearLayout ll = holder.getView(R.id.ll_cell);
                    switch (item.getGravity()) {
                        case "center":
                            ll.setGravity(Gravity.CENTER);
                            tvTextA.setGravity(Gravity.CENTER);
                            break;
                        case "left":
                            ll.setGravity(Gravity.CENTER_VERTICAL);
                            tvTextA.setGravity(Gravity.CENTER_VERTICAL);
                            break;
                        case "right":
                            break;
                        default:
                            break;
                    }

                    String iconName = "";
                    if (!TextUtils.isEmpty(item.getIcon())) {
                        iconName = item.getIcon();
                    }
                    int iconRes = -1;
                    switch (iconName) {
                        case "icon_no_1":
                            iconRes = R.drawable.comm_icon_ranking_1;
                            break;
                        case "icon_no_2":
                            iconRes = R.drawable.comm_icon_ranking_2;
                            break;
                        case "icon_no_3":
                            iconRes = R.drawable.comm_icon_ranking_3;
                            break;
                        case "icon_no_bottom":
                            if (item.getLayoutType() == 3 && item.getText().length() > 2) {
                                iconRes = R.drawable.comm_icon_ranking_long_bottom;
                                break;
                            }
                            if (item.getLayoutType() == 1 && item.getTextb().length() > 2) {
                                iconRes = R.drawable.comm_icon_ranking_long_bottom;
                                break;
                            }

                            iconRes = R.drawable.comm_icon_ranking_bottom;

                            break;
                        case "icon_no_middle":
                            if (item.getLayoutType() == 3 && item.getText().length() > 2) {
                                iconRes = R.drawable.comm_icon_ranking_middle_long;
                                break;
                            }
                            if (item.getLayoutType() == 1 && item.getTextb().length() > 2) {
                                iconRes = R.drawable.comm_icon_ranking_middle_long;
                                break;
                            }
                            iconRes = R.drawable.comm_icon_ranking_middle;
                            break;
                    }
                    if (iconRes == -1) {
                        holder.setVisible(R.id.iv, View.GONE);
                    } else {
                        holder.setVisible(R.id.iv, View.VISIBLE);
                        holder.setImageDrawable(R.id.iv, ContextCompat.getDrawable(mContext, iconRes));
                    }
                    int layoutType = item.getLayoutType();
                    switch (layoutType) {
                        case 0:
                            holder.setVisible(R.id.table_text_a, View.VISIBLE);
                            //是否显示第二行
                            holder.setVisible(R.id.table_text_b, View.GONE);
                            holder.setVisible(R.id.table_text_combine, View.GONE);
                            break;
                        case 1:
                            holder.setVisible(R.id.table_text_a, View.VISIBLE);
                            //是否显示第二行
                            holder.setVisible(R.id.table_text_b, View.GONE);
                            //无图标或中间、末尾图标时显示合并文字
                            if (TextUtils.isEmpty(iconName) ||
                                    iconName.equals("icon_no_middle") || iconName.equals("icon_no_bottom")) {
                                holder.setVisible(R.id.table_text_combine, View.VISIBLE);
                                holder.setText(R.id.table_text_combine, item.getTextb());
                            } else {
                                holder.setVisible(R.id.table_text_combine, View.GONE);
                            }
                            break;
                        case 2:
                            holder.setVisible(R.id.table_text_a, View.VISIBLE);
                            //是否显示第二行
                            holder.setVisible(R.id.table_text_b, View.VISIBLE);
                            holder.setVisible(R.id.table_text_combine, View.GONE);
                            holder.setText(R.id.table_text_b, item.getTextb());
                            break;
                        case 3:
                            holder.setVisible(R.id.table_text_a, View.GONE);
                            //是否显示第二行
                            holder.setVisible(R.id.table_text_b, View.GONE);
                            //无图标或中间、末尾图标时显示合并文字
                            if (iconName.equals("icon_no_middle") || iconName.equals("icon_no_bottom") || TextUtils.isEmpty(
                                    iconName)) {
                                holder.setVisible(R.id.table_text_combine, View.VISIBLE);
                                holder.setText(R.id.table_text_combine, item.getText());
                            } else {
                                holder.setVisible(R.id.table_text_combine, View.GONE);
                            }

                            break;
                        default:
                            break;
                    }

                    //是否显示排序标志
                    if (position <= columnCount - 1) {
                        // Header cells get the grey background and, when sortable, an arrow. A
                        // null order type shows the neutral arrow, while true and false show the
                        // two direction arrows. Binding such a cell also records its position in
                        // sortedColumn, so the sort state follows whatever order the incoming
                        // header carries.
                        holder.setBackgroundColor(R.id.ll_cell, ContextCompat.getColor(mContext, R.color.col_f8f8f8));
                        holder.setTextColor(R.id.table_text_a, Color.parseColor("#66000000"));
                        holder.setVisible(R.id.iv_arrow, View.GONE);
                        if (1 == item.getIsCanSort()) {
                            holder.setVisible(R.id.iv_arrow, View.VISIBLE);

                            if (item.isOrderType() == null) {
                                holder.setImageDrawable(R.id.iv_arrow, ContextCompat.getDrawable(mContext, R.drawable.comm_icon_arrow_3));
                            } else {
                                sortedColumn = position;
                                holder.setImageDrawable(R.id.iv_arrow, ContextCompat.getDrawable(mContext, item.isOrderType() ? R.drawable.comm_icon_arrow_1 : R.drawable.comm_icon_arrow_2));
                            }
                            // Sorting listens on the whole item view, whereas body cells use
                            // ll_cell.
                            holder.itemView.setOnClickListener(v -> sortClick(position, item, v));
                        } else {
                            holder.setVisible(R.id.iv_arrow, View.GONE);
                        }
                    } else {
                        // Body cells reset the arrow, background and colour first, since views are
                        // recycled.
                        holder.setVisible(R.id.iv_arrow, View.GONE);
                        holder.setBackgroundColor(R.id.ll_cell, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.table_text_a, ContextCompat.getColor(mContext, R.color.col_353535));
                        TextView mTextView = holder.getView(R.id.table_text_a);
                        // A non-null high flag wins over the colour string: true gives bold orange
                        // 14 sp, false gives normal dark 14 sp. Without the flag, a colour string
                        // is applied as is, with bold 14 sp only for "#FF5719". No colour falls
                        // back to normal 14 sp text in "#D8000000".
                        if (item.getHigh() != null) {
                            if (item.getHigh()) {
                                mTextView.setTextSize(14);
                                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                mTextView.setTextColor(Color.parseColor("#FF5719"));
                            } else {
                                mTextView.setTextSize(14);
                                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.table_text_a, ContextCompat.getColor(mContext, R.color.col_353535));
                            }
                        } else {
                            if (!TextUtils.isEmpty(item.getColor())) {
                                if ("#FF5719".equals(item.getColor())) {
                                    mTextView.setTextSize(14);
                                    mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                }
                                mTextView.setTextColor(Color.parseColor(item.getColor()));
                            } else {
                                mTextView.setTextSize(14);
                                mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                mTextView.setTextColor(Color.parseColor("#D8000000"));
                            }
                        }
                    }

                    // Clickable data cells may take their own text colour and report only to the
                    // DrillDownListener; there is no default navigation here.
                    if (item.getIsCanClick() == 1) {
                        if (!TextUtils.isEmpty(item.getColor())) {
                            holder.setTextColor(R.id.table_text_a, Color.parseColor(item.getColor()));
                        }
                        holder.setOnClickListener(R.id.ll_cell, view -> cellClick(item, view));
                    } else {
                        holder.setOnClickListener(R.id.ll_cell, null);
                    }
                }

                // Clears the order type on the previously sorted header cell at row 0, index
                // sortedColumn + 1; when sortedColumn is -1 this is the first column's header
                // cell. It then flips the direction: null becomes false, false becomes true and
                // true becomes false. The index passed to the SortListener counts the first
                // column, so the second data column (position 1) is reported as 2.
                private void sortClick(int position, CommonTableModel.TableDataBean item, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (sortedColumn != position) {
                        tableData.get(0).get(sortedColumn + 1).setOrderType(null);

                    }
                    sortedColumn = position;
                    Boolean isAsc = item.isOrderType() == null ? false : !item.isOrderType();
                    // A SortListener takes over entirely and the rows stay as they are; without
                    // one the rows are sorted locally.
                    if (sortListener != null) {
                        sortListener.sort(item, sortedColumn + 1, isAsc);
                    } else {
                        sortTableData(isAsc);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                // Only forwards to the listener; with none set, the tap does nothing beyond
                // tracking.
                private void cellClick(CommonTableModel.TableDataBean item, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (drillDownListener != null) {
                        drillDownListener.click(item);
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
     * Stores the direction on the header cell so the next bind draws the matching arrow. It then
     * sorts the row list in place and re-splits it, which updates both adapters.
     */
    private void sortTableData(Boolean orderDesc) {
        tableData.get(0).get(sortedColumn + 1).setOrderType(orderDesc);
        // Every row of tableData is sorted, including row 0. The header row stays on top only if
        // its cell in the sorted column holds Chinese or other non-numeric text.
        Collections.sort(tableData, (List<CommonTableModel.TableDataBean> o1, List<CommonTableModel.TableDataBean> o2) -> compareRows(orderDesc, o1, o2));
        splitData();
    }

    /**
     * Maps each row's cell in the sorted column to a number. "%" and "," are stripped first, so
     * "12.5%" reads as 12.5 and "1,200" as 1200. Text that still fails to parse, or no text, is
     * ranked like Chinese text.
     */
    private int compareRows(Boolean orderDesc, List<CommonTableModel.TableDataBean> o1, List<CommonTableModel.TableDataBean> o2) {
        try {
            String num1 = o1.get(sortedColumn + 1).getText() == null ? "" : o1.get(sortedColumn + 1).getText().replace("%", "").replace(",", "");
            String num2 = o2.get(sortedColumn + 1).getText() == null ? "" : o2.get(sortedColumn + 1).getText().replace("%", "").replace(",", "");
            // The sentinels swap with the direction so each kind of cell lands at the same end
            // either way. With the flag true the order is ascending, "-" becomes MAX_VALUE and
            // goes last, and Chinese or unparseable text becomes MIN_VALUE and goes first. With
            // the flag false the order is descending, "-" becomes MIN_VALUE and still goes last,
            // and text becomes MAX_VALUE and still goes first. So "5", "-", "12" sort as 5, 12, -
            // or as 12, 5, -.
            int minNum = Integer.MAX_VALUE;
            int maxNum = Integer.MIN_VALUE;
            if (orderDesc) {
                minNum = Integer.MAX_VALUE;
                maxNum = Integer.MIN_VALUE;
            } else {
                minNum = Integer.MIN_VALUE;
                maxNum = Integer.MAX_VALUE;
            }

            if ("-".equals(num1)) {
                num1 = String.valueOf(minNum);
            } else if (containsChinese(num1)) {
                num1 = String.valueOf(maxNum);
            }

            if ("-".equals(num2)) {
                num2 = String.valueOf(minNum);
            } else if (containsChinese(num2)) {
                num2 = String.valueOf(maxNum);
            }
            // Swapping the operands reverses the order: with the flag true "3" sorts before "10",
            // and with it false "10" comes first.
            if (orderDesc) {
                return parseOr(num1, maxNum).compareTo(parseOr(num2, maxNum));
            } else {
                return parseOr(num2, maxNum).compareTo(parseOr(num1, maxNum));
            }
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Returns the fallback for any string Double.valueOf rejects, such as the empty string left by
     * a cell with no text.
     */
    private static Double parseOr(String num, int fallback) {
        try {
            return Double.valueOf(num);
        } catch (NumberFormatException e) {
            return (double) fallback;
        }
    }

    /**
     * Matches one character from U+4E00 to U+9FA5 anywhere in the string, so a number with a
     * Chinese unit attached is ranked as text, not as a number.
     */
    private boolean containsChinese(String str) {
        Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = chinesePattern.matcher(str);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Set by setLoadMoreListener and called when the footer is tapped.
     */
    LoadMoreListener loadMoreListener;
    /**
     * When set, replaces the default navigation of first-column clicks and is the only target of
     * data-cell clicks.
     */
    public DrillDownListener drillDownListener;

    public void setDrillDownClickListener(DrillDownListener drillDownListener) {
        this.drillDownListener = drillDownListener;
    }

    public interface DrillDownListener {
        void click(CommonTableModel.TableDataBean item);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface LoadMoreListener {
        void loadMore();
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * columnIndex counts the first column, and isAsc is the flipped direction computed in
     * sortClick. The view does not reorder rows itself while this listener is set.
     */
    public interface SortListener {
        void sort(CommonTableModel.TableDataBean item, int columnIndex, Boolean isAsc);
    }

}
