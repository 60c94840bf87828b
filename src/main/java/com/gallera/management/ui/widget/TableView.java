/*
 * Renders a table from a ManagementCityModel as two synchronised parts: the first cell of each row
 * goes into a fixed left column, and the remaining cells go into a grid whose span count is the
 * row width minus one. setData switches between the empty and data states, then calls splitRows,
 * which refills the two shared row lists and posts bindAdapters to the UI thread. Row 0 of the
 * table data is the header row, and its grid cells may be sortable. A sort tap either goes to a
 * SortListener or sorts the model rows locally and splits them again. Header-column cells may
 * drill down or open a building detail page, through a DrillDownListener when one is set and
 * through ActivityRouter otherwise. An optional title bar sits above the table and an optional
 * load-more footer sits below it.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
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

public class TableView extends LinearLayout {

    private TableTitleBarView titleBarView;
    private LinearLayout tableContainer;
    private ReMeasureRecyclerView headerRecyclerView;
    private ReMeasureRecyclerView bodyRecyclerView;
    private ConstraintLayout emptyLayout;
    private View loadMoreView;
    private TextView loadMoreTextView;
    private View dataView;
    private ManagementCityModel cityModel;
    /**
     * Serialised into the "params" extra when the default drill-down screen is opened.
     */
    private JSONObject params;
    /**
     * Cells per row minus the fixed first cell. It is the span count of the body grid and also the
     * boundary between header cells and data cells in body positions.
     */
    int columnCount;
    /**
     * First cell of every row in table order, row 0 included. The header adapter holds this same
     * instance, so it is cleared and refilled rather than replaced.
     */
    private ArrayList<ManagementCityModel.TableDataBean> headerRows = new ArrayList<>();
    /**
     * Remaining cells of every row, flattened row by row. With 5-cell rows, columnCount is 4, so
     * body position 6 is row 1, full-table column 3.
     */
    private ArrayList<ManagementCityModel.TableDataBean> bodyRows = new ArrayList<>();
    private CommonAdapter headerAdapter;
    private CommonAdapter bodyAdapter;
    private Context context;
    private boolean enabled = false;
    DrillDownListener drillDownListener;
    LoadMoreListener loadMoreListener;
    /**
     * Body-grid position of the sorted header cell, or -1 for none. The full-row column index is
     * this value plus one, because column 0 is the fixed column.
     */
    private int sortColumnIndex = -1;//当前排序的列
    SortListener sortListener;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    private void initViews() {
        // Starts as an empty object so a drill-down can serialise it even when setParams is never
        // called.
        params = new JSONObject();
        setOrientation(VERTICAL);
        // Inflating with this view as root appends the layout's children, so a title bar added at
        // index 0 lands above them and a footer added later lands below.
        LayoutInflater.from(getContext()).inflate(R.layout.mg_view_table, this);

        tableContainer = findViewById(R.id.table_container);
        headerRecyclerView = findViewById(R.id.table_header);
        bodyRecyclerView = findViewById(R.id.table_body);
        dataView = findViewById(R.id.table_data);
        emptyLayout = findViewById(R.id.cl_table_empty);
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setData(ManagementCityModel cityModel) {
        // A null model or empty data only shows the empty layout, leaving the previous cityModel
        // and row lists as they were.
        if (cityModel == null || cityModel.getTableData().size() == 0) {
            dataView.setVisibility(GONE);
            tableContainer.setVisibility(GONE);
            emptyLayout.setVisibility(VISIBLE);
            return;
        }
        dataView.setVisibility(VISIBLE);
        tableContainer.setVisibility(VISIBLE);
        emptyLayout.setVisibility(GONE);
        this.cityModel = cityModel;
        // Width is taken from the header row: a 5-cell row 0 gives 4 grid columns.
        columnCount = this.cityModel.getTableData().get(0).size() - 1;
        splitRows();
    }

    public void setTableTitleBarView(TableTitleBarView titleBarView) {
        this.titleBarView = titleBarView;
        // Index 0 places the bar above the inflated table content.
        addView(titleBarView, 0);
        titleBarView.setMargins(16, 10, 16, 10);
    }

    public TableTitleBarView getTableTitleBarView() {
        return titleBarView;
    }

    /**
     * The footer is inflated and appended once. Later calls only toggle its visibility.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        if (canLoadMore) {
            if (loadMoreView == null) {
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.mg_table_view_more, null);
                loadMoreTextView = loadMoreView.findViewById(R.id.table_more_text);
                loadMoreTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Clicks go straight to loadMoreListener, so it must be set before the
                        // footer can be tapped.
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                addView(loadMoreView);
            }
            loadMoreView.setVisibility(View.VISIBLE);
        } else {
            if (loadMoreView != null) {
                loadMoreView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only valid after setCanLoadMore(true) has inflated the footer; until then loadMoreTextView
     * is null.
     */
    public void setMoreText(String text) {
        loadMoreTextView.setText(text);
    }

    public void setTitleBarView(ManagementCityModel cityModel, TableTitleBarView titleBarView) {
        this.titleBarView = titleBarView;
        setTableTitleBarView(titleBarView);
        // The title bar is attached even without a model. With a model, its title, tips and update
        // time are shown and the data is bound.
        if (cityModel == null) {
            return;
        }


        titleBarView.setTitle(cityModel.getTitle());
        titleBarView.setTips(cityModel.getTips());
        titleBarView.setUpdateTime(cityModel.getUpdateTime());
        setData(cityModel);
    }

    private Thread dataThread;

    //每行第一列放入左侧固定列，其余列放入右侧表格
    private void splitRows() {
        // The first call starts a background thread. Later calls invoke the same thread object's
        // run() directly, so the split runs synchronously on the caller (for example the UI thread
        // after a local sort), while bindAdapters is still posted.
        if (dataThread == null) {
            dataThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    synchronized (this) {
                        // The lists are emptied and refilled in place because both adapters keep
                        // references to these instances.
                        headerRows.clear();
                        bodyRows.clear();
                        for (int i = 0; i < cityModel.getTableData().size(); i++) {
                            List<ManagementCityModel.TableDataBean> dataBeans = cityModel.getTableData().get(i);
                            for (int j = 0; j < dataBeans.size(); j++) {
                                if (j == 0) {
                                    headerRows.add(dataBeans.get(j));
                                } else {
                                    bodyRows.add(dataBeans.get(j));
                                }
                            }
                        }
                        // Adapters are created and notified only on the UI thread, through the
                        // view's message queue.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                bindAdapters();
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

    private void bindAdapters() {
        // The header adapter is built once around headerRows. Later binds only notify it, because
        // the refilled list is the same object.
        if (headerAdapter == null) {
            headerAdapter = new CommonAdapter(context, R.layout.mg_item_tableview, headerRows) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {
                    ManagementCityModel.TableDataBean bean = (ManagementCityModel.TableDataBean) o;
                    bindHeader(holder, bean, position);
                }

                protected void bindHeader(ViewHolder holder, ManagementCityModel.TableDataBean bean, int position) {
                    if (bean == null) {
                        return;
                    }

                    holder.setVisible(R.id.iv_tableview_sort, View.GONE);
                    // Position 0 is the header row's fixed cell and takes the title colour. Every
                    // other row takes the child colour, and clickable cells override it with the
                    // jump colour below.
                    if (position == 0) {
                        holder.setTextColor(R.id.tv_tableview, ContextCompat.getColor(mContext, R.color.table_title));
                    } else {
                        holder.setTextColor(R.id.tv_tableview, ContextCompat.getColor(mContext, R.color.table_child_title));
                    }
                    // Click precedence: getIsCanClick == 1 drills down. Otherwise only the jump
                    // route "performanceResblock" opens building detail. In every other case the
                    // listener is cleared, so a recycled holder does not keep an old handler.
                    if (bean.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.tv_tableview, ContextCompat.getColor(mContext, R.color.table_jump));
                        holder.setOnClickListener(R.id.ll_tableview, v -> onDrillDownClick(bean, v));
                    } else {
                        if (!TextUtils.isEmpty(bean.getJumpRoute())) {
                            if ("performanceResblock".equals(bean.getJumpRoute())) {
                                holder.setTextColor(R.id.tv_tableview, ContextCompat.getColor(mContext, R.color.table_jump));
                                holder.setOnClickListener(R.id.ll_tableview, v -> onBuildDetailClick(bean, v));
                            } else {
                                holder.setOnClickListener(R.id.ll_tableview, null);
                            }
                        } else {
                            holder.setOnClickListener(R.id.ll_tableview, null);
                        }
                    }
                    if (bean.getText() != null) {
                        holder.setText(R.id.tv_tableview, bean.getText());
                    }
                }

                private void onDrillDownClick(ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    // A set DrillDownListener replaces the default navigation. Otherwise
                    // TableDrillActivity is opened with the cell code, the cell text as
                    // "navigation", and the current params as JSON.
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("viewGroupCode", bean.getCode());
                        bundle.putString("navigation", bean.getText());
                        bundle.putString("params", params.toJSONString());
                        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                private void onBuildDetailClick(ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    // The same DrillDownListener also receives building-detail clicks. The default
                    // path passes the cell code as "loupanId".
                    if (drillDownListener != null) {
                        drillDownListener.click(bean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("loupanId", bean.getCode());
                        ActivityRouter.open(mContext, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            headerRecyclerView.setAdapter(headerAdapter);
            headerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            headerAdapter.notifyDataSetChanged();
        }
        // The layout manager is recreated on every bind so the span count follows the current
        // columnCount.
        bodyRecyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        if (bodyAdapter == null) {
            bodyAdapter = new CommonAdapter(context, R.layout.mg_item_tableview, bodyRows) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {
                    ManagementCityModel.TableDataBean bean = (ManagementCityModel.TableDataBean) o;
                    bindBody(holder, bean, position);
                }

                protected void bindBody(ViewHolder holder, ManagementCityModel.TableDataBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    if (bean.getText() != null) {
                        holder.setText(R.id.tv_tableview, bean.getText());
                    }
                    // Positions 0 to columnCount-1 are the header row's grid cells, and later
                    // positions are data cells. With columnCount 4, position 3 is a header and
                    // position 4 is the first data cell.
                    if (position > columnCount - 1) {
                        holder.setVisible(R.id.iv_tableview_sort, View.GONE);
                        holder.itemView.setOnClickListener(null);

                        holder.setTextColor(R.id.tv_tableview, ContextCompat.getColor(mContext, R.color.table_child_title));
                        TextView textView = (TextView) holder.getView(R.id.tv_tableview);
                        // True gives 13-size bold red text, false gives 12-size normal text, and
                        // null leaves the recycled view's previous style.
                        if (bean.getHigh() != null) {
                            if (bean.getHigh()) {
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                holder.setTextColor(R.id.tv_tableview, ContextCompat.getColor(mContext, R.color.fail_color_red));
                            } else {
                                textView.setTextSize(12);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.tv_tableview, ContextCompat.getColor(mContext, R.color.table_child_title));
                            }
                        }

                    } else {
                        holder.setTextColor(R.id.tv_tableview, ContextCompat.getColor(mContext, R.color.table_title));
                        // Sortable header: the default icon is shown when no order type is set.
                        // Otherwise the cell is recorded as the current sort column and shows up
                        // for true and down for false, so a rebind restores sortColumnIndex from
                        // the model.
                        if (1 == bean.getIsCanSort()) {
                            holder.setVisible(R.id.iv_tableview_sort, View.VISIBLE);
                            if (bean.isOrderType() == null) {
                                holder.setImageDrawable(R.id.iv_tableview_sort, ContextCompat.getDrawable(mContext, R.drawable.image_management_sort_default));
                            } else {
                                sortColumnIndex = position;
                                holder.setImageDrawable(R.id.iv_tableview_sort, ContextCompat.getDrawable(mContext, bean.isOrderType() ? R.drawable.image_sort_up : R.drawable.image_sort_down));
                            }
                            holder.itemView.setOnClickListener((v)->onSortClick(position,bean,v));
                        } else {
                            holder.setVisible(R.id.iv_tableview_sort, View.GONE);
                            holder.itemView.setOnClickListener(null);
                        }
                    }
                }

                private void onSortClick(int position, ManagementCityModel.TableDataBean bean, View v) {
                    VdsAgent.lambdaOnClick(v);
                    // Switching columns clears the order type on the previously sorted header cell
                    // (+1 for the fixed column), so its icon reverts to default on the next bind.
                    if (sortColumnIndex != position) {
                        //上一次排的数据
                        cityModel.getTableData().get(0).get(sortColumnIndex + 1).setOrderType(null);
                    }
                    sortColumnIndex = position;
                    // An unsorted column starts at false (descending, down arrow), and each
                    // further tap flips the direction.
                    Boolean currentOrderType = bean.isOrderType() == null ? false : !bean.isOrderType();
                    sortRows(currentOrderType);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            bodyRecyclerView.setAdapter(bodyAdapter);
        } else {
            bodyAdapter.notifyDataSetChanged();
        }
    }

    private void sortRows(Boolean currentOrderType) {
        // With a SortListener, only the full-row column index and direction are handed over.
        // Neither the model's order type nor the rows are changed here.
        if (sortListener != null) {
            sortListener.sort(sortColumnIndex + 1, currentOrderType);
        } else {
            // The local sort records the direction on the header cell, then sorts rows 1..end in
            // place through a subList view so the header row stays first. splitRows then
            // redistributes the cells and rebinds.
            cityModel.getTableData().get(0).get(sortColumnIndex + 1).setOrderType(currentOrderType);
            Collections.sort(cityModel.getTableData().subList(1, cityModel.getTableData().size()), (o1, o2) -> {
                try {
                    // A percent sign is stripped, so "12.5%" compares as 12.5.
                    String first = o1.get(sortColumnIndex + 1).getText() != null && o1.get(sortColumnIndex + 1).getText().contains("%") ?
                            o1.get(sortColumnIndex + 1).getText().replace("%", "") :
                            o1.get(sortColumnIndex + 1).getText();
                    String second = o2.get(sortColumnIndex + 1).getText() != null && o2.get(sortColumnIndex + 1).getText().contains("%") ?
                            o2.get(sortColumnIndex + 1).getText().replace("%", "") :
                            o2.get(sortColumnIndex + 1).getText();
                    int firstValue, secondValue;
                    // Sentinels: ascending (true) turns "-" into MAX so it sorts last, and null or
                    // Chinese text into MIN so it sorts first. Descending swaps the two values and
                    // reverses the comparison, giving the same placement.
                    if (currentOrderType) {
                        firstValue = Integer.MAX_VALUE;
                        secondValue = Integer.MIN_VALUE;
                    } else {
                        firstValue = Integer.MIN_VALUE;
                        secondValue = Integer.MAX_VALUE;
                    }
                    //"-" 始终排在最后，含中文的文本始终排在最前
                    if ("-".equals(first)) {
                        first = String.valueOf(firstValue);
                    } else if (first == null || containsChinese(first)) {
                        first = String.valueOf(secondValue);
                    }
                    if ("-".equals(second)) {
                        second = String.valueOf(firstValue);
                    } else if (second == null || containsChinese(second)) {
                        second = String.valueOf(secondValue);
                    }
                    // Text that still is not a number falls back to secondValue, ranking like
                    // Chinese text. Ascending on "3", "-", "1" yields "1", "3", "-".
                    return currentOrderType ? parseOr(first, secondValue).compareTo(parseOr(second, secondValue))
                            : parseOr(second, secondValue).compareTo(parseOr(first, secondValue));
                } catch (NumberFormatException e) {
                    return 1;
                }
            });
            splitRows();
        }

    }

    /**
     * Parses num as a Double, returning fallback widened to double when it is not a number.
     */
    private static Double parseOr(String num, int fallback) {
        try {
            return Double.valueOf(num);
        } catch (NumberFormatException e) {
            return (double) fallback;
        }
    }

    /**
     * True when any character lies in the CJK ideograph range U+4E00 to U+9FA5. The pattern is
     * compiled on each call.
     */
    private boolean containsChinese(String text) {
        Matcher matcher = Pattern.compile("[\u4e00-\u9fa5]").matcher(text);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    public void setDrillDownClickListener(DrillDownListener listener) {
        this.drillDownListener = listener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setSortListener(SortListener listener) {
        this.sortListener = listener;
    }

    /**
     * pos is the full-row column index (the fixed column is 0), and type true means ascending as
     * in the local sort.
     */
    public interface SortListener {

        void sort(int pos, Boolean type);
    }

    public interface LoadMoreListener {
        void loadMore();
    }

    /**
     * Receives both drill-down and building-detail clicks in place of the default routing.
     */
    public interface DrillDownListener {
        void click(ManagementCityModel.TableDataBean bean);
    }

}
