/*
 * Shows each payment-type discount label as a row of two texts: the label's title in the pay-type
 * view and its subtitle in the price view. No selection or styling depends on the item.
 */
package com.gallera.main.zra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraContractDiscountsBean;

import org.jetbrains.annotations.NotNull;

public class PayTypeDiscountAdapter extends BaseQuickAdapter<ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean, BaseViewHolder> {
    public PayTypeDiscountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean bean) {
        bindPayType(helper, bean);
    }

    protected void bindPayType(BaseViewHolder helper, ZraContractDiscountsBean.DiscountsBean.DiscountLabelVoListBean item) {
        // The price view receives the subtitle string as is, so any formatting must already be in
        // the data.
        helper.setText(R.id.tv_pay_type, item.getTitle());
        helper.setText(R.id.tv_pay_type_price, item.getSubTitle());
    }
}
