/*
 * Fills the add-row holder's single text view from the inflated row view and clears it on unbind.
 * The target reference is dropped before the field is nulled, so a second unbind call throws.
 */
package com.gallera.maintenance.delivery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CostOfLiveDetailAdapter$ItemMoreViewHolder_ViewBinding implements Unbinder {
  private CostOfLiveDetailAdapter.ItemMoreViewHolder target;

  public CostOfLiveDetailAdapter$ItemMoreViewHolder_ViewBinding(
      CostOfLiveDetailAdapter.ItemMoreViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field description in its message, if the
    // layout lacks this id or the view is not a TextView.
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  public void unbind() {
    CostOfLiveDetailAdapter.ItemMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add = null;
  }
}
