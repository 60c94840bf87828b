/*
 * Binds one group's items as single text cells inside a row's nested grid. The first cell is
 * aligned to the start and the rest are centred. The text colour depends on whether the item's
 * isClick is zero. Clickable items report their index, target and parameter object to the
 * GroupClickListener set before binding.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.MainManagerOkrModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 经理级别-分组的数据展示-子Item
 *
 */
public class MainManagerOcrTotalDataItemAdapter extends RecyclerView.Adapter<MainManagerOcrTotalDataItemAdapter.MainHomeHonorHolder> {

    private Context context;
    private List<MainManagerOkrModel.ManagerTabDataVoBean.DetailDataListBean> items;
    /**
     * Set by the enclosing group adapter only when it has a listener of its own; otherwise cells
     * stay unclickable.
     */
    private GroupClickListener groupClickListener;

    public MainManagerOcrTotalDataItemAdapter(Context context, List<MainManagerOkrModel.ManagerTabDataVoBean.DetailDataListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.main_manager_ocr_total_data_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHomeHonorHolder holder, final int position) {
        final MainManagerOkrModel.ManagerTabDataVoBean.DetailDataListBean item = items.get(position);
        if (item == null){
            return;
        }

        // Set on every bind because holders may be reused at other positions, so a reused first
        // cell does not keep the wrong alignment.
        holder.valueView.setGravity(position == 0 ? Gravity.START : Gravity.CENTER);
        // Zero isClick selects the first colour, so clickable cells look different from plain
        // ones.
        holder.valueView.setTextColor(context.getResources().getColor(item.getIsClick() == 0 ? R.color.renew_gain_level_detail_activity_color : R.color.keeper_statisticsdetail_adapter_color));


        holder.valueView.setText(item.getTotalValue());



        // Both conditions are needed; otherwise the listener is cleared so a recycled cell that
        // was clickable stops responding.
        if (groupClickListener != null && item.getIsClick() != 0){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The position is captured when bound, and is this item's index within its own
                    // group.
                    groupClickListener.onGroupClick(position, item.getTotalTarget(), item.getTotalTargetParam());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null item list gives no cells.
        return items == null ? 0 : items.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder{

        private TextView valueView;

        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);

            valueView = itemView.findViewById(R.id.tv_content_2);
        }
    }




    /**
     * Read only during binding, so it must be set before the adapter is given to its RecyclerView.
     */
    public void setOnGroupClickLintener(GroupClickListener listener){
        groupClickListener = listener;
    }

    public interface GroupClickListener{
        void onGroupClick(int position, String target, JSONObject params);
    }
}
