/*
 * Shows a two-pane table whose row 0 is the header. setTableData stores the rows, prepareRows
 * splits each row into its first cell (headerCells) and the remaining cells (groupedRows), and a
 * posted refreshAdapters builds one adapter per pane over those lists. Content cells may carry sub
 * cells shown in a nested grid, and tapping row-0 cells or sub cells sorts the table. Sort state
 * is kept both in orderType flags on row-0 cells and in selectedHeaderIndex/selectedSubIndex, and
 * binding and taps keep the two in step. A local sort reorders tableData in place and re-runs
 * prepareRows, unless an OnSortListener takes the tap instead.
 */
package com.gallera.commonlib.ui.secondtable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.ui.secondtable.cell.SecondTableData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 第二种表格
 */
public class DoubleTitleTableView<T extends View> extends LinearLayout {
    /**
     * Kept from the constructor and handed to the adapters and layout managers built in initViews
     * and refreshAdapters.
     */
    private Context context;
    /**
     * 第一列的宽度
     */
    private int firstColumnWidth;
    /**
     * 列的宽度
     */
    private int columnWidth;
    /**
     * 多列的宽度
     */
    private int groupCellWidth;
    /**
     * 第一列单元格的宽度
     */
    private int cellWidth;
    /**
     * 图标宽高大小为40dp
     */
    private int iconSize;
    /**
     * 头部行高
     */
    private int headerHeight;
    /**
     * 表格主要区域行高
     */
    private int rowHeight;
    /**
     * Starts as an empty JSONObject created in initViews and is replaced as a whole by setParams.
     */
    private JSONObject params;
    /**
     * Shows headerCells, one cell per row, while contentRecycler shows groupedRows; both lists are
     * filled row by row in the same pass, so index i in each pane belongs to the same table row.
     */
    private ReMeasureRecyclerView firstColumnRecycler;
    private ReMeasureRecyclerView contentRecycler;
    /**
     * Replaced by a newly built adapter on every refreshAdapters pass, as is contentAdapter.
     */
    private CommonAdapter firstColumnAdapter;
    private CommonAdapter contentAdapter;
    /**
     * Footer inflated by the first setCanLoadMore(true) and appended after the other children; it
     * stays null until then, which is why setMoreText and setCanLoadMore(false) check it.
     */
    private View loadMoreView;
    private TextView loadMoreText;
    private ScrollViewCustom scrollView;

    /**
     * The caller's list, kept by reference; row 0 is treated as the header row, and local sorting
     * reorders this same list with Collections.sort, so the caller sees the new order.
     */
    private List<List<SecondTableData.TableCell>> tableData;
    /**
     * Its height is set from headerHeight once in initViews, so a later setLineHeight does not
     * resize it.
     */
    private View headerDivider;
    /**
     * emptyView and tableContent are switched in opposite directions by setTableData, so exactly
     * one of them is visible after each call.
     */
    private ConstraintLayout emptyView;
    private LinearLayout tableContent;
    /**
     * 第一列的单元格集合
     */
    private ArrayList<SecondTableData.TableCell> headerCells = new ArrayList<>();
    /**
     * 每一行中除第一列以外的单元格
     */
    private ArrayList<ArrayList<SecondTableData.TableCell>> groupedRows = new ArrayList<>();
    private boolean ready = false;
    /**
     * 当前选中的表头索引
     */
    private int selectedHeaderIndex = -1;
    /**
     * Index into the selected column's sub cell list, or -1 when a plain header or nothing is
     * selected. selectedHeaderIndex counts content columns from zero, so the matching tableData
     * column is selectedHeaderIndex + 1.
     */
    private int selectedSubIndex = -1;
    /**
     * Cell count of row 0 at the last non-empty setTableData, or -1 after an empty one; when this
     * count changes, the sort selection is cleared.
     */
    private int lastColumnCount = -1;
    private T titleBarView;
    /**
     * 最后一列索引
     */
    int lastColumnIndex;


    /**
     * Receives taps on clickable cells in both panes; every call site checks it for null first.
     */
    public OnDrillDownClickListener drillDownListener;
    /**
     * Called by the load-more footer without a null check.
     */
    OnLoadMoreListener2 loadMoreListener;


    public T getTitleBarView() {
        return titleBarView;
    }

    /**
     * Inserts the view as child 0, above the inflated table; each call adds another child, and
     * Android rejects a view that already has a parent.
     */
    public void setTitleBarView(T titleBarView) {
        this.titleBarView = titleBarView;
        addView(this.titleBarView, 0);
    }


    //region Initialization

    public DoubleTitleTableView(Context context) {
        // Both shorter constructors funnel into the three-argument one, so sizes and views are set
        // up in one place.
        this(context, null);
    }

    public DoubleTitleTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTitleTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Default sizes are given in dp and stored as the result of DensityUtils.dip2px; the
        // public setters below pass their arguments through the same call, so callers supply dp
        // values.
        firstColumnWidth = DensityUtils.dip2px(getContext(), 110);
        columnWidth = DensityUtils.dip2px(getContext(), 85);
        groupCellWidth = DensityUtils.dip2px(getContext(), 85);
        cellWidth = DensityUtils.dip2px(getContext(), 80);
        iconSize = DensityUtils.dip2px(getContext(), 40f);
        headerHeight = DensityUtils.dip2px(getContext(), 76);
        rowHeight = DensityUtils.dip2px(getContext(), 44);

        // initViews reads headerHeight for the divider, so it has to run after the sizes above are
        // set.
        initViews();
    }

    /**
     * Takes a dp value converted like the constructor defaults; nothing is redrawn here.
     */
    public void setFirstColumnWith(float firstColumnWidth) {
        this.firstColumnWidth = DensityUtils.dip2px(getContext(), firstColumnWidth);
    }

    /**
     * Takes a dp value; plain content columns read columnWidth when they are next bound.
     */
    public void setColumnWith(float columnWidth) {
        this.columnWidth = DensityUtils.dip2px(getContext(), columnWidth);
    }

    /**
     * Changes headerHeight, which sizes row-0 cells in both panes at their next bind; the header
     * divider sized in initViews keeps its old height.
     */
    public void setLineHeight(float height) {
        this.headerHeight = DensityUtils.dip2px(getContext(), height);

    }

    /**
     * 初始化组件
     */
    private void initViews() {
        params = new JSONObject();


        setOrientation(VERTICAL);
        // Inflates the table layout into this view itself, so the ids looked up below are found
        // among this view's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.comlib_double_title_table_view, this);

        headerDivider = findViewById(R.id.item_line);
        tableContent = findViewById(R.id.ll_table_content);
        firstColumnRecycler = findViewById(R.id.home_consolidate_first_column_recycle_view);
        contentRecycler = findViewById(R.id.home_consolidate_recycle_view);
        emptyView = findViewById(R.id.ll_empty);
        scrollView = findViewById(R.id.consolidate_scroll_view);

        // Sized once here from the constructor's headerHeight.
        headerDivider.getLayoutParams().height = headerHeight;

        // Only the content list gets its layout manager here; the first column gets a new one each
        // time refreshAdapters installs its adapter.
        LinearLayoutManager contentIndex2 = new LinearLayoutManager(context);
        contentIndex2.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecycler.setLayoutManager(contentIndex2);
    }
    //endregion

    //region 参数传递

    public void setParams(JSONObject params) {
        this.params = params;
    }
    //endregion

    //region 设置表格数据

    /**
     * 设置表格数据
     *
     * @param tableData 表格数据
     */
    public void setTableData(List<List<SecondTableData.TableCell>> tableData) {
        // The list is stored by reference and later sorted in place, so callers should not expect
        // it to keep their order.
        this.tableData = tableData;
        // Null or empty data clears all sort state and shows the empty view; prepareRows is not
        // called, so headerCells and groupedRows keep their previous contents.
        if (this.tableData == null || this.tableData.size() == 0) {
            lastColumnCount = -1;
            selectedHeaderIndex = -1;
            selectedSubIndex = -1;
            tableContent.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            tableContent.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            // Last index of row 0, e.g. 5 for a row of six cells.
            lastColumnIndex = this.tableData.get(0).size() - 1;
            // Sort selection survives a refresh with the same column count, e.g. new data for a
            // six-cell table keeps its selected sort column, while a switch to seven cells resets
            // both indices to -1.
            if (lastColumnCount != this.tableData.get(0).size()) {
                selectedHeaderIndex = -1;
                selectedSubIndex = -1;
                lastColumnCount = this.tableData.get(0).size();
            }
            // Splits the rows and schedules the adapter rebuild.
            prepareRows();
        }
    }
    //endregion

    /**
     * 设置是否可以加载更多
     */
    public void setCanLoadMore(boolean isCanLoadMore) {
        // The footer is built at most once; later calls only change its visibility.
        if (isCanLoadMore) {
            //显示加载更多
            if (loadMoreView == null) {
                // Inflated with a null parent and then added by addView at index getChildCount(),
                // which places it after the table and any title bar.
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more_items, null);
                loadMoreText = loadMoreView.findViewById(R.id.item_more_text);
                LinearLayout moreBtn = loadMoreView.findViewById(R.id.item_more_layout);
                moreBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The VdsAgent and SensorsDataAutoTrackHelper calls are analytics tracking
                        // hooks wrapped around the real work.
                        VdsAgent.onClick(this, v);
                        // There is no null check here, so a listener has to be set with
                        // setLoadMoreListener before the footer can be tapped.
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                this.addView(loadMoreView, getChildCount());
            }
            loadMoreView.setVisibility(VISIBLE);
        } else {
            //隐藏加载更多
            if (loadMoreView != null) {
                loadMoreView.setVisibility(GONE);
            }
        }
    }

    /**
     * Does nothing until setCanLoadMore(true) has created the footer, so text set earlier is not
     * kept.
     */
    public void setMoreText(String text) {
        if (loadMoreText != null) {
            loadMoreText.setText(text);
        }

    }

    /**
     * 数据分组
     */
    Thread sortThread;

    /**
     * The Thread object is created once and its run() is called directly, so the split runs
     * synchronously on the calling thread rather than in the background; only the adapter rebuild
     * is deferred, through post, to the view's message queue.
     */
    private void prepareRows() {
        if (sortThread == null) {
            sortThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Locks on the anonymous Thread instance, because this here refers to it and
                    // not to the table view.
                    synchronized (this) {
                        // Both lists keep their identity and only their contents are replaced, so
                        // the adapters built over them read the new rows.
                        headerCells.clear();
                        groupedRows.clear();

                        //将每一行拆分为第一列与其余列
                        for (int i = 0; i < tableData.size(); i++) {
                            ArrayList<SecondTableData.TableCell> rightHeader = new ArrayList<>();
                            //每一行数据
                            List<SecondTableData.TableCell> group = tableData.get(i);
                            for (int j = 0; j < group.size(); j++) {
                                if (j == 0) {
                                    //第一列
                                    headerCells.add(group.get(j));
                                } else {
                                    rightHeader.add(group.get(j));
                                }
                            }
                            groupedRows.add(rightHeader);
                        }

                        // Posting defers the rebuild until the UI thread next drains its queue, so
                        // a sort started from a click finishes its callback before the adapters
                        // are replaced.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                refreshAdapters();
                            }
                        });
                    }
                }
            };
        }
        sortThread.run();
    }

    /**
     * 刷新数据列表
     */
    private void refreshAdapters() {
        //region First column
        firstColumnAdapter = null;
        // The field is set to null just above, so a new adapter is built on each refresh and
        // handed the shared headerCells list.
        if (firstColumnAdapter == null) {
            firstColumnAdapter = new CommonAdapter<SecondTableData.TableCell>(context,
                    R.layout.comlib_double_title_table_sx_title_first_item, headerCells) {

                @Override
                protected void convert(ViewHolder holder, SecondTableData.TableCell model, int position) {
                    bindFirstColumnCell(holder, model, position);
                }

                //绑定第一列的数据列表
                protected void bindFirstColumnCell(ViewHolder holder, final SecondTableData.TableCell model, int position) {
                    // A null cell binds nothing, and the recycled holder keeps whatever it showed
                    // before.
                    if (model == null)
                        return;

                    TextView mainTitleText = holder.getView(R.id.tv_row_main_title);
                    View mainTitleTopLine = holder.getView(R.id.view_title_top_line);
                    View mainTitleMiddleLine = holder.getView(R.id.view_title_middle_line);
                    View mainTitleBottomLine = holder.getView(R.id.view_table_bottom_line);
                    // First-column titles are set bold on every bind.
                    mainTitleText.setTypeface(Typeface.DEFAULT_BOLD);
                    RecyclerView mainTitleSlaveRv= holder.getView(R.id.rv_row_slave_title);

                    if (model.getText() != null) {
                        mainTitleText.setText(model.getText());
                    } else {
                        mainTitleText.setText("");
                    }
                    // The first column hides its sub-title list on every bind.
                    mainTitleSlaveRv.setVisibility(View.GONE);
                    //第一行

                    if (position == 0) {
                        // Row 0, the header, shows all three separator lines and takes
                        // headerHeight; other rows hide them and take rowHeight, and both use
                        // cellWidth as their width.
                        mainTitleTopLine.setVisibility(View.VISIBLE);
                        mainTitleMiddleLine.setVisibility(View.VISIBLE);
                        mainTitleBottomLine.setVisibility(View.VISIBLE);
                        RelativeLayout dataInfo = holder.getView(R.id.rl_cell);
                        dataInfo.getLayoutParams().width= cellWidth;
                        dataInfo.getLayoutParams().height= headerHeight;
                    } else {
                        mainTitleTopLine.setVisibility(View.GONE);
                        mainTitleMiddleLine.setVisibility(View.GONE);
                        mainTitleBottomLine.setVisibility(View.GONE);
                        RelativeLayout dataInfo = holder.getView(R.id.rl_cell);
                        dataInfo.getLayoutParams().width= cellWidth;
                        dataInfo.getLayoutParams().height= rowHeight;
                    }

                    // Only cells flagged 1 are tinted and tappable; when such a cell has an empty
                    // color, its text keeps the color the recycled view already had.
                    if (model.getIsCanClick() == 1) {
                        //可跳转的文本颜色
                        if (!TextUtils.isEmpty(model.getColor())) {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, and nothing here catches it.
                            holder.setTextColor(R.id.tv_row_main_title, Color.parseColor(model.getColor()));
                        }
                        // The tap target is the ll_icon container, and the cell model itself is
                        // passed to the listener.
                        holder.setOnClickListener(R.id.ll_icon, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (drillDownListener != null) {
                                    drillDownListener.click(model);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else {
                        holder.setTextColor(R.id.tv_row_main_title, Color.parseColor("#000000"));
                    }

                    // icon_no_1 to icon_no_3 replace the text with an image, while icon_no_middle
                    // and icon_no_bottom show an image and keep the text visible; any other icon
                    // name matches no case, so the icon view and text stay as the recycled holder
                    // left them.
                    if (!TextUtils.isEmpty(model.getIcon())) {
                        switch (model.getIcon()) {
                            case "icon_no_1":
                                mainTitleText.setVisibility(View.GONE);
                                holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, R.drawable.kpi_icon_no_1));
                                break;
                            case "icon_no_2":
                                mainTitleText.setVisibility(View.GONE);

                                holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, R.drawable.kpi_icon_no_2));
                                break;
                            case "icon_no_3":
                                mainTitleText.setVisibility(View.GONE);
                                holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, R.drawable.kpi_icon_no_3));
                                break;
                            case "icon_no_middle":
                                // Picks the long drawable when the shown text is longer than two
                                // characters: layout type 3 measures getText, and layout type 1
                                // measures getTextb and overrides the first result. Example:
                                // layout type 1 with textb "128" (3 chars) gives
                                // kpi_icon_no_middle_long, while layout type 2 keeps the short
                                // drawable.
                                int middleIconId = model.getLayoutType() == 3 && model.getText().length() > 2 ? R.drawable.kpi_icon_no_middle_long : R.drawable.kpi_icon_no_middle;
                                middleIconId = model.getLayoutType() == 1 && model.getTextb().length() > 2 ? R.drawable.kpi_icon_no_middle_long : middleIconId;
                                mainTitleText.setVisibility(View.VISIBLE);
                                holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, middleIconId));
                                break;
                            case "icon_no_bottom":
                                // Same two-step choice as the middle icon, applied to the bottom
                                // variant.
                                int bottomIconId = model.getLayoutType() == 3 && model.getText().length() > 2 ? R.drawable.kpi_icon_no_bottom_long : R.drawable.kpi_icon_no_bottom;
                                bottomIconId = model.getLayoutType() == 1 && model.getTextb().length() > 2 ? R.drawable.kpi_icon_no_bottom_long : bottomIconId;
                                mainTitleText.setVisibility(View.VISIBLE);
                                holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, bottomIconId));
                                break;
                        }
                    } else {
                        // With no icon, the icon view is hidden and the text, which an earlier
                        // icon bind may have hidden, is shown again.
                        holder.setVisible(R.id.main_icon_view, View.GONE);
                        mainTitleText.setVisibility(View.VISIBLE);
                    }

                }


            };
            // A new LinearLayoutManager is attached together with each new adapter.
            firstColumnRecycler.setAdapter(firstColumnAdapter);
            firstColumnRecycler.setLayoutManager(new LinearLayoutManager(context));
        } else {
            firstColumnAdapter.notifyDataSetChanged();
        }
        //endregion

        //region Content
        contentAdapter = null;
        if (contentAdapter == null) {
            // Built over groupedRows on every refresh, so row i here pairs with headerCells
            // element i in the first column.
            contentAdapter = new CommonAdapter<ArrayList<SecondTableData.TableCell>>(context, R.layout.comlib_double_title_table_sx_cont_item, groupedRows) {
                @Override
                protected void convert(ViewHolder holder, ArrayList<SecondTableData.TableCell> model, int position) {
                    bindRow(holder, model, position);
                }

                //组装具体数据
                protected void bindRow(ViewHolder holder, final ArrayList<SecondTableData.TableCell> model, final int position) {
                    if (model == null)
                        return;
                    //一行中除第一列外的单元格，每一格可能会有多个子数据
                    RecyclerView row2ChildRecycler = holder.getView(R.id.rv_table1);
                    ArrayList<SecondTableData.TableCell> currentList = model;
                    //如果此处已有adapter,刷新数据即可

                    if (row2ChildRecycler.getAdapter() != null && row2ChildRecycler.getAdapter() instanceof CommonAdapter) {
                        CommonAdapter tempAdapter = (CommonAdapter) row2ChildRecycler.getAdapter();
                        tempAdapter.upData(currentList);
                    } else {
                        // Each content row is itself a list with one child cell per content
                        // column, so a cell's columnPosition excludes the first column and its
                        // tableData column is columnPosition + 1.
                        row2ChildRecycler.setAdapter(new CommonAdapter<SecondTableData.TableCell>(mContext, R.layout.comlib_double_title_table_sx_cont_table, currentList) {
                            @Override
                            protected void convert(ViewHolder holder, SecondTableData.TableCell model, int position) {
                                bindChildCell(holder, model, position);
                            }

                            // Inside this method position is the enclosing bindRow's row index,
                            // with 0 for the header row, while columnPosition is the cell's index
                            // within that row.
                            protected void bindChildCell(ViewHolder holder, final SecondTableData.TableCell model, final int columnPosition) {
                                if (model == null)
                                    return;

                                TextView mainTitleText = holder.getView(R.id.tv_row_main_title);
                                View mainTitleTopLine = holder.getView(R.id.view_title_top_line);
                                View mainTitleMiddleLine = holder.getView(R.id.view_title_middle_line);
                                View mainTitleBottomLine = holder.getView(R.id.view_table_bottom_line);

                                // Same tint rule as the first column.
                                if (model.getIsCanClick() == 1) {
                                    //可跳转的文本颜色
                                    if (!TextUtils.isEmpty(model.getColor())) {
                                        holder.setTextColor(R.id.tv_row_main_title, Color.parseColor(model.getColor()));
                                    }
                                } else {
                                    holder.setTextColor(R.id.tv_row_main_title, Color.parseColor("#000000"));
                                }

                                RecyclerView mainTitleSlaveRv = holder.getView(R.id.rv_row_slave_title);
                                // headlineType selects the layout: 1 means a grouped column whose
                                // sub cells sit in a grid, 0 means a plain column, and any other
                                // value only makes the text bold.
                                int headlineType = model.getHeadlineType();

                                //headlineType为1表示含有子表头
                                if (headlineType == 1) {
                                    mainTitleText.setText(model.getText());
                                    holder.setVisible(R.id.rv_row_slave_title, View.VISIBLE);
                                    //实现子单元格
                                    List<SecondTableData.TableCell> subList = model.getSubElements();
                                    if (subList != null) {
                                        // The cast requires the inflated sub-title list to carry a
                                        // GridLayoutManager already; its span count equals the
                                        // number of sub cells, so 3 sub cells give 3 spans and
                                        // fill one line.
                                        GridLayoutManager layoutManager = (GridLayoutManager) mainTitleSlaveRv.getLayoutManager();
                                        layoutManager.setSpanCount(subList.size());
                                        mainTitleSlaveRv.setLayoutManager(layoutManager);
                                        // A reused holder keeps its sub adapter and only swaps the
                                        // data; the width, height and ll_icon visibility set
                                        // further down are applied only when a new sub adapter is
                                        // created.
                                        if (mainTitleSlaveRv.getAdapter() != null && mainTitleSlaveRv.getAdapter() instanceof CommonAdapter) {
                                            CommonAdapter tempAdapter=((CommonAdapter) mainTitleSlaveRv.getAdapter());
                                            tempAdapter.upData(subList);
                                        } else {
                                            // Final copy so the click lambda can clear this
                                            // column's sub sort flags.
                                            final List<SecondTableData.TableCell> subCellList = subList;
                                            CommonAdapter subElementsAdapter = new CommonAdapter<SecondTableData.TableCell>(mContext, R.layout.comlib_double_title_table_sx_cont_table_item, subList) {
                                                @Override
                                                protected void convert(ViewHolder holder, SecondTableData.TableCell model, int position) {
                                                    bindSubCell(holder, model, position);
                                                }

                                                // In this method position still refers to the table
                                                // row, so sub cells in row 0 act as sortable sub
                                                // headers and sub cells in lower rows show values.
                                                protected void bindSubCell(ViewHolder holder, final SecondTableData.TableCell model, final int subPosition) {
                                                    if (model == null) {
                                                        return;
                                                    }

                                                    holder.setText(R.id.tv_row_range_data, model.getText());

                                                    //第一行为表头，可排序
                                                    if (position == 0) {
                                                        // The sort arrow shows the normal icon when
                                                        // orderType is null, the up icon when it is true
                                                        // (ascending) and the down icon when it is false.
                                                        if (1 == model.getIsCanSort()) {
                                                            holder.setVisible(R.id.iv_sort_flag, View.VISIBLE);
                                                            if (model.isOrderType() == null)
                                                                holder.setImageDrawable(R.id.iv_sort_flag, ContextCompat.getDrawable(mContext, R.drawable.comlib_consolidate_icon_sort_normal));
                                                            else
                                                                holder.setImageDrawable(R.id.iv_sort_flag, ContextCompat.getDrawable(mContext, model.isOrderType() ? R.drawable.comlib_consolidate_icon_sort_up : R.drawable.comlib_consolidate_icon_sort_down));
                                                        } else {
                                                            holder.setVisible(R.id.iv_sort_flag, View.GONE);
                                                        }
                                                        // On a tap, every top-level flag in row 0 is
                                                        // cleared, then the previously sorted sub cell is
                                                        // cleared, the new selection is recorded, and the
                                                        // tap is either reported to sortListener or sorted
                                                        // locally.
                                                        holder.itemView.setOnClickListener(v -> {
                                                            VdsAgent.lambdaOnClick(v);
                                                            //清除上一次排序的图标
                                                            clearHeaderOrder();
                                                            // Same column but a different sub header resets only
                                                            // the previously sorted sub cell. When the earlier
                                                            // selection was this column's plain header,
                                                            // selectedSubIndex is -1, get(-1) throws, and the
                                                            // catch only logs it.
                                                            if (selectedHeaderIndex == columnPosition && selectedSubIndex != subPosition) {
                                                                //清空同一列中上一次选中的子表头排序
                                                                try {
                                                                    SecondTableData.TableCell tableCell = tableData.get(0).get(selectedHeaderIndex + 1);
                                                                    List<SecondTableData.TableCell> s = tableCell.getSubElements();
                                                                    SecondTableData.TableCell subRes = s.get(selectedSubIndex);
                                                                    subRes.setOrderType(null);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else if (selectedHeaderIndex != columnPosition && subCellList != null) {
                                                                //切换到其它列时清空当前子表头排序
                                                                clearSubOrder();
                                                                // Moving to another column: clearSubOrder has
                                                                // already reset every sub flag in row 0, and this
                                                                // loop also resets the tapped column's own sub
                                                                // cells.
                                                                for (int i = 0; i < subCellList.size(); i++) {
                                                                    SecondTableData.TableCell tableCell = subCellList.get(i);
                                                                    if (tableCell != null) {
                                                                        tableCell.setOrderType(null);
                                                                    }
                                                                }
                                                            }
                                                            // Tapping the same sub header again skips both
                                                            // branches above, so its orderType survives and the
                                                            // next direction is its negation.
                                                            selectedHeaderIndex = columnPosition;
                                                            selectedSubIndex = subPosition;

                                                            // The direction toggles from the cell's last state:
                                                            // null gives false (descending), false gives true
                                                            // (ascending), and true gives false. It is read
                                                            // before sortBySubHeader writes the new value.
                                                            Boolean sortType = model.isOrderType() == null ? false : !model.isOrderType();
                                                            if (sortListener != null) {
                                                                // With a listener set, the view neither reorders
                                                                // rows nor writes orderType; the listener receives
                                                                // the tableData column index, so content column 2
                                                                // arrives as 3.
                                                                sortListener.sort(model, selectedHeaderIndex + 1, sortType);
                                                            } else {
                                                                sortBySubHeader(sortType);
                                                            }
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                    } else {
                                                        holder.setVisible(R.id.iv_sort_flag, View.GONE);
                                                    }

                                                    // Sub cells follow the same tint and drill-down rule
                                                    // as whole cells.
                                                    if (model.getIsCanClick() == 1) {
                                                        if (!TextUtils.isEmpty(model.getColor())) {
                                                            holder.setTextColor(R.id.tv_row_range_data, Color.parseColor(model.getColor()));
                                                        }
                                                        holder.setOnClickListener(R.id.ll_icon, v -> {
                                                            VdsAgent.lambdaOnClick(v);
                                                            if (drillDownListener != null) {
                                                                drillDownListener.click(model);
                                                            }
                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                        });
                                                    } else {
                                                        holder.setTextColor(R.id.tv_row_range_data, Color.parseColor("#000000"));
                                                    }
                                                }
                                            };
                                            RelativeLayout dataInfo = holder.getView(R.id.rl_cell);
                                            // A grouped column's width scales with its sub cell
                                            // count, e.g. 3 sub cells times groupCellWidth (85dp
                                            // by default) gives 255dp.
                                            dataInfo.getLayoutParams().width= groupCellWidth*subList.size();
                                            // Only header-row grouped cells show the ll_icon area,
                                            // and only they take headerHeight.
                                            if (position == 0) {
                                                holder.setVisible(R.id.ll_icon, View.VISIBLE);
                                                dataInfo.getLayoutParams().height= headerHeight;
                                            } else {
                                                holder.setVisible(R.id.ll_icon, View.GONE);
                                                dataInfo.getLayoutParams().height= rowHeight;
                                            }
                                            mainTitleSlaveRv.setAdapter(subElementsAdapter);
                                        }
                                    }
                                } else if (headlineType == 0) {
                                    // Empty text leaves the recycled holder's previous text in
                                    // place.
                                    if (!TextUtils.isEmpty(model.getText()))
                                        mainTitleText.setText(model.getText());
                                    holder.setVisible(R.id.rv_row_slave_title, View.GONE);
                                    //如果不是子表头，则为普通表头
                                    RelativeLayout dataInfo = holder.getView(R.id.rl_cell);
                                    // Plain columns use columnWidth, which is 85dp unless
                                    // setColumnWith changes it.
                                    dataInfo.getLayoutParams().width= columnWidth;

                                    if (position == 0) {
                                        holder.setVisible(R.id.ll_icon, View.VISIBLE);
                                        dataInfo.getLayoutParams().height= headerHeight;
                                    } else {
                                        holder.setVisible(R.id.ll_icon, View.VISIBLE);
                                        dataInfo.getLayoutParams().height= rowHeight;
                                    }

                                } else {
                                    mainTitleText.setTypeface(Typeface.DEFAULT_BOLD);
                                }

                                // Header-row styling and the sort tap handler apply to every child
                                // cell in row 0, whatever its headlineType.
                                if (position == 0) {
                                    mainTitleTopLine.setVisibility(View.VISIBLE);
                                    mainTitleMiddleLine.setVisibility(View.VISIBLE);
                                    mainTitleBottomLine.setVisibility(View.VISIBLE);
                                    mainTitleText.setTypeface(Typeface.DEFAULT_BOLD);
                                    if (1 == model.getIsCanSort()) {
                                        holder.setVisible(R.id.iv_sort_flag, View.VISIBLE);
                                        // Binding row 0 also restores selectedHeaderIndex and
                                        // selectedSubIndex from the orderType flags, so a header
                                        // that arrives with a sort already marked is toggled
                                        // correctly on the next tap.
                                        if (model.getHeadlineType() == 1) {
                                            //子指标，记录当前排序的列与子列
                                            List<SecondTableData.TableCell> s = model.getSubElements();
                                            if (s != null) {
                                                for (int i = 0; i < s.size(); i++) {
                                                    SecondTableData.TableCell subRes = s.get(i);
                                                    // The last i whose sub cell has an order set wins.
                                                    if (subRes.isOrderType() != null) {
                                                        selectedHeaderIndex = columnPosition;
                                                        selectedSubIndex = i;
                                                    }
                                                }
                                            }
                                        } else if (model.getHeadlineType() == 0) {
                                            // For a plain column, a set flag marks this column as
                                            // selected and leaves selectedSubIndex unchanged.
                                            if (model.isOrderType() != null) {
                                                //主指标
                                                selectedHeaderIndex = columnPosition;
                                            }
                                        }
                                        //主指标
                                        if (model.isOrderType() == null)
                                            holder.setImageDrawable(R.id.iv_sort_flag, ContextCompat.getDrawable(mContext, R.drawable.comlib_consolidate_icon_sort_normal));
                                        else
                                            holder.setImageDrawable(R.id.iv_sort_flag, ContextCompat.getDrawable(mContext, model.isOrderType() ? R.drawable.comlib_consolidate_icon_sort_up : R.drawable.comlib_consolidate_icon_sort_down));

                                    } else {
                                        holder.setVisible(R.id.iv_sort_flag, View.GONE);
                                    }
                                    // This listener covers the whole cell; in grouped columns each
                                    // sub cell also has its own listener.
                                    holder.itemView.setOnClickListener(v -> {
                                        //如果不是子指标，点击时，清空子指标的状态
                                        clearSubOrder();
                                        // Moving to another column clears the previous column's
                                        // flag only when no sub header was selected; when
                                        // selectedHeaderIndex is -1 this resets row 0's
                                        // first-column cell at index 0.
                                        if (selectedHeaderIndex != columnPosition) {
                                            if (selectedSubIndex == -1) {
                                                //如果子标题没有点击过
                                                tableData.get(0).get(selectedHeaderIndex + 1).setOrderType(null);
                                            }
                                        }
                                        selectedHeaderIndex = columnPosition;
                                        selectedSubIndex = -1;
                                        // Same toggle as for sub headers, with the same hand-off
                                        // to sortListener when one is set.
                                        Boolean sortType = model.isOrderType() == null ? false : !model.isOrderType();
                                        if (sortListener != null) {
                                            sortListener.sort(model, selectedHeaderIndex + 1, sortType);
                                        } else
                                            sortByHeader(sortType);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                } else {
                                    mainTitleTopLine.setVisibility(View.GONE);
                                    mainTitleMiddleLine.setVisibility(View.GONE);
                                    mainTitleBottomLine.setVisibility(View.GONE);
                                    // Body cells register a drill-down tap only when they are
                                    // flagged clickable.
                                    if (model.getIsCanClick() == 1)
                                        holder.setOnClickListener(R.id.ll_icon, v -> {
                                            if (drillDownListener != null) {
                                                drillDownListener.click(model);
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                }

                                // Same icon rules as in the first column.
                                if (!TextUtils.isEmpty(model.getIcon())) {
                                    switch (model.getIcon()) {
                                        case "icon_no_1":
                                            mainTitleText.setVisibility(View.GONE);
                                            holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                            holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, R.drawable.kpi_icon_no_1));
                                            break;
                                        case "icon_no_2":
                                            mainTitleText.setVisibility(View.GONE);

                                            holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                            holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, R.drawable.kpi_icon_no_2));
                                            break;
                                        case "icon_no_3":
                                            mainTitleText.setVisibility(View.GONE);
                                            holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                            holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, R.drawable.kpi_icon_no_3));
                                            break;
                                        case "icon_no_middle":
                                            int middleIconId = model.getLayoutType() == 3 && model.getText().length() > 2 ? R.drawable.kpi_icon_no_middle_long : R.drawable.kpi_icon_no_middle;
                                            middleIconId = model.getLayoutType() == 1 && model.getTextb().length() > 2 ? R.drawable.kpi_icon_no_middle_long : middleIconId;
                                            mainTitleText.setVisibility(View.VISIBLE);
                                            holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                            holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, middleIconId));
                                            break;
                                        case "icon_no_bottom":
                                            int bottomIconId = model.getLayoutType() == 3 && model.getText().length() > 2 ? R.drawable.kpi_icon_no_bottom_long : R.drawable.kpi_icon_no_bottom;
                                            bottomIconId = model.getLayoutType() == 1 && model.getTextb().length() > 2 ? R.drawable.kpi_icon_no_bottom_long : bottomIconId;
                                            mainTitleText.setVisibility(View.VISIBLE);
                                            holder.setVisible(R.id.main_icon_view, View.VISIBLE);
                                            holder.setImageDrawable(R.id.main_icon_view, ContextCompat.getDrawable(mContext, bottomIconId));
                                            break;
                                    }
                                } else {
                                    holder.setVisible(R.id.main_icon_view, View.GONE);
                                    mainTitleText.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                }
            };
            contentRecycler.setAdapter(contentAdapter);
        } else {
            contentAdapter.notifyDataSetChanged();
        }
        //endregion

    }

    //region 排序

    /**
     * 对非子指标列进行排序
     */
    private void sortByHeader(final Boolean sortType) {
        // Writes the new direction on the header cell first, then sorts every row, row 0 included,
        // and re-splits them. Any exception, e.g. a row shorter than the sorted column, is caught
        // and logged, and prepareRows is then skipped.
        try {
            tableData.get(0).get(selectedHeaderIndex + 1).setOrderType(sortType);
            //排序
            Collections.sort(tableData, (o1, o2) -> compareByHeader(sortType, o1, o2));
            prepareRows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares two rows by the text in the selected column after removing % signs and commas, so
     * "1,234.5%" becomes 1234.5 before it is parsed.
     */
    private int compareByHeader(Boolean sortType, List<SecondTableData.TableCell> o1, List<SecondTableData.TableCell> o2) {
        try {
            String text1 = o1.get(selectedHeaderIndex + 1).getText().replace("%", "").replace(",", "");
            String text2 = o2.get(selectedHeaderIndex + 1).getText().replace("%", "").replace(",", "");
            final int avoidSortFlag1 = o1.get(selectedHeaderIndex + 1).getAvoidSortFlag();
            final int avoidSortFlag2 = o2.get(selectedHeaderIndex + 1).getAvoidSortFlag();
            // Sentinels are picked by direction so that, once compared, cells flagged avoid-sort
            // or holding Chinese text always rise to the top and "-" cells always sink to the
            // bottom. Ascending: avoid becomes Integer.MIN_VALUE and "-" becomes
            // Integer.MAX_VALUE. Descending swaps both values and reverses the comparison, which
            // gives the same placement. This is what keeps the header row (row 0) first, but only
            // when its cell in the sorted column carries the flag or non-numeric text other than "-".
            int max = sortType ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            int min = sortType ? Integer.MIN_VALUE : Integer.MAX_VALUE;
            if (avoidSortFlag1 == 1 || containsChinese(text1)) {
                text1 = String.valueOf(min);
            } else if ("-".equals(text1)) {
                text1 = String.valueOf(max);
            }
            if (avoidSortFlag2 == 1 || containsChinese(text2)) {
                text2 = String.valueOf(min);
            } else if ("-".equals(text2)) {
                text2 = String.valueOf(max);
            }
            // Ascending compares o1 with o2, and descending swaps the operands. Example in
            // ascending order: "3" against "12%" gives compare(3.0, 12.0) < 0, so the row with 3
            // comes first.
            if (sortType)
                return Double.compare(parseSortValue(text1, min), parseSortValue(text2, min));
            else
                return Double.compare(parseSortValue(text2, min), parseSortValue(text1, min));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * 对子指标进行排序
     */
    private void sortBySubHeader(final Boolean sortType) {
        try {
            // Marks the chosen sub cell of the header with the direction, then sorts the rows by
            // that sub value in each row.
            List<SecondTableData.TableCell> s = tableData.get(0).get(selectedHeaderIndex + 1).getSubElements();
            s.get(selectedSubIndex).setOrderType(sortType);
            Collections.sort(tableData, (o1, o2) -> compareBySubHeader(sortType, o1, o2));
            prepareRows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same rules as compareByHeader to sub cell selectedSubIndex inside column
     * selectedHeaderIndex + 1 of each row. A row whose cell has no sub list throws
     * NullPointerException, which is caught by sortBySubHeader's catch.
     */
    private int compareBySubHeader(Boolean sortType, List<SecondTableData.TableCell> o1, List<SecondTableData.TableCell> o2) {
        try {
            List<SecondTableData.TableCell> subCells1 = o1.get(selectedHeaderIndex + 1).getSubElements();
            String text1 = subCells1.get(selectedSubIndex).getText().replace("%", "").replace(",", "");
            List<SecondTableData.TableCell> subCells2 = o2.get(selectedHeaderIndex + 1).getSubElements();
            String text2 = subCells2.get(selectedSubIndex).getText().replace("%", "").replace(",", "");
            final int avoidSortFlag1 = subCells1.get(selectedSubIndex).getAvoidSortFlag();
            final int avoidSortFlag2 = subCells2.get(selectedSubIndex).getAvoidSortFlag();
            // Sentinels are chosen per direction exactly as in compareByHeader.
            int max = sortType ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            int min = sortType ? Integer.MIN_VALUE : Integer.MAX_VALUE;
            if (avoidSortFlag1 == 1 || containsChinese(text1)) {
                text1 = String.valueOf(min);
            } else if ("-".equals(text1)) {
                text1 = String.valueOf(max);
            }
            if (avoidSortFlag2 == 1 || containsChinese(text2)) {
                text2 = String.valueOf(min);
            } else if ("-".equals(text2)) {
                text2 = String.valueOf(max);
            }
            if (sortType)
                return Double.compare(parseSortValue(text1, min), parseSortValue(text2, min));
            else
                return Double.compare(parseSortValue(text2, min), parseSortValue(text1, min));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Text that is not a number sorts with the avoid-sort cells.
     */
    private double parseSortValue(String text, int min) {
        // Example: "N/A" cannot be parsed and yields min, which is Integer.MIN_VALUE in ascending
        // order, so it sorts first together with the flagged cells.
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return min;
        }
    }

    /**
     * Returns true when the text holds at least one character in the CJK range U+4E00 to U+9FA5;
     * the pattern is compiled again on every call, which means once per comparison during a sort.
     */
    private boolean containsChinese(String text) {
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        if (m.find())
            return true;
        return false;
    }

    //下钻点击监听
    public void setDrillDownClickListener(OnDrillDownClickListener listener) {
        this.drillDownListener = listener;
    }
    //endregion

    //region 回调意图

    /**
     * 指标加载更多事件
     */
    public interface OnLoadMoreListener2 {
        void loadMore();
    }

    public void setLoadMoreListener(DoubleTitleTableView.OnLoadMoreListener2 listener) {
        this.loadMoreListener = listener;
    }


    /**
     * 点击事件
     */
    public interface OnDrillDownClickListener {
        void click(SecondTableData.TableCell model);
    }


    private OnSortListener sortListener;

    /**
     * 排序
     */
    public void setSortListener(OnSortListener listener) {
        // When a listener is set, header taps are reported instead of sorted locally; passing null
        // restores local sorting.
        this.sortListener = listener;
    }

    public interface OnSortListener {
        /**
         * position is the tableData column index (content index + 1), and sortType is the new
         * direction, where true means ascending.
         */
        void sort(SecondTableData.TableCell model, int position, Boolean sortType);
    }
    //endregion


    private void clearHeaderOrder() {
        // Resets orderType on every top-level cell of row 0, the first column included, and leaves
        // sub cells untouched; get(0) is unguarded, so a non-null tableData must hold at least one
        // row.
        if (tableData == null)
            return;
        List<SecondTableData.TableCell> s = tableData.get(0);
        for (int i = 0; i < s.size(); i++) {
            SecondTableData.TableCell subRes = s.get(i);
            if (subRes != null) {
                subRes.setOrderType(null);
            }
        }
    }

    /**
     * Resets orderType on every sub cell under row 0 and leaves the top-level cells' flags alone.
     */
    private void clearSubOrder() {
        if (tableData == null)
            return;
        List<SecondTableData.TableCell> s = tableData.get(0);
        for (int i = 0; i < s.size(); i++) {
            SecondTableData.TableCell subRes = s.get(i);
            if (subRes != null) {
                List<SecondTableData.TableCell> subOne = subRes.getSubElements();
                if (subOne != null) {
                    for (int j = 0; j < subOne.size(); j++) {
                        SecondTableData.TableCell sell = subOne.get(j);
                        if (sell != null) {
                            sell.setOrderType(null);
                        }
                    }
                }
            }

        }
    }
}
