/*
 * Binds upin order rows with the same four optional label-value pairs as the SMS order list:
 * status, goods, amount and trade time. Each pair is hidden when its value is null or empty. It
 * uses the same view ids as the SMS rows, so its layout must declare those ids.
 */
package com.gallera.housekeeperstore.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;

/**
 * Upin 订单列表
 */

public class StoreUpinOrderAdapter extends BaseQuickAdapter<CustomerOrderBean.UpinOrder, BaseViewHolder> {

    public StoreUpinOrderAdapter() {
        super(R.layout.housekeeper_biicr_upin_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerOrderBean.UpinOrder item) {
        bindUpinOrder(helper, item);
    }

    protected void bindUpinOrder(BaseViewHolder helper, CustomerOrderBean.UpinOrder item) {
        // A null item skips binding entirely.
        if (item == null) return;
        // Null and "" both hide the value together with its label; a non-empty value shows both.
        if (TextUtils.isEmpty(item.getStatus())) {
            helper.setGone(R.id.biicr_sms_order_status, true);
            helper.setGone(R.id.biicr_sms_order_status_label, true);
        } else {
            helper.setText(R.id.biicr_sms_order_status, item.getStatus());
            // Visibility is set explicitly in the else branch because the row may be recycled from
            // an item whose pair was hidden.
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
            // The amount string is displayed as received, with no formatting.
            helper.setText(R.id.biicr_sms_order_amount, item.getAmount());
            helper.setGone(R.id.biicr_sms_order_amount, false);
            helper.setGone(R.id.biicr_sms_order_amount_label, false);
        }
        if (TextUtils.isEmpty(item.getTradeTime())) {
            helper.setGone(R.id.biicr_sms_order_time, true);
            helper.setGone(R.id.biicr_sms_order_time_label, true);
        } else {
            helper.setText(R.id.biicr_sms_order_time, item.getTradeTime());
            helper.setGone(R.id.biicr_sms_order_time, false);
            helper.setGone(R.id.biicr_sms_order_time_label, false);
        }
    }
}
