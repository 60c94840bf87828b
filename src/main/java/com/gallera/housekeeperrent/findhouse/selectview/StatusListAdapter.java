/*
 * Shows status options as selectable chips in a RecyclerView, reading each label from remark and
 * the selected state from ext1, where 1 means selected. A tap writes ext1 directly into the
 * caller's list objects and redraws every item, so the caller reads the selection back from its
 * own list. In single-select mode the tapped item becomes the only selected one and the optional
 * listener receives its position. In multi-select mode the tap toggles that item and no listener
 * is called.
 */
package com.gallera.housekeeperrent.findhouse.selectview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 房源状态筛选
 */

public class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.StatusViewHolder> {

    private List<ParamStatus> items;
    private Context context;
    private boolean compactLayout; // 是否使用紧凑布局
    private OnItemClickListener2 itemClickListener;
    /**
     * Defaults to 0, so the first two constructors give single-select. Any value other than 0 or 1
     * makes a tap change nothing except the refresh.
     */
    private int selectType;//0单选 1多选

    public StatusListAdapter(Context mContext, List<ParamStatus> mList) {
        context = mContext;
        items = mList;
    }

    // 支持紧凑布局选项和点击监听器
    public StatusListAdapter(Context mContext, List<ParamStatus> mList, boolean compact, OnItemClickListener2 listener) {
        context = mContext;
        items = mList;
        compactLayout = compact;
        itemClickListener = listener;
    }

    public StatusListAdapter(Context mContext, List<ParamStatus> mList, int type) {
        context = mContext;
        items = mList;
        selectType = type;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both layouts must contain tv_status_name, because the view holder looks up that id
        // whichever layout is used.
        if (compactLayout) {
            view = inflater.inflate(R.layout.item_filter_option_grid, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_status_new, parent, false);
        }
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final StatusViewHolder holder, final int position) {
        // The listener is rebuilt on every bind and captures this bind's position, which stays
        // correct because every tap triggers a full rebind.
        holder.textView.setText(items.get(position).remark);
        if (items.get(position).ext1 == 1) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.textView.setBackgroundResource(R.drawable.status_bacground_select);
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black4d));
            holder.textView.setBackgroundResource(R.drawable.status_common_background);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(selectType==0) {
                    // With items A, B and C where B is selected, tapping C sets A and B to 0 and C
                    // to 1, then reports position 2 to the listener.
                    for (int i = 0; i < items.size(); i++) {
                        if (i == position) {
                            items.get(i).ext1 = 1;//更新状态选中值为1
                        } else {
                            items.get(i).ext1 = 0;
                        }
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position);
                    }
                }else if(selectType==1){
                    if(items.get(position).ext1==1){
                        items.get(position).ext1=0;
                    }else {
                        items.get(position).ext1=1;
                    }
                }
                // A full refresh is used because a single-select tap can change any item, not just
                // the tapped one.
                notifyDataSetChanged();//点击后刷新界面
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no items instead of throwing.
        return items == null ? 0 : items.size();
    }

    static class StatusViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView textView;

        StatusViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            textView = rootView.findViewById(R.id.tv_status_name);
        }
    }

    public interface OnItemClickListener2 {
        void onClick(int position);
    }

}
