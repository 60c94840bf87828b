/*
 * Fills each gate row with the item's name and description. It binds the same data type as
 * LookHouseAccessControlAdapter but uses its own row layout.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;

public class LookHouseGateWayAdapter extends BaseQuickAdapter<CustomerDetailLookHouseOrderModel.ResblockGateInfoBean, BaseViewHolder> {
    private Context context;

    public LookHouseGateWayAdapter(Context context) {
        super(R.layout.look_house_gate_way_adapter_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomerDetailLookHouseOrderModel.ResblockGateInfoBean item) {
        bindGate(helper,item);
    }

    protected void bindGate(BaseViewHolder helper, CustomerDetailLookHouseOrderModel.ResblockGateInfoBean item) {
        helper.setText(R.id.look_house_gate_way_adapter_id, item.getName());
        // The description view id is the one LookHouseAccessControlAdapter uses for its
        // description, looked up here inside this adapter's own layout.
        helper.setText(R.id.look_house_access_control_adapter_id, item.getDesc());
    }
}
