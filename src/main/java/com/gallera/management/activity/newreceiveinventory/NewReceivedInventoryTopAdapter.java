/*
 * Shows the header figures as a list of title and value cells, one per NewInventoryModel.DataList
 * entry. setList replaces the backing list and redraws every row. Each row inflates
 * item_received_inventory_top and writes the entry's text and value into its two TextViews.
 */
package com.gallera.management.activity.newreceiveinventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.R;
import com.gallera.management.model.NewInventoryModel;

import java.util.List;

/**
 * 描述 ：新版入住相关的页面
 */

public class NewReceivedInventoryTopAdapter
        extends RecyclerView.Adapter<NewReceivedInventoryTopAdapter.ItemViewHolder2> {/** 主页面的 头部信息展示 */
    private List<NewInventoryModel.DataList> items;

    public NewReceivedInventoryTopAdapter() {
    }

    /**
     * Keeps the given list itself rather than a copy and refreshes all rows; passing null shows an
     * empty list.
     */
    public void setList(List<NewInventoryModel.DataList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_received_inventory_top, parent, false);

        return new ItemViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder,
            int position) {
        NewInventoryModel.DataList datalist = items.get(position);
        holder.valueView.setText(datalist.getValue());
        holder.titleView.setText(datalist.getText());

    }

    @Override
    public int getItemCount() {
        // items is null before the first setList; zero rows are reported then, so onBindViewHolder
        // is not reached.
        return items == null ? 0 : items.size();
    }

    class ItemViewHolder2 extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView valueView;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            valueView = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
