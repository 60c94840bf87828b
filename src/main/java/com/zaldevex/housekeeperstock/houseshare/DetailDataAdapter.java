/*
 * Shows share statistics as RecyclerView rows, one per HouseShareDataModel, with date, shared,
 * scan and call columns. Each column is one quarter of the screen wide. The width is computed once
 * in the constructor and applied on every bind, and rows are read from the public items list.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.R2;
import com.zaldevex.housekeeperstock.model.HouseShareDataModel;
import com.zaldevex.housekeeperstock.utils.ViewUtils;

import java.util.List;

public class DetailDataAdapter extends RecyclerView.Adapter<DetailDataAdapter.MyViewHolder> {


    private Activity activity;
    public List<HouseShareDataModel> items;
    private int itemWidth;

    public DetailDataAdapter(Activity activity, List<HouseShareDataModel> items) {
        this.activity = activity;
        this.items = items;
        // On a 1080-pixel-wide screen each column gets 1080 / 4 = 270 pixels; integer division
        // drops any remainder, so 1079 gives 269.
        itemWidth = ViewUtils.getScreenWidth(activity) / 4;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.zrs_recycler_item_detail_data, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each column gets its own params object with width itemWidth and wrap-content height, so
        // the layout's own widths are overridden on every bind.
        LinearLayout.LayoutParams date = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams shared = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams scan = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams call = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.date.setLayoutParams(date);
        holder.shared.setLayoutParams(shared);
        holder.scan.setLayoutParams(scan);
        holder.call.setLayoutParams(call);
        holder.date.setText(items.get(position).date);
        holder.shared.setText(items.get(position).shared);
        holder.scan.setText(items.get(position).scan);
        holder.call.setText(items.get(position).call);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return items == null ? 0 : items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R2.id.date)
        TextView date;
        @BindView(R2.id.shared)
        TextView shared;
        @BindView(R2.id.scan)
        TextView scan;
        @BindView(R2.id.call)
        TextView call;
        @BindView(R2.id.item_type_layout)
        RelativeLayout itemTypeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated column fields from the row view.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
