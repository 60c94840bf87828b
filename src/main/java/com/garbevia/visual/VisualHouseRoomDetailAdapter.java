/*
 * Renders a list of room details as rows in a ListView-style widget. Rooms whose type code equals
 * one fixed value get two composed info lines and an optional style label. Every other room shows
 * only its area. The caller-set roomStyle decides whether that label appears. Rows are recycled
 * through a ViewHolder stored in each row's tag, so every branch explicitly sets the visibility of
 * the views it shows or hides.
 */
package com.garbevia.visual;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.VisualHouseRoomInfo;

import java.util.List;

public class VisualHouseRoomDetailAdapter extends BaseAdapter {

    private Context context;
    private List<VisualHouseRoomInfo.RoomDetailZo> roomDetails;
    /**
     * Null until setRoomStyle is called. Null does not equal "1002", so the style label is shown
     * for matching rooms by default.
     */
    private String roomStyle;

    public VisualHouseRoomDetailAdapter(Context context, List<VisualHouseRoomInfo.RoomDetailZo> roomDetails) {
        this.context = context;
        this.roomDetails = roomDetails;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked to read from it.
        return roomDetails != null ? roomDetails.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return roomDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and binding happen only for a new row. A recycled row reuses its holder, which
        // is why visibility must be reset below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_visualhouse_roomdetail, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        VisualHouseRoomInfo.RoomDetailZo roomDetailZo = roomDetails.get(position);
        holder.mItemVisualhouseRoomdetailTvRoomName.setText(roomDetailZo.getRoomName());

        // The literal's equals returns false for a null type code, so such rooms fall to the
        // area-only branch.
        if ("308600000001".equals(roomDetailZo.getRoomTypeCode())) {
            // Set back to visible because a recycled row may have been hidden by the other branch.
            holder.mItemVisualhouseRoomdetailTvRoomInfo2.setVisibility(View.VISIBLE);

            StringBuilder stringBuilder = new StringBuilder();
            // Builds the first line from area, heating, air-conditioning and facing. For example,
            // area 12, heating 1, air-con 0 and facing "S" give "12㎡ | 有暖气 | 不能装空调 | S". Any flag
            // value other than 1 takes the negative word.
            stringBuilder.append(roomDetailZo.getUsageArea()).append("㎡ | ");
            stringBuilder.append(roomDetailZo.getIsHeating() == 1 ? "有" : "没有");
            stringBuilder.append("暖气 | ");
            stringBuilder.append(roomDetailZo.getIsAirCon() == 1 ? "能" : "不能");
            stringBuilder.append("装空调 | ");
            stringBuilder.append(roomDetailZo.getCompartmentFace());
            holder.mItemVisualhouseRoomdetailTvRoomInfo1.setText(stringBuilder.toString());

            // Clears the same builder so it can be reused for the second line.
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append("独立卫生间：");
            // When the room has its own bathroom, its area is shown. Otherwise the bathroom part
            // reads 无 (none).
            if (roomDetailZo.getIsBathroom() == 1) {
                stringBuilder.append(roomDetailZo.getBathRoomArea()).append("㎡ | ");
            } else {
                stringBuilder.append("无").append(" | ");
            }
            String balconyType = roomDetailZo.getBalconyType();
            // Only "close" or "open" print a balcony area. Any other value, including null, prints
            // 无 (none).
            if ("close".equals(balconyType) || "open".equals(balconyType)) {
                stringBuilder.append("独立阳台：");
                stringBuilder.append(String.valueOf(roomDetailZo.getBalconyArea()));
                stringBuilder.append("㎡");
            } else {
                stringBuilder.append("独立阳台：无");
            }
            holder.mItemVisualhouseRoomdetailTvRoomInfo2.setText(stringBuilder.toString());
            // A roomStyle of "1002" hides the label. Any other value, or null, shows the room's
            // style code.
            if (!"1002".equals(roomStyle)) {
                holder.mItemVisualhouseRoomdetailTvRoomStyle.setVisibility(View.VISIBLE);
                holder.mItemVisualhouseRoomdetailTvRoomStyle.setText(roomDetailZo.getRoomStyleCode());
            } else {
                holder.mItemVisualhouseRoomdetailTvRoomStyle.setVisibility(View.GONE);
            }
        } else {
            // Area-only rows hide both the second line and the style label, so a recycled full row
            // does not leak its old content.
            holder.mItemVisualhouseRoomdetailTvRoomInfo1.setText(roomDetailZo.getUsageArea() + "㎡");
            holder.mItemVisualhouseRoomdetailTvRoomInfo2.setVisibility(View.GONE);
            holder.mItemVisualhouseRoomdetailTvRoomStyle.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Read on each getView, so a change affects only rows drawn after it. Rows already on screen
     * keep their label until they are redrawn.
     */
    public void setRoomStyle(String roomStyle) {
        this.roomStyle = roomStyle;
    }

    static class ViewHolder {
        @BindView(R2.id.item_visualhouse_roomdetail_tv_room_name)
        TextView mItemVisualhouseRoomdetailTvRoomName;
        @BindView(R2.id.item_visualhouse_roomdetail_tv_room_style)
        TextView mItemVisualhouseRoomdetailTvRoomStyle;
        @BindView(R2.id.item_visualhouse_roomdetail_tv_room_info1)
        TextView mItemVisualhouseRoomdetailTvRoomInfo1;
        @BindView(R2.id.item_visualhouse_roomdetail_tv_room_info2)
        TextView mItemVisualhouseRoomdetailTvRoomInfo2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
