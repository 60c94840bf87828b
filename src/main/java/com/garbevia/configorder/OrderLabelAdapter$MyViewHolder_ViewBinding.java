/*
 * Looks up the holder's check image, label text and row layout by id inside the item view and
 * assigns them to its fields. unbind clears those fields, and a second call to unbind throws.
 */
package com.garbevia.configorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbevia.R;

public class OrderLabelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderLabelAdapter.MyViewHolder target;

  public OrderLabelAdapter$MyViewHolder_ViewBinding(OrderLabelAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'checkBox'", ImageView.class);
    target.labelName = Utils.findRequiredViewAsType(source, R.id.labelName, "field 'labelName'", TextView.class);
    target.item_lin = Utils.findRequiredViewAsType(source, R.id.item_lin, "field 'item_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderLabelAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.labelName = null;
    target.item_lin = null;
  }
}
