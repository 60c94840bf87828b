/*
 * Connects the cancel-request fragment's view fields to the views in its inflated layout,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id in source
 * and writes it straight into the fragment's package-private fields. unbind later sets them to
 * null so the fragment no longer holds the view tree. A binding instance can be unbound once, and
 * a second unbind throws.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class BusoppDetailCancelApplyItemFragment_ViewBinding implements Unbinder {
    private BusoppDetailCancelApplyItemFragment target;

    /**
     * findRequiredViewAsType throws an exception naming the field from its description string if
     * the id is absent from source or the view has another type. A layout change that drops or
     * retypes one of these ids therefore fails here at bind time rather than later in initViews.
     */
    public BusoppDetailCancelApplyItemFragment_ViewBinding(BusoppDetailCancelApplyItemFragment target, View source) {
        this.target = target;

        target.mTvCancelState = Utils.findRequiredViewAsType(source, R.id.tv_cancel_state, "field 'mTvCancelState'", TextView.class);
        target.mTvCancelHouseWhere = Utils.findRequiredViewAsType(source, R.id.tv_cancel_housewhere, "field 'mTvCancelHouseWhere'", TextView.class);
        target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'mTvCancelReason'", TextView.class);
        target.mTvCancelRemark = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remark, "field 'mTvCancelRemark'", TextView.class);
        target.mTvCancelOperator = Utils.findRequiredViewAsType(source, R.id.tv_cancel_operator, "field 'mTvCancelOperator'", TextView.class);
        target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
        target.mTvDisagreeReason = Utils.findRequiredViewAsType(source, R.id.tv_disagree_reason, "field 'mTvDisagreeReason'", TextView.class);
        target.mRlDisagreeReason = Utils.findRequiredViewAsType(source, R.id.rl_disagree_reason, "field 'mRlDisagreeReason'", RelativeLayout.class);
        target.mTvDisagreePerson = Utils.findRequiredViewAsType(source, R.id.tv_disagree_person, "field 'mTvDisagreePerson'", TextView.class);
        target.mRlDisagreePerson = Utils.findRequiredViewAsType(source, R.id.rl_disagree_person, "field 'mRlDisagreePerson'", RelativeLayout.class);
        target.mRlHouse = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'mRlHouse'", RelativeLayout.class);
        target.mRlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'mRlReason'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BusoppDetailCancelApplyItemFragment target = this.target;
        // Clearing target before the fields makes a repeated call detectable: the second call
        // finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancelState = null;
        target.mTvCancelHouseWhere = null;
        target.mTvCancelReason = null;
        target.mTvCancelRemark = null;
        target.mTvCancelOperator = null;
        target.mTvCancelTime = null;
        target.mTvDisagreeReason = null;
        target.mRlDisagreeReason = null;
        target.mTvDisagreePerson = null;
        target.mRlDisagreePerson = null;
        target.mRlHouse = null;
        target.mRlReason = null;
    }
}
