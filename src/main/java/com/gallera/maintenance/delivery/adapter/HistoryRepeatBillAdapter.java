/*
 * Binds each repeated historical bill in a BaseQuickAdapter list. convert forwards the item to
 * bindRepeatBill, which writes its pay-apply code, bill status, payable amount, and the start and
 * end of its owed-date range into five text views of the row layout.
 */
package com.gallera.maintenance.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.maintenance.delivery.model.CheckBillPeriodBean;

/**
 * 历史重复账单Adapter
 *
 */

public class HistoryRepeatBillAdapter extends BaseQuickAdapter<CheckBillPeriodBean.RepeatBills, BaseViewHolder> {
    /**
     * The base adapter inflates this layout resource for each bill row.
     */
    public HistoryRepeatBillAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckBillPeriodBean.RepeatBills item) {
        bindRepeatBill(helper, item);
    }

    /**
     * Protected, so a subclass can change the row binding while convert remains the entry point
     * the base adapter calls.
     */
    protected void bindRepeatBill(BaseViewHolder helper, CheckBillPeriodBean.RepeatBills item) {
        helper.setText(R.id.tv_repeat_bills_id, item.getPayApplyCode())//账单号
                .setText(R.id.tv_repeat_bills_state, item.getBillStatus())//账单状态
                .setText(R.id.tv_repeat_bills_amount, item.getShouldPayAmount())//金额
                .setText(R.id.tv_repeat_bills_start_date, item.getOweDateStart())//开始日期
                .setText(R.id.tv_repeat_bills_end_date, item.getOweDateEnd());//结束日期
    }
}
