/*
 * Builds a sortable table from a MeetingGridDataBean: a header strip of column labels above a
 * vertical list of rows, each row drawn by DataFormRowAdapter. Callers set the sync type, meeting
 * code and model code first, then call setData. setData inflates the layout for the grid type,
 * creates both adapters and fills them from the bean. Tapping a sortable header asks the bean to
 * re-sort by that column, then redraws the header icons and hands the rows back to the row
 * adapter.
 */
package com.gallera.housekeepermeeting.ui.dataform;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.DensityUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;

/**
 * 全能表单
 */
public class MeetingDataFormView extends FrameLayout {

    private View headerView;
    private ReMeasureRecyclerView headRecyclerView;
    private BaseQuickAdapter<MeetingGridDataBean.HdBean, BaseViewHolder> headAdapter;

    private ReMeasureRecyclerView rowRecyclerView;
    private DataFormRowAdapter rowAdapter;

    /**
     * Source of the header, rows, grid type and current sort key and direction; header taps
     * re-sort it through sortList.
     */
    private MeetingGridDataBean gridData;
    private String meetingCode;
    private String modelCode;

    public MeetingDataFormView(@NonNull Context context) {
        super(context);
    }

    public MeetingDataFormView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read only in initViews, so a change after setData does not reach the row adapter.
     */
    protected String syncType;

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    /**
     * Inflates into this view on each call, choosing the layout file by grid type, and creates new
     * header and row adapters.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(gridData.getGridType() == 0 ? R.layout.item_meeting_data_form_list_type_1 : R.layout.item_meeting_data_form_list, this);
        headerView = findViewById(R.id.ll_head);
        headRecyclerView = findViewById(R.id.rv_table_head);
        headAdapter = new BaseQuickAdapter<MeetingGridDataBean.HdBean, BaseViewHolder>(R.layout.item_meeting_data_head_cell) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, MeetingGridDataBean.HdBean hdBean) {
                bindHeadCell(baseViewHolder, hdBean);
            }

            protected void bindHeadCell(@NonNull BaseViewHolder baseViewHolder, MeetingGridDataBean.HdBean hdBean) {
                View cellLayout = baseViewHolder.getView(R.id.ll_cell);
                if (gridData.getGridType() == 0) {
                    ((FrameLayout.LayoutParams) cellLayout.getLayoutParams()).gravity = Gravity.CENTER;
                    // In grid type 0, header cells wrap their text and sit centred in their grid
                    // span.
                    cellLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // Other types give each header cell the same dp width as the matching data
                    // cells, which keeps the columns aligned.
                    cellLayout.getLayoutParams().width = DensityUtils.dip2px(getContext(), hdBean.getWidth());
                }
                cellLayout.setLayoutParams(cellLayout.getLayoutParams());
                TextView labelView = baseViewHolder.findView(R.id.tv_label);
                if (labelView != null && hdBean != null) {
                    labelView.setText(hdBean.getLabel());
                    if (hdBean.getCanSort()) {
                        // A sortable column that is not the current sort key shows the neutral
                        // sort icon.
                        if (!hdBean.getSortKey().equals(gridData.getSortKey())) {
                            labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_meeting_sort_default), null);
                        } else {
                            // For the active sort column, sortType 1 shows the descending icon and
                            // -1 the ascending one; other values leave the drawable as it was.
                            if (gridData.getSortType() == 1) {
                                labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_meeting_sort_desc), null);
                            } else if (gridData.getSortType() == -1) {
                                labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_meeting_sort_asc), null);
                            }
                        }
                    } else {
                        // Clearing the icon matters because header holders can be reused for other
                        // columns.
                        labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
            }
        };
        headAdapter.setOnItemClickListener((adapter, view, position) -> onHeadItemClick(adapter, view, position));
        headRecyclerView.setAdapter(headAdapter);

        rowRecyclerView = findViewById(R.id.rv_table);
        rowRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rowAdapter = new DataFormRowAdapter();
        // These copy the current fields once, which is why their setters must run before setData.
        rowAdapter.setSyncType(syncType);
        rowAdapter.setMeetingCode(meetingCode);
        if (!TextUtils.isEmpty(modelCode)) {
            rowAdapter.setModelCode(modelCode);
        }
        rowRecyclerView.setAdapter(rowAdapter);
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    private void onHeadItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on non-sortable columns are ignored.
        if (headAdapter.getItem(position).getCanSort()) {
            gridData.sortList(headAdapter.getItem(position).getSortKey());
            // The whole header is redrawn because both the old and the new sort column change
            // icons.
            headAdapter.notifyDataSetChanged();
            // The rows are taken from the bean again so the list shows the new order.
            rowAdapter.setList(gridData.getList());
        }
    }

    public void setData(MeetingGridDataBean gridData) {
        this.gridData = gridData;
        // gridData must already be set here, because initViews reads its grid type and creates the
        // adapters used below.
        initViews();
        headAdapter.setList(gridData.getHd());
        // Grid type and header list are set before the rows, which read them when they are bound.
        rowAdapter.setGridType(gridData.getGridType());
        rowAdapter.setHeadList(gridData.getHd());
        rowAdapter.setList(gridData.getList());
        if (this.gridData.getGridType() == 0) {
            // Grid type 0 uses one span per column, matching the grid inside each row.
            headRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), headAdapter.getItemCount()));
        } else {
            headRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
