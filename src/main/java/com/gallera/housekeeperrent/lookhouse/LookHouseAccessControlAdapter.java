package com.gallera.housekeeperrent.lookhouse;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;

/**
 * Lists gate entries with one name and description per row. It shares its bean with
 * LookHouseGateWayAdapter but has its own layout and name view.
 */
public class LookHouseAccessControlAdapter extends BaseQuickAdapter<CustomerDetailLookHouseOrderModel.ResblockGateInfoBean, BaseViewHolder> {
    private Context context;

    public LookHouseAccessControlAdapter(Context context) {
        super(2131563265);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomerDetailLookHouseOrderModel.ResblockGateInfoBean item) {
        bindGate(helper,item);
    }

    protected void bindGate(BaseViewHolder helper, CustomerDetailLookHouseOrderModel.ResblockGateInfoBean item) {
        helper.setText(2131375941, item.getName());
        helper.setText(2131375940, item.getDesc());
    }
}
