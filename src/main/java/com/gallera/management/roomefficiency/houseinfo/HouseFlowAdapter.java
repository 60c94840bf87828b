/*
 * Binds each flow metric of the selected cycle into one grid cell, showing its value and
 * description.
 */
package com.gallera.management.roomefficiency.houseinfo;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.Houseflowbean;

public class HouseFlowAdapter extends BaseQuickAdapter<Houseflowbean.DataListBean, BaseViewHolder> {

    private Context context;
    public HouseFlowAdapter(Context context) {
        super(R.layout.hsm_room_information_flow_grid_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Houseflowbean.DataListBean item) {
        // String.valueOf turns the value into text, because this setText call is given a string.
        helper.setText(R.id.tv_flow_value, String.valueOf(item.getValue()));
        helper.setText(R.id.tv_flow_desc, item.getDesc());
    }
}
