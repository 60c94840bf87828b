/*
 * Binds the single text view of EvaluatePriceAdapter.ViewHolder by id when the holder is created,
 * and clears that field on unbind.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperownerreport.R;

public class EvaluatePriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluatePriceAdapter.ViewHolder target;

  public EvaluatePriceAdapter$ViewHolder_ViewBinding(EvaluatePriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing from the row or is not a TextView, so a layout change shows up
    // as soon as a holder is created.
    target.textView = Utils.findRequiredViewAsType(source, R.id.housekeeper_item_evaluate_price_tv_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluatePriceAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
