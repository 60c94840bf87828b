/*
 * Fills table body cells from ThBean entries, sized so that five fit across the screen after a
 * 20dp margin. Title cells get a header background and the text colors the layout itself defines.
 * Other cells get a body background and a text color chosen from type, sort and canJump. A tap on
 * any cell passes its position and bean to the TableItemClickListener and is also reported to
 * analytics.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.WaitingEventStatisticsModel.ThBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.List;

/**
 * 表格分组 表格填充数据
 */
public class StatistacGroupTableItemAdapter extends RecyclerView.Adapter<StatistacGroupTableItemAdapter.MainHomeHonorHolder> {
    private Context context;
    private List<ThBean> items;

    public StatistacGroupTableItemAdapter(Context context, List<ThBean> items) {
        this.context =context;
        this.items = items;
    }

    /**
     * Any value other than 0 gives every non-title cell the same plain text color.
     */
    private int type = 0;//为 0 时可跳转的项标红

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the list reference without copying it and redraws every cell; null yields an empty
     * table.
     */
    public void setmDatas(List<ThBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.statistac_group_table_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, final int position) {

        final ThBean item = items.get(position);
        // Title cells restore the colors captured from the layout, so a recycled holder that last
        // showed a body cell does not keep the body color.
        if(item.isTitle()){
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.statistac_group_table_item_adapter_color));
            holder.textView.setTextColor(holder.defaultTextColors);
        }else{
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.paopan_home_activity_color));
            // Highlighting requires type 0, sort 0 and canJump exactly equal to the string "true".
            // For example, "TRUE" or null falls through to the plain color.
            if(type == 0 && item.getSort() == 0){
                if("true".equals(item.getCanJump())){
                    holder.textView.setTextColor(context.getResources().getColor(R.color.keeper_statisticsdetail_adapter_color));
                }else{
                    holder.textView.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_4));
                }
            }else{
                holder.textView.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_4));
            }
        }
        holder.textView.setText(item.getName());
        // The listener field is read at click time, so registering it after binding still works;
        // the position is the one captured at bind.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null) {
                    listener.onClick(position, items.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // For example, a 1080px screen at density 3 gives (1080 - 60) / 5 = 204px per cell, with
        // any remainder dropped.
        holder.itemView.getLayoutParams().width = (DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(20.0F) )/5;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public class  MainHomeHonorHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private ColorStateList defaultTextColors;
        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_content_2);
            // Captured once at creation, before any bind changes the colors, so it always holds
            // the layout's original text colors.
            defaultTextColors = textView.getTextColors();
        }
    }

    private TableItemClickListener listener;

    public void setOnItemClick(TableItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Receives the tapped position and its ThBean.
     */
    public interface TableItemClickListener{
        void onClick(int pos, ThBean  mItemTableTitle);
    }
}
