/*
 * Binds the card fragment's four view fields to views found by id in a source view, and releases
 * them again. The constructor fills the fields; unbind, allowed once, clears them.
 */
package com.gallera.housekeeperownerreport.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SceneEvaluatePriceCardFragment_ViewBinding implements Unbinder {
  private SceneEvaluatePriceCardFragment target;

  public SceneEvaluatePriceCardFragment_ViewBinding(SceneEvaluatePriceCardFragment target,
      View source) {
    this.target = target;

    // Throws if no view has this id or the view has another type; the quoted field name goes into
    // that error message.
    target.mPriceCardRl1 = Utils.findRequiredViewAsType(source, R.id.price_card_rl1, "field 'mPriceCardRl1'", RelativeLayout.class);
    target.mPriceHeaderTvRentPrice = Utils.findRequiredViewAsType(source, R.id.price_header_tv_rent_price, "field 'mPriceHeaderTvRentPrice'", TextView.class);
    target.mPriceCardLl2 = Utils.findRequiredViewAsType(source, R.id.price_card_ll2, "field 'mPriceCardLl2'", LinearLayout.class);
    target.mPriceCardTvInfo = Utils.findRequiredViewAsType(source, R.id.price_card_tv_info, "field 'mPriceCardTvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SceneEvaluatePriceCardFragment target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
    target.mPriceCardRl1 = null;
    target.mPriceHeaderTvRentPrice = null;
    target.mPriceCardLl2 = null;
    target.mPriceCardTvInfo = null;
  }
}
