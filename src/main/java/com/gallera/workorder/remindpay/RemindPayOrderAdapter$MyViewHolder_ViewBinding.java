package com.gallera.workorder.remindpay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds each MyViewHolder view field to its view inside source. unbind clears them again.
 */
public class RemindPayOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private RemindPayOrderAdapter.MyViewHolder target;

    /**
     * findRequiredViewAsType throws if a view is missing or has another type. The field-name
     * string only labels that error.
     */
    public RemindPayOrderAdapter$MyViewHolder_ViewBinding(RemindPayOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvCustomerName = Utils.findRequiredViewAsType(source, 2131373897, "field 'tvCustomerName'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, 2131376609, "field 'tvOrderState'", TextView.class);
        target.tvContractCodeTitle = Utils.findRequiredViewAsType(source, 2131373676, "field 'tvContractCodeTitle'", TextView.class);
        target.tvContractCode = Utils.findRequiredViewAsType(source, 2131373674, "field 'tvContractCode'", TextView.class);
        target.tvHouseAddressTitle = Utils.findRequiredViewAsType(source, 2131375136, "field 'tvHouseAddressTitle'", TextView.class);
        target.tvHouseAddress = Utils.findRequiredViewAsType(source, 2131375133, "field 'tvHouseAddress'", TextView.class);
        target.tvPayDateTitle = Utils.findRequiredViewAsType(source, 2131376865, "field 'tvPayDateTitle'", TextView.class);
        target.tvPayDate = Utils.findRequiredViewAsType(source, 2131376863, "field 'tvPayDate'", TextView.class);
        target.tvOutDateOne = Utils.findRequiredViewAsType(source, 2131376688, "field 'tvOutDateOne'", TextView.class);
        target.rlPayDate = Utils.findRequiredViewAsType(source, 2131369955, "field 'rlPayDate'", RelativeLayout.class);
        target.tvServiceKeeperTitle = Utils.findRequiredViewAsType(source, 2131378110, "field 'tvServiceKeeperTitle'", TextView.class);
        target.tvServiceKeeper = Utils.findRequiredViewAsType(source, 2131378109, "field 'tvServiceKeeper'", TextView.class);
        target.tvOutDateTwo = Utils.findRequiredViewAsType(source, 2131376689, "field 'tvOutDateTwo'", TextView.class);
        target.rlServiceKeeper = Utils.findRequiredViewAsType(source, 2131370101, "field 'rlServiceKeeper'", RelativeLayout.class);
        target.tvContractCustomer = Utils.findRequiredViewAsType(source, 2131373677, "field 'tvContractCustomer'", TextView.class);
        target.tvCheckDetail = Utils.findRequiredViewAsType(source, 2131373330, "field 'tvCheckDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied and then nulled before the fields are cleared. A second unbind
        // therefore throws IllegalStateException instead of repeating the work.
        RemindPayOrderAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With the fields nulled, the holder no longer keeps these views reachable.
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
