/*
 * List adapter that shows one row per SingleShareStatisticsModel: its title, plus its shared, scan
 * and call counts taken from sharedData. Rows are inflated from single_data_adapter and bound
 * through ButterKnife in MyViewHolder. The data list is a public field that the adapter reads on
 * each bind and count. A null list gives zero rows.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.model.SingleShareStatisticsModel;

import java.util.List;

public class SingleDataAdapter extends RecyclerView.Adapter<SingleDataAdapter.MyViewHolder> {
    private Activity activity;
    /**
     * Public, so callers can swap or change the list. They must then notify the adapter
     * themselves.
     */
    public List<SingleShareStatisticsModel> data ;
    private int itemSize;

    public SingleDataAdapter(Activity activity, List<SingleShareStatisticsModel> data) {
        this.activity = activity;
        this.data = data;
        itemSize = (int) ((  activity.getResources().getDisplayMetrics().density - DensityUtils.dip2px(activity,24.0F)) / 4);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(activity).inflate(R.layout.single_data_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.titleName.setText(data.get(position).title);
        // Counts are cleared first, then set only when sharedData is present; title is always written.
        holder.shareNum.setText("");
        holder.scanNum.setText("");
        holder.callNum.setText("");
        // Each count is written only when sharedData exists. Otherwise the blank set above stays
        // in place.
        if (data.get(position).sharedData != null) {
            holder.shareNum.setText(data.get(position).sharedData.shared);
        }
        if (data.get(position).sharedData != null) {
            holder.scanNum.setText(data.get(position).sharedData.scan);
        }
        if (data.get(position).sharedData != null) {
            holder.callNum.setText(data.get(position).sharedData.call);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return data == null ? 0 : data.size() ;
    }

    /**
     * Row holder. ButterKnife fills the annotated fields from the item view, and rootView keeps
     * the whole row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(13219)
        TextView titleName;
        @BindView(12953)
        TextView shareNum;
        @BindView(12872)
        TextView scanNum;
        @BindView(11486)
        TextView callNum;
        @BindView(11994)
        LinearLayout itemTypeLayout;
        View rootView;

        public MyViewHolder(View itemView ) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

}
