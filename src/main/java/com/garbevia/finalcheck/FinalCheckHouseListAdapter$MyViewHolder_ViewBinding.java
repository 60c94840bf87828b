/*
 * Binds the eleven TextView fields of a FinalCheckHouseListAdapter.MyViewHolder to the views
 * inside one inflated list row, and clears them again on unbind. The constructor is reached
 * through ButterKnife.bind in the holder's own constructor, so every field is set before the
 * adapter first binds data to that holder. Binding and unbinding work as a one-shot pair: after
 * unbind this object holds no target and refuses a second call.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FinalCheckHouseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private FinalCheckHouseListAdapter.MyViewHolder target;

  public FinalCheckHouseListAdapter$MyViewHolder_ViewBinding(FinalCheckHouseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time with a message naming the field if the row layout lacks the
    // id or the view is not a TextView, so a missing view shows up here rather than as a null
    // later in onBindViewHolder.
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvHouseProduct = Utils.findRequiredViewAsType(source, R.id.tv_house_product, "field 'tvHouseProduct'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvZeName = Utils.findRequiredViewAsType(source, R.id.tv_zeName, "field 'tvZeName'", TextView.class);
    target.tvCallZe = Utils.findRequiredViewAsType(source, R.id.tv_call_ze, "field 'tvCallZe'", TextView.class);
    target.tvCheckReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'tvCheckReason'", TextView.class);
    target.tvReportPerson = Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tvReportPerson'", TextView.class);
    target.tvReportPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_report_person_phone, "field 'tvReportPersonPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    FinalCheckHouseListAdapter.MyViewHolder target = this.target;
    // Target is read and cleared before the fields are nulled, so a second call throws instead of
    // working on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected even if the holder object
    // itself is still referenced.
    target.tvCheckType = null;
    target.tvCheckStatus = null;
    target.tvHouseAddress = null;
    target.tvHouseProduct = null;
    target.tvOrderType = null;
    target.tvSubmitTime = null;
    target.tvZeName = null;
    target.tvCallZe = null;
    target.tvCheckReason = null;
    target.tvReportPerson = null;
    target.tvReportPersonPhone = null;
  }
}
