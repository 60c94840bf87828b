/*
 * Binds the water, electricity and gas delivery row holder to its row view. The constructor looks
 * up the five TextViews by id in the row and stores them in the holder's fields, and unbind clears
 * those fields again. Utils.findRequiredViewAsType throws if a view is missing or has another
 * type, with the quoted field name in the message.
 */
package com.garbevia.visual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VisualHouseWaterDeliverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks this binding as used up.
   */
  private VisualHouseWaterDeliverAdapter.ViewHolder target;

  public VisualHouseWaterDeliverAdapter$ViewHolder_ViewBinding(VisualHouseWaterDeliverAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string names the holder field that is reported if the lookup fails.
    target.mItemWaterdeliverTvMeterName = Utils.findRequiredViewAsType(source, R.id.item_waterdeliver_tvMeterName, "field 'mItemWaterdeliverTvMeterName'", TextView.class);
    target.mItemWaterdeliverTvPrePay = Utils.findRequiredViewAsType(source, R.id.item_waterdeliver_tvPrePay, "field 'mItemWaterdeliverTvPrePay'", TextView.class);
    target.mItemWaterdeliverTvPayMode = Utils.findRequiredViewAsType(source, R.id.item_waterdeliver_tvPayMode, "field 'mItemWaterdeliverTvPayMode'", TextView.class);
    target.mItemWaterdeliverTvNewNum = Utils.findRequiredViewAsType(source, R.id.item_waterdeliver_tvNewNum, "field 'mItemWaterdeliverTvNewNum'", TextView.class);
    target.mItemWaterdeliverTvOldNum = Utils.findRequiredViewAsType(source, R.id.item_waterdeliver_tvOldNum, "field 'mItemWaterdeliverTvOldNum'", TextView.class);
  }

  @Override
  public void unbind() {
    VisualHouseWaterDeliverAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are set back to null, so the holder no longer refers to the row's views.
    target.mItemWaterdeliverTvMeterName = null;
    target.mItemWaterdeliverTvPrePay = null;
    target.mItemWaterdeliverTvPayMode = null;
    target.mItemWaterdeliverTvNewNum = null;
    target.mItemWaterdeliverTvOldNum = null;
  }
}
