/*
 * Binds each reject reason to a row showing its name and a selected or unselected icon.
 */
package com.gallera.main.housepriceapproval;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ApprovalRejectedBean;

public class ApprovalRejectedAdapter extends BaseQuickAdapter<ApprovalRejectedBean, BaseViewHolder> {
    public ApprovalRejectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalRejectedBean item) {
        bindRejectedItem(helper,item);
    }

    protected void bindRejectedItem(BaseViewHolder helper, ApprovalRejectedBean item){
        // The icon follows isSelected on every bind, so changing a reason's flag shows only after
        // its row is rebound.
        helper.setImageResource(R.id.iv_rejected_select, item.isSelected() ? R.drawable.zrshop_icon_mul_selected : R.drawable.zrshop_icon_mul_un_selected);
        helper.setText(R.id.tv_rejected_name,item.getName());
    }
}
