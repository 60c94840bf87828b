/*
 * Shows each HouseZone as a name label and an area label in one of two row layouts, picked once by
 * the constructor's type argument. Both layouts must contain tv_room_name and tv_area, because
 * bindZone writes to those ids whichever layout is used.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HouseZone;

import java.util.List;

/**
 * 房间类型adapter
 **/
public class SurveyRoomTypesAdapter extends CommonAdapter<HouseZone> {


    public SurveyRoomTypesAdapter(Context context, int type, List<HouseZone> datas) {
        // A type of 0 selects iclue_item_room, and any other value, for example 1, selects
        // item_merger_room.
        super(context, type == 0 ? R.layout.iclue_item_room :R.layout.item_merger_room, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HouseZone houseZone, int position) {
        bindZone(holder, houseZone,position);
    }

    /**
     * 给控件进行数据绑定
     * @param holder
     * @param houseZone
     * @param position
     */
    protected void bindZone(ViewHolder holder, HouseZone houseZone, int position) {
        // 防空处理
        if (houseZone == null) return;
        // 为空验证
        if (HousekeeperUtils.isEmpty(houseZone.getZoneName())) {
            // A blank zone name still shows a label, two spaces and a colon, rather than an empty
            // one.
            holder.setText(R.id.tv_room_name, "  :");
        } else {
            holder.setText(R.id.tv_room_name,  houseZone.getZoneName() + ":");
        }
        // The area arrives as a string. An empty value, or one that parses to zero such as "0" or
        // "0.0", shows "-", while "12.5" shows "12.5m²". The parse runs only when the value is not
        // empty, and a non-numeric value throws NumberFormatException.
        if (HousekeeperUtils.isEmpty(houseZone.getZoneArea()) || Double.parseDouble(houseZone.getZoneArea()) == 0) {
            holder.setText(R.id.tv_area, "-");
        } else {
            holder.setText(R.id.tv_area, houseZone.getZoneArea() + "m²");
        }
    }
}
