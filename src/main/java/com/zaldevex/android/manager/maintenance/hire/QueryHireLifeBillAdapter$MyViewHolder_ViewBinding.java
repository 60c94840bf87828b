/*
 * Binds each view field of the adapter's row holder to a view inside the inflated row, and clears
 * those fields again on unbind. The constructor fills every field through ButterKnife's
 * Utils.findRequiredViewAsType, which fails with the quoted field description when a view is
 * absent or has the wrong type. unbind resets the stored target first and then nulls each field,
 * so a second unbind on the same binding throws.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QueryHireLifeBillAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding owns; null means unbind has already run.
     */
    private QueryHireLifeBillAdapter.MyViewHolder target;

    /**
     * Lookups run in order against source, so the first absent or mistyped view throws and the
     * fields after it stay unset.
     */
    public QueryHireLifeBillAdapter$MyViewHolder_ViewBinding(QueryHireLifeBillAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvHouseCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_code_title, "field 'tvHouseCodeTitle'", TextView.class);
        target.tvHouseCode = Utils.findRequiredViewAsType(source, R.id.source_code_label, "field 'tvHouseCode'", TextView.class);
        target.tvHouseAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_address_title, "field 'tvHouseAddressTitle'", TextView.class);
        target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
        target.tvAuditTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_audit_time_title, "field 'tvAuditTimeTitle'", TextView.class);
        target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
        target.llAuditTime = Utils.findRequiredViewAsType(source, R.id.ll_audit_time, "field 'llAuditTime'", LinearLayout.class);
        target.tvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'tvAuditState'", TextView.class);
        target.llAuditState = Utils.findRequiredViewAsType(source, R.id.ll_audit_state, "field 'llAuditState'", LinearLayout.class);
        target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
        // llRejectReason and rlModifyAction are the containers whose visibility the adapter
        // switches per row.
        target.llRejectReason = Utils.findRequiredViewAsType(source, R.id.ll_reject_reason, "field 'llRejectReason'", LinearLayout.class);
        target.tvModifyAction = Utils.findRequiredViewAsType(source, R.id.tv_modify_action, "field 'tvModifyAction'", TextView.class);
        target.rlModifyAction = Utils.findRequiredViewAsType(source, R.id.rl_modify_action, "field 'rlModifyAction'", RelativeLayout.class);
        target.llItemRoot = Utils.findRequiredViewAsType(source, R.id.container_2, "field 'llItemRoot'", LinearLayout.class);
        target.llToDetail = Utils.findRequiredViewAsType(source, R.id.ll_to_detail, "field 'llToDetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Local copy keeps the holder reachable for clearing after this.target is reset below.
        QueryHireLifeBillAdapter.MyViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind fails loudly
        // instead of doing nothing.
        if(target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling every field leaves the holder with no references to the row's views once it
            // is unbound.
            target.tvHouseCodeTitle = null;
            target.tvHouseCode = null;
            target.tvHouseAddressTitle = null;
            target.tvHouseAddress = null;
            target.tvAuditTimeTitle = null;
            target.tvAuditTime = null;
            target.llAuditTime = null;
            target.tvAuditState = null;
            target.llAuditState = null;
            target.tvRejectReason = null;
            target.llRejectReason = null;
            target.tvModifyAction = null;
            target.rlModifyAction = null;
            target.llItemRoot = null;
            target.llToDetail = null;
        }
    }
}
