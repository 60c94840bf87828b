/*
 * Lists rental intention beans using the given layout per row; convert hands each item to
 * bindRentalIntention, which sets no views, so rows show only the layout's content unless a
 * subclass overrides it.
 */
package com.gallera.main.agentnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.agentnew.model.ZraRentalIntentionBean;

public class ZraRentalIntentionAdapter extends BaseQuickAdapter<ZraRentalIntentionBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraRentalIntentionBean item) {
        bindRentalIntention(baseViewHolder, item);
    }

    public ZraRentalIntentionAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindRentalIntention(BaseViewHolder baseViewHolder, ZraRentalIntentionBean item) {

    }
}
