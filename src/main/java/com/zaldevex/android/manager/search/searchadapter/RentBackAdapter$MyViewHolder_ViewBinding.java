/*
 * Binds the seven text views of a termination search row to a holder's fields and nulls them again
 * on unbind. Every lookup is required, so if the layout lacks any of these ids, construction fails
 * with an error naming the field. The time view is found by an id from androidx.constraintlayout's
 * R class.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

public class RentBackAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RentBackAdapter.MyViewHolder target;

  public RentBackAdapter$MyViewHolder_ViewBinding(RentBackAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name1, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerState = Utils.findRequiredViewAsType(source, R.id.tv_customer_state, "field 'tvCustomerState'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, androidx.constraintlayout.widget.R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.lastTime, "field 'lastTime'", TextView.class);
    target.tvContractCustomer = Utils.findRequiredViewAsType(source, R.id.tv_contract_customer, "field 'tvContractCustomer'", TextView.class);
  }

  @Override
  public void unbind() {
    RentBackAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the row's views be released even while the holder itself is
    // still referenced.
    target.tvCustomerName = null;
    target.tvCustomerState = null;
    target.address = null;
    target.time = null;
    target.type = null;
    target.lastTime = null;
    target.tvContractCustomer = null;
  }
}
