/*
 * Draws a table split into a fixed block and a sliding block, each a vertical list of rows in
 * which every row is a horizontal list of columns and every column is a vertical stack of cells.
 * setTableData first sizes the columns with getWight, which turns cell text lengths into
 * per-column weights kept in two SparseArrays. It then builds one TableRowAdapter per block; each
 * bound row creates a FixedRowAdapter, which creates a TableCellAdapter whose cell width comes
 * from the same weights at 15dp per unit. Tapped cells either drill down through a
 * DeepClickListener or the router, or flip a sort direction and post a SortEvent on the default
 * EventBus. A title bar and a load-more footer can be inserted as extra children of this vertical
 * layout.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TableModle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewTableView<T extends View> extends LinearLayout {

    /**
     * Maps column index to width weight in character units for the fixed block; getWight only ever
     * raises entries and nothing here clears them, so widths carry over from one setTableData call
     * to the next.
     */
    private SparseArray fixedWidths;

    /**
     * Same column-index-to-weight map for the sliding block, kept apart so the two blocks size
     * their columns independently.
     */
    private SparseArray slidingWidths;


    private Context context;

    private T titleBarView;

    private JSONObject params;

    private TextView loadMoreText;

    private LoadMoreListener loadMoreListener;

    private View loadMoreView;

    private ConstraintLayout headerLayout;

    private View headerView;

    DrillDownListener drillDownListener;

    private boolean showFooter = false;

    /**
     * Rows of the fixed block; each inner list holds that row's columns, and each column holds a
     * vertical stack of cells.
     */
    private List<List<TableModle.TableDTO.FixedDTO>> fixedColumns;

    private List<List<TableModle.TableDTO.FixedDTO>> slidingColumns;

    private TableModle.TableDTO tableData;

    /**
     * One adapter per block, rebuilt on every setTableData call.
     */
    private NewTableView.TableRowAdapter fixedAdapter, slidingAdapter;

    private ReMeasureRecyclerView fixedRecyclerView, slidingRecyclerView;

    private LinearLayout titleContainer;

    private int lastPosition = -1;

    public T getTitleBarView() {
        return titleBarView;
    }

    /**
     * The title bar goes in at child index 0, above the inflated table; calling this again adds
     * another view rather than replacing the first.
     */
    public void setTitleBarView(T titleBarView) {
        this.titleBarView = titleBarView;
        this.addView(this.titleBarView, 0);
    }

    public NewTableView(Context context) {
        this(context, null);
    }

    public NewTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        fixedColumns = new ArrayList<>();
        slidingColumns = new ArrayList<>();
        initViews();
    }

    /**
     * Inflates the table layout into this view and looks up its parts; the width maps are created
     * here, so a fresh instance starts with no column widths.
     */
    private void initViews() {
        fixedWidths= new SparseArray();
        slidingWidths = new SparseArray();
        params = new JSONObject();
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.new_table_view, this);
        titleContainer = findViewById(R.id.title_container);
        fixedRecyclerView = findViewById(R.id.fixed_recycler_view);
        slidingRecyclerView = findViewById(R.id.recycler_view_content);
        headerView = findViewById(R.id.header_view);
        headerLayout = findViewById(R.id.header_layout_2);
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setTableData(boolean noSorting,TableModle.TableDTO tableData) {
        setTableData(noSorting, tableData, null);
    }

    /**
     * Order matters: both width maps are filled by getWight before the adapters are created,
     * because each adapter receives its block's summed weight and the map it reads cell widths
     * from. The summed weight is passed as the adapter's leftMargin and becomes the row width,
     * e.g. fixed weights {0:4, 1:7} sum to 11, giving rows 165dp wide. mDeepDownListener may be
     * null; cells then fall back to the router.
     */
    public void setTableData(boolean noSorting,TableModle.TableDTO tableData, CommonTableFragment.DeepClickListener mDeepDownListener) {
        this.tableData = tableData;
        fixedColumns.clear();
        slidingColumns.clear();
        // The lists from tableData are copied, so the adapters hold their own list instances
        // rather than the model's.
        fixedColumns = new ArrayList<>(tableData.getFixed());
        slidingColumns = new ArrayList<>(tableData.getSliding());
        int fixedTableSumWeight = 0,slidingTableSumWeight = 0;
        fixedTableSumWeight = getWight(fixedColumns,fixedWidths);
        slidingTableSumWeight = getWight(slidingColumns,slidingWidths);
        this.fixedAdapter = new TableRowAdapter(noSorting,false,fixedTableSumWeight,fixedWidths,mDeepDownListener);
        fixedRecyclerView.setAdapter(fixedAdapter);
        fixedRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.slidingAdapter = new TableRowAdapter(noSorting, true,slidingTableSumWeight,slidingWidths,mDeepDownListener);
        slidingRecyclerView.setAdapter(slidingAdapter);
        slidingRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        fixedAdapter.setList(fixedColumns);
        slidingAdapter.setList(slidingColumns);
    }

    /**
     * Walks every row i, column j and cell k, takes the widest cell of each column as its weight
     * (at least 4) and keeps the maximum per column j across all rows in widths. It returns the
     * sum over keys 0 to size-1, which relies on column keys running contiguously from 0. It
     * returns 0 without touching anything when widths is null.
     */
    public int getWight(List<List<TableModle.TableDTO.FixedDTO>> mColumnsList,SparseArray widths) {
        int sumWeight = 0;
        int currentWeight = 0;
        if (widths == null) return 0;
        for (int i = 0; i < mColumnsList.size(); i++) {
            for (int j = 0; j < mColumnsList.get(i).size(); j++) {
                currentWeight = 0;
                for (int k = 0; k < mColumnsList.get(i).get(j).getText().size(); k++) {
                    float columnWidth = 0;
                    try {
                        // Serves only as a numeric test, and the parsed value is discarded. With
                        // '%' stripped, '1234%' parses and counts as half its length, 5/2 = 2 by
                        // integer division; decimals such as '12.5', or numbers too large for int,
                        // fail the parse and count at full length.
                        Integer.parseInt(mColumnsList.get(i).get(j).getText().get(k).getText().replaceAll("%",""));
                        //是数字
                        columnWidth = mColumnsList.get(i).get(j).getText().get(k).getText().length() / 2;
                    } catch (NumberFormatException exception) {
                        columnWidth = mColumnsList.get(i).get(j).getText().get(k).getText().length();
                    }

                    // A floor of 4 units means a short value like '7' still gets 4 × 15 = 60dp.
                    columnWidth = columnWidth< 4 ? 4 : columnWidth;

                    if(columnWidth > currentWeight) {
                        currentWeight = (int) columnWidth;
                    }
                }

                // A column takes the widest weight seen in any row, so one long cell widens the
                // whole column in every row.
                if(widths.get(j) == null) {
                    widths.put(j,currentWeight);
                } else {
                    if(currentWeight > (int)widths.get(j)) {
                        widths.put(j,currentWeight);
                    }
                }
            }

        }

        for (int i = 0;i<widths.size();i++) {
            sumWeight += (int)widths.get(i);
        }

        return sumWeight;
    }

    /**
     * The footer is inflated and added only on the first true call; later calls just toggle its
     * visibility, and a false call before any true call does nothing.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        if (canLoadMore) {
            //显示加载更多
            if (loadMoreView == null){
                loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.new_table_view_2, null);
                loadMoreText = loadMoreView.findViewById(R.id.load_more_text);
                loadMoreText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // loadMoreListener must be set before the text is tapped, since it is
                        // called without a null check.
                        loadMoreListener.loadMore();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Inserted at child index 2, so the footer's place among the inflated children
                // depends on whether setTitleBarView ran first.
                this.addView(loadMoreView, 2);
            }
            loadMoreView.setVisibility(View.VISIBLE);

        } else {
            //隐藏加载更多
            if (loadMoreView != null) {
                loadMoreView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only valid after setCanLoadMore(true) has inflated the footer; before that loadMoreText is
     * null.
     */
    public void setMoreText(String text) {
        loadMoreText.setText(text);
    }

    public void setDrillDownClickListener(DrillDownListener drillDownListener){
        this.drillDownListener = drillDownListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }

    public interface LoadMoreListener {
        void loadMore();
    }

    class TableRowAdapter extends BaseQuickAdapter<List<TableModle.TableDTO.FixedDTO>, BaseViewHolder> {

        private boolean highlightedFirst = false;

        private boolean isFollow = false;

        private int mLeftMargin = 0;

        private SparseArray widths;

        private CommonTableFragment.DeepClickListener mDeepDownListener;



        /**
         * leftMargin is the block's summed column weight and sets the row width. seeDetail turns
         * on the top-row backgrounds and badge. isFollow marks the sliding block, which never
         * shows the badge.
         */
        public TableRowAdapter(boolean seeDetail,boolean isFollow,int leftMargin,SparseArray widths,CommonTableFragment.DeepClickListener mDeepDownListener) {
            super(R.layout.new_table_view_layout_2);
            this.highlightedFirst = seeDetail;
            this.isFollow = isFollow;
            this.mLeftMargin = leftMargin;
            this.widths = widths;
            this.mDeepDownListener = mDeepDownListener;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, List<TableModle.TableDTO.FixedDTO> dto) {
            bindColumn(baseViewHolder, dto);
        }

        protected void bindColumn(BaseViewHolder holder, List<TableModle.TableDTO.FixedDTO> columns) {
            if (columns==null || columns.size() <= 0) return;
            if (mLeftMargin > 0) {
                // The weight is scaled by 15dp per unit before conversion to pixels, matching the
                // per-cell width in FixedRowAdapter so the row spans all its columns.
                holder.getView(R.id.configuration_activity_id).getLayoutParams().width = DensityUtils.dip2px(getContext(),mLeftMargin*15);
            }

            // The divider is hidden at positions 0 and 1 and shown from position 2 on;
            // getItemPosition looks the row up in the adapter's data list.
            if (getItemPosition(columns) == getItemCount() || getItemPosition(columns) == 0 || getItemPosition(columns) == 1) {
                holder.setGone(R.id.view59720,true);
            } else {
                holder.setVisible(R.id.view59720,true);
            }

            // 前三行使用不同的背景
            if (this.highlightedFirst) {
                // Positions 1 to 3 each get their own pair of backgrounds. Other positions clear
                // only the row background, and their badge is hidden below.
                if(getItemPosition(columns) == 1){
                    holder.getView(R.id.configuration_activity_id).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.new_table_view_drawable_6));
                    holder.getView(R.id.new_table_view_id).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.new_table_view_drawable));
                }else if(getItemPosition(columns) == 2){
                    holder.getView(R.id.configuration_activity_id).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.new_table_view_drawable_4));
                    holder.getView(R.id.new_table_view_id).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.new_table_view_drawable_2));
                } else if(getItemPosition(columns) == 3){
                    holder.getView(R.id.configuration_activity_id).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.new_table_view_drawable_5));
                    holder.getView(R.id.new_table_view_id).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.new_table_view_drawable_3));
                } else {
                    holder.getView(R.id.configuration_activity_id).setBackground(null);
                }

                // The badge view is shown only in the fixed block, and only for positions 1 to 3.
                if (isFollow) {
                    holder.setGone(R.id.new_table_view_id,true);
                } else {
                    if(getItemPosition(columns) == 1){
                        holder.setVisible(R.id.new_table_view_id,true);
                    } else  if(getItemPosition(columns) == 2){
                        holder.setVisible(R.id.new_table_view_id,true);
                    } else if(getItemPosition(columns) == 3){
                        holder.setVisible(R.id.new_table_view_id,true);
                    } else holder.setGone(R.id.new_table_view_id,true);
                }
            } else {
                // Without highlighting, both the badge and the row background are cleared, so a
                // reused holder keeps none of its earlier styling.
                holder.setGone(R.id.new_table_view_id,true);
                holder.getView(R.id.configuration_activity_id).setBackground(null);
            }

            ReMeasureRecyclerView recyclerView = holder.getView(R.id.rv_tab);

            // A new horizontal manager and FixedRowAdapter are made on every bind; all rows of a
            // block share the same widths map, so their columns line up.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            FixedRowAdapter fixedRowAdapter = new FixedRowAdapter(mDeepDownListener,widths);
            recyclerView.setAdapter(fixedRowAdapter);
            fixedRowAdapter.setList(columns);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so RecyclerView only reuses a holder for the
            // same position; the two adapters below do the same.
            return position;
        }
    }

    /**
     * Lays out one row's columns side by side; each column becomes its own vertical list of cells.
     */
    class FixedRowAdapter extends BaseQuickAdapter<TableModle.TableDTO.FixedDTO, BaseViewHolder> {

        private SparseArray widths;

        private CommonTableFragment.DeepClickListener deepDownListener;

        public FixedRowAdapter( CommonTableFragment.DeepClickListener deepDownListener,SparseArray widths) {
            super(R.layout.new_table_view_layout_3);
            this.deepDownListener = deepDownListener;
            this.widths = widths;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TableModle.TableDTO.FixedDTO dto) {
            bindRow(baseViewHolder, dto);
        }

        protected void bindRow(BaseViewHolder holder, TableModle.TableDTO.FixedDTO mRowGroup) {
            if (mRowGroup==null || mRowGroup.getText()==null || mRowGroup.getText().size()<=0) return;
            ReMeasureRecyclerView recyclerView = holder.getView(R.id.rv_tab);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            // The column's width is its weight at this column's index times 15dp, e.g. weight 7
            // gives 105dp; widths needs an entry for every column index, or the cast unboxes null.
            TableCellAdapter cellAdapter = new TableCellAdapter(DensityUtils.dip2px(getContext(), (int) widths.get(getItemPosition(mRowGroup)) * 15), mRowGroup.getIsCanSort(), getItemPosition(mRowGroup), mRowGroup.getOrderColumn());
            recyclerView.setAdapter(cellAdapter);
            // Copies the column's sort direction onto each of its cells, so TableCellAdapter picks
            // the arrow and the toggle from it.
            for (CommonTableModel.TableDataBean tableDataBean : mRowGroup.getText()) {
                tableDataBean.setOrderType(mRowGroup.getOrderType());
            }

            cellAdapter.setList(mRowGroup.getText());
            cellAdapter.setmDeepDownListener(deepDownListener);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Draws the cells of one column stacked vertically, each with the column's width and a 44dp
     * height.
     */
    class TableCellAdapter extends BaseQuickAdapter<CommonTableModel.TableDataBean, BaseViewHolder>{

        private int itemWidth;

        private int sortType;

        private int position;

        private String orderColumn;

        private CommonTableFragment.DeepClickListener deepDownListener;



        /**
         * sortType 1 makes the column sortable; position is the column index and orderColumn is
         * the code posted with a sort event.
         */
        public TableCellAdapter(int itemWidth,int sortType,int position,String orderColumn) {
            super(R.layout.new_table_view_layout);
            this.itemWidth = itemWidth;
            this.sortType = sortType;
            this.position = position;
            this.orderColumn = orderColumn;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CommonTableModel.TableDataBean dto) {
            bindCell(baseViewHolder, dto);
        }

        protected void bindCell(BaseViewHolder holder, CommonTableModel.TableDataBean cell) {

            if (cell == null) return;

            ImageView img = holder.getView(R.id.manager_tab_fragment_id_2);
            // The arrow shows three states from the cell's order type: null for unsorted, and true
            // or false for the two directions.
            if (sortType == 1) {
                img.setVisibility(View.VISIBLE);
                if (cell.isOrderType() == null) {//默认
                    holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(getContext(),R.drawable.manager_tab_fragment_drawable_2));
                } else if (cell.isOrderType()) {
                    holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(getContext(),R.drawable.manager_tab_fragment_drawable));
                } else {
                    holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(getContext(),R.drawable.manager_tab_fragment_drawable_3));
                }
            } else {
                img.setVisibility(View.GONE);
            }

            // An itemWidth of 0 or less leaves the layout's own size in place.
            if (itemWidth>0) {
                ConstraintLayout layout = holder.getView(R.id.new_table_view_id_2);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(itemWidth,DensityUtils.dip2px(getContext(),44.0F));
                layout.setLayoutParams(layoutParams);
            }

            // The separator shows under every cell except the last, and not at all in a
            // single-cell column.
            if (getItemCount() > 1 && getItemPosition(cell) != getItemCount() - 1) {
                holder.setVisible(R.id.new_table_view_id_4,true);
            } else {
                holder.setVisible(R.id.new_table_view_id_4,false);
            }

            holder.setText(R.id.new_table_view_id_3, cell.getText());
            if (cell.getIsCanClick() == 1) {
                holder.setTextColor(R.id.new_table_view_id_3, ContextCompat.getColor(getContext(),R.color.clue_detail_activity_color_2));
            }

            // Click handling has a fixed priority: drill-down beats sorting, and a cell with
            // neither has its listener cleared, so a reused view does not keep an old one.
            if (cell.getIsCanClick() == 1) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 处理点击下钻信息
                     */
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if(deepDownListener != null) {
                            // With a listener set, drill-down goes to it; otherwise the cell's
                            // code and text are put in a Bundle and the detail route is opened.
                            deepDownListener.deep(cell.getText(), cell.getCode());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", cell.getCode());
                            bundle.putString("name", cell.getText());
                            ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (sortType == 1) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 处理排序点击
                     */
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Toggle order: unsorted goes to true first, then it flips between true
                        // and false on each tap. Only this cell's state changes here; the posted
                        // event carries the new direction for whatever re-sorts the data.
                        if (cell.isOrderType()==null) {
                            cell.setOrderType(true);
                        } else {
                            cell.setOrderType(!cell.isOrderType());
                        }
                        // fixed is always false here, and position is the column index within its
                        // block.
                        EventBus.getDefault().post(new SortEvent(false,position,cell.isOrderType(),orderColumn));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }

        public void setmDeepDownListener(CommonTableFragment.DeepClickListener deepDownListener) {
            this.deepDownListener = deepDownListener;
        }

        /**
         * Replaces the pixel width, which takes effect on the next bind.
         */
        public void setItemWight(int weightSum) {
            this.itemWidth = weightSum;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }


    public interface DrillDownListener {
        void click(ManagementCityModel.TableDataBean drillDown);
    }

    /**
     * Posted on the default EventBus when a sortable cell is tapped, carrying the column index,
     * the new direction and the column code.
     */
    class SortEvent {

        private boolean fixed;
        private int sortPosition;
        private Boolean desc;
        private String code;

        public SortEvent(boolean fixed, int sortPosition, boolean desc,String code) {
            this.fixed = fixed;
            this.sortPosition = sortPosition;
            this.desc = desc;
            this.code = code;
        }

        public Boolean getmDesc() {
            return desc;
        }

        public void setmDesc(Boolean desc) {
            this.desc = desc;
        }

        public boolean IsFixed() {
            return fixed;
        }

        public void seFixed(boolean fixed) {
            this.fixed = fixed;
        }

        public int getSortPosition() {
            return sortPosition;
        }

        public void setSortPosition(int sortPosition) {
            this.sortPosition = sortPosition;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
