/*
 * Shows a schedule table as a fixed first column beside rows of cells, optionally collapsed to the
 * first few rows. setData splits the header beans and body rows into a left list and a list of
 * right rows, sizes the columns, attaches new adapters and reapplies the collapse state. Both
 * adapters read the cap in maxVisibleRows on every item count, so the expand button and
 * setExpandable notify them after each change. The right side is a vertical list whose rows each
 * hold a horizontal list of cells; its first two rows are header rows.
 */
package com.gallera.housekeeperschedule.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperschedule.R;
import com.gallera.housekeeperschedule.model.QueryTeamScheduleStatModel;
import com.gallera.housekeeperschedule.model.TableColumnBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日程表格 View
 */
public class ScheduleTableView extends LinearLayout {
    /**
     * Fixed first column: one header entry built from the first column bean, followed by cell 0 of
     * every body row.
     */
    private List<QueryTeamScheduleStatModel> leftRows;
    /**
     * Right side, row by row: the first-level headers, the second-level headers, then each body
     * row without its first cell.
     */
    private List<List<QueryTeamScheduleStatModel>> rightRows;
    private List<List<QueryTeamScheduleStatModel>> rows;
    private List<TableColumnBean> columnBeans;
    private View expandButtonContainer;
    private TextView expandLabel;
    private View expandSpacer;
    private TextView emptyView;

    private boolean expandable = false;
    private boolean expanded = false;
    /**
     * Cap on left-column entries, header included; the right adapter shows one more. Kept one
     * below Integer.MAX_VALUE so that maxVisibleRows + 1 cannot overflow.
     */
    private int maxVisibleRows = Integer.MAX_VALUE - 1; // 默认显示所有

    int columnCount;
    private int firstColumnWidth;
    private int columnWidth;
    /**
     * Sent as module_type in both tap tracking events; while it is null, JSONObject.put drops the
     * key.
     */
    public String moduleType;
    private int noClickColor = R.color.bj_acacac;
    private Context context;
    private RecyclerView leftRecycler;
    private RecyclerView rightRecycler;

    /**
     * Takes a color resource id, not a color value, because bindCell resolves it through
     * getResources().getColor.
     */
    public void setIsNoClickColor(int color) {
        noClickColor = color;
    }

    public ScheduleTableView(Context context) {
        this(context, null);
    }

    public ScheduleTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_schedule_table, this);

        leftRecycler = findViewById(R.id.rv_table_left_recycler);
        rightRecycler = findViewById(R.id.rv_table_right_recycler);

        emptyView = findViewById(R.id.tv_team_task_list_empty_view);
        expandSpacer = findViewById(R.id.view_table_expand_spacer);
        expandButtonContainer = findViewById(R.id.ll_table_expand_container);

        expandLabel = findViewById(R.id.tv_table_expand_button);

        leftRows = new ArrayList<>();
        rightRows = new ArrayList<>();

        expandButtonContainer.setOnClickListener(view -> onExpandClick(view));
        updateExpandState();
    }

    private void onExpandClick(View view) {
        expanded = !expanded;
        // Collapsing caps the left column at 5 entries, the header plus 4 body rows; expanding, or
        // turning expansion off, lifts the cap.
        maxVisibleRows = expandable && !expanded ? 5 : Integer.MAX_VALUE - 1;
        // The adapters read maxVisibleRows only inside getItemCount, so they must be notified
        // before the new cap shows.
        if (leftRecycler.getAdapter() != null) {
            leftRecycler.getAdapter().notifyDataSetChanged();
        }
        if (rightRecycler.getAdapter() != null) {
            rightRecycler.getAdapter().notifyDataSetChanged();
        }
        expandLabel.setText(expanded ? "收起" : "展开全部");
        Drawable drawable = ContextCompat.getDrawable(getContext(), expanded ? R.drawable.ic_arrow_up_green : R.drawable.ic_arrow_down_green);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are first set
        // to its intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        expandLabel.setCompoundDrawables(null, null, drawable, null);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only shows the button and reapplies the cap; it never hides the button, setData and
     * setExpandable do that.
     */
    private void updateExpandState() {
        // leftRows includes the left header entry; for example, 5 body rows plus the header make 6
        // entries and pass this check.
        if (expandable && leftRecycler.getAdapter() != null && leftRows.size() > 5) {
            expandButtonContainer.setVisibility(VISIBLE);
            expandLabel.setText(expanded ? "收起" : "展开全部");
            Drawable drawable = ContextCompat.getDrawable(getContext(), expanded ? R.drawable.ic_arrow_up_green : R.drawable.ic_arrow_down_green);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            expandLabel.setCompoundDrawables(null, null, drawable, null);
            maxVisibleRows = expandable && !expanded ? 5 : Integer.MAX_VALUE - 1;
            if (leftRecycler.getAdapter() != null) {
                leftRecycler.getAdapter().notifyDataSetChanged();
            }
            if (rightRecycler.getAdapter() != null) {
                rightRecycler.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void setData(List<TableColumnBean> headModel, List<List<QueryTeamScheduleStatModel>> bodyModel) {
        // A null or empty body shows only the empty view; rows and adapters from an earlier call
        // are kept, only hidden.
        if (bodyModel == null || bodyModel.size() == 0) {
            emptyView.setVisibility(VISIBLE);
            leftRecycler.setVisibility(GONE);
            expandButtonContainer.setVisibility(GONE);
            rightRecycler.setVisibility(GONE);
        } else {
            //如果大于5则显示
            expandButtonContainer.setVisibility(expandable && bodyModel.size() > 5 ? VISIBLE : GONE);
            emptyView.setVisibility(GONE);
            leftRecycler.setVisibility(VISIBLE);
            rightRecycler.setVisibility(VISIBLE);
            this.columnBeans = headModel;
            this.rows = bodyModel;
            columnCount = rows.get(0).size() - 1;
            // Order matters: buildRows fills the lists and widths that the new adapters bind with,
            // and updateExpandState needs the adapter already set.
            buildRows();
            setupAdapters();
            updateExpandState();
        }
    }

    private void buildRows() {
        leftRows.clear();
        rightRows.clear();
        // Precondition: the first body row has at least one cell; with zero cells the width
        // division below throws ArithmeticException.
        columnCount = rows.get(0).size();
        List<QueryTeamScheduleStatModel> headFirstModels = new ArrayList<>();
        List<QueryTeamScheduleStatModel> headSecodeModels = new ArrayList<>();
        for (int i = 0; i < columnBeans.size(); i++) {
            // The first bean labels the left column with its own text, or else with the text of
            // its first sub-column; with neither, the left column gets no header entry.
            if (i == 0) {
                if(!TextUtils.isEmpty(columnBeans.get(i).getText())) {
                    leftRows.add(swapTableColumnToStatModel(columnBeans.get(i)));
                }else{
                    if(columnBeans.get(i).getTableColumns()!=null
                            &&columnBeans.get(i).getTableColumns().size()>0){
                        leftRows.add(swapTableColumnToStatModel(columnBeans.get(i).getTableColumns().get(0)));
                    }
                }
            } else {
                // Each later bean becomes a first-level header whose columnCount is its sub-column
                // count, and each of its sub-columns becomes a second-level header.
                headFirstModels.add(swapTableColumnToStatModel(columnBeans.get(i)));
                if(columnBeans.get(i).getTableColumns()!=null
                        &&columnBeans.get(i).getTableColumns().size()>0){
                    for(int j=0;j<columnBeans.get(i).getTableColumns().size();j++){
                        headSecodeModels.add(swapTableColumnToStatModel(columnBeans.get(i).getTableColumns().get(j)));
                    }
                }
            }
        }
        rightRows.add(headFirstModels);
        rightRows.add(headSecodeModels);
        for (int i = 0; i < rows.size(); i++) {
            leftRows.add(rows.get(i).get(0));
            // subList is a view backed by the body row, not a copy, so later edits to that row
            // show in the right-hand cells.
            rightRows.add(rows.get(i).subList(1, rows.get(i).size()));
        }

        // Example: a 1080 px screen at density 3 with 4 columns gives (1080 - 96) / 4 = 246 px for
        // every column; from 5 columns on, widths are fixed at 80 dp, or 88 dp for the first.
        if (columnCount < 5) {
            expandSpacer.setVisibility(GONE);
            columnWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 32f)) / columnCount;
            firstColumnWidth = columnWidth;
        } else {
            expandSpacer.setVisibility(VISIBLE);
            columnWidth = DensityUtils.dip2px(getContext(), 80);
            firstColumnWidth = DensityUtils.dip2px(getContext(), 88);
        }

    }
    /**
     * Copies only the text and, when sub-columns exist, their count, which bindCell uses as the
     * cell's width in columns; isCanClick and routeUrl are not set here.
     */
    public QueryTeamScheduleStatModel swapTableColumnToStatModel(TableColumnBean tableColumnBean) {
        QueryTeamScheduleStatModel model = new QueryTeamScheduleStatModel();
        model.dataValue = tableColumnBean.getText();
        if( tableColumnBean.getTableColumns()!=null
        &&tableColumnBean.getTableColumns().size()>0){
            model.columnCount = tableColumnBean.getTableColumns().size();
        }
        return model;
    }

    private void setupAdapters() {
        leftRecycler.setAdapter(new ScheduleRowAdapter(leftRows, 0));
        rightRecycler.setAdapter(new CommonAdapter<List<QueryTeamScheduleStatModel>>(context, R.layout.item_task_row, rightRows) {
            @Override
            protected void convert(ViewHolder holder, List<QueryTeamScheduleStatModel> model, final int position) {
                bindRow(holder, model, position);
            }

            protected void bindRow(ViewHolder holder,List<QueryTeamScheduleStatModel> model, final int position) {
                RecyclerView recycler = holder.getView(R.id.rv_table_right_recycler);
                recycler.setNestedScrollingEnabled(false);
                recycler.setHasFixedSize(true);
                // Each bind gives the row's inner list a new horizontal layout manager and cell
                // adapter, replacing those left on a recycled row view.
                recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // position < 2 marks the two header rows that buildRows placed first.
                recycler.setAdapter(new ScheduleRowAdapter(model, 1, position < 2));
            }

            @Override
            public int getItemCount() {
                // One more than the left cap because the right side has two header rows against
                // the left's one: with a cap of 5, the left shows its header and 4 rows, and the
                // right shows 2 headers and the same 4 rows.
                return Math.min(maxVisibleRows + 1, super.getItemCount());
            }
        });
    }

    /**
     * Binds one cell per item; viewType 0 is the left column, and 1 is a cell inside a right-hand
     * row.
     */
    private class ScheduleRowAdapter extends CommonAdapter<QueryTeamScheduleStatModel> {
        private int viewType = 0;
        private boolean highlighted = false;
        public ScheduleRowAdapter(List<QueryTeamScheduleStatModel> datas, int viewType) {
            super(context, R.layout.item_task_cell, datas);
            this.viewType = viewType;
        }
        public ScheduleRowAdapter(List<QueryTeamScheduleStatModel> datas, int viewType, boolean highlighted) {
            super(context, R.layout.item_task_cell, datas);
            this.viewType = viewType;
            this.highlighted = highlighted;
        }

        @Override
        public int getItemCount() {
            // Only the left column is capped; the cells within a right-hand row are never cut off.
            if (viewType == 0) return Math.min(maxVisibleRows, super.getItemCount());
            return super.getItemCount();
        }

        @Override
        protected void convert(ViewHolder holder, QueryTeamScheduleStatModel model, final int position) {
            bindCell(holder, model, position);
        }

        protected void bindCell(ViewHolder holder, final QueryTeamScheduleStatModel model, int position) {
            FrameLayout container = (FrameLayout) holder.getConvertView();
            ViewGroup.LayoutParams params = container.getLayoutParams();
            if (viewType == 0) {
                params.width = firstColumnWidth;
                // The left header is 90 dp high, the height of the two 45 dp header rows on the
                // right, so the body rows line up.
                if (position == 0) {
                    params.height = DensityUtils.dip2px(getContext(), 90);
                } else {
                    params.height = DensityUtils.dip2px(getContext(), 45);
                }
            } else {
                params.height = DensityUtils.dip2px(getContext(), 45);
                // A first-level header spans its sub-columns, so 3 sub-columns at 80 dp make a 240
                // dp cell; Math.max keeps a cell with no count at one column.
                params.width = columnWidth * Math.max(1, model.columnCount);
            }
            container.setLayoutParams(params);
            TextView data = holder.getView(R.id.tv_task_cell_title);
            // Header style for the left header cell and both right header rows: a gray background
            // and the title view instead of the body view.
            if ((viewType == 0 && position == 0) || highlighted) {
                holder.getView(R.id.tv_task_cell_title_background).setVisibility(VISIBLE);
                holder.getView(R.id.tv_task_cell_body).setVisibility(GONE);
                container.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bj_f1f1f1));
                holder.setTextColor(R.id.tv_task_cell_title, ContextCompat.getColor(mContext, R.color.chart_chop_color));
                data.setText(model.dataValue);
            } else {
                holder.getView(R.id.tv_task_cell_title_background).setVisibility(GONE);
                holder.getView(R.id.tv_task_cell_body).setVisibility(VISIBLE);
                container.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                // Only the string "1" marks a cell as clickable; any other value, null included,
                // gets the noClickColor resource.
                if ("1".equals(model.isCanClick)) {
                    data.setTextColor(Color.parseColor("#5C7180"));
                    data.setText(model.dataValue);
                } else {
                    data.setTextColor(getResources().getColor(noClickColor));
                    data.setText(model.dataValue);
                }
            }
            if (viewType == 0) {
                ((TextView) holder.getView(R.id.tv_task_cell_title)).setGravity(Gravity.CENTER_VERTICAL);
                data.setPadding(DensityUtils.dip2px(getContext(), 16), 0, 0, 0);
            } else {
                ((TextView) holder.getView(R.id.tv_task_cell_title)).setGravity(Gravity.CENTER);

                data.setPadding(DensityUtils.dip2px(getContext(), 8), 0, DensityUtils.dip2px(getContext(), 8), 0);
            }
            // The listener is set on every cell, headers included. Only a model with isCanClick
            // "1" opens its routeUrl and records an event, while the click is always passed to the
            // analytics helper.
            data.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if ("1".equals(model.isCanClick)) {
                        ActivityRouter.open(mContext, model.routeUrl);
                        // Left-column taps and right-hand taps are recorded under two different
                        // event names with the same payload.
                        if (viewType == 0) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("keeper_type", UserPreferences.getStewardType());
                                jsonObject.put("module_type", moduleType);
                                TrackHelper.trackEvent("schedule_manager_teampage_zuzhiname_ck", jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("keeper_type", UserPreferences.getStewardType());
                                jsonObject.put("module_type", moduleType);
                                TrackHelper.trackEvent("schedule_manager_teampage_zuzhinum_ck", jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public boolean isExpandable() {
        return expandable;
    }

    /**
     * Turning expansion off hides the button and lifts the cap at once. Turning it on leaves the
     * choice to updateExpandState, which shows the button and applies the 5-entry cap only when an
     * adapter exists and there are more than 5 left entries.
     */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
        if (!expandable) {
            expandButtonContainer.setVisibility(GONE);
            maxVisibleRows = Integer.MAX_VALUE - 1;
            if (leftRecycler.getAdapter() != null) {
                leftRecycler.getAdapter().notifyDataSetChanged();
            }
            if (rightRecycler.getAdapter() != null) {
                rightRecycler.getAdapter().notifyDataSetChanged();
            }
        }
        updateExpandState();
    }
}
