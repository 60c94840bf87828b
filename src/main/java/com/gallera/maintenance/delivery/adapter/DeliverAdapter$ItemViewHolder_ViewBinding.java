/*
 * ButterKnife binding for DeliverAdapter.ItemViewHolder. The constructor finds the house-name
 * text, the evaluate text and the nested RecyclerView in the row view and stores them in the
 * holder, failing if any required view is missing or of the wrong type. unbind clears all three
 * fields.
 */
package com.gallera.maintenance.delivery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliverAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DeliverAdapter.ItemViewHolder target;

  public DeliverAdapter$ItemViewHolder_ViewBinding(DeliverAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    target.mRvDeliveryItem = Utils.findRequiredViewAsType(source, R.id.rv_delivery_item, "field 'mRvDeliveryItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliverAdapter.ItemViewHolder target = this.target;
    // The target reference is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseName = null;
    target.mTvEvaluate = null;
    target.mRvDeliveryItem = null;
  }
}
