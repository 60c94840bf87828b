/*
 * Assigns the fragment's contract list and placeholder views from the inflated layout, and nulls
 * them on unbind. Both lookups throw right away if the id is missing or the view has a different
 * type. A second unbind throws, because the first call has already cleared target.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class RenewOwnerHouseOtherAgentFragment_ViewBinding implements Unbinder {
    private RenewOwnerHouseOtherAgentFragment target;

    public RenewOwnerHouseOtherAgentFragment_ViewBinding(RenewOwnerHouseOtherAgentFragment target, View source) {
        this.target = target;
        target.mRvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'mRvContract'", RecyclerView.class);
        target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", ZOTextView.class);
    }

    @Override
    public void unbind() {
        RenewOwnerHouseOtherAgentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any repeated unbind fail at the guard above.
        this.target = null;
        target.mRvContract = null;
        target.mTvNone = null;
    }
}
