/*
 * Lists evaluation invitations with customer name, address, business code and end time, each cast
 * from the adapter's data. Any empty or null field is shown as "-" so no row keeps a recycled
 * value.
 */
package com.gallera.housingaudit.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.InviteEvaluateBean;

public class InviteEvaluateAdapter extends BaseQuickAdapter {

    public InviteEvaluateAdapter() {
        super(R.layout.housingaudit_item_invite_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindInviteItem(baseViewHolder, (InviteEvaluateBean) o);
    }

    protected void bindInviteItem(BaseViewHolder baseViewHolder, InviteEvaluateBean inviteEvaluateBean) {

        baseViewHolder.setText(R.id.tv_customer_name, TextUtils.isEmpty(inviteEvaluateBean.getCustomerName()) ? "-" : inviteEvaluateBean.getCustomerName())
                .setText(R.id.tv_customer_address, TextUtils.isEmpty(inviteEvaluateBean.getAddress()) ? "-" : inviteEvaluateBean.getAddress())
                .setText(R.id.tv_biz_code, TextUtils.isEmpty(inviteEvaluateBean.getBizCode()) ? "-" : inviteEvaluateBean.getBizCode())
                .setText(R.id.tv_time, !TextUtils.isEmpty(inviteEvaluateBean.getEndTime()) ? inviteEvaluateBean.getEndTime() : "-");

    }
}
