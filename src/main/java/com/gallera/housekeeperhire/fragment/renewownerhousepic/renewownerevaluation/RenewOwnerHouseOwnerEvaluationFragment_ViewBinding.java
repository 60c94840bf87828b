/*
 * Connects the fragment's four view fields to views found in the inflated layout by id, and clears
 * them again on unbind. Each lookup is required, so a layout missing any of these ids fails at
 * bind time rather than later with a null field.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic.renewownerevaluation;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class RenewOwnerHouseOwnerEvaluationFragment_ViewBinding implements Unbinder {
  private RenewOwnerHouseOwnerEvaluationFragment target;

  public RenewOwnerHouseOwnerEvaluationFragment_ViewBinding(
      RenewOwnerHouseOwnerEvaluationFragment target, View source) {
    this.target = target;

    target.mTvOwnerEvaluationSatisfactionScore = Utils.findRequiredViewAsType(source, R.id.tv_owner_evaluation_satisfaction_score, "field 'mTvOwnerEvaluationSatisfactionScore'", ZOTextView.class);
    target.mTvOwnerEvaluationDate = Utils.findRequiredViewAsType(source, R.id.tv_owner_evaluation_date, "field 'mTvOwnerEvaluationDate'", ZOTextView.class);
    target.mRlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'mRlBody'", RelativeLayout.class);
    target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", ZOTextView.class);
  }

  @Override
  public void unbind() {
    RenewOwnerHouseOwnerEvaluationFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target reference that this check
    // reads.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOwnerEvaluationSatisfactionScore = null;
    target.mTvOwnerEvaluationDate = null;
    target.mRlBody = null;
    target.mTvNone = null;
  }
}
