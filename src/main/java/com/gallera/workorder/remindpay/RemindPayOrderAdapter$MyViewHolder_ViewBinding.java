/*
 * Connects a RemindPayOrderAdapter.MyViewHolder to the views of one inflated row. The constructor
 * looks up each child by resource id and writes it into the holder field of the same name, and
 * unbind clears those fields again. A binding object keeps its holder only until it is unbound,
 * and it is meant to be unbound at most once.
 */
package com.gallera.workorder.remindpay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind finds this class from the holder's class name, so this name must stay in step
 * with the holder's nested class name.
 */
public class RemindPayOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. unbind sets it to null so that a second call can be
     * detected.
     */
    private RemindPayOrderAdapter.MyViewHolder target;

    public RemindPayOrderAdapter$MyViewHolder_ViewBinding(RemindPayOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row has no view with that id, or
        // if the view is of another type. The layout must therefore contain every id listed here.
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvContractCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_contract_code_title, "field 'tvContractCodeTitle'", TextView.class);
        target.tvContractCode = Utils.findRequiredViewAsType(source, R.id.tv_contract_code, "field 'tvContractCode'", TextView.class);
        target.tvHouseAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_address_title, "field 'tvHouseAddressTitle'", TextView.class);
        target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
        target.tvPayDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_title, "field 'tvPayDateTitle'", TextView.class);
        target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
        target.tvOutDateOne = Utils.findRequiredViewAsType(source, R.id.tv_out_date_one, "field 'tvOutDateOne'", TextView.class);
        target.rlPayDate = Utils.findRequiredViewAsType(source, R.id.rl_pay_date, "field 'rlPayDate'", RelativeLayout.class);
        target.tvServiceKeeperTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_keeper_title, "field 'tvServiceKeeperTitle'", TextView.class);
        target.tvServiceKeeper = Utils.findRequiredViewAsType(source, R.id.tv_service_keeper, "field 'tvServiceKeeper'", TextView.class);
        target.tvOutDateTwo = Utils.findRequiredViewAsType(source, R.id.tv_out_date_two, "field 'tvOutDateTwo'", TextView.class);
        target.rlServiceKeeper = Utils.findRequiredViewAsType(source, R.id.rl_service_keeper, "field 'rlServiceKeeper'", RelativeLayout.class);
        target.tvContractCustomer = Utils.findRequiredViewAsType(source, R.id.tv_contract_customer, "field 'tvContractCustomer'", TextView.class);
        target.tvCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        RemindPayOrderAdapter.MyViewHolder target = this.target;
        // A second call to unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields means the holder no longer keeps the row's views reachable through
        // them.
        target.tvCustomerName = null;
        target.tvOrderState = null;
        target.tvContractCodeTitle = null;
        target.tvContractCode = null;
        target.tvHouseAddressTitle = null;
        target.tvHouseAddress = null;
        target.tvPayDateTitle = null;
        target.tvPayDate = null;
        target.tvOutDateOne = null;
        target.rlPayDate = null;
        target.tvServiceKeeperTitle = null;
        target.tvServiceKeeper = null;
        target.tvOutDateTwo = null;
        target.rlServiceKeeper = null;
        target.tvContractCustomer = null;
        target.tvCheckDetail = null;
    }
}
