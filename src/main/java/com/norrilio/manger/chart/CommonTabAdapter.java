/*
 * Shows a row of selectable tabs in a RecyclerView, one per ChartLineNum, with the selection state
 * stored on the items themselves. A tap or selectItem clears every flag, sets the chosen one and
 * redraws the whole list, so afterwards exactly one item is flagged. Taps also report the position
 * to an optional listener, while selectItem changes the selection without notifying it. Each tab's
 * text colour and background depend on whether it is selected and on whether it is first, last or
 * in between.
 */
package com.norrilio.manger.chart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.R;
import com.norrilio.model.ChartLineNum;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.TabHolder> {
    private List<ChartLineNum> items=new ArrayList<>();

    /**
     * The given list is used as is, not copied, so selection flags are set on the caller's objects
     * and the caller's changes show after a notify call.
     */
    public CommonTabAdapter(List<ChartLineNum> items) {
        this.items = items;
    }

    private OnItemClickListener2 itemClickListener;
    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hm_achievement_adapter_common_tab, parent, false);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        if(items==null){
            return;
        }
        ChartLineNum chartLineNum = items.get(position);
        holder.titleView.setText(chartLineNum.getText());
        holder.titleView.setTextColor(chartLineNum.isSelected()? ContextCompat.getColor(holder.itemView.getContext(), R.color.housekeeper_FFF47814):ContextCompat.getColor(holder.itemView.getContext(), R.color.C12));
        // Position picks the background shape (first, last or middle), each with a selected and an
        // unselected drawable; a list of one item takes the first-position style.
        if(position==0){
            holder.titleView.setBackgroundResource(chartLineNum.isSelected()?R.drawable.hm_common_bg_corner2_f51_rect:R.drawable.hm_common_bg_corner2_ff_100per_rect);
        }else if(position==items.size()-1){
            holder.titleView.setBackgroundResource(chartLineNum.isSelected()?R.drawable.hm_common_bg_corner2_f51_rect_2:R.drawable.hm_common_bg_corner2_ff_100per_rect_2);
        }else{
            holder.titleView.setBackgroundResource(chartLineNum.isSelected()?R.drawable.hm_common_bg_corner2_f51_rect_3:R.drawable.hm_common_bg_corner2_ff_100per_rect_3);
        }
        // A new click listener is set on every bind, and it captures the position from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click-tracking hooks run at the start and end of the handler.
                VdsAgent.onClick(this, v);
                for (ChartLineNum chartLineNum : items) {
                    chartLineNum.setSelected(false);
                }
                items.get(position).setSelected(true);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                // Redraws every tab, since the previously selected one can be at any position.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Programmatic selection: position must lie within 0..size-1, and the item click listener is
     * not called.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            ChartLineNum chartLineNum = items.get(i);
            chartLineNum.setSelected(false);
        }
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public TabHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.hm_tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

}
