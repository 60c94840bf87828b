/*
 * Connects the fragment's RecyclerView field to its view by id when bound, and clears that field
 * on unbind.
 */
package com.gallera.housekeeperownerreport.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;

public class EvaluatePriceConfigureFragment_ViewBinding implements Unbinder {
  private EvaluatePriceConfigureFragment target;

  public EvaluatePriceConfigureFragment_ViewBinding(EvaluatePriceConfigureFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a
    // ReMeasureRecyclerView.
    target.mEvaluatePriceConfigureRlvContainer = Utils.findRequiredViewAsType(source, R.id.hf_evaluate_price_configure_rlv_container, "field 'mEvaluatePriceConfigureRlvContainer'", ReMeasureRecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluatePriceConfigureFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvaluatePriceConfigureRlvContainer = null;
  }
}
