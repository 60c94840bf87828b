/*
 * Wires each view field of an AddConfigOrderAdapter.MyViewHolder to a child view found under the
 * given source view, and clears those fields again later. The constructor looks up nine views by
 * resource id through Utils.findRequiredView and findRequiredViewAsType, which fail if a view is
 * missing or has the wrong type. The quoted field-name strings are used only in that failure
 * message. unbind nulls the same nine fields and may be called once per instance.
 */
package com.garbevia.configorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowLayoutLimitLine;

public class AddConfigOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddConfigOrderAdapter.MyViewHolder target;

  public AddConfigOrderAdapter$MyViewHolder_ViewBinding(AddConfigOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvHouseCodeTitle = Utils.findRequiredViewAsType(source, R.id.fragment_add_config_order_item_tv_order_type_code_title, "field 'tvHouseCodeTitle'", TextView.class);
    target.tvHouseCode = Utils.findRequiredViewAsType(source, R.id.fragment_add_config_order_item_tv_order_type_code, "field 'tvHouseCode'", TextView.class);
    target.tvHireContractTitle = Utils.findRequiredViewAsType(source, R.id.fragment_add_config_order_item_tv_contract_code_title, "field 'tvHireContractTitle'", TextView.class);
    target.tvHireContractCode = Utils.findRequiredViewAsType(source, R.id.fragment_add_config_order_item_tv_contract_code, "field 'tvHireContractCode'", TextView.class);
    target.tvHouseAddressTitle = Utils.findRequiredViewAsType(source, R.id.fragment_add_config_order_item_tv_address_title, "field 'tvHouseAddressTitle'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.fragment_add_config_order_item_tv_address, "field 'tvHouseAddress'", TextView.class);
    target.mFlLabel = Utils.findRequiredViewAsType(source, R.id.add_config_order_item_fl_label, "field 'mFlLabel'", FlowLayoutLimitLine.class);
    // No type check here, because the holder field is declared as a plain View.
    target.bottomView = Utils.findRequiredView(source, R.id.fragment_add_config_order_item_bottom_view, "field 'bottomView'");
    target.llItemRoot = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'llItemRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddConfigOrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the exception above instead of
    // running again.
    this.target = null;

    target.tvHouseCodeTitle = null;
    target.tvHouseCode = null;
    target.tvHireContractTitle = null;
    target.tvHireContractCode = null;
    target.tvHouseAddressTitle = null;
    target.tvHouseAddress = null;
    target.mFlLabel = null;
    target.bottomView = null;
    target.llItemRoot = null;
  }
}
