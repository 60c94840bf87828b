/*
 * Lists cost items, each as a row with a name, a ￥-prefixed cost and a nested list of sub-items.
 * Whether the cost shows is decided per item from its own isShowCost, and that flag is also passed
 * to the nested RoomCostSubItemListAdapter. Items with no sub-items get no nested adapter, so the
 * row shows no nested entries.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.RoomCostSubItemBean;

import java.util.List;

public class RoomCostItemDetailListAdapter extends RecyclerView.Adapter<RoomCostItemDetailListAdapter.MyViewHolder> {
    private Context context;
    private List<RoomCostSubItemBean> items;

    /**
     * Replaces the list and redraws every row; a null list shows no rows.
     */
    public void setDataList(List<RoomCostSubItemBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ReMeasureRecyclerView rvSubItems;
        private TextView tvCost;
        private TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            this.tvName = (TextView) view.findViewById(R.id.tv_name);
            this.tvCost = (TextView) view.findViewById(R.id.tv_cost);
            this.rvSubItems = (ReMeasureRecyclerView) view.findViewById(R.id.rv_sub_items);
        }
    }

    public RoomCostItemDetailListAdapter(Context context, List<RoomCostSubItemBean> list) {
        this.context = context;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.room_cost_item_detail_list_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // items is read again on every bind, so a list replaced through setDataList takes effect
        // at once.
        RoomCostSubItemBean roomCostSubItemBean = this.items.get(position);
        myViewHolder.tvName.setText(roomCostSubItemBean.name);
        myViewHolder.tvCost.setText(HousekeeperUtils.isEmpty(roomCostSubItemBean.cost) ? "" : "￥" + roomCostSubItemBean.cost);
        // Unlike ProjectPreviewAdapter, this flag comes from each item, so rows in one list can
        // differ; "0" hides the cost.
        String isShowCost = roomCostSubItemBean.isShowCost;
        if ("0".equals(isShowCost)) {
            myViewHolder.tvCost.setVisibility(View.GONE);
        } else {
            myViewHolder.tvCost.setVisibility(View.VISIBLE);
        }
        if (roomCostSubItemBean.list != null && !roomCostSubItemBean.list.isEmpty()) {
            // A new layout manager and adapter are built on every bind, so a reused holder never
            // keeps the previous item's sub-items.
            myViewHolder.rvSubItems.setLayoutManager(new LinearLayoutManager(this.context));
            RoomCostSubItemListAdapter roomCostSubItemListAdapter = new RoomCostSubItemListAdapter(this.context, isShowCost, roomCostSubItemBean.list);
            myViewHolder.rvSubItems.setAdapter(roomCostSubItemListAdapter);
            roomCostSubItemListAdapter.notifyDataSetChanged();
        } else {
            // Clearing the adapter empties a reused nested list whose previous item had sub-items.
            myViewHolder.rvSubItems.setAdapter(null);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<RoomCostSubItemBean> list = this.items;
        // A null list counts as empty, so onBindViewHolder never reads from it.
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
