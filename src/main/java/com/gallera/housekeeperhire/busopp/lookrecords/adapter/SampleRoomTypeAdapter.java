/*
 * Lists room types as tappable text labels, drawn gray on the disabled background when a type's
 * selected flag is false and in the button color on the enabled background when it is true. The
 * adapter never changes selected itself: a tap only hands the bound RoomType to the
 * TypeSelectListener. The flags are read only on bind, so a change shows once the rows rebind, as
 * setData does by swapping the list and calling notifyDataSetChanged.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RoomType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SampleRoomTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RoomType> roomTypes;

    private TypeSelectListener listener;

    public SampleRoomTypeAdapter(List<RoomType> roomTypes, TypeSelectListener listener) {
        this.roomTypes = roomTypes;
        this.listener = listener;
    }

    /**
     * Returns the held list itself, so edits made through it appear only after a notify call such
     * as the one in setData.
     */
    public List<RoomType> getData() {
        return roomTypes;
    }

    public void setData(List<RoomType> data) {
        this.roomTypes = data;
        this.notifyDataSetChanged();
    }

    public interface TypeSelectListener {
        void onItemClick(RoomType roomType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_business_look_record_room_type_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomType roomType = roomTypes.get(position);
        ((ViewHolder) holder).textView.setText(roomType.getTypeName());
        if (!roomType.selected) {
            ((ViewHolder) holder).textView.setTextColor(ContextCompat.getColor(((ViewHolder) holder).textView.getContext(), R.color.hire_font_black_999999));
            ((ViewHolder) holder).textView.setBackgroundResource(R.drawable.room_bg_disabled);
        } else {
            ((ViewHolder) holder).textView.setTextColor(ContextCompat.getColor(((ViewHolder) holder).textView.getContext(), R.color.hire_bg_gradient_button));
            ((ViewHolder) holder).textView.setBackgroundResource(R.drawable.room_bg_enabled);
        }

        ((ViewHolder) holder).textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VdsAgent.onClick runs before the listener call and trackViewOnClick after it,
                // both given the tapped view.
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onItemClick(roomType);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or setData, counts as zero rows, so onBindViewHolder
        // never indexes into it.
        return roomTypes == null ? 0 : roomTypes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_type_name);
        }
    }
}
