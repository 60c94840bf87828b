/*
 * Binds the adapter's row holder fields to the views of an inflated row, looking each one up by id
 * and checking its type, and clears those fields again on unbind. The constructor fills all eleven
 * fields at once. unbind nulls the same eleven fields and may run only once per instance.
 */
package com.garbevia.exception.manger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbevia.R;

public class MangerConfigExceptionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null here means the bindings were already cleared.
   */
  private MangerConfigExceptionAdapter.MyViewHolder target;

  public MangerConfigExceptionAdapter$MyViewHolder_ViewBinding(MangerConfigExceptionAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error if the id is missing from the row or the view has another
    // type. The quoted field name is only used in that error message.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvHireContract = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract, "field 'tvHireContract'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tvReasonTitle'", TextView.class);
    target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tvReasonContent'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_time_content, "field 'tvTimeContent'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    target.tvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tvLimitTime'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
  }

  @Override
  public void unbind() {
    MangerConfigExceptionAdapter.MyViewHolder target = this.target;
    // A second call to unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so that a repeat call is detected by the check above.
    this.target = null;

    target.llRootView = null;
    target.tvHireContract = null;
    target.tvStatus = null;
    target.tvReasonTitle = null;
    target.tvReasonContent = null;
    target.tvTimeTitle = null;
    target.tvTimeContent = null;
    target.tvAddressTitle = null;
    target.tvAddressContent = null;
    target.tvLimitTime = null;
    target.tvContact = null;
  }
}
