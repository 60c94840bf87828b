/*
 * Lists coupon entries from the dispose-init response, writing each CouponListBean's text into
 * coupon_title and its value into coupon_value through BaseViewHolder's chained setters. The
 * binding lives in bindCouponItem, which convert calls for every row, so a subclass can override
 * it.
 */
package com.gallera.main.agentnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.agentnew.model.ZraBacklogDisposeInitV1Bean;

public class ZraManagerWaitingFollowInformationYhxxAdapter extends BaseQuickAdapter<ZraBacklogDisposeInitV1Bean.CouponListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraBacklogDisposeInitV1Bean.CouponListBean item) {
        bindCouponItem(baseViewHolder, item);
    }

    public ZraManagerWaitingFollowInformationYhxxAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindCouponItem(BaseViewHolder baseViewHolder, ZraBacklogDisposeInitV1Bean.CouponListBean item) {
        baseViewHolder
                .setText(R.id.coupon_title, item.getText())
                .setText(R.id.coupon_value, item.getValue());
    }
}
