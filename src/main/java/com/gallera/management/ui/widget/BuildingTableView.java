/*
 * Renders a two-part table from a ManagementCityModel: the first cell of every row goes into a
 * one-column title list, and the remaining cells go into a grid whose span count is the first
 * row's size minus one. setData either shows the empty state or stores the model and calls
 * loadTableData. loadTableData splits the rows into titleRowData and contentRowData and posts
 * refreshAdapters to the view's message queue. The grid's first row works as a header: tapping a
 * sortable header cell records it in sortColumn, stores the direction on the model's first row,
 * sorts the model's rows in place with compareRows, and reloads. Tapping a clickable title cell
 * either calls the OnDrillDownListener or opens a drill-down screen.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
 * 栋信息表格
 */
public class BuildingTableView extends LinearLayout {

    private Context context;
    /**
     * Sent as a JSON string to the drill-down screen when no listener is set; it starts as an
     * empty object until setParams replaces it.
     */
    private JSONObject params;

    /**
     * tableLayout and dataView are shown together, and emptyLayout is shown in their place, by
     * setData.
     */
    private LinearLayout tableLayout;
    private View dataView;
    private ConstraintLayout emptyLayout;

    private ReMeasureRecyclerView titleRecyclerView;
    private CommonAdapter titleAdapter;

    private ReMeasureRecyclerView contentRecyclerView;
    private CommonAdapter contentAdapter;

    //标题
    private ArrayList<ManagementCityModel.TableDataBean> titleRowData = new ArrayList<>();
    //内容
    private ArrayList<ManagementCityModel.TableDataBean> contentRowData = new ArrayList<>();

    /**
     * Number of grid columns, and so the number of header cells at the start of contentRowData; it
     * is set by setData before any load.
     */
    int columnCount;
    private ManagementCityModel cityModel;

    /**
     * Created on the first load and reused by every later load.
     */
    private Thread loadThread;

    public BuildingTableView(Context context) {
        this(context, null);
    }

    public BuildingTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        params = new JSONObject();
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.housekeeper_view_building_table, this);
        tableLayout = findViewById(R.id.ll_table_view);
        titleRecyclerView = findViewById(R.id.title_recycler_view);
        contentRecyclerView = findViewById(R.id.content_recycler_view);
        dataView = findViewById(R.id.view_data);
        emptyLayout = findViewById(R.id.con_empty_data);
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * A null model or a model with no rows only switches to the empty state; the previous model
     * and adapters are kept as they are.
     */
    public void setData(ManagementCityModel model) {
        if (model == null || model.getTableData().size() == 0) {
            dataView.setVisibility(GONE);
            tableLayout.setVisibility(GONE);
            emptyLayout.setVisibility(VISIBLE);
            return;
        }

        dataView.setVisibility(VISIBLE);
        tableLayout.setVisibility(VISIBLE);
        emptyLayout.setVisibility(GONE);


        this.cityModel = model;
        // The first row holds one title cell plus the data columns, so a first row of 4 cells
        // gives 3 grid columns.
        columnCount = model.getTableData().get(0).size() - 1;

        loadTableData();
    }

    private TableTitleBarView titleBar;

    /**
     * Index 0 places the bar above the inflated table inside this vertical layout.
     */
    public void setTableTitleBarView(TableTitleBarView titleBarView) {
        this.titleBar = titleBarView;
        this.addView(titleBarView, 0);
        this.titleBar.setMargins(16, 10, 16, 10);
    }

    public TableTitleBarView getTableTitleBarView() {
        return this.titleBar;
    }

    /**
     * The bar is attached even when the model is null; only the title texts and the table data are
     * skipped in that case.
     */
    public void setTitleBarView(ManagementCityModel model, TableTitleBarView titleBarView) {
        this.titleBar = titleBarView;
        setTableTitleBarView(titleBarView);
        if (model == null) return;

        this.titleBar.setTitle(model.getTitle());
        this.titleBar.setTips(model.getTips());
        this.titleBar.setUpdateTime(model.getUpdateTime());

        setData(model);
    }

    /**
     * 加载表格数据
     */
    private void loadTableData() {
        // The first call starts a worker thread. Later calls call run() directly on the same
        // object, so the splitting runs on the calling thread, and the adapter refresh is still
        // posted to the queue.
        if (loadThread == null) {
            loadThread = new Thread() {
                @Override
                public void run() {
                    super.run();

                    // The lists are cleared before each split, so after a sort the reloaded rows
                    // replace the old ones instead of being appended to them.
                    titleRowData.clear();
                    contentRowData.clear();
                    List<ManagementCityModel.TableDataBean> rows;

                    //遍历数据
                    for (int rowIndex = 0; rowIndex < cityModel.getTableData().size(); rowIndex++) {
                        //一行的数据
                        rows = cityModel.getTableData().get(rowIndex);
                        //遍历该行的每一列
                        for (int row = 0; row < rows.size(); row++) {
                            // For rows [A, 1, 2] and [B, 3, 4], titleRowData becomes A, B and
                            // contentRowData becomes 1, 2, 3, 4, in row order, which fills the
                            // grid row by row.
                            if (row == 0) {//标题
                                titleRowData.add(rows.get(row));
                            } else {//内容
                                contentRowData.add(rows.get(row));
                            }
                        }

                    }
                    // post runs refreshAdapters on the thread that draws this view, after the
                    // lists have been filled.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            refreshAdapters();
                        }
                    });

                }
            };

            loadThread.start();
        } else {
            loadThread.run();
        }
    }

    /**
     * 刷新适配器
     */
    private void refreshAdapters() {

        //表格标题适配器
        if (titleAdapter == null) {
            // Built once on the first refresh; later refreshes only notify it, because it reads
            // titleRowData directly.
            titleAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(context, R.layout.housekeeper_item_building_table, titleRowData) {
                @Override
                protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean itemBean, int position) {
                    bindTitleCell(holder, itemBean, position);
                }

                protected void bindTitleCell(ViewHolder holder, final ManagementCityModel.TableDataBean itemBean, int position) {
                    if (itemBean == null) return;

                    holder.setVisible(R.id.iv_sort, View.GONE);
                    // Title position 0 is the label of the header row, so it gets the same fixed
                    // color as the header cells in the grid.
                    if (position == 0) {
                        holder.setTextColor(R.id.tv_title, Color.parseColor("#66000000"));
                    } else {
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.hsk_text_6_color));
                    }

                    // This color is set after the position color, so a clickable cell always shows
                    // the clickable color. A cell that is not clickable has its listener cleared,
                    // because recycled holders may still carry one.
                    if (itemBean.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.hsk_common_gray_666666));
                        holder.setOnClickListener(R.id.frameLayout, v -> onTitleCellClick(itemBean, v));
                    } else {
                        holder.setOnClickListener(R.id.frameLayout, null);
                    }
                    //赋值数据
                    if (itemBean.getText() != null) {
                        holder.setText(R.id.tv_title, itemBean.getText());
                    }

                }

                /**
                 * 标题栏点击事件
                 */
                private void onTitleCellClick(ManagementCityModel.TableDataBean itemBean, View view) {
                    // The analytics calls around the click only record it. Navigation goes to
                    // drillDownListener when one is set, and otherwise to the routed activity with
                    // the cell's code and text and the params JSON.
                    VdsAgent.lambdaOnClick(view);
                    if (drillDownListener != null) {
                        drillDownListener.click(itemBean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("viewGroupCode", itemBean.getCode());
                        bundle.putString("navigation", itemBean.getText());
                        bundle.putString("params", params.toJSONString());
                        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TableDrillActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            titleRecyclerView.setAdapter(titleAdapter);

            titleRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            titleAdapter.notifyDataSetChanged();
        }

        // A new GridLayoutManager is created on every refresh so the span count follows the
        // current columnCount. GridLayoutManager rejects a span count below 1, so the first row
        // needs at least two cells.
        contentRecyclerView.setLayoutManager(new GridLayoutManager(context,  columnCount));

        //表格内容适配器
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(context, R.layout.housekeeper_item_building_table, contentRowData) {
                @Override
                protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean itemBean, int position) {
                    bindContentCell(holder, itemBean, position);
                }

                protected void bindContentCell(ViewHolder holder, final ManagementCityModel.TableDataBean itemBean, final int position) {
                    if (itemBean == null) return;

                    //赋值数据
                    if (itemBean.getText() != null) {
                        holder.setText(R.id.tv_title, itemBean.getText());
                    }

                    // The listener is cleared first because holders are recycled; only sortable
                    // header cells set a new one below.
                    holder.itemView.setOnClickListener(null);
                    // Positions 0 to columnCount-1 are the header row. With 3 columns, positions
                    // 0, 1 and 2 are headers and position 3 starts the first data row.
                    if (position <= columnCount - 1) {
                        holder.setTextColor(R.id.tv_title, Color.parseColor("#66000000"));
                        //排序字段
                        if (1 == itemBean.getIsCanSort()) {
                            holder.setVisible(R.id.iv_sort, View.VISIBLE);
                            //默认显示排序图标
                            if (itemBean.isOrderType() == null) {
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, R.drawable.housekeeper_un_sort));
                            } else {
                                // Binding restores sortColumn from the model, so the active column
                                // is still known after the adapters are rebuilt.
                                sortColumn = position;
                                holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext, itemBean.isOrderType() ? R.drawable.housekeeper_positive_order : R.drawable.housekeeper_reverse_order));
                            }
                            holder.itemView.setOnClickListener(v -> onContentCellClick(position, itemBean, v));
                        } else {
                            holder.setVisible(R.id.iv_sort, View.GONE);
                        }
                    } else {
                        holder.setVisible(R.id.iv_sort, View.GONE);
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.hsk_text_6_color));
                        TextView textView = (TextView) holder.getView(R.id.tv_title);
                        // Only data cells with a non-null high flag get their size, weight and
                        // color changed; a highlighted cell is drawn at 13 bold in the highlight
                        // color.
                        if (itemBean.getHigh() != null) {
                            if (itemBean.getHigh()) {
                                textView.setTextSize(13);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                            } else {
                                textView.setTextSize(12);
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.hsk_text_6_color));
                            }
                        }

                    }

                }

                /**
                 * 内容点击事件
                 */
                private void onContentCellClick(int position, ManagementCityModel.TableDataBean itemBean, View view) {
                    VdsAgent.lambdaOnClick(view);
                    // Switching to another column clears the old column's direction on the header
                    // row. Header cell p lives at index p+1 of row 0, because index 0 is the title
                    // cell.
                    if (sortColumn != position) {
                        cityModel.getTableData().get(0).get(sortColumn + 1).setOrderType(null);//还原上一列选中状态
                    }
                    sortColumn = position;
                    Boolean anOrder;
                    // The first tap sorts descending (false), and each later tap on the same
                    // column flips the direction; compareRows treats false as descending.
                    if (itemBean.isOrderType() == null) {//默认
                        anOrder = false;
                    } else {
                        anOrder = !itemBean.isOrderType();
                    }
                    sortTableData(anOrder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };

            contentRecyclerView.setAdapter(contentAdapter);
        } else {
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * -1 means that no column has been sorted or restored from the model yet.
     */
    private int sortColumn = -1;
    private boolean isSorting = false;

    /**
     * 排序
     */
    private void sortTableData(Boolean anOrder) {
        // The direction is stored on the header cell before sorting, so the rebind after the
        // reload shows the matching icon.
        cityModel.getTableData().get(0).get(sortColumn + 1).setOrderType(anOrder);
        // The rows are sorted in place in the model's own list, including the header row, and the
        // reload then splits the reordered rows again.
        Collections.sort(cityModel.getTableData(), (list1, list2) -> compareRows(anOrder, list1, list2));
        loadTableData();
    }

    /**
     * 按排序列比较两行
     */
    private int compareRows(boolean anOrder, List o1, List o2) {
        // Both rows are compared by the cell at sortColumn+1, the same column as the tapped
        // header.
        try {
            ManagementCityModel.TableDataBean row1 = (ManagementCityModel.TableDataBean) o1.get(sortColumn + 1);
            ManagementCityModel.TableDataBean row2 = (ManagementCityModel.TableDataBean) o2.get(sortColumn + 1);

            String text1, text2;
            // A percent sign is removed so that "12%" compares as 12.
            if (row1.getText().contains("%")) {
                text1 = row1.getText().replace("%", "");
            } else {
                text1 = row1.getText();
            }

            if (row2.getText().contains("%")) {
                text2 = row2.getText().replace("%", "");
            } else {
                text2 = row2.getText();
            }

            // Sentinels are chosen so that "-" always sorts last and Chinese text, or any other
            // text that is not a number (which used to make the comparison inconsistent), always
            // sorts first in both directions. Ascending: "-" becomes MAX_VALUE and text becomes
            // MIN_VALUE. Descending reverses the comparison and swaps the sentinels, giving the
            // same placement. This keeps a header row whose cell holds Chinese text at the top.
            int minValue, maxValue;
            if (anOrder) {
                minValue = Integer.MAX_VALUE;
                maxValue = Integer.MIN_VALUE;
            } else {
                minValue = Integer.MIN_VALUE;
                maxValue = Integer.MAX_VALUE;
            }
            if ("-".equals(text1)) {
                text1 = String.valueOf(minValue);
            } else {
                if (containsChinese(text1) || !isNumeric(text1)) {
                    text1 = String.valueOf(maxValue);
                }
            }
            if ("-".equals(text2)) {
                text2 = String.valueOf(minValue);
            } else {
                if (containsChinese(text2) || !isNumeric(text2)) {
                    text2 = String.valueOf(maxValue);
                }
            }

            // A true value compares ascending and false compares in reverse. For example,
            // ascending "abc", "12%" and "-" become MIN_VALUE, 12 and MAX_VALUE, in that order.
            if (anOrder) {
                return Double.valueOf(text1).compareTo(Double.valueOf(text2));
            } else {
                return Double.valueOf(text2).compareTo(Double.valueOf(text1));
            }

        } catch (NumberFormatException e) {
            // If a value still fails to parse, the first row is reported as larger.
            return 1;
        }
    }

    /**
     * 判断是否包含汉字
     */
    private boolean containsChinese(String str) {
        // The class covers the CJK unified ideograph range from U+4E00 to U+9FA5; one matching
        // character anywhere is enough.
        String regex = "[\\u4e00-\\u9fa5]";
        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) { // 如果匹配成功，说明包含汉字
            return true;
        }

        return false;
    }

    /**
     * Anything Double.valueOf accepts counts as numeric, including exponent forms such as "1e3".
     */
    private boolean isNumeric(String str) {
        try {
            Double.valueOf(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * When set, this replaces the default drill-down navigation for clickable title cells.
     */
    OnDrillDownListener drillDownListener;
    public void setDrillDownClickListener(OnDrillDownListener listener){
        this.drillDownListener = listener;
    }

    public interface OnDrillDownListener{
        void click(ManagementCityModel.TableDataBean tableDataBean);
    }
}
