/*
 * Fills the view fields of one order row holder from its item view and clears them again on
 * unbind. Lookups are by id in the given source view: TextView and LinearLayout fields are cast to
 * those types, and bottomView stays a plain View. A missing or mismatched id throws during
 * construction. No click listener is set here; the adapter attaches the row click itself.
 */
package com.garbevia.configorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchConfigOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind so that each field can be reset.
     */
    private SearchConfigOrderAdapter.MyViewHolder target;

    public SearchConfigOrderAdapter$MyViewHolder_ViewBinding(SearchConfigOrderAdapter.MyViewHolder target,
                                                             View source) {
        this.target = target;

        // The title views and tvHireContractCode are bound here even though the adapter never
        // writes to them.
        target.tvHouseCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_code_title, "field 'tvHouseCodeTitle'", TextView.class);
        target.tvHouseCode = Utils.findRequiredViewAsType(source, R.id.tv_house_code, "field 'tvHouseCode'", TextView.class);
        target.tvProductVersion = Utils.findRequiredViewAsType(source, R.id.tv_product_version, "field 'tvProductVersion'", TextView.class);
        target.llHireContract = Utils.findRequiredViewAsType(source, R.id.ll_hire_contract, "field 'llHireContract'", LinearLayout.class);
        target.tvHireContractTitle = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_title, "field 'tvHireContractTitle'", TextView.class);
        target.tvHireContractCode = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_code, "field 'tvHireContractCode'", TextView.class);
        target.llOrderState = Utils.findRequiredViewAsType(source, R.id.ll_order_state, "field 'llOrderState'", LinearLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvHouseAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_address_title, "field 'tvHouseAddressTitle'", TextView.class);
        target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
        target.llItemRoot = Utils.findRequiredViewAsType(source, R.id.ll_item_root, "field 'llItemRoot'", LinearLayout.class);
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    }

    @Override
    public void unbind() {
        SearchConfigOrderAdapter.MyViewHolder target = this.target;
        // A cleared target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHouseCodeTitle = null;
        target.tvHouseCode = null;
        target.tvProductVersion = null;
        target.llHireContract = null;
        target.tvHireContractTitle = null;
        target.tvHireContractCode = null;
        target.llOrderState = null;
        target.tvOrderState = null;
        target.tvHouseAddressTitle = null;
        target.tvHouseAddress = null;
        target.llItemRoot = null;
        target.bottomView = null;
    }
}
