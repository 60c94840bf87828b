/*
 * Shows each StatisticsBean as a name and a count, in cells sized so that four fit across the
 * screen width after a 40dp margin. The list can be swapped through setmDatas, which replaces the
 * reference and redraws every cell.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.model.WaitingEventStatisticsModel.StatisticsBean;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.List;

/**
 * 表格分组待办类型样式
 */
public class StatistacGroupSumItemAdapter extends RecyclerView.Adapter<StatistacGroupSumItemAdapter.MainHomeHonorHolder> {
    private Context context;
    /**
     * Kept by reference; null yields zero cells.
     */
    private List<StatisticsBean> statistics;

    public StatistacGroupSumItemAdapter(Context context, List<StatisticsBean> statistics) {
        this.context =context;
        this.statistics = statistics;
    }

    /**
     * Replaces the list reference without copying it and refreshes all cells. Passing null empties
     * the view.
     */
    public void setmDatas(List<StatisticsBean> items) {
        statistics = items;
        notifyDataSetChanged();
    }


    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.statistac_group_sum_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, final int position) {

        final StatisticsBean item = statistics.get(position);
        holder.nameView.setText(item.getName());
        holder.countView.setText(item.getCount());

        // Overwrites the width on the existing layout params before layout runs. For example, a
        // 1080px screen at density 3 gives (1080 - 120) / 4 = 240px, and integer division drops
        // any remainder.
        holder.itemView.getLayoutParams().width = (DensityUtils2.getScreenWidth()  - DensityUtils2.dp2px(40.0F))/4;

    }

    @Override
    public int getItemCount() {
        return statistics==null?0: statistics.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView countView;
        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name_text_4);
            countView = (TextView) itemView.findViewById(R.id.value_text);
        }
    }
}
