/*
 * Lists the left and right titles of one detail section, optionally showing only the first few
 * rows. setRentDetailData replaces the rows and setShowOnlyCount switches the cap, and both call
 * notifyDataSetChanged so the list redraws at once. RentItemAdapter creates one of these for each
 * bound row, caps it at three rows and lifts the cap when the row is expanded.
 */
package com.zaldevex.commonpage.billpage.dialog.rent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.model.BillCardListData;

import java.util.ArrayList;
import java.util.List;

public class RentIDetailItemAdapter extends RecyclerView.Adapter<RentIDetailItemAdapter.ViewHolder> {

    private final List<BillCardListData.BillCardGroup.BillCardSection.BillSubItem.BillItemContent
            .BillItemDetail.BillDetailRow> items = new ArrayList<>();
    private final LayoutInflater inflater;

    /**
     * While true, getItemCount reports at most limitCount rows, but every row stays stored.
     */
    private boolean limited;

    private int limitCount = 3;

    public RentIDetailItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.billpage_item_rent_detail_item_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BillCardListData.BillCardGroup.BillCardSection.BillSubItem.BillItemContent
                .BillItemDetail.BillDetailRow item = getItem(position);
        // A null entry in the list leaves that row's text unset.
        if (item == null) {
            return;
        }

        holder.leftTitleView.setText(item.getLeftTitle());
        holder.rightTitleView.setText(item.getRightTitle());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // With five rows and a cap of 3 this gives 3, and with two rows it gives 2. With no cap,
        // five rows give 5.
        return limited ? Math.min(items.size(), limitCount) : items.size();
    }

    public void setShowOnlyThree(boolean showOnlyThree) {
        setShowOnlyCount(showOnlyThree, 3);
    }

    public void setShowOnlyCount(boolean showOnlyCount, int count) {
        limited = showOnlyCount;
        limitCount = count;
        notifyDataSetChanged();
    }

    public BillCardListData.BillCardGroup.BillCardSection.BillSubItem.BillItemContent
            .BillItemDetail.BillDetailRow getItem(int position) {

        if (position < 0 || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    /**
     * Copies the given rows into the adapter's own list, and null empties it.
     */
    public void setRentDetailData(List<BillCardListData.BillCardGroup.BillCardSection.BillSubItem.BillItemContent
            .BillItemDetail.BillDetailRow> items) {

        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView leftTitleView;
        TextView rightTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            leftTitleView = (TextView) itemView.findViewById(R.id.bill_item_left_title_view);
            rightTitleView = (TextView) itemView.findViewById(R.id.bill_item_right_title_view);
        }
    }
}
