/*
 * Fills the six view fields of one compensation-list row holder from the row's inflated view,
 * failing at once if any id is missing or has the wrong type. unbind nulls those fields and throws
 * if it is called a second time for the same binding.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.workorder.R;

public class CompensationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CompensationListAdapter.MyViewHolder target;

    /**
     * Each lookup searches only within source, so the ids must exist in the row layout itself.
     */
    public CompensationListAdapter$MyViewHolder_ViewBinding(CompensationListAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvCompensationName = Utils.findRequiredViewAsType(source, R.id.tv_compensation_name, "field 'tvCompensationName'", TextView.class);
        target.tvCompensationDate = Utils.findRequiredViewAsType(source, R.id.tv_compensation_date, "field 'tvCompensationDate'", TextView.class);
        target.tvCompensationState = Utils.findRequiredViewAsType(source, R.id.tv_compensation_state, "field 'tvCompensationState'", TextView.class);
        target.tvCompensationAddress = Utils.findRequiredViewAsType(source, R.id.tv_compensation_address, "field 'tvCompensationAddress'", TextView.class);
        target.tvCompensationContractCode = Utils.findRequiredViewAsType(source, R.id.tv_compensation_contract_code, "field 'tvCompensationContractCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CompensationListAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields is what makes a repeated unbind throw.
        this.target = null;
        target.llRootView = null;
        target.tvCompensationName = null;
        target.tvCompensationDate = null;
        target.tvCompensationState = null;
        target.tvCompensationAddress = null;
        target.tvCompensationContractCode = null;
    }
}
