/*
 * Lists the detail lines of one cost category, each with goods name, quantity and list price. The
 * list has no selection or click handling. The price column is hidden when costFlag is "0", the
 * same rule the category list uses.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.RoomCostSubItemBean;

import java.util.List;

public class RoomCostSubItemListAdapter extends RecyclerView.Adapter<RoomCostSubItemListAdapter.MyViewHolder> {

    private List<RoomCostSubItemBean.SubItemList> items;
    private Context context;
    private String costFlag;
    /**
     * Replaces the list and redraws all rows. A null list shows as empty through getItemCount.
     */
    public void setDataList(List<RoomCostSubItemBean.SubItemList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public RoomCostSubItemListAdapter(Context context,String costFlag, List<RoomCostSubItemBean.SubItemList> items) {
        this.context = context;
        this.items = items;
        this.costFlag = costFlag;
    }

    @Override
    public RoomCostSubItemListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.room_cost_sub_item_list_adapter, parent, false);
        return new RoomCostSubItemListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoomCostSubItemListAdapter.MyViewHolder holder, int position) {
        RoomCostSubItemBean.SubItemList item = items.get(position);
        holder.nameView.setText(item.goodsName);
        // Empty values show as blank text. Otherwise a quantity of 3 shows "*3" and a price of 45
        // shows "￥45".
        holder.countView.setText(HousekeeperUtils.isEmpty(item.realCount) ?"":"*"+item.realCount);
        holder.priceView.setText(HousekeeperUtils.isEmpty(item.listPrice) ?"":"￥"+item.listPrice);
        // Both branches set visibility because a recycled row keeps the visibility from its
        // previous bind.
        if("0".equals(costFlag)){
            holder.priceView.setVisibility(View.GONE);
        }else{
            holder.priceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView countView;
        private TextView priceView;

        public MyViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_izu_item_room_cost_detail_item_name);
            countView = view.findViewById(R.id.tv_izu_item_room_cost_detail_item_count);
            priceView = view.findViewById(R.id.tv_izu_item_room_cost_detail_item_price);
        }
    }
}
