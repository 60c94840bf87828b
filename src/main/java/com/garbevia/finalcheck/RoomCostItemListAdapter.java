/*
 * Shows a room's cost categories as a single-selection list. Each row shows the name and, unless
 * costFlag is "0", the cost with a currency sign. The selected row is tracked by position, starts
 * at 0 and is drawn in highlight colors. Tapping a different row moves the selection, redraws
 * every row and reports the row to the listener. Tapping the row that is already selected only
 * triggers click tracking.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.RoomCostItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RoomCostItemListAdapter extends RecyclerView.Adapter<RoomCostItemListAdapter.MyViewHolder> {

    private List<RoomCostItemBean.ItemList> items;
    private Context context;
    /**
     * Holds the position of the highlighted row. setDataList does not reset it, so with a shorter
     * new list it can point past the end and no row is highlighted.
     */
    private int selectedPosition = 0;
    /**
     * A value of "0" hides the cost column, and any other value, including null, shows it.
     */
    private String costFlag;
    public interface ItemClickListener {
        public void onItemClick(View v, int position, RoomCostItemBean.ItemList item);
    }


    private RoomCostItemListAdapter.ItemClickListener itemClickListener;

    public RoomCostItemListAdapter(Context context,String costFlag, List<RoomCostItemBean.ItemList> items) {
        this.context = context;
        this.items = items;
        this.costFlag = costFlag;
    }

    public void setDataList(List<RoomCostItemBean.ItemList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight without calling the listener, unlike a tap.
     */
    public void setCurrentSelect(int currentSelectPosition) {
        this.selectedPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    @Override
    public RoomCostItemListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.room_cost_item_list_adapter, parent, false);
        return new RoomCostItemListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RoomCostItemListAdapter.MyViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).name);
        // When HousekeeperUtils.isEmpty reports the cost empty, the text is blank instead of a
        // bare currency sign. Otherwise a cost of "120" shows as "￥120".
        holder.costView.setText(HousekeeperUtils.isEmpty(items.get(position).cost) ?"":"￥"+items.get(position).cost);
        if (selectedPosition == position) {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
            holder.costView.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
            holder.itemView.setBackgroundResource(R.color.paopan_home_activity_color);
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.renew_gain_level_detail_activity_color));
            holder.costView.setTextColor(ContextCompat.getColor(context, R.color.operation_log_activoty_color));
            holder.itemView.setBackgroundResource(R.color.home_achievement_overview_adapter_color);
        }
        // Both branches set visibility on every bind because a recycled view keeps the state from
        // its previous row.
        if("0".equals(costFlag)){
            holder.costView.setVisibility(View.GONE);
        }else{
            holder.costView.setVisibility(View.VISIBLE);
        }
        // The listener captures position at bind time. notifyDataSetChanged rebinds every row, so
        // the captured positions are renewed after each selection change.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Example: with the selection at 0, a tap on row 2 sets selectedPosition to 2 and
                // redraws the rows. The listener then gets position 2 and items.get(2).
                if (position != selectedPosition) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, selectedPosition,items.get(position));
                    }
                }
                // Click tracking runs for every tap, including taps on the selected row.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView costView;

        public MyViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_izu_item_room_cost_item_name);
            costView = view.findViewById(R.id.tv_izu_item_room_cost_item_cost);
        }
    }

    public void setOnItemClickListener(RoomCostItemListAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
