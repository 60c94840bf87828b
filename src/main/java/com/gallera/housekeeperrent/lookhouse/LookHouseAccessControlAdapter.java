/*
 * Fills each gate row with the item's name and description.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;

public class LookHouseAccessControlAdapter extends BaseQuickAdapter<CustomerDetailLookHouseOrderModel.ResblockGateInfoBean, BaseViewHolder> {
    private Context context;

    public LookHouseAccessControlAdapter(Context context) {
        super(R.layout.look_house_access_control_adapter_layout);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomerDetailLookHouseOrderModel.ResblockGateInfoBean item) {
        bindGate(helper,item);
    }

    /**
     * Called by convert for each row. Both texts are set on every bind, so a null name or
     * description shows empty text rather than an earlier row's text.
     */
    protected void bindGate(BaseViewHolder helper, CustomerDetailLookHouseOrderModel.ResblockGateInfoBean item) {
        helper.setText(R.id.look_house_access_control_adapter_id_2, item.getName());
        helper.setText(R.id.look_house_access_control_adapter_id, item.getDesc());
    }
}
