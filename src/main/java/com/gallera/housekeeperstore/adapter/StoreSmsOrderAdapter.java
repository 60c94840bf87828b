/*
 * Binds SMS order rows where status, goods, amount and trade time each appear as a label-value
 * pair. A pair is hidden whenever its value is null or empty, and the four checks are independent,
 * so a row can show any subset. The layout is set once in the constructor, and there is no click
 * handling.
 */
package com.gallera.housekeeperstore.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;

/**
 * 短信订单列表
 */

public class StoreSmsOrderAdapter extends BaseQuickAdapter<CustomerOrderBean.SmsOrder, BaseViewHolder> {

    public StoreSmsOrderAdapter() {
        super(R.layout.housekeeper_biicr_sms_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerOrderBean.SmsOrder item) {
        bindSmsOrder(helper, item);
    }

    protected void bindSmsOrder(BaseViewHolder helper, CustomerOrderBean.SmsOrder item) {
        // A null item skips binding entirely.
        if (item == null) return;
        // TextUtils.isEmpty treats null and "" alike; for example, status "" with goods "A" hides
        // the status pair and shows the goods pair.
        if (TextUtils.isEmpty(item.getStatus())) {
            helper.setGone(R.id.biicr_sms_order_status, true);
            helper.setGone(R.id.biicr_sms_order_status_label, true);
        } else {
            helper.setText(R.id.biicr_sms_order_status, item.getStatus());
            // Visibility is restored explicitly because a recycled row may have had this pair
            // hidden for an earlier item.
            helper.setGone(R.id.biicr_sms_order_status, false);
            helper.setGone(R.id.biicr_sms_order_status_label, false);
        }
        if (TextUtils.isEmpty(item.getGoods())) {
            helper.setGone(R.id.biicr_sms_order_item, true);
            helper.setGone(R.id.biicr_sms_order_item_label, true);
        } else {
            helper.setText(R.id.biicr_sms_order_item, item.getGoods());
            helper.setGone(R.id.biicr_sms_order_item, false);
            helper.setGone(R.id.biicr_sms_order_item_label, false);
        }
        if (TextUtils.isEmpty(item.getAmount())) {
            helper.setGone(R.id.biicr_sms_order_amount, true);
            helper.setGone(R.id.biicr_sms_order_amount_label, true);
        } else {
            // The amount string is shown exactly as received, with no formatting.
            helper.setText(R.id.biicr_sms_order_amount, item.getAmount());
            helper.setGone(R.id.biicr_sms_order_amount, false);
            helper.setGone(R.id.biicr_sms_order_amount_label, false);
        }
        if (TextUtils.isEmpty(item.getTradeTime())) {
            helper.setGone(R.id.biicr_sms_order_time, true);
            helper.setGone(R.id.biicr_sms_order_time_label, true);
        } else {
            // The trade time string is likewise shown as received.
            helper.setText(R.id.biicr_sms_order_time, item.getTradeTime());
            helper.setGone(R.id.biicr_sms_order_time, false);
            helper.setGone(R.id.biicr_sms_order_time_label, false);
        }
    }
}
