/*
 * Binds and releases RemindPayOrderFragment's drop-down menu field: the constructor finds the
 * required view by id inside the given source view, and unbind nulls it.
 */
package com.gallera.workorder.remindpay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.workorder.R;

public class RemindPayOrderFragment_ViewBinding implements Unbinder {
  private RemindPayOrderFragment target;

  public RemindPayOrderFragment_ViewBinding(RemindPayOrderFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.rem_pay_order_drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    RemindPayOrderFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
