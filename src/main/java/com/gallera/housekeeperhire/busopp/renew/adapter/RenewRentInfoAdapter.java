/*
 * Shows customer information per room of a room rented to several tenants. Rows with status 2 show
 * only the room name and its status text. Rows with status 1 show the room and customer name, the
 * customer details and, when a phone exists, a call icon that dials through ViewHelper and reports
 * the click to two trackers. Any other status value changes no views, so a recycled row keeps what
 * it last showed.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renew.RentCustomInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 1房多租用户信息 Item
 **/
 public class RenewRentInfoAdapter extends BaseQuickAdapter<RentCustomInfoModel.RentCustomInfo, BaseViewHolder> {




    public RenewRentInfoAdapter(@Nullable List<RentCustomInfoModel.RentCustomInfo> data) {
        super(R.layout.adapter_renew_rent_info, data);
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, RentCustomInfoModel.RentCustomInfo itemModel) {

        // Binding is done in bindCustomInfo, which is protected so that a subclass can replace it.
        bindCustomInfo(baseViewHolder,itemModel);
    }


    /**
     * 绑定客户信息数据
     * @param baseViewHolder holder
     * @param itemModel      数据
     */
    protected void bindCustomInfo(BaseViewHolder baseViewHolder,RentCustomInfoModel.RentCustomInfo itemModel) {

        //仅展示房间状态
        if(itemModel.getRoomRentStatus()==2){
            // In the status-only case the name, info and call views are all hidden, so only
            // tv_room_status remains visible.
            baseViewHolder.setGone(R.id.tv_room_custom_name,true);
            baseViewHolder.setGone(R.id.tv_custom_name_info,true);
            baseViewHolder.setGone(R.id.img_call_phone,true);
            baseViewHolder.setGone(R.id.tv_room_status,false);
            // For example, a room named A with the status text 已出租 shows "A-已出租".
            baseViewHolder.setText(R.id.tv_room_status,itemModel.getRoomName() + "-" + itemModel.getRoomRentStatusDesc());

        }else if(itemModel.getRoomRentStatus()==1){
            baseViewHolder.setGone(R.id.tv_room_custom_name,false);
            baseViewHolder.setGone(R.id.tv_custom_name_info,false);

            // The icon's visibility follows whether a phone exists and is reset on every bind,
            // because recycled rows may have shown a different customer.
            if(!HousekeeperUtils.isEmpty(itemModel.getCustomPhone())){
                baseViewHolder.setGone(R.id.img_call_phone,false);
            }else{
                baseViewHolder.setGone(R.id.img_call_phone,true);
            }
            baseViewHolder.setGone(R.id.tv_room_status,true);
            // The room name and customer name are joined with a hyphen.
            baseViewHolder.setText(R.id.tv_room_custom_name,itemModel.getRoomName() + "-" + itemModel.getCustomName());
            baseViewHolder.setText(R.id.tv_custom_name_info,itemModel.getCustomInfoDesc());

            //绑定按钮
            ImageView imgCallPhone = baseViewHolder.getView(R.id.img_call_phone);
            // The listener is attached even when the icon is hidden. It reads the phone from this
            // row's item when clicked, not when bound.
            imgCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.lambdaOnClick(view);
                    ViewHelper.callContactsPhone(getContext(),itemModel.getCustomPhone());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }
}
