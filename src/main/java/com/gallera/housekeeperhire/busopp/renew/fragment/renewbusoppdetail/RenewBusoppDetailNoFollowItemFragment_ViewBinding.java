/*
 * Looks up the placeholder's single title view by resource id for
 * RenewBusoppDetailNoFollowItemFragment, throwing if it is missing or is not a TextView. unbind
 * clears it again and fails if called a second time.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RenewBusoppDetailNoFollowItemFragment_ViewBinding implements Unbinder {
  private RenewBusoppDetailNoFollowItemFragment target;

  public RenewBusoppDetailNoFollowItemFragment_ViewBinding(
      RenewBusoppDetailNoFollowItemFragment target, View source) {
    this.target = target;

    target.mTextView13 = Utils.findRequiredViewAsType(source, R.id.text_view13, "field 'mTextView13'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewBusoppDetailNoFollowItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView13 = null;
  }
}
