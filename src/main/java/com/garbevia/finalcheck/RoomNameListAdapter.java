/*
 * Shows the order's rooms as a single-selection list of names, with the starting selection given
 * to the constructor. Tapping an unselected name moves the highlight, rebinds every row and
 * reports the room to the listener. setCurrentSelect moves the highlight from code without a
 * callback.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.bean.RoomListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RoomNameListAdapter extends RecyclerView.Adapter<RoomNameListAdapter.MyViewHolder> {

    private List<RoomListBean> rooms;
    private Context context;
    private int selectedPosition = 0;
    public interface RoomItemClickListener {
        public void onItemClick(View v, int position, RoomListBean room);
    }


    private RoomNameListAdapter.RoomItemClickListener itemClickListener;

    /**
     * cruuent is the index highlighted first. It is not range-checked, so an out-of-range value
     * simply highlights no row.
     */
    public RoomNameListAdapter(Context context, List<RoomListBean> rooms, int cruuent) {
        this.context = context;
        this.rooms = rooms;
        this.selectedPosition = cruuent;
    }

    public void setDataList(List<RoomListBean> rooms) {
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    /**
     * Changes the highlight without notifying the listener.
     */
    public void setCurrentSelect(int currentSelectPosition) {
        this.selectedPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    @Override
    public RoomNameListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.room_name_list_adapter, parent, false);
        return new RoomNameListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RoomNameListAdapter.MyViewHolder holder, final int position) {
        holder.nameView.setText(rooms.get(position).roomName);
        // Both branches set the background and the text color so a recycled row does not keep an
        // earlier highlight.
        if (selectedPosition == position) {
            holder.nameView.setBackgroundResource(R.drawable.room_name_list_adapter_drawable);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.main_manager_waiting_tab_adapter_color));
        } else {
            holder.nameView.setBackgroundResource(R.drawable.room_name_list_adapter_drawable_2);
            holder.nameView .setTextColor(context.getResources().getColor(R.color.entry_adapter_color_4));
        }
        // Only the name view takes clicks here, not the whole item view as in the cost item list.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Repeated taps on the current room are ignored, so the listener fires only when
                // the selection changes.
                if (position != selectedPosition) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, selectedPosition,rooms.get(position));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null room list counts as zero rows.
        return rooms == null ? 0 : rooms.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public MyViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_izu_item_room_name);
        }
    }

    public void setOnItemClickListener(RoomNameListAdapter.RoomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
