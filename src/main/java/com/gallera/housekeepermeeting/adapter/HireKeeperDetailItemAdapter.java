/*
 * Lists title and value pairs from KeeperStatisticsModel.ContentsBean entries, one inflated row
 * per entry, and each bind copies the entry's title and value into two text views.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.KeeperStatisticsModel;

import java.util.ArrayList;
import java.util.List;

public class HireKeeperDetailItemAdapter extends RecyclerView.Adapter<HireKeeperDetailItemAdapter.ItemViewHolder> {

    private List<KeeperStatisticsModel.ContentsBean> items = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list itself, not a copy, when it is non-null, so later changes to it show
     * after a notify; null leaves an empty list.
     */
    public HireKeeperDetailItemAdapter(Context context, List<KeeperStatisticsModel.ContentsBean> items) {
        this.context = context;
        if (items != null) {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.layout_mt_hire_keeper_detail_sheet_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        KeeperStatisticsModel.ContentsBean bean = this.items.get(position);
        holder.titleText.setText(bean.getTitle());
        holder.valueText.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0; any other list gives its size.
        if (this.items == null || this.items.size() == 0) {
            return 0;
        }
        return this.items.size();
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the title and value text views found once by ID.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView valueText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_text_title);
            valueText = itemView.findViewById(R.id.item_text_value);
        }
    }
}
