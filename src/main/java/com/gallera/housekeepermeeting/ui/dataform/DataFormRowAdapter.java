/*
 * Binds each JSON row of the table to a nested RecyclerView that lists that row's cells through
 * DataFormItemAdapter. The shared column list, grid type, sync type, meeting code and model code
 * are held here and handed to each row's cell adapter at bind time, so they must be set before the
 * rows are bound.
 */
package com.gallera.housekeepermeeting.ui.dataform;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;

import java.util.List;

/**
 * 每一行数据的布局，里面放置一个recycler
 */
public class DataFormRowAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    private int gridType;
    private List<MeetingGridDataBean.HdBean> headList;
    private String modelCode;

    public DataFormRowAdapter() {
        super(R.layout.item_meeting_data_row);
    }

    public int getGridType() {
        return gridType;
    }

    public void setGridType(int gridType) {
        this.gridType = gridType;
    }

    public void setHeadList(List<MeetingGridDataBean.HdBean> headList) {
        this.headList = headList;
    }

    protected String syncType;

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    private String meetingCode;
    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, JSONObject dataBean) {
        bindRow(baseViewHolder,dataBean);
    }

    protected void bindRow(@NonNull BaseViewHolder baseViewHolder, JSONObject dataBean){
        RecyclerView recyclerView = baseViewHolder.findView(R.id.rv_data);
        if (recyclerView != null) {
            if (gridType == 0) {
                // Type 0 lays the cells out as one grid line with one span per column, stretched
                // to the row's width; this needs a non-null header list.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), headList.size()));
                recyclerView.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
            } else {
                // Other types place the cells in a horizontal line, and the row wraps their
                // combined width.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL, false));
                recyclerView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            recyclerView.setLayoutParams(recyclerView.getLayoutParams());
            // A new cell adapter is made on every bind, so a reused row never keeps the previous
            // row's JSON.
            DataFormItemAdapter adapter = new DataFormItemAdapter(gridType, headList,syncType,meetingCode,dataBean);
            // An empty model code is not passed on, so the cell adapter keeps its null.
            if (!TextUtils.isEmpty(modelCode)) {
                adapter.setModelCode(modelCode);
            }
            recyclerView.setAdapter(adapter);
        }
    }
}
