/*
 * Feeds BillTitleList items into a RecyclerView, binding each item's title and right title into
 * one row layout. Data arrives only through setCostData, which replaces the whole list and redraws
 * every row.
 */
package com.zaldevex.commonpage.billpage.dialog.cost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.model.BillTitleList;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>明细适配</p>
 */
public class CostItemAdapter extends RecyclerView.Adapter<CostItemAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<BillTitleList.BillTitleListItem> items = new ArrayList<>();

    public CostItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.commonpage_recyclerview_item_cost_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem returns null for an out-of-range position, and the row is then left as it was.
        BillTitleList.BillTitleListItem item = getItem(position);
        if (item == null) {
            return;
        }
        holder.titleView.setText(item.getTitle());
        holder.rightTitleView.setText(item.getRightTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BillTitleList.BillTitleListItem getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void setCostData(List<BillTitleList.BillTitleListItem> data) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list are not seen until setCostData runs again.
        items.clear();
        items.addAll(data);
        // notifyDataSetChanged rebinds every visible row, since the old and new lists are not
        // compared.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView rightTitleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            rightTitleView = itemView.findViewById(R.id.tv_right_title);
        }
    }

}
