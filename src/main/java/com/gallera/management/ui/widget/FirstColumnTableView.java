/*
 * Shows a scrollable data table built from three RecyclerViews inside an inflated layout: a first
 * column, an optional merged title row and a body grid, plus an empty view and an optional
 * load-more footer. setTableData takes a list of rows, sets the grid width and header height, then
 * runs a split pass. The split puts each row's cell 0 into the first column, row 0's other cells
 * into the title list when titleLines exceeds 1, and all remaining cells into the body list. The
 * split then posts refreshAdapters to the view's queue; that method creates the three adapters
 * once over those same lists and afterwards only notifies them. Header cells in the first grid row
 * can be sortable; a click either hands the column to a SortListener or sorts the rows in place
 * and splits them again.
 */
package com.gallera.management.ui.widget;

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
import com.gallera.management.model.K4CommonTableModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * T is the type of the optional title bar inserted above the table; the view only stores it, adds
 * it as a child and returns it from the getter.
 */
public class FirstColumnTableView<T extends View> extends LinearLayout {
    /**
     * Receiver for cell clicks. When set, it takes precedence over the first column's built-in
     * routing, and it is the only action of clickable body cells.
     */
    public DrillDownClickListener drillDownListener;

    /**
     * 第一列容器宽度
     */
    private int firstColumnWidth;
    /**
     * 普通列容器宽度
     */
    private int columnWidth;
    /**
     * 行高
     */
    private int lineHeight;

    /**
     * 构造方法
     *
     * @param context      context
     * @param attrs        构造属性
     * @param defStyleAttr 属性类型
     */
    public FirstColumnTableView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for the adapters and layout managers that refreshAdapters builds later, after the
        // constructor has finished.
        this.context = context;
        // All three sizes are held in pixels. The defaults are 110dp for both column widths and
        // 45dp per line, converted with the current display density.
        this.firstColumnWidth = DensityUtils.dip2px(getContext(), 110);
        this.columnWidth = DensityUtils.dip2px(getContext(), 110);
        this.lineHeight = DensityUtils.dip2px(getContext(), 45);
        // initViews reads lineHeight to size the header band, so it has to run after the sizes
        // above are set.
        initViews();

    }
    /**
     * Serialized into the bundle of the first column's default detail navigation; initViews starts
     * it as an empty JSONObject.
     */
    public void setParams(final JSONObject params) {
        this.params = params;
    }
    /**
     * Takes dp and stores pixels. Only cells bound after the call use the new width, so calling it
     * before setTableData affects the whole table.
     */
    public void setFirstColumnWith(final float firstColumnWidth) {
        this.firstColumnWidth = DensityUtils.dip2px(getContext(),firstColumnWidth);
    }

    /**
     * The width of each body cell and the unit width of title cells; a merged title cell
     * multiplies it by its column span.
     */
    public void setColumnWith(final float columnWidth) {
        this.columnWidth = DensityUtils.dip2px(getContext(),columnWidth);
    }

    /**
     * Cell heights pick this up at their next bind, and the header band height is recomputed from
     * it at the next setTableData.
     */
    public void setLineHeight(final float lineHeight) {
        this.lineHeight = DensityUtils.dip2px(getContext(),lineHeight);
    }
    /**
     * Called by the footer's click handler without a null check, so it must be set before the
     * footer can be tapped.
     */
    LoadMoreListener loadMoreListener;

    /**
     * 获取标题bar
     *
     * @return titleBar
     */
    public T getTitleBarView() {
        return this.titleBar;
    }

    /**
     * 设置标题bar
     *
     * @param titleBarView titleBarView
     */
    public void setTitleBarView(final T titleBarView) {
        // Each call inserts the view as the first child, above the inflated table. A view added by
        // an earlier call stays in the layout; only the getter moves to the new one.
        this.titleBar = titleBarView;
        addView(this.titleBar, 0);
    }

    /**
     * 构造方法
     *
     * @param context context
     */
    public FirstColumnTableView(final Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs attrs
     */
    public FirstColumnTableView(final Context context, final AttributeSet attrs) {
        // Passes a zero default style attribute. Every constructor ends in the three-argument one,
        // which sets the sizes and inflates the layout.
        this(context, attrs, 0);
    }

    private void initViews() {
        // An empty object keeps params.toJSONString() usable in the detail click even when
        // setParams was never called.
        params = new JSONObject();
        setOrientation(VERTICAL);
        // Inflating with this view as root attaches the layout's children directly under this
        // vertical LinearLayout, so the title bar can go before them and the footer after them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_table_scroll_data_v2, this);
        headerView = findViewById(R.id.header_layout);
        contentLayout = findViewById(R.id.main_table_layout);
        firstColumnRecycler = findViewById(R.id.first_column);
        titleRecycler = findViewById(R.id.top_header);
        bodyRecycler = findViewById(R.id.recycler_right);
        emptyView = findViewById(R.id.no_data_layout);
        // Initial height of one line; setTableData sets the header height again for each table
        // from titleLines and lineHeight.
        headerView.getLayoutParams().height = lineHeight;

    }

    /**
     * 注册点击事件
     */
    public interface DrillDownClickListener {
        /**
         * 注册点击事件
         *
         * @param item item
         */
        void click(K4CommonTableModel.TableDataBean item);
    }

    /**
     * 第一列数据
     */
    private ArrayList<K4CommonTableModel.TableDataBean> firstColumnData = new ArrayList<>();
    /**
     * 标题行数据
     */
    private ArrayList<K4CommonTableModel.TableDataBean> titleData = new ArrayList<>();
    /**
     * 内容数据
     */
    private ArrayList<K4CommonTableModel.TableDataBean> bodyData = new ArrayList<>();
    /**
     * 源数据
     */
    private List<List<K4CommonTableModel.TableDataBean>> tableData;
    /**
     * 标题行数
     */
    private int titleLines;

    /**
     * Number of cells in row 0 after the first-column cell. The title adapter uses it to leave the
     * divider off the last title cell.
     */
    int rowColumnCount;

    /**
     * Span count of the body grid, which decides where each body row wraps. Body position p sits
     * in grid row p / bodyColumnCount; with 4 columns, position 5 is row 1, column 1.
     */
    int bodyColumnCount;

    /**
     * Grid position of the sorted column, which equals its cell index within a row minus one. -1
     * means no column is sorted, and each setTableData resets it to -1.
     */
    private int sortedColumnIndex = -1;

    private Context context;

    /**
     * Created together with the footer by the first setCanLoadMore(true); until then setMoreText
     * has nothing to write to.
     */
    private TextView loadMoreTextView;

    private View loadMoreView;


    /**
     * Read by setTableData, by the split and by every bind. A value above 1 moves row 0 into the
     * separate title list, so set it before setTableData.
     */
    public void setTitleLines(final int titleLines) {
        this.titleLines = titleLines;
    }

    /**
     * Created and started by the first split; later splits call run on the same object from the
     * caller's thread.
     */
    private Thread splitThread;

    /**
     * 设置表格数据
     *
     * @param tableData tableData
     */
    public void setTableData(final List<List<K4CommonTableModel.TableDataBean>> tableData) {
        this.tableData = tableData;
        // A new table drops the previous sort column. Order flags stored inside the new cells
        // still pick the sort icons at bind time.
        sortedColumnIndex = -1;
        // On null or empty input, the previous split lists and adapters are left untouched and
        // only hidden behind the empty view.
        if (this.tableData == null || this.tableData.size() == 0) {
            contentLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            return;
        } else {
            contentLayout.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
        }
        // Grid width comes from row 1, not row 0, because row 0 may be a title row with merged
        // cells; a table of one row (which threw here) takes row 0. A row of 5 cells gives 4 body
        // columns, since cell 0 goes to the first column.
        rowColumnCount = this.tableData.get(0).size() - 1;
        bodyColumnCount = this.tableData.get(this.tableData.size() > 1 ? 1 : 0).size() - 1;
        if (titleLines > 1) {
            headerView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            // For example, two title lines at the default 45dp give a 90dp header band.
            headerView.getLayoutParams().height = lineHeight * titleLines;
            titleRecycler.setVisibility(VISIBLE);
        } else {
            // Back to one line, so a table loaded after a multi-line title has no empty band.
            headerView.getLayoutParams().height = lineHeight;
            titleRecycler.setVisibility(GONE);
        }
        // The split refills the three cell lists and posts the adapter refresh, so the new cells
        // appear after this method has returned.
        splitDataAsync();
    }

    /**
     * 添加加载更多
     *
     * @param canMore canMore
     */
    public void setCanLoadMore(final boolean canMore) {
        if (canMore) {
            // The footer is inflated and appended once; later calls only toggle its visibility.
            if (loadMoreView == null) {
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.item_load_more, null);
                loadMoreTextView = loadMoreView.findViewById(R.id.load_next_page);
                loadMoreView.findViewById(R.id.more_view).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        VdsAgent.onClick(this, v);
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Added as the last child, so it sits below the table and below any children added
                // earlier.
                addView(loadMoreView, getChildCount());
            }
            // Shown again even if an earlier setCanLoadMore(false) hid it.
            loadMoreView.setVisibility(VISIBLE);
        } else {
            if (loadMoreView != null) {
                loadMoreView.setVisibility(GONE);
            }
        }
    }

    /**
     * 设置更多文字
     *
     * @param moreText moreText
     */
    public void setMoreText(final String moreText) {
        // Has no effect until setCanLoadMore(true) has created the footer.
        if (loadMoreTextView != null) {
            loadMoreTextView.setText(moreText);
        }
    }

    /**
     * Rebuilds the three flat cell lists from tableData and queues refreshAdapters on the UI
     * thread through post.
     */
    private void splitDataAsync() {
        if (splitThread == null) {
            splitThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // The monitor is the thread object itself, not the view. The background run
                    // and later direct runs of that object therefore do not split at the same
                    // time.
                    synchronized (this) {
                        boolean hasTitle = false;
                        // The lists are cleared and refilled in place because the adapters hold
                        // these exact instances; replacing them would leave the adapters showing
                        // old data.
                        firstColumnData.clear();
                        titleData.clear();
                        bodyData.clear();
                        for (int i = 0; i < tableData.size(); i++) {
                            // Only row 0 can be a title row, and only with more than one title
                            // line. With one line, row 0 becomes the first body grid row, which is
                            // where the sortable headers are bound.
                            hasTitle = i == 0 && titleLines > 1;
                            List<K4CommonTableModel.TableDataBean> cellData = tableData.get(i);
                            for (int j = 0; j < cellData.size(); j++) {
                                if (j == 0) {
                                    // A row whose first cell is null or has empty text adds no
                                    // first-column entry, so this list can be shorter than the
                                    // number of rows.
                                    if (cellData.get(j) != null && !TextUtils.isEmpty(cellData.get(j).getText())) {
                                        firstColumnData.add(cellData.get(j));
                                    }

                                } else {

                                    // Null cells are kept, so each grid position still lines up
                                    // with its column; the body and title binders return early on
                                    // null.
                                    if (hasTitle) {

                                        titleData.add(cellData.get(j));
                                    } else {

                                        bodyData.add(cellData.get(j));
                                    }

                                }
                            }

                        }
                        // post runs refreshAdapters on the view's UI thread, since RecyclerView
                        // adapters and layout managers must be changed on that thread.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                refreshAdapters();
                            }
                        });
                    }
                }
            };


            splitThread.start();
        } else {
            // The first call builds and starts the thread; later calls run the same split directly
            // on the calling thread. Each run queues refreshAdapters on the view's message queue.
            splitThread.run();
        }
    }

    /**
     * Builds each adapter on first use over the shared lists and afterwards only calls
     * notifyDataSetChanged. Whatever the split left in the lists is therefore exactly what is
     * shown.
     */
    private void refreshAdapters() {
        if (firstColumnAdapter == null) {
            // The first-column binder sets size, badge, layout variant, colors and click routing
            // for each leading cell.
            firstColumnAdapter = new CommonAdapter(context, R.layout.item_table_cell_normal, firstColumnData) {
                @Override
                protected void convert(final ViewHolder viewHolder, final Object item, final int position) {
                    convertCell(viewHolder, (K4CommonTableModel.TableDataBean) item, position);
                }

                protected void convertCell(final ViewHolder holder, final K4CommonTableModel.TableDataBean model, final int position) {
                    ConstraintLayout pannel;
                    if (model == null) {
                        return;
                    }
                    if (model.getText() != null) {
                        holder.setText(R.id.table_data, model.getText());
                    }
                    pannel = holder.getView(R.id.pannel_content);
                    pannel.getLayoutParams().width = firstColumnWidth;
                    if (model.getLine() > 1) {
                        pannel.getLayoutParams().height = lineHeight * (model.getLine());
                    } else {
                        pannel.getLayoutParams().height = lineHeight;
                    }
                    View vii = holder.getView(R.id.vi_line);
                    // Only the entry at position 0 gets the divider, and only while a title band
                    // is shown, since that entry is row 0's first cell.
                    if (titleLines > 1 && position == 0) {
                        vii.setVisibility(VISIBLE);
                    } else {
                        vii.setVisibility(GONE);
                    }
                    LinearLayout content = holder.getView(R.id.ll_pannel);
                    // "center" centers both ways and "left" centers vertically only. "right" and
                    // any other value keep the gravity the recycled holder already had.
                    switch (model.getGravity()) {
                        case "center":
                            content.setGravity(Gravity.CENTER);
                            break;
                        case "left":
                            content.setGravity(Gravity.CENTER_VERTICAL);
                            break;
                        case "right":

                    }
                    // -1 means no icon: an empty or unlisted icon name keeps it, and the icon view
                    // is hidden below.
                    int icon = -1;
                    switch (TextUtils.isEmpty(model.getIcon()) ? "" : model.getIcon()) {
                        case "icon_no_1":
                            icon = R.drawable.shape_oval_npc_no1_bg;
                            break;
                        case "icon_no_2":
                            icon = R.drawable.shape_oval_npc_no2_bg;
                            break;
                        case "icon_no_3":
                            icon = R.drawable.shape_oval_npc_no3_bg;
                            break;
                        case "icon_no_middle":
                            icon = R.drawable.shape_oval_middle_no_bg;
                            // The middle and bottom badges switch to a wider rounded background
                            // when the text drawn on them is longer than two characters. Layout 3
                            // draws getText and layout 1 draws getTextb, so "12" keeps the oval
                            // and "123" gets the rounded shape.
                            if (model.getLayoutType() == 3 && model.getText().length() > 2) {
                                icon = R.drawable.round_background_table_middle4text;
                            }
                            if (model.getLayoutType() == 1 && model.getTextb().length() > 2) {
                                icon = R.drawable.round_background_table_middle4text;
                            }
                            break;
                        case "icon_no_bottom":
                            icon = R.drawable.shape_oval_bottom_no_bg;

                            if (model.getLayoutType() == 3 && model.getText().length() > 2) {
                                icon = R.drawable.round_background_table_bottom4text;
                            }
                            if (model.getLayoutType() == 1 && model.getTextb().length() > 2) {
                                icon = R.drawable.round_background_table_bottom4text;
                            }
                            break;
                    }
                    if (icon == -1) {
                        holder.setVisible(R.id.table_data_icon, GONE);
                    } else {
                        holder.setVisible(R.id.table_data_icon, VISIBLE);

                        holder.setImageDrawable(R.id.table_data_icon, ContextCompat.getDrawable(mContext, icon));
                    }
                    // Layout 0 shows the main text only, 2 shows the main text plus textb in
                    // table_data_a, and 1 and 3 write text onto the badge. Any other value leaves
                    // the visibilities the recycled holder had.
                    switch (model.getLayoutType()) {
                        case 0:
                            holder.setVisible(R.id.table_data, VISIBLE);
                            holder.setVisible(R.id.table_data_a, GONE);
                            holder.setVisible(R.id.table_data_icon_text, GONE);
                            break;
                        // Layout 1 draws textb over the badge only when there is no icon or the
                        // icon is icon_no_middle or icon_no_bottom. For icon_no_1 to icon_no_3 the
                        // badge text stays hidden.
                        case 1:
                            holder.setVisible(R.id.table_data, VISIBLE);
                            holder.setVisible(R.id.table_data_a, GONE);
                            if (TextUtils.isEmpty(model.getIcon()) ||
                                    model.getIcon().equals("icon_no_middle") ||
                                    model.getIcon().equals("icon_no_bottom")
                            ) {
                                holder.setVisible(R.id.table_data_icon_text, VISIBLE);
                                holder.setText(R.id.table_data_icon_text, model.getTextb());
                            } else {
                                holder.setVisible(R.id.table_data_icon_text, GONE);
                            }

                            break;
                        case 2:
                            holder.setVisible(R.id.table_data, VISIBLE);
                            holder.setVisible(R.id.table_data_a, VISIBLE);
                            holder.setVisible(R.id.table_data_icon_text, GONE);
                            holder.setText(R.id.table_data_a, model.getTextb());
                            break;
                        // Layout 3 hides both text views and shows the main text on the badge,
                        // under the same icon rule as layout 1.
                        case 3:
                            holder.setVisible(R.id.table_data, GONE);
                            holder.setVisible(R.id.table_data_a, GONE);
                            if (TextUtils.isEmpty(model.getIcon()) ||
                                    model.getIcon().equals("icon_no_middle") ||
                                    model.getIcon().equals("icon_no_bottom")
                            ) {
                                holder.setVisible(R.id.table_data_icon_text, VISIBLE);
                                holder.setText(R.id.table_data_icon_text, model.getText());
                            } else {
                                holder.setVisible(R.id.table_data_icon_text, GONE);
                            }
                            break;
                    }

                    holder.setVisible(R.id.iv_sort, View.GONE);
                    // A clickable cell takes precedence over a jump route, and both get the t10
                    // text color. A cell with neither has its listener cleared, so a recycled
                    // holder stops reacting to clicks.
                    if (model.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.table_data, ContextCompat.getColor(mContext, R.color.t10));
                        holder.setTextColor(R.id.table_data_a, ContextCompat.getColor(mContext, R.color.t10));
                        holder.setOnClickListener(R.id.ll_pannel, v -> openDetail(model, v));
                    } else {
                        if (!TextUtils.isEmpty(model.getJumpRoute())) {
                            holder.setTextColor(R.id.table_data, ContextCompat.getColor(mContext, R.color.t10));
                            holder.setTextColor(R.id.table_data_a, ContextCompat.getColor(mContext, R.color.t10));
                            holder.setOnClickListener(R.id.ll_pannel, v -> openJump(model, v));
                        } else {
                            holder.setOnClickListener(R.id.ll_pannel, null);
                        }

                    }
                    // Runs after the click colors, so a textb color overrides t10 on the secondary
                    // text. Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    if (!TextUtils.isEmpty(model.getTextbColor())) {
                        holder.setTextColor(R.id.table_data_a, Color.parseColor(model.getTextbColor()));
                        holder.setTextColor(R.id.table_data_icon_text, Color.parseColor(model.getTextbColor()));
                    }
                }

                // Without a listener, this opens the router's table-detail screen with the cell's
                // code, its text and the serialized params. The click is tracked in both cases.
                private void openDetail(K4CommonTableModel.TableDataBean model, View view) {
                    //如果自定义处理
                    if (drillDownListener != null) {
                        drillDownListener.click(model);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("viewGroupCode", model.getCode());
                        bundle.putString("navigation", model.getText());
                        bundle.putString("params", params.toJSONString());
                        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDetailK4Activity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                private void openJump(K4CommonTableModel.TableDataBean model, View view) {
                    if (drillDownListener != null) {
                        drillDownListener.click(model);
                    } else if ("performanceResblock".equals(model.getJumpRoute())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("loupanId", model.getCode());
                        ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    } else {
                        ActivityRouter.open(mContext, model.getJumpRoute());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            // The adapter is set once; later refreshes reuse it because it holds the shared
            // firstColumnData list.
            firstColumnRecycler.setAdapter(firstColumnAdapter);
            firstColumnRecycler.setLayoutManager(new LinearLayoutManager(context));
        } else {
            firstColumnAdapter.notifyDataSetChanged();
        }
        // Rebuilt on every refresh, because bodyColumnCount can differ between loaded tables and
        // the span count is fixed per GridLayoutManager.
        bodyRecycler.setLayoutManager(new GridLayoutManager(context, bodyColumnCount));
        if (bodyAdapter == null) {
            bodyAdapter = new CommonAdapter(context, R.layout.item_table_cell_normal, bodyData) {
                @Override
                protected void convert(final ViewHolder viewHolder, final Object item, final int position) {
                    convertCell(viewHolder, (K4CommonTableModel.TableDataBean) item, position);
                }

                // Every body cell has one column width and one line height; unlike the first
                // column, getLine is not read here.
                protected void convertCell(final ViewHolder holder, final K4CommonTableModel.TableDataBean model, final int position) {
                    if (model == null) {
                        return;
                    }
                    if (model.getText() != null) {
                        holder.setText(R.id.table_data, model.getText());
                    }
                    ConstraintLayout pannel = holder.getView(R.id.pannel_content);
                    // Body cells take the column width of setColumnWith (they took the first
                    // column's, so the setting had no effect).
                    pannel.getLayoutParams().width = columnWidth;
                    pannel.getLayoutParams().height = lineHeight;
                    View vii = holder.getView(R.id.vi_line);
                    // Dividers go on the first grid row's cells except the last column, and only
                    // while a title band is shown.
                    if (titleLines > 1 && position < bodyColumnCount - 1) {
                        vii.setVisibility(VISIBLE);
                    } else {
                        vii.setVisibility(GONE);
                    }
                    LinearLayout content = holder.getView(R.id.ll_pannel);
                    switch (model.getGravity()) {
                        case "center":
                            content.setGravity(Gravity.CENTER);
                            break;
                        case "left":
                            content.setGravity(Gravity.CENTER_VERTICAL);
                            break;
                        case "right":

                    }
                    // Null and empty icon names both become "" here, so the switch and the
                    // equality checks below need no null test.
                    String iconName = TextUtils.isEmpty(model.getIcon()) ? "" : model.getIcon();
                    int icon = -1;
                    switch (iconName) {
                        case "icon_no_1":
                            icon = R.drawable.shape_oval_npc_no1_bg;
                            break;
                        case "icon_no_2":
                            icon = R.drawable.shape_oval_npc_no2_bg;
                            break;
                        case "icon_no_3":
                            icon = R.drawable.shape_oval_npc_no3_bg;
                            break;
                        case "icon_no_middle":
                            icon = R.drawable.shape_oval_middle_no_bg;
                            if (model.getLayoutType() == 3 && model.getText().length() > 2) {
                                icon = R.drawable.round_background_table_middle4text;
                            }
                            if (model.getLayoutType() == 1 && model.getTextb().length() > 2) {
                                icon = R.drawable.round_background_table_middle4text;
                            }
                            break;
                        case "icon_no_bottom":
                            icon = R.drawable.shape_oval_bottom_no_bg;

                            if (model.getLayoutType() == 3 && model.getText().length() > 2) {
                                icon = R.drawable.round_background_table_bottom4text;
                            }
                            if (model.getLayoutType() == 1 && model.getTextb().length() > 2) {
                                icon = R.drawable.round_background_table_bottom4text;
                            }
                            break;
                    }
                    if (icon == -1) {
                        holder.setVisible(R.id.table_data_icon, GONE);
                    } else {
                        holder.setVisible(R.id.table_data_icon, VISIBLE);

                        holder.setImageDrawable(R.id.table_data_icon, ContextCompat.getDrawable(mContext, icon));
                    }
                    switch (model.getLayoutType()) {
                        case 0:
                            holder.setVisible(R.id.table_data, VISIBLE);
                            holder.setVisible(R.id.table_data_a, GONE);
                            holder.setVisible(R.id.table_data_icon_text, GONE);
                            break;
                        case 1:
                            holder.setVisible(R.id.table_data, VISIBLE);
                            holder.setVisible(R.id.table_data_a, GONE);
                            if (iconName.equals("icon_no_middle") ||
                                    iconName.equals("icon_no_bottom") ||
                                    TextUtils.isEmpty(iconName)
                            ) {
                                holder.setVisible(R.id.table_data_icon_text, VISIBLE);
                                holder.setText(R.id.table_data_icon_text, model.getTextb());
                            } else {
                                holder.setVisible(R.id.table_data_icon_text, GONE);
                            }

                            break;
                        case 2:
                            holder.setVisible(R.id.table_data, VISIBLE);
                            holder.setVisible(R.id.table_data_a, VISIBLE);
                            holder.setVisible(R.id.table_data_icon_text, GONE);
                            holder.setText(R.id.table_data_a, model.getTextb());
                            break;
                        case 3:
                            holder.setVisible(R.id.table_data, GONE);
                            holder.setVisible(R.id.table_data_a, GONE);
                            if (iconName.equals("icon_no_middle") ||
                                    iconName.equals("icon_no_bottom") ||
                                    TextUtils.isEmpty(iconName)
                            ) {
                                holder.setVisible(R.id.table_data_icon_text, VISIBLE);
                                holder.setText(R.id.table_data_icon_text, model.getText());
                            } else {
                                holder.setVisible(R.id.table_data_icon_text, GONE);
                            }
                            break;
                    }

                    // Positions 0 to bodyColumnCount - 1 form the first grid row. They are treated
                    // as headers: they get sort icons and sort clicks instead of value styling.
                    if (position <= bodyColumnCount - 1) {
                        holder.setVisible(R.id.iv_sort, GONE);
                        //将数据和指定列关联起来
                        int isCanSort = model.getIsCanSort();
                        if (1 == isCanSort) {
                            holder.setVisible(R.id.iv_sort, VISIBLE);
                            // Binding the sortable header that carries a sort order moves
                            // sortedColumnIndex to its grid position (every sortable header did, so
                            // the index held the last one bound, not the sorted column).
                            if (model.isOrderType() != null) {
                                sortedColumnIndex = position;
                            }
                            // No order shows the neutral sort icon; true shows the down icon and
                            // false the up icon.
                            if (model.isOrderType() == null) {
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, R.drawable.dk_img_sort));
                            } else {
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, model.isOrderType() ? R.drawable.dk_img_sort_down : R.drawable.dk_img_sort_up));
                            }

                            // The sort click is attached to the whole cell view and captures this
                            // cell's grid position.
                            holder.itemView.setOnClickListener(v -> onSortClick(position, model, v));
                        } else {
                            holder.setVisible(R.id.iv_sort, GONE);
                        }
                    } else {
                        holder.setVisible(R.id.iv_sort, GONE);
                        TextView textTitle = holder.getView(R.id.table_data);
                        // For value cells, an explicit high flag wins over a color string, and a
                        // cell with neither gets 12sp normal text in a fixed default color. High
                        // true gives 13sp bold in a fixed highlight color, and false gives 12sp
                        // normal in t9.
                        if (model.getHigh() != null) {
                            if (model.getHigh()) {
                                textTitle.setTextSize(13);
                                textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                textTitle.setTextColor(Color.parseColor("#FF5719"));
                            } else {
                                textTitle.setTextSize(12);
                                textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.table_data, ContextCompat.getColor(mContext, R.color.t9));
                            }
                        } else if (!TextUtils.isEmpty(model.getColor())) {
                            // Only this exact color string also enlarges and bolds the text; any
                            // other color only changes the text color.
                            if ("#FF5719".equals(model.getColor())) {
                                textTitle.setTextSize(13);
                                textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }
                            textTitle.setTextColor(Color.parseColor(model.getColor()));
                        } else {
                            textTitle.setTextSize(12);
                            textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            textTitle.setTextColor(Color.parseColor("#D8000000"));
                        }
                    }
                    // A clickable cell repaints its main text with its own color, if it has one.
                    // Its click only notifies drillDownListener; with no listener, the click is
                    // just tracked.
                    if (model.getIsCanClick() == 1) {
                        if (!TextUtils.isEmpty(model.getColor())) {

                            holder.setTextColor(R.id.table_data, Color.parseColor(model.getColor()));
                        }
                        holder.setOnClickListener(R.id.ll_pannel, (v) -> {
                            onCellClick(model, v);
                        });
                    } else {
                        // A recycled holder kept the listener of the clickable cell it showed.
                        holder.setOnClickListener(R.id.ll_pannel, null);
                    }

                }

                // Makes the clicked header the sorted column and flips its direction.
                private void onSortClick(final int position, final K4CommonTableModel.TableDataBean model, final View v) {
                    // Switching columns clears the order flag of the previously sorted header, so
                    // its icon is neutral at the next bind. Row indexes are grid positions plus
                    // one because cell 0 belongs to the first column; with sortedColumnIndex -1,
                    // this clears cell 0.
                    if (sortedColumnIndex != position) {
                        if (sortedColumnIndex < tableData.get(0).size() - 1) {
                            tableData.get(0).get(sortedColumnIndex + 1).setOrderType(null);
                        }
                    }

                    sortedColumnIndex = position;
                    Boolean orderType;
                    // The first click on a column gives false, which sorts descending; each later
                    // click toggles, so the order runs false, true, false and so on.
                    if (model.isOrderType() == null) {
                        orderType = false;
                    } else {
                        orderType = !model.isOrderType();
                    }
                    // A SortListener gets the cell's index within the row and the new direction,
                    // and does the sorting itself; this path does not store the flag on the header
                    // cell. Without a listener, the rows are sorted locally.
                    if (sortListener != null) {
                        sortListener.sort(model, sortedColumnIndex + 1, orderType);
                    } else {
                        sortByColumn(orderType);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                private void onCellClick(final K4CommonTableModel.TableDataBean model, final View view) {
                    if (drillDownListener != null) {
                        drillDownListener.click(model);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            bodyRecycler.setAdapter(bodyAdapter);
        } else {
            bodyAdapter.notifyDataSetChanged();
        }
        // With one title line, titleData stays empty, so the title adapter is neither built nor
        // refreshed.
        if (titleLines <= 1) {

            return;
        }
        if (titleAdapter == null) {
            titleAdapter = new CommonAdapter(context, R.layout.item_table_cell_normal, titleData) {
                @Override
                protected void convert(final ViewHolder viewHolder, final Object item, final int position) {
                    convertCell(viewHolder, (K4CommonTableModel.TableDataBean) item, position);
                }

                // Title cells bind only text, size, divider, gravity and textb colors; icons,
                // layout types and clicks are not handled here.
                protected void convertCell(final ViewHolder holder, final K4CommonTableModel.TableDataBean model, final int position) {
                    if (model == null) {
                        return;
                    }
                    if (model.getText() != null) {
                        holder.setText(R.id.table_data, model.getText());
                    }
                    ConstraintLayout pannel = holder.getView(R.id.pannel_content);
                    if (model.getColumn() > 1) {
                        // A title cell spanning getColumn() columns is that many body column
                        // widths wide, like the cells under it. At the default 110dp,
                        // getColumn() = 2 gives 220dp.
                        pannel.getLayoutParams().width = columnWidth * model.getColumn();
                    } else {
                        pannel.getLayoutParams().width = columnWidth;
                    }
                    pannel.getLayoutParams().height = lineHeight;
                    View vii = holder.getView(R.id.vi_line);
                    // rowColumnCount equals the number of title cells, so every title cell except
                    // the last gets a divider.
                    if (position < rowColumnCount - 1) {
                        vii.setVisibility(VISIBLE);
                    } else {
                        vii.setVisibility(GONE);
                    }

                    LinearLayout content = holder.getView(R.id.ll_pannel);
                    switch (model.getGravity()) {
                        case "center":
                            content.setGravity(Gravity.CENTER);
                            break;
                        case "left":
                            content.setGravity(Gravity.CENTER_VERTICAL);
                            break;
                        case "right":

                    }
                    if (!TextUtils.isEmpty(model.getTextbColor())) {
                        holder.setTextColor(R.id.table_data_a, Color.parseColor(model.getTextbColor()));
                        holder.setTextColor(R.id.table_data_icon_text, Color.parseColor(model.getTextbColor()));
                    }
                }
            };
            titleRecycler.setAdapter(titleAdapter);
            titleRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        } else {
            titleAdapter.notifyDataSetChanged();
        }


    }

    private ReMeasureRecyclerView firstColumnRecycler;
    private ReMeasureRecyclerView bodyRecycler;
    private CommonAdapter firstColumnAdapter;
    private CommonAdapter bodyAdapter;
    private CommonAdapter titleAdapter;
    private ReMeasureRecyclerView titleRecycler;
    private View headerView;
    private LinearLayout contentLayout;
    private ConstraintLayout emptyView;

    private T titleBar;

    /**
     * Stores the new direction on row 0's cell for the sorted column and sorts every row of
     * tableData in place, row 0 included. It then splits again so all three lists follow the new
     * row order.
     */
    private void sortByColumn(final Boolean orderType) {
        tableData.get(0).get(sortedColumnIndex + 1).setOrderType(orderType);
        // Collections.sort is stable, so rows that compare equal keep their previous relative
        // order.
        Collections.sort(tableData, (o1, o2) -> compareCells(orderType, o1, o2));
        splitDataAsync();
    }

    /**
     * Compares two rows by the text in the sorted column; the cell index is sortedColumnIndex + 1
     * because cell 0 is the first column.
     */
    private int compareCells(final Boolean orderType, final List o1, final List o2) {
        try {
            String a = ((K4CommonTableModel.TableDataBean) o1.get(sortedColumnIndex + 1)).getText();
            // Percent values compare as plain numbers, so "12.5%" compares as 12.5.
            if (a != null && a.contains("%")) {
                a = a.replace("%", "");
            } else {
                a = ((K4CommonTableModel.TableDataBean) o1.get(sortedColumnIndex + 1)).getText();
            }
            String b = ((K4CommonTableModel.TableDataBean) o2.get(sortedColumnIndex + 1)).getText();
            if (b != null && b.contains("%")) {
                b = b.replace("%", "");
            } else {
                b = ((K4CommonTableModel.TableDataBean) o2.get(sortedColumnIndex + 1)).getText();
            }
            // The sentinels put "-" last and null or Chinese text first in both directions.
            // Ascending uses max = Integer.MAX_VALUE and min = Integer.MIN_VALUE; descending swaps
            // them and also swaps the comparison operands.
            int max = orderType ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            int min = orderType ? Integer.MIN_VALUE : Integer.MAX_VALUE;
            if ("-".equals(a)) {
                a = String.valueOf(max);
            } else if (a == null || containsChinese(a)) {
                a = String.valueOf(min);
            }


            if ("-".equals(b)) {
                b = String.valueOf(max);
            } else if (b == null || containsChinese(b)) {
                b = String.valueOf(min);
            }
            // Ascending example: "5", "-", "12%" and null become 5, MAX_VALUE, 12 and MIN_VALUE,
            // giving the order null, 5, 12%, -.
            if (orderType) {


                return parseOr(a, min).compareTo(parseOr(b, min));
            } else {

                // Descending swaps the operands rather than negating the result. The same cells
                // then come out as 12%, 5, - after null.
                return parseOr(b, min).compareTo(parseOr(a, min));
            }

        } catch (NumberFormatException e) {
            return 1;
        }

    }

    /**
     * Text that Double.valueOf rejects, such as "1,200" or "abc", gets the fallback, which is the
     * min sentinel, so it sorts together with null cells.
     */
    private static Double parseOr(String num, int fallback) {
        try {
            return Double.valueOf(num);
        } catch (NumberFormatException e) {
            return (double) fallback;
        }
    }

    /**
     * True when any character lies in the U+4E00 to U+9FA5 CJK ideograph range; the pattern is
     * compiled again on each call.
     */
    private boolean containsChinese(final String str) {

        String regex = "[\\u4e00-\\u9fa5]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);


        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When set, replaces local sorting; the view then only reports which column and direction were
     * clicked.
     */
    private SortListener sortListener;
    private JSONObject params;

    /**
     * 排序监听
     */
    public interface SortListener {
        /**
         * 排序点击事件
         *
         * @param model         model
         * @param i             position
         * @param isABReorderBy isABReorderBy
         */
        void sort(K4CommonTableModel.TableDataBean model, int i, Boolean isABReorderBy);
    }

    public void setDrillDownClickListener(final DrillDownClickListener drillDownClickListener) {
        this.drillDownListener = drillDownClickListener;
    }


    /**
     * 注册加载更多事件
     */
    public interface LoadMoreListener {
        /**
         * 注册加载更多事件
         */
        void loadMore();
    }

    /**
     * Must be set before the footer is tapped; the footer's click handler calls it without a null
     * check.
     */
    public void setLoadMoreListener(final LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setSortListener(final SortListener sortListener) {
        this.sortListener = sortListener;
    }
}
