/*
 * Wires each widget of a list row's holder to the view found by id under the row's root, and
 * clears those references again on unbind. The constructor fills all nine fields at once through
 * Butterknife's required lookup, which fails if an id is absent or the view has another type.
 * Unbind sets every field back to null.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

public class PetrelPlanListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private PetrelPlanListAdapter.MyViewHolder target;

  public PetrelPlanListAdapter$MyViewHolder_ViewBinding(PetrelPlanListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error that is thrown when the id is missing
    // from the row layout.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerState = Utils.findRequiredViewAsType(source, R.id.tv_customer_state, "field 'tvCustomerState'", TextView.class);
    target.ivCustomerPhone = Utils.findRequiredViewAsType(source, R.id.iv_customer_phone, "field 'ivCustomerPhone'", ImageView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);
    target.tvFollowIn = Utils.findRequiredViewAsType(source, R.id.tv_follow_in, "field 'tvFollowIn'", TextView.class);
    target.tvAddCustomers = Utils.findRequiredViewAsType(source, R.id.tv_add_customers, "field 'tvAddCustomers'", TextView.class);
    target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    target.tvCallCustomer = Utils.findRequiredViewAsType(source, R.id.tv_call_customer, "field 'tvCallCustomer'", TextView.class);
  }

  @Override
  public void unbind() {
    PetrelPlanListAdapter.MyViewHolder target = this.target;
    // Unbind may run only once: the first call nulls target, so any later call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerState = null;
    target.ivCustomerPhone = null;
    target.tvAuditTime = null;
    target.tvAssignTime = null;
    target.tvFollowIn = null;
    target.tvAddCustomers = null;
    target.tvTransfer = null;
    target.tvCallCustomer = null;
  }
}
