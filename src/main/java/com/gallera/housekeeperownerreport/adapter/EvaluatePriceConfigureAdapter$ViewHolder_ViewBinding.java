/*
 * Binds the seven views of EvaluatePriceConfigureAdapter.ViewHolder from a row view and clears
 * them on unbind. The views are the item image, the name text, the read-only count text, the
 * decrease and increase buttons, the number text and the layout that holds the editing controls.
 * ButterKnife creates this class when the holder calls ButterKnife.bind, so each field is filled
 * before the adapter first binds data to the holder.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperownerreport.R;

public class EvaluatePriceConfigureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluatePriceConfigureAdapter.ViewHolder target;

  public EvaluatePriceConfigureAdapter$ViewHolder_ViewBinding(
      EvaluatePriceConfigureAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: if any id is missing or has an unexpected type, holder creation
    // throws with the field name in the message.
    target.mItemPriceConfigureIvImg = Utils.findRequiredViewAsType(source, R.id.housekeeper_item_evaluate_price_configure_iv_img, "field 'mItemPriceConfigureIvImg'", ImageView.class);
    target.mItemPriceConfigureTvText = Utils.findRequiredViewAsType(source, R.id.housekeeper_item_evaluate_price_configure_tv_text, "field 'mItemPriceConfigureTvText'", TextView.class);
    target.mItemPriceConfigureTvCount = Utils.findRequiredViewAsType(source, R.id.housekeeper_item_evaluate_price_configure_tv_count, "field 'mItemPriceConfigureTvCount'", TextView.class);
    target.mItemPriceConfigureIvDecrease = Utils.findRequiredViewAsType(source, R.id.housekeeper_item_evaluate_price_configure_iv_decrease, "field 'mItemPriceConfigureIvDecrease'", ImageView.class);
    target.mItemPriceConfigureTvNum = Utils.findRequiredViewAsType(source, R.id.housekeeper_item_evaluate_price_configure_tv_num, "field 'mItemPriceConfigureTvNum'", TextView.class);
    target.mItemPriceConfigureIvIncrease = Utils.findRequiredViewAsType(source, R.id.housekeeper_item_evaluate_price_configure_iv_increase, "field 'mItemPriceConfigureIvIncrease'", ImageView.class);
    // The adapter shows or hides this layout as a whole when switching between edit and read-only
    // display.
    target.mItemPriceConfigureLlChangeSize = Utils.findRequiredViewAsType(source, R.id.housekeeper_item_evaluate_price_configure_ll_change_size, "field 'mItemPriceConfigureLlChangeSize'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluatePriceConfigureAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder's views be collected once the binding is released.
    target.mItemPriceConfigureIvImg = null;
    target.mItemPriceConfigureTvText = null;
    target.mItemPriceConfigureTvCount = null;
    target.mItemPriceConfigureIvDecrease = null;
    target.mItemPriceConfigureTvNum = null;
    target.mItemPriceConfigureIvIncrease = null;
    target.mItemPriceConfigureLlChangeSize = null;
  }
}
