/*
 * Binds the eight TextView fields of a CompletionCheckAdapter.MyViewHolder to views under a given
 * root, and clears them on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws and names the field if a view is missing or has the
 * wrong type.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompletionCheckAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CompletionCheckAdapter.MyViewHolder target;

  /**
   * The target keeps its field references until unbind is called. Each lookup searches only within
   * source, the row view that was passed in.
   */
  public CompletionCheckAdapter$MyViewHolder_ViewBinding(CompletionCheckAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvHouseProduct = Utils.findRequiredViewAsType(source, R.id.tv_house_product, "field 'tvHouseProduct'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvZeName = Utils.findRequiredViewAsType(source, R.id.tv_zeName, "field 'tvZeName'", TextView.class);
    target.tvCallZe = Utils.findRequiredViewAsType(source, R.id.tv_callZe, "field 'tvCallZe'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second call therefore finds null and throws instead of running twice.
    CompletionCheckAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckType = null;
    target.tvCheckStatus = null;
    target.tvHouseAddress = null;
    target.tvHouseProduct = null;
    target.tvOrderType = null;
    target.tvSubmitTime = null;
    target.tvZeName = null;
    target.tvCallZe = null;
  }
}
