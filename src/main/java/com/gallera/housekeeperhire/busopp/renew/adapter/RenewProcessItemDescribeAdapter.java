/*
 * Binds one label/value row of a renewal flow node. The name view is hidden when the name is
 * empty, and the value is coloured by its highlight flag. A phone icon is shown only when the row
 * has a phone number. Tapping it dials that number through ViewHelper and reports the click to the
 * GrowingIO and Sensors Data trackers.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renew.RenewFlowNodeItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 续签详情流程节点 项目基础信息Item
 **/
public class RenewProcessItemDescribeAdapter extends BaseQuickAdapter<RenewFlowNodeItemData.ItemDesc,BaseViewHolder> {


    public RenewProcessItemDescribeAdapter() {
        super(R.layout.adapter_renew_process_item_basic_info);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewFlowNodeItemData.ItemDesc itemDesc) {
        // The adapter calls convert for each bound row, and it hands the work to bindDescItem,
        // which is protected so that a subclass can change the binding.
        bindDescItem(baseViewHolder,itemDesc);
    }




    /**
     * 绑定项目基础信息 Item 数据
     * @param baseViewHolder     holder
     * @param itemDesc           信息
     */
    protected void bindDescItem(BaseViewHolder baseViewHolder,RenewFlowNodeItemData.ItemDesc itemDesc) {

        // A null item returns before any view is touched, so a recycled row keeps whatever the
        // previous item showed.
        if(itemDesc==null){
            return;
        }
        String name = itemDesc.getName();
        // The empty name case has to set the view gone explicitly, because a recycled view may
        // still be visible from an earlier row that had a name.
        if(TextUtils.isEmpty(name)){
            baseViewHolder.setGone(R.id.tv_name,true);
        }else{
            baseViewHolder.setGone(R.id.tv_name,false);
            baseViewHolder.setText(R.id.tv_name,name);
        }

        baseViewHolder.setText(R.id.tv_value,itemDesc.getValue());

        //0：普通字段；1：高亮字段
        baseViewHolder.setTextColorRes(R.id.tv_value,itemDesc.getHighlightValue()==1 ? R.color.color_f96 : R.color.color_333);

        String phone = itemDesc.getPhone();
        ImageView imgPhone =  baseViewHolder.getView(R.id.img_phone);
        // The icon is hidden when there is no phone, but its old click listener is left in place.
        if(TextUtils.isEmpty(phone)){
            imgPhone.setVisibility(View.GONE);
        }else{
            imgPhone.setVisibility(View.VISIBLE);
            // A new listener is attached on every bind, and it captures this row's phone, so a
            // recycled icon never dials the previous row's number.
            imgPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    ViewHelper.callContactsPhone(getContext(),phone);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }
}
