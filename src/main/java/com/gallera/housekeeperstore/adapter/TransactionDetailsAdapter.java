/*
 * Binds trade log entries of a service order. Each row's title is the trade time plus a fixed
 * "transaction record" suffix. Amount, trade status and traded goods each appear as a label-value
 * pair, hidden when HousekeeperUtils.isEmpty reports the value empty. The list comes in through
 * the constructor.
 */
package com.gallera.housekeeperstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.ServiceOrderInfoBean;

import java.util.List;

/**
 * 交易记录详情
 */
public class TransactionDetailsAdapter extends BaseQuickAdapter<ServiceOrderInfoBean.UpinTradeLog, BaseViewHolder> {

    public TransactionDetailsAdapter(List<ServiceOrderInfoBean.UpinTradeLog> data) {
        super(R.layout.biicr_transaction_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceOrderInfoBean.UpinTradeLog item) {
        bindTradeLog(helper, item);
    }

    protected void bindTradeLog(BaseViewHolder helper, ServiceOrderInfoBean.UpinTradeLog item) {
        // A null item skips binding entirely.
        if (item == null) return;
        // The title is always set and is never hidden, even when the trade time is missing.
        helper.setText(R.id.biiicr_time_index, item.getTradeTime() + " 交易记录");
        // Label and value are toggled together; text is set only on the visible branch.
        if (HousekeeperUtils.isEmpty(item.getAmount())) {
            helper.setGone(R.id.biiicr_amount_label, true);
            helper.setGone(R.id.biiicr_amount_value, true);
        } else {
            helper.setGone(R.id.biiicr_amount_label, false);
            helper.setGone(R.id.biiicr_amount_value, false);
            helper.setText(R.id.biiicr_amount_value, item.getAmount());
        }
        if (HousekeeperUtils.isEmpty(item.getTradeStatus())) {
            helper.setGone(R.id.biiicr_status_label, true);
            helper.setGone(R.id.biiicr_status_value, true);
        } else {
            helper.setGone(R.id.biiicr_status_label, false);
            helper.setGone(R.id.biiicr_status_value, false);
            helper.setText(R.id.biiicr_status_value, item.getTradeStatus());
        }

        // Same rule for the traded goods pair, which is independent of the other two.
        if (HousekeeperUtils.isEmpty(item.getTradeGoods())) {
            helper.setGone(R.id.biiicr_product_label, true);
            helper.setGone(R.id.biiicr_product_value, true);
        } else {
            helper.setGone(R.id.biiicr_product_label, false);
            helper.setGone(R.id.biiicr_product_value, false);
            helper.setText(R.id.biiicr_product_value, item.getTradeGoods());
        }
    }
}
