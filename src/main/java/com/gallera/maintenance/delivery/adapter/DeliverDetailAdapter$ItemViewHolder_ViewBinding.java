/*
 * ButterKnife binding for DeliverDetailAdapter.ItemViewHolder. The constructor finds the delivery
 * name, the reject tag, the state text and the action button in the row and assigns them to the
 * holder's fields, throwing if any is absent or is not a TextView. unbind nulls all four fields
 * and detaches the holder.
 */
package com.gallera.maintenance.delivery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliverDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DeliverDetailAdapter.ItemViewHolder target;

  public DeliverDetailAdapter$ItemViewHolder_ViewBinding(DeliverDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_delivery_name = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tv_delivery_name'", TextView.class);
    target.tv_delivery_reject = Utils.findRequiredViewAsType(source, R.id.tv_delivery_reject, "field 'tv_delivery_reject'", TextView.class);
    target.tv_clear_state = Utils.findRequiredViewAsType(source, R.id.tv_clear_state, "field 'tv_clear_state'", TextView.class);
    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliverDetailAdapter.ItemViewHolder target = this.target;
    // Unbind may run only once; the cleared target makes any later call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_delivery_name = null;
    target.tv_delivery_reject = null;
    target.tv_clear_state = null;
    target.tv_button = null;
  }
}
