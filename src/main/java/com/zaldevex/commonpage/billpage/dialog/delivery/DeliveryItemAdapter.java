/*
 * Binds BillTopCard rows into a RecyclerView, each showing a left title, a right title and a
 * divider. setDeliveryData replaces the rows and decides whether a divider shows under every row
 * or under all rows but the last.
 */
package com.zaldevex.commonpage.billpage.dialog.delivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.model.BillTopCard;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>弹窗明细列表适配</p>
 */
public class DeliveryItemAdapter extends RecyclerView.Adapter<DeliveryItemAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<BillTopCard.BillTopCardData.BillTopCardItem> items = new ArrayList<>();

    /**
     * Set with each data replacement; true puts a divider under the last row as well.
     */
    private boolean showDivider;

    public DeliveryItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.commonpage_recyclerview_item_delivery_bottom_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BillTopCard.BillTopCardData.BillTopCardItem item = getItem(position);
        if (item == null) {
            return;
        }
        holder.leftTitleView.setText(item.getLeftTitle());
        holder.rightTitleView.setText(item.getRightTitle());
        if (showDivider) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            // Example: with three rows, positions 0 and 1 show the divider and position 2 hides
            // it; a single row shows none.
            holder.dividerView.setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BillTopCard.BillTopCardData.BillTopCardItem getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void setDeliveryData(List<BillTopCard.BillTopCardData.BillTopCardItem> data, boolean showDivider) {
        this.showDivider = showDivider;
        items.clear();
        // Copies the entries into this adapter's own list; notifyDataSetChanged then rebinds every
        // row, which also refreshes dividers whose visibility depends on the new row count.
        items.addAll(data);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView leftTitleView;
        TextView rightTitleView;
        View dividerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            leftTitleView = itemView.findViewById(R.id.tv_left_title);
            rightTitleView = itemView.findViewById(R.id.tv_right_title);
            dividerView = itemView.findViewById(R.id.view_divider);
        }
    }

}
