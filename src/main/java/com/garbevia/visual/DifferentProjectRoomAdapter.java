/*
 * Lists rooms, each with its name, a star marker when the room's star flag is set, and a highlight
 * on the single row whose index equals choosePosition. The highlight is a light background plus a
 * selected icon; every other row is reset to the plain background with the icon hidden. A tap
 * first goes to the VdsAgent hook, then to the registered RoomItemClickListener with the view,
 * room and position, and finally to the Sensors click tracker. The highlight moves only when
 * setChoosePosition is called, which rebinds every row.
 */
package com.garbevia.visual;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.bean.DifferenceRoomBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DifferentProjectRoomAdapter extends RecyclerView.Adapter<DifferentProjectRoomAdapter.ViewHolder> {

    private List<DifferenceRoomBean.RoomInfo> rooms;
    private Activity activity;
    /**
     * A value outside 0 to size-1 matches no row, so no row is highlighted.
     */
    private int choosePosition;//当前选中的位置;

    public DifferentProjectRoomAdapter(Activity activity, List<DifferenceRoomBean.RoomInfo> rooms, int choosePosition) {
        this.activity = activity;
        this.rooms = rooms;
        this.choosePosition = choosePosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.differ_project_layout_room_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.roomNameView.setText(rooms.get(position).getRoomName());
        // Both branches set visibility because holders are recycled; INVISIBLE keeps the star's
        // space, so names stay aligned across rows.
        if (rooms.get(position).isStarFlag()) {
            holder.starView.setVisibility(View.VISIBLE);
        } else {
            holder.starView.setVisibility(View.INVISIBLE);
        }
        // The else branch resets the background and icon, so a recycled holder that was
        // highlighted earlier does not keep the highlight.
        if (position == choosePosition) {
            holder.roomLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorF5F7FE));
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.roomLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.housekeeper_color_FFFFFF));
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind, carrying the position this row was bound with.
        holder.roomLayout.setOnClickListener(v -> {
            onRoomClick(position, v);
        });
    }

    /**
     * A click does not change choosePosition itself; the listener has to call setChoosePosition to
     * move the highlight. Without a listener, only the two analytics calls run.
     */
    private void onRoomClick(int position, View v1) {
        VdsAgent.lambdaOnClick(v1);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v1, rooms.get(position), position);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
    }


    @Override
    public int getItemCount() {
        return null == rooms ? 0 : rooms.size();
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the old row loses its highlight and the new one
     * gains it; e.g. moving from 2 to 5 repaints both rows in one pass.
     */
    public void setChoosePosition(int position) {
        choosePosition = position;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout roomLayout;
        private ImageView selectedIcon;
        private TextView roomNameView;
        private TextView starView;

        public ViewHolder(View itemView) {
            super(itemView);
            roomLayout = (LinearLayout) itemView.findViewById(R.id.ll_room_layout);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected_icon);
            roomNameView = (TextView) itemView.findViewById(R.id.tv_room_name);
            starView = (TextView) itemView.findViewById(R.id.tv_room_star);
        }
    }

    /**
     * item点击事件
     */
    private RoomItemClickListener itemClickListener;

    public void setOnItemViewClick(RoomItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 房间点击事件监听
     */
    public interface RoomItemClickListener {
        /**
         * choosePosition is the adapter position of the tapped row.
         */
        void onItemClick(View view, DifferenceRoomBean.RoomInfo room, int choosePosition);
    }
}
