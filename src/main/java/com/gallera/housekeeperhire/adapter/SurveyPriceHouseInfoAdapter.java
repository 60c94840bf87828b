/*
 * Binds each price schedule room into one row, showing its room info and its rent price with 元
 * appended. The untyped list is cast item by item to Room in convert.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.GetPriceScheduelModel;

import java.util.List;

public class SurveyPriceHouseInfoAdapter extends CommonAdapter {
    public SurveyPriceHouseInfoAdapter(Context context, List datas) {
        super(context, R.layout.zaldevex_hire_item_price_house_info, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        bindRoom(viewHolder, (GetPriceScheduelModel.Room) item, position);
    }

    protected void bindRoom(ViewHolder holder, GetPriceScheduelModel.Room room, int subPosition){
        // A null room leaves the row's views as they are.
        if (room == null){
            return;
        }

        holder.setText(R.id.tv_house_info, room.getRoomInfo());
        holder.setText(R.id.tv_price, room.getRentPrice() + "元");
    }
}
