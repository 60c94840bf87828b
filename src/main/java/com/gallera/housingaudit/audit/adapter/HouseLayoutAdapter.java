/*
 * Shows room groups, where each item is a list of rooms rendered by a nested
 * HouseLayoutSonAdapter. The first item is titled as bedrooms with the direction column shown, and
 * the second as non-bedroom areas with it hidden. Later positions keep whatever title and
 * direction state the row already had.
 */
package com.gallera.housingaudit.audit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.HouseLayoutRoomBean;

import java.util.List;

public class HouseLayoutAdapter extends BaseQuickAdapter<List<HouseLayoutRoomBean>, BaseViewHolder> {

    public HouseLayoutAdapter() {
        super(R.layout.housing_item_house_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, List<HouseLayoutRoomBean> datas) {
        bindRooms(holder, datas);
    }

    protected void bindRooms(BaseViewHolder holder, List<HouseLayoutRoomBean> datas){
        if(holder.getAdapterPosition() == 0){
            holder.setText(R.id.tv_title,"卧室");
            //卧室显示朝向
            holder.setGone(R.id.tv_dir,false);
        }else if(holder.getAdapterPosition() == 1){
            holder.setText(R.id.tv_title,"非卧室功能区");
            holder.setGone(R.id.tv_dir,true);
        }
        RecyclerView rvInfo = holder.getView(R.id.rv_info);
        // A new child adapter is created on every bind and receives the item's list as its data.
        HouseLayoutSonAdapter houseLayoutSonAdapter = new HouseLayoutSonAdapter();
        rvInfo.setAdapter(houseLayoutSonAdapter);
        houseLayoutSonAdapter.setNewInstance(datas);
    }
}
